/*
 * Each step moves through the smart home pages, from SmarthomeSupport.open to the add page, the
 * lamp type's login form, the device picker, the devices page and the device's own page. Every
 * page is reached through SmarthomeSupport.page, which fails unless the expected fragment is in
 * front with a view, so the order of the pages is itself checked. What the add flow wrote is read
 * from the server's store under place 101, the place id that the push in SmarthomeSupport.open
 * carries.
 */
package ru.talneren.superdom.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.activity.SmarthomeActivity;
import ru.talneren.superdom.presentation.fragment.smarthome.AddDeviceFragment;
import ru.talneren.superdom.presentation.fragment.smarthome.DeviceDetailsFragment;
import ru.talneren.superdom.presentation.fragment.smarthome.DevicesFragment;
import ru.talneren.superdom.presentation.fragment.smarthome.LogoPassAddDeviceFragment;
import ru.talneren.superdom.presentation.fragment.smarthome.PickDeviceFragment;

/** S5 adding a device: a type with a login refuses a wrong password (its message shown, the entry kept, the eye showing it); after the right one a device of the account, put in a room, shows on the devices page in that room, and its page shows it as the account's device (a relay with its settings). */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest {
    /**
     * Assigned inside the test and stopped in stop, which JUnit runs after the test even when an
     * assertion fails.
     */
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void lampOfTheAccountIsAddedToThePickedRoom() throws Exception {
        host = AppHost.start();
        SmarthomeActivity home = SmarthomeSupport.open(host);
        View root = home.getWindow().getDecorView();
        PersonalAreaTabs.click(host, root, "Добавить");
        PersonalAreaTabs.click(host, SmarthomeSupport.page(host, home, AddDeviceFragment.class), "Умная лампа");
        View login = SmarthomeSupport.page(host, home, LogoPassAddDeviceFragment.class);
        EditText loginField = login.findViewById(R.id.loginInputField);
        EditText password = login.findViewById(R.id.passwordInputField);
        // The login and the wrong password are typed first; the eye button is checked before any
        // sign-in is tried.
        loginField.setText("olga@dom.example");
        password.setText("54321");
        login.findViewById(R.id.showStatePassword).performClick();
        // A null transformation method means the password is drawn as plain text once the eye
        // button has been clicked.
        assertNull(password.getTransformationMethod());
        PersonalAreaTabs.shown(host, login, "Скрыть");

        PersonalAreaTabs.click(host, login, "Войти");
        // The refusal comes as an alert dialog; the assertion fails unless host.idleUntil reports
        // that one appeared.
        assertTrue(host.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Неверный логин или пароль", shadowOf(refused).getMessage().toString());
        refused.dismiss();
        // After the refusal both fields still hold what was typed, so only the password has to be
        // retyped.
        assertEquals("olga@dom.example", loginField.getText().toString());
        assertEquals("54321", password.getText().toString());

        // The second sign-in keeps the same login with another password; the picker page opens
        // only once this one is accepted.
        password.setText("12345");
        PersonalAreaTabs.click(host, login, "Войти");
        View pick = SmarthomeSupport.page(host, home, PickDeviceFragment.class);
        // The picker takes the device first and then its room; tapping the room returns to the
        // devices page, which is waited for next.
        PersonalAreaTabs.click(host, pick, "Лампа в спальне");
        PersonalAreaTabs.click(host, pick, "Гостиная");
        SmarthomeSupport.page(host, home, DevicesFragment.class);
        PersonalAreaTabs.click(host, root, "Гостиная");
        PersonalAreaTabs.shown(host, root, "Лампа в спальне");
        // The new device is taken as the last entry of the place's device list, so this relies on
        // the add being appended.
        JsonArray devices = host.server.store().list("smarthome/101/devices");
        JsonObject added = devices.get(devices.size() - 1).getAsJsonObject();
        assertEquals("Лампа в спальне", added.get("title").getAsString());
        // Room 3 is the room tapped in the picker, the same room whose chip the devices page is
        // then filtered by.
        assertEquals(3, added.get("roomId").getAsInt());
        assertEquals("olga@dom.example", added.get("login").getAsString());

        // The new device is the account's lamp: a relay with its settings.
        PersonalAreaTabs.click(host, root, "Лампа в спальне");
        View page = SmarthomeSupport.page(host, home, DeviceDetailsFragment.class);
        // The room line on the device page names the room picked in the picker.
        PersonalAreaTabs.shown(host, page, "Комната: Гостиная");
        PersonalAreaTabs.shown(host, page, "Включено");
        PersonalAreaTabs.shown(host, page, "Яркость при включении, %");
    }
}
