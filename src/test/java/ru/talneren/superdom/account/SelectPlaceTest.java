package ru.talneren.superdom.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.presentation.activity.MainActivity;

/** J27 choosing the current place from the personal area's header: the tabs reload with that place's content. */
@RunWith(RobolectricTestRunner.class)
public class SelectPlaceTest {
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    private long count(String request) {
        return host.server.requestLog().stream().filter(r -> r.startsWith(request)).count();
    }

    @Test
    public void selectSecondPlace() throws Exception {
        host = AppHost.start();
        new User().createUser("1", host.server.issueToken("+79000000001"));
        MyApplication.getInstance().setSelectPlaceAlertShowed(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getActivityIntent(MyApplication.getInstance(), "", "", "", true)).setup().get();
        assertTrue(host.idleUntil(() -> main.getFragmentsArray().size() == 5 && main.getCurrentFragment() != null));
        assertEquals("101", new User().getCurrentPlace());
        long sections = count("GET sections");
        assertTrue(AppHost.texts(main.getNavigation()).contains("Счета 2"));

        main.findViewById(R.id.selectPlace).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("ул. Садовая, 7, кв. 40", dialog.getListView().getAdapter().getItem(1).toString());
        shadowOf(dialog).clickOnItem(1);

        assertEquals("102", new User().getCurrentPlace());
        assertEquals("12", new User().getCurrentBuilding());
        assertEquals("ул. Садовая, 7, кв. 40", new User().getCurrentPlaceAddress());
        assertTrue(host.idleUntil(() -> count("GET sections") > sections));
        // Place 102 has one unpaid invoice: its tabs arrive with the invoices tab's badge 1 instead of place 101's 2.
        assertTrue(host.idleUntil(() -> main.getFragmentsArray().size() == 5
                && AppHost.texts(main.getNavigation()).contains("Счета 1")));
    }
}
