/*
 * Drives both of the mortgage calculator's pickers and checks the result on screen and in the fake
 * server's request log. Each test opens the calculator through MortgageSupport and taps a picker's
 * more button, which shows a picker page in mainFragmentContainer. It then taps an entry and
 * leaves with that page's back button. Only after that does it wait for the calculator's subtitle,
 * the re-query and the offer list. tearDown closes the activity that MortgageSupport opened and
 * then stops the host that the test assigned.
 */
package ru.talneren.superdom.mortgage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/**
 * M4: picking another mortgage program or a project shows it on the calculator and re-queries the offers for
 * it; a project keeps only the banks that lend on it.
 */
@RunWith(RobolectricTestRunner.class)
public class M4TypePickerTest {
    /**
     * Assigned at the start of each test and stopped in tearDown.
     */
    private AppHost host;

    @After
    public void tearDown() {
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void pickedProgramFiltersOffers() throws Exception {
        host = AppHost.start();
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openCalculator(host, pz);

        // The program's more button opens the program picker in the main fragment container.
        pz.findViewById(R.id.mortgageTypeMoreButton).performClick();
        // The calculator's own offers may name the program too: pick it in the picker page.
        View picker = pz.findViewById(R.id.mainFragmentContainer);
        // idleUntil's boolean is asserted, so the test fails if the entry never shows up.
        assertTrue(host.idleUntil(() -> MortgageSupport.find(picker, "Стандартная") != null));
        MortgageSupport.click(MortgageSupport.find(picker, "Стандартная"));
        // Leaving the picker page is what brings the calculator back, so the subtitle and the
        // re-query are checked only after this tap.
        pz.findViewById(R.id.mainFragmentContainer).findViewById(R.id.goBackButton).performClick();

        assertTrue(host.idleUntil(() -> "Стандартная".equals(
                ((TextView) pz.findViewById(R.id.mortgageTypeSubtitle)).getText().toString())));
        // requested matches any logged request that contains the substring, so this only needs the
        // re-query to carry the picked program's id as a parameter.
        assertTrue(host.idleUntil(() -> MortgageSupport.requested(host, "mortgageProgramId=2")));
        assertTrue(MortgageSupport.shows(host, pz, "Банк «Городской»"));
        // Checked once, with no wait, after the filtered offers are already shown, so Северный
        // must be gone by then.
        assertEquals(null, MortgageSupport.find(pz.getWindow().getDecorView(), "Банк «Северный»"));
    }

    @Test
    public void pickedProjectKeepsItsBanks() throws Exception {
        host = AppHost.start();
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openCalculator(host, pz);
        // Северный is confirmed present first, so its later absence shows that the project filter
        // removed it.
        assertTrue(MortgageSupport.shows(host, pz, "Банк «Северный»"));

        // The offer-type more button opens the project picker, the second picker on the
        // calculator.
        pz.findViewById(R.id.offerTypeMoreButton).performClick();
        View picker = pz.findViewById(R.id.mainFragmentContainer);
        assertTrue(host.idleUntil(() -> MortgageSupport.find(picker, "ЖК «Южный парк»") != null));
        MortgageSupport.click(MortgageSupport.find(picker, "ЖК «Южный парк»"));
        pz.findViewById(R.id.mainFragmentContainer).findViewById(R.id.goBackButton).performClick();

        assertTrue(host.idleUntil(() -> "ЖК «Южный парк»".equals(
                ((TextView) pz.findViewById(R.id.offerTypeSubtitle)).getText().toString())));
        assertTrue(host.idleUntil(() -> MortgageSupport.requested(host, "buildingProjectId=2")));
        assertTrue(MortgageSupport.shows(host, pz, "Банк «Надёжный»"));
        // Unlike the program test, the bank's absence is waited for here rather than checked once.
        assertTrue(host.idleUntil(() -> MortgageSupport.find(pz.getWindow().getDecorView(), "Банк «Северный»") == null));
    }
}
