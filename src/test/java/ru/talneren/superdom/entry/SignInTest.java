/*
 * Robolectric tests that walk the sign-in chain screen by screen against the AppHost backend. At
 * each step the test fills fields or presses a button; waitNext then captures the intent that
 * screen started, and the next activity is built from it. The test phone picks the backend's
 * answer: the numbers ending 01 and 02 get an SMS code, while 08 goes straight to a password
 * screen without one. Results are checked in three places: the started activity, the stored user
 * in MyApplication, and the backend's request log, SMS codes and customer records. phoneEntered
 * and waitNext are package-private so the other entry tests can reuse them.
 */
package ru.talneren.superdom.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.presentation.activity.MainActivity;
import ru.talneren.superdom.presentation.activity.NewCodeRegistrationActivity;
import ru.talneren.superdom.presentation.activity.NewPasswordRegistrationActivity;
import ru.talneren.superdom.presentation.activity.NewRegistrationActivity;
import ru.talneren.superdom.presentation.activity.PincodeSetupActivity;

/**
 * J2 phone entry, J3 SMS code (a wrong one refused), J5 password after the code, a password account that must
 * set a new one and a forgotten password, J6 PIN creation: the sign-in chain from the onboarding's Start button.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * The normalised form of the typed 900 000-00-01, used to look up the SMS code the backend
     * sent.
     */
    private static final String PHONE = "+79000000001";
    private AppHost host;

    @After
    public void stopBackend() {
        host.stop();
    }

    @Test
    public void startButtonPhoneEntryRequestsSmsCode() throws Exception {
        host = AppHost.start();
        Activity code = phoneToCodeScreen(host, "900 000-00-01");
        assertNotNull(host.server.lastSmsCode(PHONE));
        assertTrue(host.server.requestLog().contains("POST auth/code"));
        // The code screen confirms the sending somewhere in its view tree.
        assertTrue(AppHost.texts(code.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("Код отправлен")));
    }

    @Test
    public void smsCodeSignsInAndOpensPinSetup() throws Exception {
        host = AppHost.start();
        Activity code = phoneToCodeScreen(host, "900 000-00-01");
        ((EditText) code.findViewById(R.id.codeEditText)).setText(host.server.lastSmsCode(PHONE));
        // Typing the code is enough to start sign-in, with no button press; the test waits until
        // the stored token fills.
        assertTrue(host.idleUntil(() -> !MyApplication.getInstance().getUser_2().getToken().isEmpty()));
        // Customer id 1 belongs to the first test phone.
        assertEquals("1", MyApplication.getInstance().getUser_2().getId());
        Intent next = waitNext(host, code);
        assertEquals(PincodeSetupActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongSmsCodeIsRefusedWithMessage() throws Exception {
        host = AppHost.start();
        Activity code = phoneToCodeScreen(host, "900 000-00-01");
        EditText field = code.findViewById(R.id.codeEditText);
        // Picks a code sure to differ from the one sent: if the server sent 0000 the test types
        // 1111, otherwise it types 0000.
        field.setText(host.server.lastSmsCode(PHONE).equals("0000") ? "1111" : "0000");
        TextView incorrect = code.findViewById(R.id.incorrectCodeText);
        assertTrue(host.idleUntil(incorrect::isShown));
        assertEquals(code.getString(R.string.sign_in_incorrect_code), incorrect.getText().toString());
        // A refused code is cleared from the field, no token is stored and no screen is started.
        assertEquals("", field.getText().toString());
        assertEquals("", MyApplication.getInstance().getUser_2().getToken());
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void pinTypedTwiceIsStoredAndOpensPersonalArea() throws Exception {
        host = AppHost.start();
        // PIN setup needs a signed-in user, so one is created with a token issued for the test
        // phone before the screen is built.
        MyApplication.getInstance().getUser_2().createUser("1", host.server.issueToken(PHONE));
        Activity pin = Robolectric.buildActivity(PincodeSetupActivity.class,
                NewRegistrationActivity.newInstance(MyApplication.getInstance())).setup().get();
        // The PIN is typed once and then a second time to confirm; the matching second entry
        // stores it as the user's password.
        EntrySupport.pressKeys(pin.findViewById(R.id.customPinKeyboard), "1234");
        EntrySupport.pressKeys(pin.findViewById(R.id.customPinKeyboard), "1234");
        assertEquals("1234", MyApplication.getInstance().getUser_2().getPassword());
        Intent next = waitNext(host, pin);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(pin.isFinishing());
    }

    @Test
    public void accountWithPasswordEntersItAfterCodeThenPin() throws Exception {
        host = AppHost.start();
        // Typed without spaces, the number still becomes +79000000002.
        Activity code = phoneToCodeScreen(host, "9000000002");
        ((EditText) code.findViewById(R.id.codeEditText)).setText(host.server.lastSmsCode("+79000000002"));
        Intent toPassword = waitNext(host, code);
        assertEquals(NewPasswordRegistrationActivity.class.getName(), toPassword.getComponent().getClassName());
        Activity password = Robolectric.buildActivity(NewPasswordRegistrationActivity.class, toPassword).setup().get();
        // An account that already has a password sees only the password field, without a
        // confirmation field.
        assertEquals(View.GONE, password.findViewById(R.id.confirmPasswordEditText).getVisibility());
        ((EditText) password.findViewById(R.id.passwordEditText)).setText("secret12");
        password.findViewById(R.id.sendButton).performClick();
        Intent next = waitNext(host, password);
        assertEquals(PincodeSetupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", MyApplication.getInstance().getUser_2().getId());
        // equals counts only exact POST auth entries, so POST auth/code requests are left out;
        // exactly two are expected across the code and password steps.
        assertEquals(2, host.server.requestLog().stream().filter("POST auth"::equals).count());
    }

    @Test
    public void passwordAccountSetsNewPasswordThenPin() throws Exception {
        host = AppHost.start();
        // For this phone the server skips the SMS code and goes straight to a password screen.
        Intent toPassword = phoneEntered(host, "900 000-00-08");
        assertEquals(NewPasswordRegistrationActivity.class.getName(), toPassword.getComponent().getClassName());
        assertNull(host.server.lastSmsCode("+79000000008"));
        Activity password = Robolectric.buildActivity(NewPasswordRegistrationActivity.class, toPassword).setup().get();
        ((EditText) password.findViewById(R.id.passwordEditText)).setText("temp0008");
        // The temporary password is accepted and leads to a second password screen that asks for a
        // new one.
        password.findViewById(R.id.sendButton).performClick();

        Intent toNewPassword = waitNext(host, password);
        assertEquals(NewPasswordRegistrationActivity.class.getName(), toNewPassword.getComponent().getClassName());
        Activity newPassword = Robolectric.buildActivity(NewPasswordRegistrationActivity.class, toNewPassword).setup().get();
        // Unlike the first screen, the second one shows the confirmation field.
        assertTrue(newPassword.findViewById(R.id.confirmPasswordEditText).isShown());
        ((EditText) newPassword.findViewById(R.id.passwordEditText)).setText("fresh123");
        ((EditText) newPassword.findViewById(R.id.confirmPasswordEditText)).setText("fresh123");
        newPassword.findViewById(R.id.sendButton).performClick();
        Intent next = waitNext(host, newPassword);
        assertEquals(PincodeSetupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", MyApplication.getInstance().getUser_2().getId());
        // The new password is checked in the backend's customer record 4, the account of this
        // phone.
        assertEquals("fresh123", host.server.store().find("customers", 4).get("password").getAsString());
    }

    @Test
    public void forgottenPasswordIsReplacedAfterResentSmsCode() throws Exception {
        host = AppHost.start();
        Activity password = Robolectric.buildActivity(NewPasswordRegistrationActivity.class, phoneEntered(host, "900 000-00-08")).setup().get();
        // The forgotten-password button leads to the SMS code screen instead.
        password.findViewById(R.id.forgotPasswordButton).performClick();
        Intent toCode = waitNext(host, password);
        assertEquals(NewCodeRegistrationActivity.class.getName(), toCode.getComponent().getClassName());
        Activity code = Robolectric.buildActivity(NewCodeRegistrationActivity.class, toCode).setup().get();
        code.findViewById(R.id.resendButton).performClick();
        // The resend adds a POST auth/code request; the wait ends once the log holds three and the
        // content is visible again.
        assertTrue(host.idleUntil(() -> host.server.requestLog().stream().filter("POST auth/code"::equals).count() == 3
                && code.findViewById(R.id.contentLayout).isShown()));
        // Resending keeps the user on the code screen.
        assertNull(shadowOf(code).getNextStartedActivity());

        ((EditText) code.findViewById(R.id.codeEditText)).setText(host.server.lastSmsCode("+79000000008"));
        // A right code after forgot-password opens the new-password form, with its confirmation
        // field shown.
        Activity newPassword = Robolectric.buildActivity(NewPasswordRegistrationActivity.class, waitNext(host, code)).setup().get();
        assertTrue(newPassword.findViewById(R.id.confirmPasswordEditText).isShown());
        ((EditText) newPassword.findViewById(R.id.passwordEditText)).setText("renew456");
        ((EditText) newPassword.findViewById(R.id.confirmPasswordEditText)).setText("renew456");
        newPassword.findViewById(R.id.sendButton).performClick();
        assertEquals(PincodeSetupActivity.class.getName(), waitNext(host, newPassword).getComponent().getClassName());
        assertEquals("renew456", host.server.store().find("customers", 4).get("password").getAsString());
    }

    /** From the launcher's Start button to the phone screen; the phone is typed and sent: the screen it leads to. */
    static Intent phoneEntered(AppHost host, String typed) throws Exception {
        Activity welcome = host.launch();
        assertTrue(host.idleUntil(() -> welcome.findViewById(R.id.startButton).isShown()));
        welcome.findViewById(R.id.startButton).performClick();
        Intent toPhone = waitNext(host, welcome);
        assertEquals(NewRegistrationActivity.class.getName(), toPhone.getComponent().getClassName());
        Activity phone = Robolectric.buildActivity(NewRegistrationActivity.class, toPhone).setup().get();
        ((EditText) phone.findViewById(R.id.phoneEditText)).setText(typed);
        // Callers assert which screen comes back: code, password or reCAPTCHA, depending on the
        // backend's answer for the phone.
        phone.findViewById(R.id.sendButton).performClick();
        return waitNext(host, phone);
    }

    /**
     * Like phoneEntered, but it requires the code screen and returns that screen built from the
     * intent.
     */
    private static Activity phoneToCodeScreen(AppHost host, String typed) throws Exception {
        Intent toCode = phoneEntered(host, typed);
        assertEquals(NewCodeRegistrationActivity.class.getName(), toCode.getComponent().getClassName());
        return Robolectric.buildActivity(NewCodeRegistrationActivity.class, toCode).setup().get();
    }

    /**
     * Idles the backend until the given activity starts another one and returns that intent; fails
     * with a message naming the activity if none starts.
     */
    static Intent waitNext(AppHost host, Activity from) throws Exception {
        // A one-slot array lets the lambda keep the intent it polled, since a lambda cannot assign
        // a local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes what it returns, so the intent is stored at the moment it
        // is found rather than read again.
        host.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // The result of idleUntil is ignored here; this assertion gives the failure a message
        // naming the screen.
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next[0]);
        return next[0];
    }
}
