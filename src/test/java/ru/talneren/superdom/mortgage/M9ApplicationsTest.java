package ru.talneren.superdom.mortgage;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/** M9 + M10: the profile lists the mortgage applications; a row without a link opens the native detail. */
@RunWith(RobolectricTestRunner.class)
public class M9ApplicationsTest {
    private AppHost host;

    @After
    public void tearDown() {
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void profileListsApplicationsAndOpensOne() throws Exception {
        host = AppHost.start();
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openProfileButton(host, pz, "Заявки на ипотеку");

        assertTrue(MortgageSupport.shows(host, pz, pz.getString(R.string.mortgage_applications_screen_header_title)));
        assertTrue(MortgageSupport.shows(host, pz, "Банк «Надёжный»"));
        assertTrue(MortgageSupport.shows(host, pz, "Одобрено"));
        assertTrue(MortgageSupport.requested(host, "mortgage/applications"));

        MortgageSupport.click(MortgageSupport.find(pz.getWindow().getDecorView(), "Банк «Надёжный»"));
        assertTrue(MortgageSupport.shows(host, pz, "Заявка передана в банк"));
    }
}
