/*
 * Opens deal 1 from "my places" and taps its invoices button, expecting the invoice "Первый взнос"
 * and a request for that deal's invoices.
 */
package ru.talneren.superdom.deals;

import ru.talneren.superdom.mortgage.MortgageSupport;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/** D5: the deal's invoices button lists its invoices. */
@RunWith(RobolectricTestRunner.class)
public class D5InvoicesTest {
    private AppHost host;

    @After
    public void tearDown() {
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void invoicesButtonListsInvoices() throws Exception {
        host = AppHost.start();
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openMyPlaces(host, pz);
        MortgageSupport.click(MortgageSupport.find(pz.getWindow().getDecorView(), "Сделка в работе"));
        assertTrue(MortgageSupport.shows(host, pz, "7 200 000 ₽"));

        // The button is only shown once the deal has loaded, so the test waits for it before
        // clicking.
        assertTrue(host.idleUntil(() -> MortgageSupport.shownById(pz.getWindow().getDecorView(), R.id.invoiceButton) != null));
        MortgageSupport.shownById(pz.getWindow().getDecorView(), R.id.invoiceButton).performClick();
        assertTrue(MortgageSupport.shows(host, pz, "Первый взнос"));
        // The invoice list is requested by deal id, here 1.
        assertTrue(MortgageSupport.requested(host, "showcase/deal-invoices?dealId=1"));
    }
}
