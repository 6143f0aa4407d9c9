/*
 * Opens project 1's offers list as a guest, then the studio offer's page, and checks the category
 * tiles it loads for that offer's project. Clicking a tile queues the offers activity, which the
 * test builds from the captured Intent to check that only that category's flats show.
 */
package ru.talneren.superdom.publiczone;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.activity.ProjectObjectsActivity;

/** J22: an offer's page shows its project's offer categories; a category opens that project's offers of it. */
@RunWith(RobolectricTestRunner.class)
public class J22OfferApartmentTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void projectCategoryOfOfferOpensItsOffers() throws Exception {
        host = AppHost.start();
        Activity offer = PublicZoneSupport.openOffer(host, PublicZoneSupport.openOffers(host), "Студия, 24,8 м²");
        assertTrue(PublicZoneSupport.shows(host, offer, "Помещения в ЖК «Северный»"));
        // The tiles load after the page, so the lookups wait and search only inside tileContainer.
        View tiles = offer.findViewById(R.id.tileContainer);
        assertTrue(host.idleUntil(() -> PublicZoneSupport.find(tiles, "3-комнатные") != null));
        // The category summary is requested with the offer's project, buildingProjectId=1.
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("GET showcase/offers/category-summary?")
                && r.contains("buildingProjectId=1")));
        PublicZoneSupport.click(PublicZoneSupport.find(tiles, "3-комнатные"));

        Intent intent = PublicZoneSupport.awaitStarted(host, offer, ProjectObjectsActivity.class);
        Activity offers = Robolectric.buildActivity(ProjectObjectsActivity.class, intent).setup().get();
        assertTrue(PublicZoneSupport.shows(host, offers, "3-комн. квартира, 78,0 м²"));
        // The studio the page came from is not a three-room flat, so it must be missing from this
        // list.
        assertNull(PublicZoneSupport.find(offers.getWindow().getDecorView(), "Студия, 24,8 м²"));
    }
}
