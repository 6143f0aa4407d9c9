package ru.talneren.superdom.deals;

import ru.talneren.superdom.mortgage.MortgageSupport;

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
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void dealCardOpensDeal() throws Exception {
        host = AppHost.start();
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openMyPlaces(host, pz);

        MortgageSupport.click(MortgageSupport.find(pz.getWindow().getDecorView(), "Сделка в работе"));
        assertTrue(MortgageSupport.shows(host, pz, "7 200 000 ₽"));
        assertTrue(MortgageSupport.shows(host, pz, "Документы покупателя"));
        assertTrue(MortgageSupport.shows(host, pz, "Регистрация договора"));
        assertTrue(MortgageSupport.requested(host, "showcase/deals/1"));
    }
}
