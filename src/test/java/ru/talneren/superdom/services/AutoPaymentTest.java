/*
 * One test saves the auto-payment settings opened from the «Счета» tab and checks that they
 * persist. It waits for the saved card to load, changes the e-mail, unchecks the place switch and
 * presses start. After the confirmation dialog shows, it reads the server's autopayment document.
 * It then opens a fresh screen through open() and expects the same values back.
 */
package ru.talneren.superdom.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.presentation.activity.AutoPaymentActivity;

/** X2: the auto-payment settings (from the payments tab) are saved (e-mail, place switch) and read back as saved. */
@RunWith(RobolectricTestRunner.class)
public class AutoPaymentTest {
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void savedSettingsAreAppliedAndReloaded() throws Exception {
        host = AppHost.start();
        AutoPaymentActivity screen = (AutoPaymentActivity) PersonalAreaTabs.openFromTab(host, "Счета", "Автоплатёж");
        // The fields are edited only after the saved settings, shown by the card label, have
        // arrived.
        assertTrue(host.idleUntil(() -> AppHost.texts(screen.getWindow().getDecorView()).contains("Visa •• 4242")));
        ((EditText) screen.findViewById(R.id.editEmail)).setText("receipts@example.org");
        ((CheckBox) screen.findViewById(R.id.enabledCheckBox)).setChecked(false);
        screen.findViewById(R.id.startButton).performClick();

        // The latest dialog must exist, be showing and contain the confirmation text; until then
        // idleUntil keeps polling.
        assertTrue(host.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && AppHost.texts(dialog.getWindow().getDecorView()).contains("Автоплатёж настроен");
        }));
        JsonObject saved = host.server.store().doc("autopayment");
        // The e-mail is stored under paymentEmail.value.
        assertEquals("receipts@example.org", saved.getAsJsonObject("paymentEmail").get("value").getAsString());
        JsonObject place = saved.getAsJsonArray("places").get(0).getAsJsonObject();
        // The unchecked switch is saved as isEnabled false on the first place.
        assertFalse(place.get("isEnabled").getAsBoolean());
        // After the save, the first payment type's description is still a JSON object.
        assertTrue(place.getAsJsonArray("types").get(0).getAsJsonObject().get("description").isJsonObject());

        AutoPaymentActivity again = open();
        assertEquals("receipts@example.org", ((EditText) again.findViewById(R.id.editEmail)).getText().toString());
        assertFalse(((CheckBox) again.findViewById(R.id.enabledCheckBox)).isChecked());
    }

    /**
     * A new screen built from a plain intent, returned once its e-mail field is non-empty, meaning
     * the saved settings have been read; an empty saved e-mail would make the wait fail.
     */
    private AutoPaymentActivity open() throws InterruptedException {
        AutoPaymentActivity screen = Robolectric.buildActivity(AutoPaymentActivity.class,
                new Intent(MyApplication.getInstance(), AutoPaymentActivity.class)).setup().get();
        assertTrue(host.idleUntil(() -> ((EditText) screen.findViewById(R.id.editEmail)).getText().length() > 0));
        return screen;
    }
}
