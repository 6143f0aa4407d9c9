/*
 * Robolectric tests that change the mortgage calculator's inputs the way a user does, typing into
 * focused fields or dragging sliders through their listener. They check how fields, sliders, the
 * deposit percent label, validation errors and the offers query follow. When the price changes, a
 * typed deposit sum is kept and its percent is recomputed; moving the deposit slider sets a new
 * sum from the percent. An out-of-range value shows an error on its field's layout, and an
 * out-of-range deposit is not sent as an offers parameter.
 */
package ru.talneren.superdom.mortgage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/**
 * M2: typing a term and dragging the price and deposit sliders update fields, sliders, the percent label and
 * the offers query; the deposit sum is the percent shown of the price; a deposit out of its range is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class M2CalculatorInputTest {
    private AppHost host;

    @After
    public void tearDown() {
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void termFieldAndPriceSliderRecalculate() throws Exception {
        host = AppHost.start();
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openCalculator(host, pz);

        EditText term = pz.findViewById(R.id.termsInputField);
        TextInputLayout termLayout = pz.findViewById(R.id.termsInputLayout);
        // The field takes focus first, as it would before a user types.
        term.requestFocus();
        term.setText("40");
        // 40 is above the allowed range of 1 to 30 years.
        assertEquals("Введите значение от 1 до 30", String.valueOf(termLayout.getError()));
        term.setText("25");
        assertNull(termLayout.getError());
        // The term slider follows the valid typed value.
        assertEquals(82, ((SeekBar) pz.findViewById(R.id.termsSeekBar)).getProgress());

        drag(pz.findViewById(R.id.offerPriceSeekBar), 0);
        assertEquals("3 000 000", ((EditText) pz.findViewById(R.id.offerPriceInputField)).getText().toString());
        // Dropping the price to 3 000 000 keeps the deposit sum, so its percent rises: 1 600 000 /
        // 3 000 000 is 53.3, shown as 53%.
        assertEquals("1 600 000", ((EditText) pz.findViewById(R.id.depositInputField)).getText().toString());
        assertEquals("53%", ((TextView) pz.findViewById(R.id.mortgageDepositValueTitle)).getText().toString());
        // The offers request is sent later, so the test idles until the log holds the new price
        // and term.
        assertTrue(host.idleUntil(() -> MortgageSupport.requested(host, "price=3000000")
                && MortgageSupport.requested(host, "period=25")));

        drag(pz.findViewById(R.id.mortgageDepositSeekBar), 20);
        String sum = ((EditText) pz.findViewById(R.id.depositInputField)).getText().toString();
        assertEquals("900 000", sum);
        assertEquals("30%", ((TextView) pz.findViewById(R.id.mortgageDepositValueTitle)).getText().toString());
        // An integer check that the sum is the percent shown: 900 000 * 100 / 3 000 000 = 30.
        assertEquals(30, Integer.parseInt(sum.replace(" ", "")) * 100 / 3000000);
        assertTrue(host.idleUntil(() -> MortgageSupport.requested(host, "deposit=30")));
    }

    @Test
    public void typedDepositStaysWhenThePriceChanges() throws Exception {
        host = AppHost.start();
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openCalculator(host, pz);

        EditText deposit = pz.findViewById(R.id.depositInputField);
        deposit.requestFocus();
        deposit.setText("1200000");
        // 1 200 000 of the default 8 000 000 price is 15%.
        assertEquals("15%", ((TextView) pz.findViewById(R.id.mortgageDepositValueTitle)).getText().toString());
        drag(pz.findViewById(R.id.offerPriceSeekBar), 0);
        assertEquals("1 200 000", deposit.getText().toString());
        // At a price of 3 000 000, the same sum is 40%.
        assertEquals("40%", ((TextView) pz.findViewById(R.id.mortgageDepositValueTitle)).getText().toString());
    }

    @Test
    public void depositAbovePriceIsRefusedAndLoadsNoOffers() throws Exception {
        host = AppHost.start();
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openCalculator(host, pz);

        EditText deposit = pz.findViewById(R.id.depositInputField);
        deposit.requestFocus();
        // 10 400 000 is 130% of the 8 000 000 price, above the 90% limit.
        deposit.setText("10400000");
        assertEquals("Введите значение от 15% до 90% от стоимости недвижимости",
                String.valueOf(((TextInputLayout) pz.findViewById(R.id.depositInputLayout)).getError()));
        // The label keeps the last valid value, 20%.
        assertEquals("20%", ((TextView) pz.findViewById(R.id.mortgageDepositValueTitle)).getText().toString());
        // Leaving the field brings a new offers request; waiting for the count to grow puts that
        // request in the log before checking that it lacks deposit=130.
        long before = offersRequests();
        deposit.clearFocus();
        assertTrue(host.idleUntil(() -> offersRequests() > before));
        assertFalse(MortgageSupport.requested(host, "deposit=130"));
    }

    /** Drags a slider to the given progress as a user's touch does. */
    private static void drag(SeekBar bar, int progress) {
        // Calls the bar's registered listener in the order a touch does, with fromUser true; the
        // bar's own progress is not set by this.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        listener.onProgressChanged(bar, progress, true);
        listener.onStopTrackingTouch(bar);
    }

    private long offersRequests() {
        // Counts the GET mortgage/offers entries, whatever their query string.
        return host.server.requestLog().stream().filter(r -> r.startsWith("GET mortgage/offers")).count();
    }
}
