/*
 * Opens the calculator, taps the Надёжный offer and inspects the bottom sheet that Robolectric
 * reports as the latest dialog. It waits for the program's description, then checks the bank name,
 * the monthly-payment suffix, and the Семейная chip drawn in the theme's primary colour.
 */
package ru.talneren.superdom.mortgage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.core.page.ThemeColorUtil;

/** M5: tapping a bank offer opens its bottom sheet with the program, its chip marked, and its payment. */
@RunWith(RobolectricTestRunner.class)
public class M5OfferDetailTest {
    private AppHost host;

    @After
    public void tearDown() {
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void offerRowOpensProgramDetails() throws Exception {
        host = AppHost.start();
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openCalculator(host, pz);

        // find returns the bank-name TextView, and click walks up to the nearest parent that has a
        // listener, which is what opens the sheet.
        MortgageSupport.click(MortgageSupport.find(pz.getWindow().getDecorView(), "Банк «Надёжный»"));
        // The latest dialog must exist and also be showing before its views are searched.
        assertTrue(host.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog sheet = ShadowDialog.getLatestDialog();
        View root = sheet.getWindow().getDecorView();
        assertTrue(host.idleUntil(() -> MortgageSupport.find(root, "Для семей с детьми") != null));
        assertNotNull(MortgageSupport.find(root, "Банк «Надёжный»"));
        // find falls back to a substring match, so any payment text that ends in "/ мес" satisfies
        // this.
        assertNotNull(MortgageSupport.find(root, "/ мес"));
        // The chip's text colour equal to the primary colour is how the sheet marks the offer's
        // program.
        assertEquals(ThemeColorUtil.getPrimaryColor(), MortgageSupport.find(root, "Семейная").getCurrentTextColor());
    }
}
