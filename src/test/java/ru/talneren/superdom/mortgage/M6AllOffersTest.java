package ru.talneren.superdom.mortgage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/** M6: with more than two offers the calculator shows two, and "all offers" shows every one. */
@RunWith(RobolectricTestRunner.class)
public class M6AllOffersTest {
    private AppHost host;

    @After
    public void tearDown() {
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void allOffersButtonShowsEveryOffer() throws Exception {
        host = AppHost.start();
        JsonObject program = new JsonObject();
        program.addProperty("id", "1");
        program.addProperty("title", "Семейная");
        program.addProperty("description", "Для семей с детьми");
        program.addProperty("rate", 5.5);
        host.server.store().find("mortgage/banks", "2").getAsJsonArray("mortgagePrograms").add(program);
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openCalculator(host, pz);

        RecyclerView offers = pz.findViewById(R.id.offers_rv);
        View allOffers = pz.findViewById(R.id.allOffersButton);
        assertTrue(host.idleUntil(() -> allOffers.isShown() && offers.getAdapter().getItemCount() == 2));
        allOffers.performClick();
        assertTrue(host.idleUntil(() -> offers.getAdapter().getItemCount() == 3));
        assertTrue(MortgageSupport.shows(host, pz, "Банк «Городской»"));
        assertTrue(MortgageSupport.shows(host, pz, "Банк «Северный»"));
        assertEquals(View.GONE, allOffers.getVisibility());
    }
}
