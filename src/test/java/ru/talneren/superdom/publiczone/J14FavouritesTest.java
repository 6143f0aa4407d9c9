package ru.talneren.superdom.publiczone;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/** J14: the favourites tab lists the favourite flats; its second button lists the saved searches. */
@RunWith(RobolectricTestRunner.class)
public class J14FavouritesTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void favouriteFlatsThenSavedSearches() throws Exception {
        host = AppHost.start();
        Activity pz = PublicZoneSupport.openPublicZone(host, false);
        PublicZoneSupport.tab(host, pz, "Избранное");
        assertTrue(PublicZoneSupport.shows(host, pz, "2-комн. квартира, 56,2 м²"));
        assertTrue(host.server.requestLog().contains("GET publiczone/favorites"));

        PublicZoneSupport.clickInside(pz.findViewById(R.id.searchButton));
        assertTrue(PublicZoneSupport.shows(host, pz, "Двушки до 11 млн"));
        assertTrue(host.server.requestLog().contains("GET construction/filter-favorites"));
    }
}
