/*
 * Checks project 1's offers list and its sorting. openOffers reaches the list from the details
 * page's "all flats" button, and listed scrolls the recycler row by row to find rows beyond the
 * screen. The sort dialog is opened by clicking until Robolectric's ShadowDialog reports an
 * AlertDialog. After an item is picked, the test waits for the reload request and the new first
 * row.
 */
package ru.talneren.superdom.publiczone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/** J12: a project's "all flats" opens the offers list; a sort choice reloads it sorted. */
@RunWith(RobolectricTestRunner.class)
public class J12OffersListTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void projectFlatsListedThenSorted() throws Exception {
        host = AppHost.start();
        Activity offers = PublicZoneSupport.openOffers(host);
        assertTrue(PublicZoneSupport.shows(host, offers, "1-комн. квартира, 38,5 м²"));
        assertTrue(PublicZoneSupport.listed(host, offers, "Студия, 24,8 м²"));
        // The 60,1 м² flat must not appear anywhere in project 1's list, even after scrolling
        // through every row.
        assertFalse(PublicZoneSupport.listed(host, offers, "2-комн. квартира, 60,1 м²"));

        // Sort options load beside the list; the button opens nothing until they arrive, so tap again as a user would.
        assertTrue(host.idleUntil(() -> {
            // Checked before clicking, so no further click is made once the dialog shows.
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog) return true;
            offers.findViewById(R.id.sortButtonContainer).performClick();
            return false;
        }));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The descending-price option sits at adapter position 1, and the click below picks it by
        // that same position.
        assertEquals("Сначала дороже", dialog.getListView().getAdapter().getItem(1).toString());
        dialog.getListView().performItemClick(null, 1, 1);

        // The reload must ask for sort=-priceValue, with the minus for descending order, and keep
        // project 1's filter.
        assertTrue(host.idleUntil(() -> host.server.requestLog().stream()
                .anyMatch(r -> r.startsWith("GET showcase/offers?") && r.contains("sort=-priceValue") && r.contains("buildingProjectId=1"))));
        // Sorted by price from the top, the three-room flat now shows.
        assertTrue(PublicZoneSupport.shows(host, offers, "3-комн. квартира, 78,0 м²"));
    }
}
