/*
 * Opens ProfileActivity in Robolectric for a customer signed in with a test-server token, and
 * waits until the scroll view is shown and the name is filled before asserting anything. One test
 * checks the fields that came from the current-customer request. The other confirms logout and
 * checks for the POST logout request, the cleared token, result code 110 and result data that
 * mentions "main". Logout is pressed only after the presenter's private publiczoneData, read by
 * reflection, has become non-empty.
 */
package ru.talneren.superdom.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.presentation.activity.ProfileActivity;

/** J11 my profile as the personal area's header opens it; J13 log out from it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Started in openProfile, so every test must open the profile before tearDown stops it.
     */
    private AppHost host;

    @After
    public void stopBackend() {
        host.stop();
    }

    @Test
    public void profileShowsCustomerFromServer() throws Exception {
        Activity profile = openProfile();
        assertEquals("Иван П.", ((TextView) profile.findViewById(R.id.name)).getText().toString());
        assertEquals("+79000000001", ((TextView) profile.findViewById(R.id.phoneText)).getText().toString());
        assertEquals("ivan.petrov@example.com", ((TextView) profile.findViewById(R.id.emailText)).getText().toString());
        assertEquals("15.05.1985", ((TextView) profile.findViewById(R.id.birthDateText)).getText().toString());
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("GET current-customer")));
    }

    @Test
    public void logOutEndsSessionAndReturnsToPublicZone() throws Exception {
        Activity profile = openProfile();
        // Log out leads to the public zone once the profile's check of it has answered.
        assertTrue(host.idleUntil(() -> publicZoneChecked(profile)));
        profile.findViewById(R.id.logOutLayout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Confirms the logout dialog through its positive button.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(host.idleUntil(profile::isFinishing));
        assertTrue(host.server.requestLog().contains("POST logout"));
        // After logout, the stored token must be the empty string.
        assertEquals("", MyApplication.getInstance().getUser_2().getToken());
        assertEquals(110, shadowOf(profile).getResultCode());
        Intent result = shadowOf(profile).getResultIntent();
        assertTrue(result.getStringExtra("data").contains("\"main\""));
    }

    /**
     * Reads the presenter's publiczoneData by reflection; a reflective failure becomes an
     * AssertionError, so the wait fails at once instead of timing out.
     */
    private static boolean publicZoneChecked(Activity profile) {
        try {
            Field presenter = ProfileActivity.class.getDeclaredField("presenter");
            presenter.setAccessible(true);
            Object p = presenter.get(profile);
            Field data = p.getClass().getDeclaredField("publiczoneData");
            data.setAccessible(true);
            return !((String) data.get(p)).isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private Activity openProfile() throws Exception {
        host = AppHost.start();
        // The token is issued and stored before the activity is built, so the profile's first
        // requests go out as a signed-in customer.
        MyApplication.getInstance().getUser_2().createUser("1", host.server.issueToken("+79000000001"));
        Activity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(MyApplication.getInstance(), ProfileActivity.class)).setup().get();
        View content = profile.findViewById(R.id.scrollView);
        // Both conditions are needed, so the field assertions run only on a filled screen.
        assertTrue(host.idleUntil(() -> content.isShown()
                && ((TextView) profile.findViewById(R.id.name)).getText().length() > 0));
        return profile;
    }
}
