package ru.talneren.superdom.mortgage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

        pz.findViewById(R.id.mortgageTypeMoreButton).performClick();
        assertTrue(MortgageSupport.shows(host, pz, "Тип программы"));
        MortgageSupport.click(MortgageSupport.find(pz.getWindow().getDecorView(), "Стандартная"));
        pz.findViewById(R.id.mainFragmentContainer).findViewById(R.id.goBackButton).performClick();

        assertTrue(host.idleUntil(() -> "Стандартная".equals(
                ((TextView) pz.findViewById(R.id.mortgageTypeSubtitle)).getText().toString())));
        assertTrue(host.idleUntil(() -> MortgageSupport.requested(host, "mortgageProgramId=2")));
        assertTrue(MortgageSupport.shows(host, pz, "Банк «Городской»"));
        assertEquals(null, MortgageSupport.find(pz.getWindow().getDecorView(), "Банк «Северный»"));
    }

    @Test
    public void pickedProjectKeepsItsBanks() throws Exception {
        host = AppHost.start();
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openCalculator(host, pz);
        assertTrue(MortgageSupport.shows(host, pz, "Банк «Северный»"));

        pz.findViewById(R.id.offerTypeMoreButton).performClick();
        assertTrue(MortgageSupport.shows(host, pz, "Проект"));
        MortgageSupport.click(MortgageSupport.find(pz.findViewById(R.id.mainFragmentContainer), "ЖК «Южный парк»"));
        pz.findViewById(R.id.mainFragmentContainer).findViewById(R.id.goBackButton).performClick();

        assertTrue(host.idleUntil(() -> "ЖК «Южный парк»".equals(
                ((TextView) pz.findViewById(R.id.offerTypeSubtitle)).getText().toString())));
        assertTrue(host.idleUntil(() -> MortgageSupport.requested(host, "buildingProjectId=2")));
        assertTrue(MortgageSupport.shows(host, pz, "Банк «Надёжный»"));
        assertTrue(host.idleUntil(() -> MortgageSupport.find(pz.getWindow().getDecorView(), "Банк «Северный»") == null));
    }
}
