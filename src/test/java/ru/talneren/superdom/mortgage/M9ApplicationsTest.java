/*
 * Stores an application for customerId 2 before the public zone opens, then opens Заявки на
 * ипотеку from the profile. It checks the screen header, the signed-in customer's application
 * title, the amount line and the status. It also checks that the list was requested from the
 * server and that the other customer's entry is absent.
 */
package ru.talneren.superdom.mortgage;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/** M9: the profile lists the signed-in customer's mortgage applications, not another customer's. */
@RunWith(RobolectricTestRunner.class)
public class M9ApplicationsTest {
    private AppHost host;

    @After
    public void tearDown() {
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void profileListsApplicationsAndOpensOne() throws Exception {
        host = AppHost.start();
        JsonObject other = new JsonObject();
        // MortgageSupport signs in user "1", so customerId 2 belongs to someone else.
        other.addProperty("customerId", 2);
        other.addProperty("title", "Заявка другого клиента");
        other.addProperty("statusTitle", "Отказ");
        host.server.store().add("mortgage/applications", other);
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openProfileButton(host, pz, "Заявки на ипотеку");

        assertTrue(MortgageSupport.shows(host, pz, pz.getString(R.string.mortgage_applications_screen_header_title)));
        assertTrue(MortgageSupport.shows(host, pz, "Заявка на ипотеку"));
        // The amount is shown with space-separated thousands and the ruble sign, followed by the
        // down-payment share.
        assertTrue(MortgageSupport.shows(host, pz, "8 000 000 ₽, взнос 20%"));
        assertTrue(MortgageSupport.shows(host, pz, "Одобрено"));
        assertTrue(MortgageSupport.requested(host, "mortgage/applications"));
        // Checked once, after the customer's own entries are shown, so the other entry must
        // already be filtered out.
        assertNull(MortgageSupport.find(pz.getWindow().getDecorView(), "Заявка другого клиента"));
    }
}
