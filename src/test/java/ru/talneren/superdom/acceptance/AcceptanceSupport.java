package ru.talneren.superdom.acceptance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.recyclerview.widget.RecyclerView;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.presentation.activity.PublicZoneActivity;

/** Signed-in start of the public zone, as the launcher routes a user who keeps the public zone on. */
final class AcceptanceSupport {
    /**
     * The seed customer's phone; issueToken gives a token for it, so the app starts already signed
     * in.
     */
    static final String PHONE = "+79000000001";

    private AcceptanceSupport() { }

    /** Signs the seed customer in, starts the launcher and follows it to the public zone it opens. */

    /** The acceptance list (profile button), then the details of its only card. */
    static Activity openDetails(AppHost host) throws Exception {
        Activity pz = openPublicZone(host);
        openProfileButton(host, pz, "Приёмка квартиры");
        // Waits for the card first; click then climbs from the title text up to the card's
        // listener.
        assertShows(host, pz, "ЖК «Северный»");
        click(find(pz.getWindow().getDecorView(), "ЖК «Северный»"));
        assertShows(host, pz, "1-комн. квартира, 38,5 м²");
        return pz;
    }

    static void clickText(AppHost host, Activity a, String text) throws InterruptedException {
        assertShows(host, a, text);
        click(find(a.getWindow().getDecorView(), text));
    }

    /** A recorded defect of the seed acceptance 101, as the stand-in keeps it after the form was sent. */
    static com.google.gson.JsonObject addDefect(AppHost host, String title, int statusId, String statusTitle) {
        com.google.gson.JsonObject d = new com.google.gson.JsonObject();
        // Every defect added here has defectId 211 and inspection 1; tests tell them apart by
        // title.
        d.addProperty("defectId", 211);
        d.addProperty("title", title);
        d.addProperty("description", "");
        d.addProperty("comment", "В спальне");
        d.add("images", new com.google.gson.JsonArray());
        d.addProperty("statusId", statusId);
        d.addProperty("statusTitle", statusTitle);
        // Status 2 gets the green colour, every other status the orange one.
        d.addProperty("statusColor", statusId == 2 ? "static_accent_green_system_green" : "static_accent_orange_system_orange");
        d.addProperty("inspectionId", 1);
        d.addProperty("inspectionTitle", "Осмотр 1");
        d.addProperty("createdAt", 1733000000);
        // Stored under "defects/101", the list that A6 and A7 read for acceptance 101.
        host.server.store().add("defects/101", d);
        return d;
    }

    /** Books acceptance 101 in the stand-in (as a sent record does). */
    static void book(AppHost host) {
        com.google.gson.JsonObject record = new com.google.gson.JsonObject();
        // The same record A3 sets: a date in seconds and responsible user 1.
        record.addProperty("date", 1893456000L);
        record.addProperty("responsibleUserId", 1);
        host.server.store().find("acceptances", 101).add("record", record);
    }

