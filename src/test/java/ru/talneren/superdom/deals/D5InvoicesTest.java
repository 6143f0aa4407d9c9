package ru.talneren.superdom.deals;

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
        DealsSupport.close();
        host.stop();
    }

    @Test
    public void invoicesButtonListsInvoices() throws Exception {
        host = AppHost.start();
        Activity pz = DealsSupport.openPublicZone(host);
        DealsSupport.openMyPlaces(host, pz);
        DealsSupport.click(DealsSupport.find(pz.getWindow().getDecorView(), "Сделка в работе"));
        assertTrue(DealsSupport.shows(host, pz, "7 200 000 ₽"));

        assertTrue(host.idleUntil(() -> DealsSupport.shownById(pz.getWindow().getDecorView(), R.id.invoiceButton) != null));
        DealsSupport.shownById(pz.getWindow().getDecorView(), R.id.invoiceButton).performClick();
        assertTrue(DealsSupport.shows(host, pz, "Первый взнос"));
        assertTrue(DealsSupport.requested(host, "showcase/deal-invoices?dealId=1"));
    }
}
