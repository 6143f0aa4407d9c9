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

/** M4: picking another mortgage program shows it on the calculator and re-queries the offers for it. */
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
}
