/*
 * Opens the public zone's main tab and checks how projects are listed by region and what happens
 * with the location permission. The first test switches region through the region card's list
 * dialog and expects the list, the region title and the server request to change to region 2. The
 * second denies fine location before opening, then answers the permission request with a refusal.
 */
package ru.talneren.superdom.publiczone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;

/** J2: the main tab lists the region's projects with the info cards; picking another region reloads the list. */
@RunWith(RobolectricTestRunner.class)
public class J02ProjectsListTest {
    /**
     * Set by each test and stopped in tearDown.
     */
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void projectsOfRegionThenAnotherRegion() throws Exception {
        host = AppHost.start();
        Activity pz = PublicZoneSupport.openPublicZone(host, false);
        assertTrue(PublicZoneSupport.shows(host, pz, "ЖК «Южный парк»"));
        assertTrue(PublicZoneSupport.shows(host, pz, "ЖК «Северный»"));
        assertTrue(PublicZoneSupport.shows(host, pz, "Ипотека от 5,9% годовых"));
        TextView region = pz.findViewById(R.id.regionTitle);
        assertEquals("Москва", region.getText().toString());

        pz.findViewById(R.id.regionCard).performClick();
        assertTrue(host.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The region dialog is an AlertDialog list, and the item at index 1 must be the second
        // region.
        assertEquals("Санкт-Петербург", dialog.getListView().getAdapter().getItem(1).toString());
        // performItemClick with position 1 and id 1 selects that row as a tap would, without
        // needing a row view.
        dialog.getListView().performItemClick(null, 1, 1);

        assertTrue(PublicZoneSupport.shows(host, pz, "ЖК «Невский»"));
        assertEquals("Санкт-Петербург", region.getText().toString());
        // The previous region's project must be gone from the list, not just joined by the new
        // ones.
        assertTrue(PublicZoneSupport.find(pz.getWindow().getDecorView(), "ЖК «Южный парк»") == null);
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("GET showcase/building-projects?regionId=2")));
    }

    /** Without the location permission the list first asks for it; refused, it lists the projects and says how to allow it. */
    @Test
    public void locationIsAskedForThenProjectsListWhenRefused() throws Exception {
        host = AppHost.start();
        // The permission is denied at application level before the public zone opens, so the
        // screen has to request it.
        shadowOf(MyApplication.getInstance()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity pz = PublicZoneSupport.openPublicZone(host, false);
        ShadowActivity.PermissionsRequest asked = shadowOf(pz).getLastRequestedPermission();
        assertTrue(asked != null && Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // While the request is unanswered, no projects are listed.
        assertTrue(PublicZoneSupport.find(pz.getWindow().getDecorView(), "ЖК «Северный»") == null);

        // Feeds back a refusal, using the request's own code and permission list.
        pz.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(PublicZoneSupport.shows(host, pz, "ЖК «Северный»"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
