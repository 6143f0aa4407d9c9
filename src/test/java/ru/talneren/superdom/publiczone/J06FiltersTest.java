/*
 * Two flows through the project filters. In the first, the project field ("Не выбрано") is opened
 * in navFragmentContainer. The test checks that its remote list holds only the current region's
 * projects and was fetched with formElementId=projectId. It picks Южный парк and goes back, then
 * applies with "Показать 1", which re-queries the projects with projectId=2 and hides the filters.
 * In the second, the filters are opened and closed, the region is changed in an AlertDialog, and
 * the filters are opened again. They must be refetched for region=2, and their list must hold
 * Невский only.
 */
package ru.talneren.superdom.publiczone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/** J6: the filters' tabs come from the server; the remote list holds the chosen region's projects (also when the filters were opened before the region changed), and one picked from it filters the projects. */
@RunWith(RobolectricTestRunner.class)
public class J06FiltersTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void remoteProjectPickedThenProjectsFiltered() throws Exception {
        host = AppHost.start();
        Activity pz = PublicZoneSupport.openPublicZone(host, false);
        // Waits for the project list before opening the filters.
        assertTrue(PublicZoneSupport.shows(host, pz, "ЖК «Южный парк»"));
        pz.findViewById(R.id.filtersButton).performClick();
        View filters = pz.findViewById(R.id.navFragmentContainer);
        // "Не выбрано" is the unset project field; Квартиры is one of the tabs supplied by the
        // server.
        assertTrue(host.idleUntil(() -> PublicZoneSupport.find(filters, "Не выбрано") != null));
        assertTrue(PublicZoneSupport.find(filters, "Квартиры") != null);

        PublicZoneSupport.click(PublicZoneSupport.find(filters, "Не выбрано"));
        assertTrue(host.idleUntil(() -> PublicZoneSupport.find(filters, "ЖК «Северный»") != null));
        // Невский belongs to the other region, the one the second test switches to.
        assertNull("another region's project", PublicZoneSupport.find(filters, "ЖК «Невский»"));
        // Logged requests start with the method and path, so startsWith pins the endpoint while
        // contains checks the field id.
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("GET showcase/filter-values/projects?")
                && r.contains("formElementId=projectId")));
        PublicZoneSupport.click(PublicZoneSupport.find(filters, "ЖК «Южный парк»"));
        // Back closes only the remote list here: the filters stay open with the pick applied to
        // them.
        pz.onBackPressed();

        TextView result = pz.findViewById(R.id.resultButtonTxt);
        // The result button's count drops to 1 once the project is picked.
        assertTrue(host.idleUntil(() -> "Показать 1".equals(result.getText().toString())));
        assertTrue(PublicZoneSupport.find(pz.findViewById(R.id.filterContainer), "ЖК «Южный парк»") != null);
        // click walks up from the label to the parent that has the listener.
        PublicZoneSupport.click(result);

        assertTrue(host.idleUntil(() -> host.server.requestLog().stream()
                .anyMatch(r -> r.startsWith("GET showcase/building-projects?") && r.contains("projectId=2"))));
        assertTrue(host.idleUntil(() -> PublicZoneSupport.find(pz.getWindow().getDecorView(), "ЖК «Северный»") == null));
        // Applying the filters hides their container.
        assertEquals(View.GONE, filters.getVisibility());
        assertTrue(PublicZoneSupport.shows(host, pz, "ЖК «Южный парк»"));
        // No unset project field remains visible once the pick is applied.
        assertNull(PublicZoneSupport.find(pz.getWindow().getDecorView(), "Не выбрано"));
    }

    @Test
    public void filtersOpenedAgainAfterARegionChangeListTheNewRegionsProjects() throws Exception {
        host = AppHost.start();
        Activity pz = PublicZoneSupport.openPublicZone(host, false);
        assertTrue(PublicZoneSupport.shows(host, pz, "ЖК «Южный парк»"));
        pz.findViewById(R.id.filtersButton).performClick();
        View filters = pz.findViewById(R.id.navFragmentContainer);
        assertTrue(host.idleUntil(() -> PublicZoneSupport.find(filters, "Не выбрано") != null));
        // With nothing else open, back closes the filters themselves.
        pz.onBackPressed();
        assertTrue(host.idleUntil(() -> filters.getVisibility() == View.GONE));

        pz.findViewById(R.id.regionCard).performClick();
        assertTrue(host.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertTrue(PublicZoneSupport.shows(host, pz, "ЖК «Невский»"));

        pz.findViewById(R.id.filtersButton).performClick();
        // Reopening must fetch the filters again for the new region instead of reusing the ones
        // loaded before the change.
        assertTrue(host.idleUntil(() -> filters.getVisibility() == View.VISIBLE && host.server.requestLog().stream()
                .anyMatch(r -> r.startsWith("GET showcase/filters/") && r.contains("region=2"))));
        assertTrue(host.idleUntil(() -> PublicZoneSupport.find(filters, "Не выбрано") != null));
        assertTrue(host.idleUntil(() -> PublicZoneSupport.find(filters, "Показать 1") != null));
        PublicZoneSupport.click(PublicZoneSupport.find(filters, "Не выбрано"));
        // The remote list opened after the change must hold the new region's project.
        assertTrue(host.idleUntil(() -> PublicZoneSupport.find(filters, "ЖК «Невский»") != null));
        // Neither of the first region's projects may remain in that list.
        assertNull(PublicZoneSupport.find(filters, "ЖК «Северный»"));
        assertNull(PublicZoneSupport.find(filters, "ЖК «Южный парк»"));
    }
}