    /** The last shown view with this id (the front screen's). */
    static View shownById(View v, int id) {
        // A hidden view hides its whole subtree, so the walk stops there.
        if (!v.isShown()) {
            return null;
        }
        // Later matches overwrite earlier ones, so the last shown one in child order wins, which
        // is the top-most screen when screens stack.
        View found = v.getId() == id ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shownById(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    found = f;
                }
            }
        }
        return found;
    }

    /** Clicks the button of the latest shown AlertDialog. */
    static void clickDialog(AppHost host, int which) throws InterruptedException {
        // A dialog must be both present and showing, so an earlier dialog that was dismissed does
        // not count.
        assertTrue(host.idleUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null
                && org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
    }

    /** As above, the launcher opened by a tapped push with targetType / targetId (the acceptance id). */
    static Activity openFromPush(AppHost host, String targetType, int targetId) throws Exception {
        // Signed in through User before the launcher runs, with the public zone flag on so the
        // launcher routes there.
        User user = new User();
        user.createUser("1", host.server.issueToken(PHONE));
        user.setNeedStartPubliczone(true);
        MyApplication app = MyApplication.getInstance();
        // The manifest's launcher intent, plus the push extras; targetId is sent as a string.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("targetType", targetType).putExtra("targetId", String.valueOf(targetId));
        // The launcher class is taken from the intent, so the test starts whatever activity the
        // manifest names.
        Activity welcome = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        return follow(host, welcome);
    }

    static Activity openPublicZone(AppHost host) throws Exception {
        User user = new User();
        user.createUser("1", host.server.issueToken(PHONE));
        user.setNeedStartPubliczone(true);
        return follow(host, host.launch());
    }

    private static Activity follow(AppHost host, Activity welcome) throws Exception {
        AtomicReference<Intent> next = new AtomicReference<>();
        assertTrue(host.idleUntil(() -> {
            // Every started intent is taken off the queue; those for other activities are skipped.
            Intent i = shadowOf(welcome).getNextStartedActivity();
            if (i != null && i.getComponent() != null
                    && i.getComponent().getClassName().equals(PublicZoneActivity.class.getName())) {
                next.set(i);
            }
            return next.get() != null;
        }));
        Intent intent = next.get();
        // Built from the launcher's own intent, so extras passed on from a push reach the public
        // zone.
        Activity pz = Robolectric.buildActivity(PublicZoneActivity.class, intent).setup().get();
        // The result is not asserted; this only gives the screen time to show some text.
        host.idleUntil(() -> false == pz.isFinishing() && AppHost.texts(pz.getWindow().getDecorView()).size() > 0);
        return pz;
    }

    /** Opens the profile tab, then the profile button with the given title. */
    static void openProfileButton(AppHost host, Activity pz, String title) throws Exception {
        View root = pz.getWindow().getDecorView();
        // the tabs are built again when the public zone's own bootstrap request returns; a tap before that is undone
        for (int i = 0; i < 5 && find(root, title) == null; i++) {
            assertTrue(host.idleUntil(() -> find(root, "Профиль") != null));
            click(find(root, "Профиль"));
            // Up to 3000 ms per attempt and five attempts, so about 15 s plus the tab waits.
            waitFor(host, root, title, 3000);
        }
        // The failure message lists all shown texts.
        assertTrue(String.valueOf(AppHost.texts(root)), find(root, title) != null);
        click(find(root, title));
    }

    /** Waits for the text, scrolling the shown lists to each of their items now and then. */
    static TextView waitFor(AppHost host, View root, String text, long millis) throws InterruptedException {
        // A wall-clock deadline; each round idles the main looper once.
        long end = System.currentTimeMillis() + millis;
        for (int round = 0; System.currentTimeMillis() < end; round++) {
            TextView t = find(root, text);
            if (t != null) {
                return t;
            }
            // Every tenth round, each shown list is scrolled through all of its items, since an
            // off-screen row has no view to find; scrolling stops once the text appears.
            if (round % 10 == 9) {
                for (RecyclerView rv : lists(root, new ArrayList<>())) {
                    // A list without an adapter counts as empty.
                    int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
                    for (int p = 0; p < n && find(root, text) == null; p++) {
                        rv.scrollToPosition(p);
                        // Idles after each scroll so the row at that position gets bound.
                        host.idleUntil(() -> true);
                    }
                }
            }
            host.idleUntil(() -> true);
        }
        // One last look after the deadline, so a text that appears in the final round is still
        // found.
        return find(root, text);
    }

    private static List<RecyclerView> lists(View v, List<RecyclerView> out) {
        if (!v.isShown()) {
            return out;
        }
        if (v instanceof RecyclerView) {
            out.add((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The first shown TextView whose text equals (or, failing that, contains) the given text. */
    static TextView find(View root, String text) {
        // Exact matches come first, so a short title is not confused with a longer text that
        // contains it.
        TextView exact = find(root, text, true);
        return exact != null ? exact : find(root, text, false);
    }

    private static TextView find(View v, String text, boolean exact) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString();
            if (exact ? t.equals(text) : t.contains(text)) {
                return (TextView) v;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are walked last to first, so the view drawn on top is found first.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                TextView f = find(g.getChildAt(i), text, exact);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Clicks the view, or its first descendant with a click listener (a CustomButton listens on its card). */
    static void tap(View v) {
        // Depth first from v itself; a view without any listener fails the test.
        View t = firstListening(v);
        assertTrue("nothing to click", t != null);
        t.performClick();
    }

    private static View firstListening(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = firstListening(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Clicks the view, or the nearest parent that has a click listener. */
    static void click(View v) {
        View c = v;
        // Climbs from a text inside a row up to the row or card that has the listener; reaching
        // the root without one fails.
        while (c != null && !c.hasOnClickListeners()) {
            c = c.getParent() instanceof View ? (View) c.getParent() : null;
        }
        assertTrue("no clickable parent", c != null);
        c.performClick();
    }

    static void assertShows(AppHost host, Activity a, String text) throws InterruptedException {
        View root = a.getWindow().getDecorView();
        // Up to 10 s; the failure message lists the shown texts.
        assertTrue(text + " not in " + AppHost.texts(root), waitFor(host, root, text, 10_000) != null);
    }
}
