/*
 * Robolectric tests that sign a user in with a server-issued token, build MainActivity and check
 * the personal area it assembles from the backend: the places and sections requests, five
 * bottom-navigation tabs with their titles, and switching tabs. Each test starts its own AppHost,
 * and the @After method stops it. The second test first edits the server's tabs list to show that
 * an entry with an unrecognised name is dropped, while the known tabs keep their order and
 * positions.
 */
package ru.talneren.superdom.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.presentation.activity.MainActivity;

/** J9 the personal area as the PIN screen opens it: places, then the server's tabs in the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class PersonalAreaTest {
    private AppHost host;

    @After
    public void stopBackend() {
        host.stop();
    }

    @Test
    public void mainActivityLoadsPlacesAndShowsServerTabs() throws Exception {
        host = AppHost.start();
        // A user created with a token for the first test phone makes MainActivity start signed in.
        MyApplication.getInstance().getUser_2().createUser("1", host.server.issueToken("+79000000001"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getActivityIntent(MyApplication.getInstance(), "", "", "", true)).setup().get();
        // Setup loads data in the background, so the test idles until all five tab entries exist
        // and one fragment is current.
        assertTrue(host.idleUntil(() -> main.getFragmentsArray().size() == 5 && main.getCurrentFragment() != null));
        List<String> shown = AppHost.texts(main.getNavigation());
        // Every tab shows its title (the invoices tab with its badge), not only the current one.
        assertEquals(List.of("Лента", "Услуги", "Счета 2", "Квартира", "Информация"), shown);
        // The stored tab titles carry no badge; the count appears only in the navigation's text.
        assertEquals(List.of("Лента", "Услуги", "Счета", "Квартира", "Информация"),
                main.getFragmentsArray().stream().map(item -> item.title).collect(Collectors.toList()));
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("GET current-customer/places")));
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("GET sections")));
        assertNotNull(main.getCurrentFragment().getView());
        assertTrue(main.getCurrentFragment().isVisible());

        // Index 2 is the third tab, yet the current fragment id reported for it is 3, not the
        // index.
        main.getNavigation().setCurrentItem(2, true);
        assertTrue(host.idleUntil(() -> main.getCurrentFragment() == main.getFragmentsArray().get(2).fragment));
        assertEquals(3, main.getCurrentFragmentId());
    }

    @Test
    public void tabOfAnUnknownNameIsSkippedAndTheOthersKeepTheirPlaces() throws Exception {
        host = AppHost.start();
        // The list is edited before MainActivity is built, so the tabs the screen loads begin with
        // one whose name the app does not know.
        JsonObject tabs = host.server.store().doc("tabs");
        // A fresh array puts the unknown tab first, ahead of the existing items, and then replaces
        // the stored items.
        JsonArray items = new JsonArray();
        items.add(JsonParser.parseString("{\"id\": 9, \"name\": \"polls\", \"title\": \"Опросы\", \"isAvailable\": true, \"badge\": 0}"));
        items.addAll(tabs.getAsJsonArray("items"));
        tabs.add("items", items);
        MyApplication.getInstance().getUser_2().createUser("1", host.server.issueToken("+79000000001"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getActivityIntent(MyApplication.getInstance(), "", "", "", true)).setup().get();
        assertTrue(host.idleUntil(() -> main.getFragmentsArray().size() == 5 && main.getCurrentFragment() != null));
        // The same five titles appear as without the extra tab: the unknown one is skipped rather
        // than shown or shifting the others.
        assertEquals(List.of("Лента", "Услуги", "Счета 2", "Квартира", "Информация"), AppHost.texts(main.getNavigation()));

        main.getNavigation().setCurrentItem(2, true);
        assertTrue(host.idleUntil(() -> main.getCurrentFragment() == main.getFragmentsArray().get(2).fragment));
    }
}
