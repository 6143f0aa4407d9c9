/*
 * Drives the security settings screen against the AppHost test server, which is started inside the
 * test and stopped after it. A signed-in customer opens SecurityActivity, uses the PIN sheet first
 * to start a PIN change and then to delete the PIN, and finally sets an account password. The
 * steps run in one sequence because each relies on the state the previous one left. For example,
 * once the password is saved on the server, the title changes and the old-password field appears.
 */
package ru.talneren.superdom.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.presentation.activity.PincodeSetupActivity;
import ru.talneren.superdom.presentation.activity.SecurityActivity;

/** J17 security settings from the profile: the PIN sheet changes or removes the PIN; set the account password. */
@RunWith(RobolectricTestRunner.class)
public class SecuritySettingsTest {
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void removePinAndSetPassword() throws Exception {
        host = AppHost.start();
        User user = new User();
        user.createUser("1", host.server.issueToken("+79000000001"));
        user.setPassword("1234");

        Intent intent = new Intent(MyApplication.getInstance(), SecurityActivity.class);
        SecurityActivity activity = Robolectric.buildActivity(SecurityActivity.class, intent).setup().get();
        TextView pinState = activity.findViewById(R.id.pinStateText);
        TextView passwordTitle = activity.findViewById(R.id.passwordTitle);
        // The content layout only becomes visible once loading finishes, so the labels are read
        // after waiting for it.
        assertTrue(host.idleUntil(() -> activity.findViewById(R.id.contentLayout).isShown()));
        assertEquals("PIN-код включён", pinState.getText().toString());
        assertEquals("Задать пароль", passwordTitle.getText().toString());
        assertFalse(activity.findViewById(R.id.oldPasswordEditText).isShown());

        activity.findViewById(R.id.pinLayout).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Изменить PIN-код", ((TextView) sheet.findViewById(R.id.changePinText)).getText().toString());
        sheet.findViewById(R.id.changePinText).performClick();
        // Choosing "change" only starts PincodeSetupActivity and leaves the PIN state untouched,
        // so the sheet can be opened again to delete the PIN.
        assertEquals(PincodeSetupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.pinLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deletePinText).performClick();
        assertTrue(host.idleUntil(() -> pinState.getText().toString().equals("PIN-код не задан")));
        // A fresh User reads back an empty password, so deleting the PIN cleared the stored value
        // and not just the label.
        assertEquals("", new User().getPassword());
        activity.findViewById(R.id.pinLayout).performClick();
        // With no PIN left, the sheet no longer shows the delete item.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.deletePinText).isShown());

        ((EditText) activity.findViewById(R.id.newPasswordEditText)).setText("qwerty12");
        ((EditText) activity.findViewById(R.id.confirmPasswordEditText)).setText("qwerty12");
        activity.findViewById(R.id.savePasswordButton).performClick();
        assertTrue(host.idleUntil(() -> passwordTitle.getText().toString().equals("Сменить пароль")));
        // The server keeps the new password as a plain field of customer 1.
        assertEquals("qwerty12", host.server.store().find("customers", 1).get("password").getAsString());
        assertTrue(host.server.requestLog().contains("POST current-customer/set-password"));
        assertTrue(activity.findViewById(R.id.oldPasswordEditText).isShown());
    }
}
