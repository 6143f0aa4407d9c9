/*
 * Checks that a rooms category tile on project 1's details page leads to a filtered offers list.
 * The test opens the details through PublicZoneSupport, clicks the tile text, captures the queued
 * Intent and builds the offers activity from it. It then compares the rows that show with the
 * query the server received.
 */
package ru.talneren.superdom.publiczone;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.presentation.activity.ProjectObjectsActivity;

/** J9: a category tile of the project's selected building opens the offers of that many rooms there. */
@RunWith(RobolectricTestRunner.class)
public class J09CategoryTileTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void roomsTileListsThoseFlatsOfTheBuilding() throws Exception {
        host = AppHost.start();
        Activity details = PublicZoneSupport.openProject(host, PublicZoneSupport.openPublicZone(host, false));
        assertTrue(PublicZoneSupport.shows(host, details, "2-комнатные"));
        PublicZoneSupport.click(PublicZoneSupport.find(details.getWindow().getDecorView(), "2-комнатные"));

        // Only the Intent is captured, so the offers activity is built here with the filters the
        // tile put into it.
        Intent intent = PublicZoneSupport.awaitStarted(host, details, ProjectObjectsActivity.class);
        Activity offers = Robolectric.buildActivity(ProjectObjectsActivity.class, intent).setup().get();
        assertTrue(PublicZoneSupport.shows(host, offers, "2-комн. квартира, 56,2 м²"));
        // A flat with another room count must be missing, and so must a two-room flat of 60,1 м²:
        // matching the room count alone is not enough.
        assertNull(PublicZoneSupport.find(offers.getWindow().getDecorView(), "1-комн. квартира, 38,5 м²"));
        assertNull(PublicZoneSupport.find(offers.getWindow().getDecorView(), "2-комн. квартира, 60,1 м²"));
        // The offers query must carry all three filters: rooms=2 from the tile,
        // buildingProjectId=1 and buildingId=11. Only their presence is checked, not their order.
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("GET showcase/offers?")
                && r.contains("rooms=2") && r.contains("buildingProjectId=1") && r.contains("buildingId=11")));
    }
}
