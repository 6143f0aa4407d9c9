/*
 * Robolectric test that opens the mortgage calculator in the public zone. It checks the form
 * filled from the calculator response, the default price, term and deposit, and the listed bank
 * offers, plus the two backend requests behind them.
 */
package ru.talneren.superdom.mortgage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/** M1 + M3: the mortgage tab loads the calculator form and lists the matching bank offers. */
@RunWith(RobolectricTestRunner.class)
public class M1CalculatorTest {
    private AppHost host;

    @After
    public void tearDown() {
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void mortgageTabLoadsFormAndOffers() throws Exception {
        host = AppHost.start();
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openCalculator(host, pz);

        assertTrue(MortgageSupport.shows(host, pz, pz.getString(R.string.mortgage_calculator_header_title_text)));
        assertTrue(MortgageSupport.shows(host, pz, "Семейная ипотека"));
        assertTrue(MortgageSupport.shows(host, pz, "Все проекты"));
        assertEquals("8 000 000", ((EditText) pz.findViewById(R.id.offerPriceInputField)).getText().toString());
        assertEquals("20", ((EditText) pz.findViewById(R.id.termsInputField)).getText().toString());
        // The 1 600 000 deposit is 20% of the 8 000 000 price, matching the label checked next.
        assertEquals("1 600 000", ((EditText) pz.findViewById(R.id.depositInputField)).getText().toString());
        assertEquals("20%", ((TextView) pz.findViewById(R.id.mortgageDepositValueTitle)).getText().toString());
        assertTrue(MortgageSupport.shows(host, pz, "Банк «Северный»"));
        assertTrue(MortgageSupport.requested(host, "mortgage/calculator"));
        assertTrue(MortgageSupport.requested(host, "mortgage/offers"));
    }
}
