/*
 * Two devices are opened from the devices page, each through a room chip and then its card, and
 * their detail pages are read through SmarthomeSupport.page. The jalousie's page is only checked
 * for its control buttons and is left by its back button. The chandelier's page is then edited and
 * saved. After the save the test checks the place's buttons in the store and reopens the same
 * device to see the edits come back.
 */
package ru.talneren.superdom.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Store;
import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.activity.SmarthomeActivity;
import ru.talneren.superdom.presentation.fragment.smarthome.DeviceDetailsFragment;

/**
 * S3 a device's page: a jalousie's buttons; the chandelier's room, a panel button removed and another added, a setting
 * changed; saved, and shown again when the page is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicePageTest {
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void changedButtonsAndSettingAreSavedAndShownAgain() throws Exception {
        host = AppHost.start();
        SmarthomeActivity home = SmarthomeSupport.open(host);
        View root = home.getWindow().getDecorView();
        PersonalAreaTabs.click(host, root, "Спальня");
        PersonalAreaTabs.click(host, root, "Жалюзи в спальне");
        View jalousie = SmarthomeSupport.page(host, home, DeviceDetailsFragment.class);
        PersonalAreaTabs.shown(host, jalousie, "Комната: Спальня");
        // containsAll ignores the order of the texts and any other texts on the page.
        assertTrue(AppHost.texts(jalousie).containsAll(List.of("Открыть", "Стоп", "Закрыть")));
        jalousie.findViewById(R.id.goBackButton).performClick();

        PersonalAreaTabs.click(host, root, "Гостиная");
        PersonalAreaTabs.click(host, root, "Люстра в гостиной");
        View page = SmarthomeSupport.page(host, home, DeviceDetailsFragment.class);
        PersonalAreaTabs.shown(host, page, "Комната: Гостиная");
        View button = PersonalAreaTabs.shown(host, page, "Кнопка 2");
        while (!button.isLongClickable()) button = (View) button.getParent();
        button.performLongClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button confirms removing the button from the device, and the wait below
        // needs its label to leave the page.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(host.idleUntil(() -> PersonalAreaTabs.find(page, "Кнопка 2") == null));
        PersonalAreaTabs.click(host, page, "Добавить кнопку");
        // Picks the first entry of the list dialog, which must be the bedside panel that the next
        // line expects to see.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        PersonalAreaTabs.shown(host, page, "Панель у кровати");

        PersonalAreaTabs.click(host, page, "Яркость при включении, %");
        Dialog edit = ShadowDialog.getLatestDialog();
        // The field in the setting's edit dialog has no label text to find it by, so the first
        // text field in the dialog is used.
        EditText field = PersonalAreaTabs.firstOfType(edit.getWindow().getDecorView(), EditText.class);
        field.setText("60");
        PersonalAreaTabs.click(host, edit.getWindow().getDecorView(), "Сохранить");
        // The new value shows on the device page before the page itself is saved.
        PersonalAreaTabs.shown(host, page, "60");
        PersonalAreaTabs.click(host, page, "Сохранить");
        // Saving closes the device page; its view leaving the window marks the save as done before
        // the store is read.
        assertTrue(host.idleUntil(() -> !page.isAttachedToWindow()));

        Store store = host.server.store();
        // Button 2 now has a JSON null device id, and button 3, the one added, points at device 3.
        assertTrue(store.find("smarthome/101/buttons", 2).get("deviceId").isJsonNull());
        assertEquals(3, store.find("smarthome/101/buttons", 3).get("deviceId").getAsInt());
        PersonalAreaTabs.click(host, root, "Люстра в гостиной");
        View again = SmarthomeSupport.page(host, home, DeviceDetailsFragment.class);
        // On reopening, the page shows the stored brightness and the new panel, and the removed
        // button is gone.
        PersonalAreaTabs.shown(host, again, "60");
        PersonalAreaTabs.shown(host, again, "Панель у кровати");
        assertNull(PersonalAreaTabs.find(again, "Кнопка 2"));
    }
}
