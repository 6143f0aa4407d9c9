/*
 * Each test runs its own host, opens the personal area and works from the my-place tab, reading
 * its texts, tapping rows that open activities and checking the server's request log and store.
 * secondPlaceTab starts the host itself, switches to the second place and selects the tab, so the
 * tests that call it do not start a host of their own. The activities returned by openFromTab and
 * tap are checked by type, intent extras and shown texts.
 */
package ru.talneren.superdom.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.activity.EventDetailsActivity;
import ru.talneren.superdom.presentation.activity.InformationActivity;
import ru.talneren.superdom.presentation.activity.MainActivity;
import ru.talneren.superdom.presentation.activity.OrdersActivity;
import ru.talneren.superdom.presentation.activity.ParkingActivity;

/** The my-place tab: its sections and active requests (O2), premises information with sharing (X1), parking (X4), opened on the current building's parking place. */
@RunWith(RobolectricTestRunner.class)
public class PlaceTabTest {
    /**
     * Assigned by each test or by secondPlaceTab; stop uses it after every test.
     */
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void tabShowsPlaceSectionsAndOpensActiveRequest() throws Exception {
        host = AppHost.start();
        MainActivity main = PersonalAreaTabs.open(host);
        PersonalAreaTabs.selectTab(host, main, "Квартира");
        View page = main.getCurrentFragment().getView();
        // Waiting for the active request's title makes sure the tab's data has loaded before the
        // other texts are read.
        assertTrue(host.idleUntil(() -> AppHost.texts(page).contains("Протекает смеситель на кухне")));
        List<String> texts = AppHost.texts(page);
        // The list of texts is the failure message, so a miss shows what the page held.
        assertTrue(texts.toString(), texts.containsAll(List.of("Характеристики помещения", "ул. Садовая, 5, кв. 12",
                "Люди моего помещения", "Человек: 2", "Шлагбаумы и домофоны", "Паркинг", "Машиноместо 34", "Все заявки")));
        // The seed's closed request must be left out of the active requests.
        assertFalse("a closed request is not active", texts.contains("Гостевой пропуск"));

        Activity details = PersonalAreaTabs.tap(host, main, "Протекает смеситель на кухне");
        assertTrue(details instanceof EventDetailsActivity);
        // The details page gets the request's id 1 and loads it with GET orders/1.
        assertEquals("1", details.getIntent().getStringExtra("id"));
        assertTrue(host.idleUntil(() -> host.server.requestLog().stream().anyMatch(r -> r.startsWith("GET orders/1"))));
    }

