/*
 * Checks the place switcher in MainActivity's header against the AppHost server. A customer whose
 * current place is 101 opens the sheet, which lists two places and a request under review. Picking
 * place 102 must update the stored current place, building and address, trigger a fresh sections
 * request and rebuild the tabs with that place's invoice badge. Picking the request must close the
 * sheet and open its status screen. The request log drives two checks: openSwitcher waits for the
 * switcher's rows to load, and count compares request totals before and after a switch.
 */
package ru.talneren.superdom.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.presentation.activity.MainActivity;
import ru.talneren.superdom.presentation.activity.NewCustomerRegistrationActivity;

/**
 * J27 choosing the current place from the personal area's header: the switcher lists the places (the current one
 * marked, a debt shown) and the request under review; a place reloads the tabs with its content, the request
 * shows its status.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPlaceTest {
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    /**
     * Counts logged requests that begin with the prefix, so "GET sections" also matches the same
     * path with any query string.
     */
    private long count(String request) {
        return host.server.requestLog().stream().filter(r -> r.startsWith(request)).count();
    }

    /**
     * Opens the sheet and waits until the request row is listed, so callers always get a fully
     * loaded list; returns its RecyclerView.
     */
    private View openSwitcher(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.selectPlace).performClick();
        assertTrue(host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.pickerRv);
        assertTrue(host.idleUntil(() -> PersonalAreaTabs.find(sheet, "Заявка отправлена") != null));
        return sheet;
    }

    @Test
    public void selectSecondPlace() throws Exception {
        host = AppHost.start();
        new User().createUser("1", host.server.issueToken("+79000000001"));
        // Set before the activity is built so the select-place alert is treated as already shown
        // on the first load.
        MyApplication.getInstance().setSelectPlaceAlertShowed(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getActivityIntent(MyApplication.getInstance(), "", "", "", true)).setup().get();
        // Five tabs plus a current fragment mean the personal area has finished loading.
        assertTrue(host.idleUntil(() -> main.getFragmentsArray().size() == 5 && main.getCurrentFragment() != null));
        assertEquals("101", new User().getCurrentPlace());
        long sections = count("GET sections");
        // Place 101 has two unpaid invoices, hence the badge "Счета 2".
        assertTrue(AppHost.texts(main.getNavigation()).contains("Счета 2"));

        View sheet = openSwitcher(main);
        List<String> rows = AppHost.texts(sheet);
        assertTrue(rows.toString(), rows.containsAll(List.of("ЖК «Северный», корпус 1", "ул. Садовая, 5, кв. 12", "5 430 ₽",
                "ЖК «Северный», корпус 2", "ул. Садовая, 7, кв. 40", "ЖК «Северный», корпус 3", "ул. Садовая, 9, кв. 3")));
        // The current place carries the mark; the other does not.
        View first = PersonalAreaTabs.find(sheet, "ул. Садовая, 5, кв. 12"), second = PersonalAreaTabs.find(sheet, "ул. Садовая, 7, кв. 40");
        // A row's address text sits two levels below the row root, which holds the placeSelected
        // mark.
        assertTrue(((View) first.getParent().getParent()).findViewById(R.id.placeSelected).isShown());
        assertTrue(!((View) second.getParent().getParent()).findViewById(R.id.placeSelected).isShown());

        PersonalAreaTabs.click(host, sheet, "ул. Садовая, 7, кв. 40");
        // These values are asserted without waiting, so the switch stores them before the click
        // returns.
        assertEquals("102", new User().getCurrentPlace());
        assertEquals("12", new User().getCurrentBuilding());
        assertEquals("ул. Садовая, 7, кв. 40", new User().getCurrentPlaceAddress());
        assertTrue(host.idleUntil(() -> count("GET sections") > sections));
        // Place 102 has one unpaid invoice: its tabs arrive with the invoices tab's badge 1 instead of place 101's 2.
        assertTrue(host.idleUntil(() -> main.getFragmentsArray().size() == 5
                && AppHost.texts(main.getNavigation()).contains("Счета 1")));

        // The request under review opens its status.
        PersonalAreaTabs.click(host, openSwitcher(main), "ул. Садовая, 9, кв. 3");
        // The request row closes the sheet instead of switching place.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // Launches the activity the main screen started next and expects the request status
        // screen.
        Activity status = PersonalAreaTabs.start(PersonalAreaTabs.next(host, main));
        assertTrue(status instanceof NewCustomerRegistrationActivity);
        List<String> texts = AppHost.texts(status.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Заявка на рассмотрении"));
        assertTrue(texts.contains("Управляющая компания проверит, что вы живёте по этому адресу"));
    }
}
