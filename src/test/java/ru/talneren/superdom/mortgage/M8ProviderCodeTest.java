/*
 * Without the provider flag that M7 sets, tapping the action button opens a sheet that asks for
 * the partner's SMS code. The test enters "0000" and waits for the retry message on the same
 * sheet. It then types "1234" into the same field and expects success plus a second stored
 * application.
 */
package ru.talneren.superdom.mortgage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/** M8: the provider asks for a code; a wrong one is refused, the right one lets the request go. */
@RunWith(RobolectricTestRunner.class)
public class M8ProviderCodeTest {
    private AppHost host;

    @After
    public void tearDown() {
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void providerCodeConfirmsAndSendsRequest() throws Exception {
        host = AppHost.start();
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openCalculator(host, pz);
        assertTrue(MortgageSupport.shows(host, pz, "Заявка уйдёт в выбранные банки"));
        // tapButton clicks the CustomButton's inner card.
        MortgageSupport.tapButton(pz.findViewById(R.id.actionButton));

        assertTrue(host.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        // The sheet is captured once and both attempts use its root, so a wrong code must leave
        // this same dialog open.
        Dialog sheet = ShadowDialog.getLatestDialog();
        View root = sheet.getWindow().getDecorView();
        assertTrue(host.idleUntil(() -> MortgageSupport.find(root, "Введите код из SMS партнёра") != null));
        // The confirm label is already present once the prompt text has appeared, so no wait is
        // needed.
        assertTrue(MortgageSupport.find(root, "Подтвердить") != null);
        EditText code = root.findViewById(R.id.codeInputField);
        code.setText("0000");
        MortgageSupport.tapButton(root.findViewById(R.id.actionButton));
        // The refusal message appears inside the sheet rather than closing it.
        assertTrue(host.idleUntil(() -> MortgageSupport.find(root, "Проверьте код и попробуйте ещё раз") != null));

        // The same field is reused, and setText replaces the wrong code.
        code.setText("1234");
        MortgageSupport.tapButton(root.findViewById(R.id.actionButton));
        assertTrue(MortgageSupport.shows(host, pz, "Заявка на ипотеку отправлена"));
        // Two applications: the one the store already held plus the one this code released.
        assertEquals(2, host.server.store().list("mortgage/applications").size());
    }
}
