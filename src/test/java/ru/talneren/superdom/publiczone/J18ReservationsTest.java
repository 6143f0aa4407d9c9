/*
 * Appends a "reservation" tab object to the bootstrap document's items before launch, opens the
 * public zone signed in and switches to that tab. It waits for the booking request in the log,
 * then for an expired booking's status text.
 */
package ru.talneren.superdom.publiczone;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;

/** J18: with the bootstrap's "reservation" tab, a signed-in customer sees their bookings there. */
@RunWith(RobolectricTestRunner.class)
public class J18ReservationsTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void reservationsTabListsBookings() throws Exception {
        host = AppHost.start();
        JsonObject tab = new JsonObject();
        tab.addProperty("name", "reservation");
        tab.addProperty("title", "Брони");
        tab.addProperty("isAvailable", true);
        tab.addProperty("badge", 0);
        // The title "Брони" is the text the tab helper then looks for in the navigation bar.
        host.server.store().doc("bootstrap").getAsJsonArray("items").add(tab);

        // true signs in the seed customer, so requests carry a token issued for PHONE.
        Activity pz = PublicZoneSupport.openPublicZone(host, true);
        PublicZoneSupport.tab(host, pz, "Брони");
        // The tab loads its bookings on its own, so the test waits for the request before checking
        // the text.
        assertTrue(host.idleUntil(() -> host.server.requestLog().stream().anyMatch(r -> r.startsWith("GET publiczone/booking"))));
        assertTrue(PublicZoneSupport.shows(host, pz, "Бронь истекла"));
    }
}
