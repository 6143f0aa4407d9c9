package ru.talneren.superdom.deals;

import ru.talneren.superdom.mortgage.MortgageSupport;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/**
 * D1: "my places" lists the booking and the deal with its stage count; a filter chip narrows the list to deals;
 * with no places the server's placeholder shows; a confirmed booking opens the booked place's page.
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
        // The list is hidden (progress) before the filtered request goes out, so the request is awaited, not looked up at once.
        assertTrue(host.idleUntil(() -> MortgageSupport.requested(host, "showcase/my-places?name=deal")));
        assertTrue(MortgageSupport.shows(host, pz, "Сделка в работе"));
    }

    /** Adds a confirmed, unpaid booking of offer 102 on the paid rate, as booking and confirming it leave it. */
    public static void addBookedPlace(AppHost host) {
        host.server.store().list("bookings").add(JsonParser.parseString("{\"id\": 2, \"offerId\": 102, \"bookingRateId\": 2, "
                + "\"bookingStatusId\": 2, \"statusTitle\": \"Забронировано\", \"isActive\": true, \"isDeleteAllowed\": false, \"createdAt\": 1731272000}"));
    }

    @Test
    public void bookedPlaceOpensItsPage() throws Exception {
        host = AppHost.start();
        addBookedPlace(host);
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openProfileButton(host, pz, "Мои помещения");
        assertTrue(MortgageSupport.shows(host, pz, "Забронировано"));
        MortgageSupport.click(MortgageSupport.find(pz.getWindow().getDecorView(), "Забронировано"));

        View page = pz.findViewById(R.id.publicZoneMyPlaceFragmentContainer);
        assertTrue(host.idleUntil(() -> MortgageSupport.shownById(page, R.id.placeStatusTxt) != null));
        assertTrue(MortgageSupport.requested(host, "GET showcase/bookings/2"));
        List<String> texts = AppHost.texts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("ЖК «Северный»", "2-комн. квартира, 56,2 м²", "10 400 000 ₽",
                "Забронировано", "Платная бронь на 14 дней", "Позвонить", "Оплатить бронь", "от 5,9%", "Одобрено")));

        // The customer's mortgage application in the booking's mortgage block opens the application's page.
        MortgageSupport.click(MortgageSupport.find(page, "Одобрено"));
        assertTrue(MortgageSupport.shows(host, pz, "Сумма кредита"));
        assertTrue(MortgageSupport.requested(host, "GET mortgage/applications/1"));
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
