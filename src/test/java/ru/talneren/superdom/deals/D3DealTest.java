package ru.talneren.superdom.deals;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;

/** D3: a deal card opens the deal with its price and stages. */
@RunWith(RobolectricTestRunner.class)
public class D3DealTest {
    private AppHost host;

    @After
    public void tearDown() {
        DealsSupport.close();
        host.stop();
    }

    @Test
    public void dealCardOpensDeal() throws Exception {
        host = AppHost.start();
        Activity pz = DealsSupport.openPublicZone(host);
        DealsSupport.openMyPlaces(host, pz);

        DealsSupport.click(DealsSupport.find(pz.getWindow().getDecorView(), "Сделка в работе"));
        assertTrue(DealsSupport.shows(host, pz, "7 200 000 ₽"));
        assertTrue(DealsSupport.shows(host, pz, "Документы покупателя"));
        assertTrue(DealsSupport.shows(host, pz, "Регистрация договора"));
        assertTrue(DealsSupport.requested(host, "showcase/deals/1"));
    }
}
