package ru.talneren.superdom.deals;

import ru.talneren.superdom.mortgage.MortgageSupport;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;

/** D1: "my places" lists the booking and the deal with its stage count; with the filter chips. */
@RunWith(RobolectricTestRunner.class)
public class D1MyPlacesTest {
    private AppHost host;

    @After
    public void tearDown() {
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void myPlacesListsBookingsAndDeals() throws Exception {
        host = AppHost.start();
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openMyPlaces(host, pz);

        assertTrue(MortgageSupport.shows(host, pz, "1/3"));
        assertTrue(MortgageSupport.shows(host, pz, "Бронь истекла"));
        assertTrue(MortgageSupport.requested(host, "showcase/my-places"));
        assertTrue(MortgageSupport.shows(host, pz, "Сделка в работе"));
    }
}