    @Test
    public void secondPlaceShowsItsOwnSectionsRequestsAndInformation() throws Exception {
        MainActivity main = secondPlaceTab();
        View page = main.getCurrentFragment().getView();
        assertTrue(host.idleUntil(() -> AppHost.texts(page).contains("Не закрывается дверь подъезда")));
        List<String> texts = AppHost.texts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("ул. Садовая, 7, кв. 40", "Точек доступа: 1", "Машиноместо 7")));
        // Requests belong to their place, so the first place's active request is absent here.
        assertFalse("the first place's request", texts.contains("Протекает смеситель на кухне"));

        Activity orders = PersonalAreaTabs.tap(host, main, "Все заявки");
        assertTrue(orders instanceof OrdersActivity);
        // The full list for this place shows its open request but not the closed one.
        assertTrue(host.idleUntil(() -> AppHost.texts(orders.getWindow().getDecorView()).contains("Не закрывается дверь подъезда")));
        assertFalse(AppHost.texts(orders.getWindow().getDecorView()).contains("Гостевой пропуск"));

        Activity info = PersonalAreaTabs.tap(host, main, "Характеристики помещения");
        // The second place's information page shows its own number and its own share text.
        assertTrue(host.idleUntil(() -> AppHost.texts(info.getWindow().getDecorView()).contains("1002003040")));
        assertTrue(AppHost.texts(info.getWindow().getDecorView()).contains("Мой адрес: ул. Садовая, 7, кв. 40, подъезд 1, этаж 9"));
    }

    /** The personal area switched to the seed's second place, its my-place tab shown. */
    private MainActivity secondPlaceTab() throws Exception {
        // The host starts here, so callers of this method must not start one.
        host = AppHost.start();
        MainActivity main = PersonalAreaTabs.open(host);
        PersonalAreaTabs.selectPlace(host, main, "ул. Садовая, 7, кв. 40");
        PersonalAreaTabs.selectTab(host, main, "Квартира");
        return main;
    }

    @Test
    public void premisesInformationSharesAddress() throws Exception {
        host = AppHost.start();
        Activity info = PersonalAreaTabs.openFromTab(host, "Квартира", "Характеристики помещения");
        assertTrue(info instanceof InformationActivity);
        View root = info.getWindow().getDecorView();
        assertTrue(host.idleUntil(() -> AppHost.texts(root).contains("1002003004")));

        String shareText = "Мой адрес: ул. Садовая, 5, кв. 12, подъезд 2, этаж 4";
        // Tapping the share text sends a chooser whose wrapped intent carries that same text.
        PersonalAreaTabs.click(host, root, shareText);
        Intent chooser = PersonalAreaTabs.next(host, info);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(shareText, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void parkingShowsPlaceAndSavesChosenCars() throws Exception {
        host = AppHost.start();
        Activity parking = PersonalAreaTabs.openFromTab(host, "Квартира", "Паркинг");
        assertTrue(parking instanceof ParkingActivity);
        View root = parking.getWindow().getDecorView();
        assertTrue(host.idleUntil(() -> AppHost.texts(root).contains("Kia Rio")));
        // The header counts the chosen cars against the place's limit.
        assertTrue(AppHost.texts(root).contains("Машиноместо 34 · машин: 1 из 2"));

        PersonalAreaTabs.click(host, root, "Выбрать автомобили");
        assertTrue(host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Each car is a check box in the sheet, labelled with its model and plate.
        CheckBox car = (CheckBox) PersonalAreaTabs.find(sheet.getWindow().getDecorView(), "Kia Rio, А123ВС777");
        assertTrue(car.isChecked());
        car.performClick();
        // Unchecking the only chosen car empties the stored car list of parking 201.
        assertTrue(host.idleUntil(() -> host.server.store().list("parking/201/carIds").size() == 0));
        // The page then shows its empty state and no longer lists the car.
        assertTrue(host.idleUntil(() -> AppHost.texts(root).contains("Автомобили не выбраны")));
        assertFalse(AppHost.texts(root).contains("Kia Rio"));
    }

    @Test
    public void secondPlacesParkingRowOpensOnItsParkingPlace() throws Exception {
        MainActivity main = secondPlaceTab();
        Activity parking = PersonalAreaTabs.tap(host, main, "Машиноместо 7");
        assertTrue(host.idleUntil(() -> AppHost.texts(parking.getWindow().getDecorView()).contains("Машиноместо 7 · машин: 0 из 1")));
        // The pager opens on item 1, the second parking place, rather than on the first.
        assertEquals(1, ((ViewPager) parking.findViewById(R.id.viewPager)).getCurrentItem());
        // Exactly one parking request is made, and it carries the second place's ids.
        assertEquals(List.of("GET parking?placeId=202&buildingId=12"),
                host.server.requestLog().stream().filter(r -> r.startsWith("GET parking?")).toList());
    }

    @Test
    public void secondParkingPlaceShowsItsOwnParking() throws Exception {
        host = AppHost.start();
        Activity parking = PersonalAreaTabs.openFromTab(host, "Квартира", "Паркинг");
        View root = parking.getWindow().getDecorView();
        assertTrue(host.idleUntil(() -> AppHost.texts(root).contains("Машиноместо 34 · машин: 1 из 2")));
        ((ViewPager) parking.findViewById(R.id.viewPager)).setCurrentItem(1);
        assertTrue(host.idleUntil(() -> AppHost.texts(root).contains("Машиноместо 7 · машин: 0 из 1")));
        // The request log shows that load made with the second place's ids.
        assertTrue(host.server.requestLog().contains("GET parking?placeId=202&buildingId=12"));
    }
}
