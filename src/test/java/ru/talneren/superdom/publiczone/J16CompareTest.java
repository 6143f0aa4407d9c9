/*
 * Seeds the server's "compare" list with offers 101 and 201, then opens the profile's compare
 * screen through MortgageSupport, which has its own route into the public zone. The comparison
 * renders in secondFragmentContainer, so every lookup stays inside it. A removal is checked
 * through the count label, the flats that remain and the logged DELETE. tearDown closes
 * MortgageSupport before stopping the host.
 */
package ru.talneren.superdom.publiczone;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.mortgage.MortgageSupport;

/** J16: the profile's "compare" lists the compared offers side by side; taking one out leaves the other. */
@RunWith(RobolectricTestRunner.class)
public class J16CompareTest {
    private AppHost host;

    @After
    public void tearDown() {
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void comparedOffersListedThenOneRemoved() throws Exception {
        host = AppHost.start();
        // The ids are added as JSON numbers, in order, before the public zone opens.
        host.server.store().list("compare").add(new JsonPrimitive(101));
        host.server.store().list("compare").add(new JsonPrimitive(201));
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openProfileButton(host, pz, "Сравнение");

        View compare = pz.findViewById(R.id.secondFragmentContainer);
        assertTrue(host.idleUntil(() -> PublicZoneSupport.find(compare, "2-комн. квартира, 60,1 м²") != null));
        assertTrue(PublicZoneSupport.find(compare, "1-комн. квартира, 38,5 м²") != null);
        // The header counts the compared offers: two seeded ids give "2 помещения", and after one
        // removal it reads "1 помещение".
        assertTrue(PublicZoneSupport.find(compare, "2 помещения") != null);
        // One offer's price, written with spaces between the thousands groups.
        assertTrue(PublicZoneSupport.find(compare, "12 300 000 ₽") != null);

        // The last column's button: the flat of ЖК «Южный парк».
        PublicZoneSupport.click(PublicZoneSupport.find(compare, "Убрать из сравнения"));
        assertTrue(host.idleUntil(() -> PublicZoneSupport.find(compare, "1 помещение") != null));
        assertTrue(PublicZoneSupport.find(compare, "2-комн. квартира, 60,1 м²") == null);
        assertTrue(PublicZoneSupport.find(compare, "1-комн. квартира, 38,5 м²") != null);
        // The DELETE carries offerId=201, which ties the clicked column to offer 201, whose 60,1
        // м² flat disappeared.
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("DELETE showcase/offers/compare") && r.contains("offerId=201")));
    }
}
