package ru.talneren.superdom.deals;

import ru.talneren.superdom.mortgage.MortgageSupport;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/**
 * D1: "my places" lists the booking and the deal with its stage count; a filter chip narrows the list to deals;
 * with no places the server's placeholder shows.
 */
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

        View chips = MortgageSupport.shownById(pz.getWindow().getDecorView(), R.id.rvPlaceFilters);
        assertTrue(host.idleUntil(() -> MortgageSupport.find(chips, "Сделки") != null));
        TextView deals = MortgageSupport.find(chips, "Сделки");
        assertTrue(deals.getWidth() > 0 && deals.getHeight() > 0);
        MortgageSupport.click(deals);
        assertTrue(host.idleUntil(() -> MortgageSupport.find(pz.getWindow().getDecorView(), "Бронь истекла") == null));
        assertTrue(MortgageSupport.requested(host, "showcase/my-places?name=deal"));
        assertTrue(MortgageSupport.shows(host, pz, "Сделка в работе"));
    }

    @Test
    public void noPlacesShowPlaceholder() throws Exception {
        host = AppHost.start();
        for (String places : new String[]{"bookings", "deals", "acceptances"}) {
            JsonArray items = host.server.store().list(places);
            while (items.size() > 0) items.remove(0);
        }
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openProfileButton(host, pz, "Мои помещения");

        assertTrue(MortgageSupport.shows(host, pz, "Пока нет помещений"));
        assertTrue(MortgageSupport.shows(host, pz, "Здесь появятся ваши брони и сделки"));
    }
}
