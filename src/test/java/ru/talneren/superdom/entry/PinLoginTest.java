/*
 * Robolectric tests of the PIN screen that the launcher opens for a user who already has a token
 * and a stored PIN of 2580. The shared helper launches the app, expects the launcher to route to
 * LoginActivity, and builds that activity from the very intent it was started with, so its extras
 * carry through. The tests then type PINs on the custom keyboard, or log out through the exit
 * confirmation. They check which activity starts next and what is left in the stored user.
 */
package ru.talneren.superdom.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.presentation.activity.LoginActivity;
import ru.talneren.superdom.presentation.activity.MainActivity;
import ru.talneren.superdom.presentation.activity.NewRegistrationActivity;
import ru.talneren.superdom.presentation.activity.PublicZoneActivity;

/** J7 unlock with the PIN after the launcher routes a signed-in user to LoginActivity; J8 log out from it. */
@RunWith(RobolectricTestRunner.class)
public class PinLoginTest {
    private AppHost host;

    @After
    public void stopBackend() {
        host.stop();
    }

    @Test
    public void launcherAsksPinAndRightPinOpensPersonalArea() throws Exception {
        Activity login = signedInLauncherToLogin();
        // 1111 differs from the stored 2580, so no activity may start.
        EntrySupport.pressKeys(login.findViewById(R.id.customPinKeyboard), "1111");
        // getNextStartedActivity removes the intent it returns, so a later check sees only
        // activities started after this point.
        Intent none = org.robolectric.Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(null, none);
        EntrySupport.pressKeys(login.findViewById(R.id.customPinKeyboard), "2580");
        Intent next = SignInTest.waitNext(host, login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rightPinForThePublicZoneOpensItWithoutAnotherPinScreen() throws Exception {
        host = AppHost.start();
        User user = MyApplication.getInstance().getUser_2();
        user.createUser("1", host.server.issueToken("+79000000001"));
        user.setPassword("2580");
        // The is_public_zone extra makes a right PIN lead to PublicZoneActivity instead of the
        // personal area.
        Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class).putExtra("is_public_zone", true);
        Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        EntrySupport.pressKeys(login.findViewById(R.id.customPinKeyboard), "2580");
        Intent next = SignInTest.waitNext(host, login);
        assertEquals(PublicZoneActivity.class.getName(), next.getComponent().getClassName());
        // waitNext has already taken the PublicZoneActivity intent, so any further started
        // activity, such as a second PIN screen, would show up here.
        assertNull(org.robolectric.Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logOutFromPinScreenClearsUserAndOpensPhoneEntry() throws Exception {
        Activity login = signedInLauncherToLogin();
        login.findViewById(R.id.exitLayout).performClick();
        // Clicking the exit layout raises a confirmation dialog, and its positive button performs
        // the log-out.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = SignInTest.waitNext(host, login);
        assertEquals(NewRegistrationActivity.class.getName(), next.getComponent().getClassName());
        User user = MyApplication.getInstance().getUser_2();
        // Log-out leaves both the token and the PIN as empty strings rather than null.
        assertEquals("", user.getToken());
        assertEquals("", user.getPassword());
    }

    /**
     * Issues a token for the first test phone, stores PIN 2580, launches the app and returns the
     * LoginActivity built from the launcher's intent.
     */
    private Activity signedInLauncherToLogin() throws Exception {
        host = AppHost.start();
        User user = MyApplication.getInstance().getUser_2();
        user.createUser("1", host.server.issueToken("+79000000001"));
        user.setPassword("2580");
        Activity welcome = host.launch();
        Intent toLogin = SignInTest.waitNext(host, welcome);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
    }
}
