/*
 * Sends the callback form, once from the public zone and once from an offer page across a
 * recreation. Both tests reach the form as the fragment tagged CallbackFormBottomSheetDialog and
 * wait for its "Телефон" label. They fill the first two shown text fields with a name and a phone,
 * press the send button and then check the server's stored callbacks. The second test adds a
 * callback button to offer 101's stored details before opening the page, recreates the activity
 * with the sheet open, and expects the stored request to keep offerId 101.
 */
package ru.talneren.superdom.publiczone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.activity.ProjectObjectDetailsActivity;

/** J5: the projects list's callback button opens the server's form; sending it stores the request and shows the result. */
@RunWith(RobolectricTestRunner.class)
public class J05CallbackTest {
    /**
     * Set by each test and stopped in tearDown.
     */
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void callbackFormIsSent() throws Exception {
        host = AppHost.start();
        AppCompatActivity pz = (AppCompatActivity) PublicZoneSupport.openPublicZone(host, false);
        View call = pz.findViewById(R.id.callButton);
        // The call button is clicked only once it is shown.
        assertTrue(host.idleUntil(call::isShown));
        call.performClick();
        // sheet is queried again on every check because the fragment may not exist yet, and its
        // view may not yet contain the fetched form.
        assertTrue(host.idleUntil(() -> sheet(pz) != null && PublicZoneSupport.find(sheet(pz), "Телефон") != null));
        List<EditText> fields = new ArrayList<>();
        collect(sheet(pz), fields);
        // Fields are filled by position: the first shown field gets the name and the second gets
        // the phone.
        fields.get(0).setText("Иван");
        fields.get(1).setText("+79001234567");
        PublicZoneSupport.clickInside(sheet(pz).findViewById(R.id.sendFormButton));

        assertTrue(host.idleUntil(() -> host.server.store().list("callbacks").toString().contains("+79001234567")));
        assertTrue(PublicZoneSupport.shows(host, pz, "Заявка принята"));
    }

    @Test
    public void offerCallbackSentAfterARotationStillNamesTheOffer() throws Exception {
        host = AppHost.start();
        // The callback button is added to offer 101's stored buttons before the page is opened, so
        // the loaded page shows it.
        host.server.store().find("offers", 101).getAsJsonObject("details").getAsJsonArray("buttons")
                .add(JsonParser.parseString("{\"name\": \"callback\", \"title\": \"Перезвоните мне\"}"));
        ActivityController<ProjectObjectDetailsActivity> page = PublicZoneSupport.offerController(host,
                PublicZoneSupport.openOffers(host, true), "1-комн. квартира, 38,5 м²");
        assertTrue(PublicZoneSupport.shows(host, page.get(), "Перезвоните мне"));
        PublicZoneSupport.click(PublicZoneSupport.find(page.get().getWindow().getDecorView(), "Перезвоните мне"));
        assertTrue(host.idleUntil(() -> sheet(page.get()) != null && PublicZoneSupport.find(sheet(page.get()), "Телефон") != null));

        // The activity is recreated with the sheet open; afterwards page.get() returns the new
        // instance, and the sheet is looked up again because the old views belong to the destroyed
        // activity.
        page.recreate();
        assertTrue(host.idleUntil(() -> sheet(page.get()) != null && PublicZoneSupport.find(sheet(page.get()), "Телефон") != null));
        List<EditText> fields = new ArrayList<>();
        collect(sheet(page.get()), fields);
        fields.get(0).setText("Иван");
        fields.get(1).setText("+79001234567");
        PublicZoneSupport.clickInside(sheet(page.get()).findViewById(R.id.sendFormButton));
        assertTrue(host.idleUntil(() -> host.server.store().list("callbacks").size() == 1));
        // The offer id must survive the recreation and reach the stored request.
        assertEquals(101, host.server.store().list("callbacks").get(0).getAsJsonObject().get("offerId").getAsInt());
    }

    /**
     * Returns null when no fragment has that tag, and the fragment's view otherwise, which can
     * itself be null before the view is created.
     */
    private static View sheet(Activity a) {
        Fragment f = ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag("CallbackFormBottomSheetDialog");
        return f == null ? null : f.getView();
    }

    /**
     * Collects the shown EditTexts depth first in tree order; the tests rely on that order for the
     * name and phone fields.
     */
    private static void collect(View v, List<EditText> out) {
        if (v instanceof EditText && v.isShown()) {
            out.add((EditText) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
