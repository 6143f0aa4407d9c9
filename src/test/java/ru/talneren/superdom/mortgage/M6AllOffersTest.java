/*
 * Appends a program to bank "2" in the fake server's store before the public zone opens, so the
 * calculator gets three offers. The test checks that the calculator's list stops at two while the
 * all-offers button is shown, and that the all-offers screen lists all three. It then checks that
 * a request sent from one bank's sheet is stored with that bank's id and the added program's id.
 */
package ru.talneren.superdom.mortgage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/**
 * M6: with more than two offers the calculator shows two; "all offers" opens a screen with every one, where a
 * bank's sheet sends the request to that bank.
 */
@RunWith(RobolectricTestRunner.class)
public class M6AllOffersTest {
    private AppHost host;

    @After
    public void tearDown() {
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void allOffersScreenShowsEveryOfferAndRequestsOneBank() throws Exception {
        host = AppHost.start();
        // The program's id "1" is what the stored request must later carry as mortgageProgramId.
        JsonObject program = new JsonObject();
        program.addProperty("id", "1");
        program.addProperty("title", "Семейная");
        program.addProperty("description", "Для семей с детьми");
        program.addProperty("rate", 5.5);
        // Seeded before openPublicZone, so the very first offers query already sees three offers.
        // Bank "2" is Городской, the bankId asserted at the end.
        host.server.store().find("mortgage/banks", "2").getAsJsonArray("mortgagePrograms").add(program);
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openCalculator(host, pz);

        RecyclerView offers = pz.findViewById(R.id.offers_rv);
        View allOffers = pz.findViewById(R.id.allOffersButton);
        // Waits for both conditions together: the button shown and the calculator's adapter
        // holding exactly 2 of the 3 offers.
        assertTrue(host.idleUntil(() -> allOffers.isShown() && offers.getAdapter().getItemCount() == 2));
        allOffers.performClick();

        View screen = pz.findViewById(R.id.mainFragmentContainer);
        // The screen's own offers_rv is looked up through screen on each poll, and the wait holds
        // until it exists, has an adapter and counts 3.
        assertTrue(host.idleUntil(() -> screen.isShown() && screen.findViewById(R.id.offers_rv) != null
                && ((RecyclerView) screen.findViewById(R.id.offers_rv)).getAdapter() != null
                && ((RecyclerView) screen.findViewById(R.id.offers_rv)).getAdapter().getItemCount() == 3));
        assertTrue(MortgageSupport.shows(host, pz, pz.getString(R.string.all_offers)));
        ((RecyclerView) screen.findViewById(R.id.offers_rv)).scrollToPosition(2);
        // find only matches shown views, so the list is scrolled to index 2 to bring the third
        // row, Северный, into view.
        assertTrue(host.idleUntil(() -> MortgageSupport.find(screen, "Банк «Северный»") != null));
        // The calculator's list, still held in offers, keeps its two items while the all-offers
        // screen is open.
        assertEquals(2, offers.getAdapter().getItemCount());

        ((RecyclerView) screen.findViewById(R.id.offers_rv)).scrollToPosition(0);
        assertTrue(host.idleUntil(() -> MortgageSupport.find(screen, "Банк «Городской»") != null));
        MortgageSupport.click(MortgageSupport.find(screen, "Банк «Городской»"));
        assertTrue(host.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog sheet = ShadowDialog.getLatestDialog();
        View requestButton = sheet.getWindow().getDecorView().findViewById(R.id.requestButton);
        // requestButton is a CustomButton; tapButton clicks its inner card, where a finger would
        // land.
        assertTrue(host.idleUntil(requestButton::isShown));
        MortgageSupport.tapButton(requestButton);

        assertTrue(MortgageSupport.shows(host, pz, "Заявка на ипотеку отправлена"));
        // In M7 one send leaves two applications in the store, so one is there beforehand and
        // index 1 is the request just sent.
        JsonObject sent = host.server.store().list("mortgage/applications").get(1).getAsJsonObject();
        assertEquals("Банк «Городской»", sent.get("title").getAsString());
        // Bank "2" is the bank the program was appended to.
        assertEquals("2", sent.getAsJsonObject("request").get("bankId").getAsString());
        assertEquals("1", sent.getAsJsonObject("request").get("mortgageProgramId").getAsString());
    }
}
