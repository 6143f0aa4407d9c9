/*
 * Checks that deleting a booking asks for confirmation first. The test taps the expired booking's
 * delete icon in "my places", confirms the dialog, and then expects the booking to disappear both
 * from the server store and from the list, while the deal stays.
 */
package ru.talneren.superdom.deals;

import ru.talneren.superdom.mortgage.MortgageSupport;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/** D2: deleting the expired booking asks first, then removes it on the server and from the list. */
@RunWith(RobolectricTestRunner.class)
public class D2DeleteBookingTest {
    private AppHost host;

    @After
    public void tearDown() {
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void expiredBookingIsDeleted() throws Exception {
        host = AppHost.start();
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openMyPlaces(host, pz);
        assertTrue(MortgageSupport.shows(host, pz, "Бронь истекла"));

        // A finger's tap at the icon's centre, through the window (a hidden or zero-size icon takes none).
        View root = pz.getWindow().getDecorView();
        MortgageSupport.tapAtCentre(root, MortgageSupport.shownById(root, R.id.deleteBtn));
        // No deletion happens on the tap itself; a confirmation dialog must appear first.
        assertTrue(host.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The store starts with one booking, so an empty list shows that the confirmed delete
        // reached the server.
        assertTrue(host.idleUntil(() -> host.server.store().list("bookings").size() == 0));
        assertTrue(host.idleUntil(() -> MortgageSupport.find(pz.getWindow().getDecorView(), "Бронь истекла") == null));
        // Only the booking is removed; the deal card is still shown.
        assertTrue(MortgageSupport.shows(host, pz, "Сделка в работе"));
    }
}
