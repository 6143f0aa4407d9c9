package ru.talneren.superdom.mortgage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.presentation.activity.PublicZoneActivity;

/** Signed-in start of the public zone, as the launcher routes a user who keeps the public zone on. */
public final class MortgageSupport {
    public static final String PHONE = "+79000000001";

    private MortgageSupport() { }

    private static ActivityController<PublicZoneActivity> opened;

    /** Destroys the public zone the test opened, so its bus subscribers do not outlive the test. */
    public static void close() {
        if (opened != null) {
            // Runs the lifecycle in order: pause, stop, destroy. Cleared afterwards, so a second
            // close does nothing.
            opened.pause().stop().destroy();
            opened = null;
        }
    }

    /** Signs the seed customer in, starts the launcher and follows it to the public zone it opens. */
    public static Activity openPublicZone(AppHost host) throws Exception {
        User user = new User();
        // User id "1" with a token for PHONE is the seed customer that the store's data belongs
        // to.
        user.createUser("1", host.server.issueToken(PHONE));
        // Makes the launcher route to the public zone instead of its other start.
        user.setNeedStartPubliczone(true);
        Activity welcome = host.launch();
        AtomicReference<Intent> next = new AtomicReference<>();
        assertTrue(host.idleUntil(() -> {
            // Each poll takes the next started intent off the queue. Intents for other activities
            // are dropped until the public zone's appears.
            Intent i = shadowOf(welcome).getNextStartedActivity();
            if (i != null && i.getComponent() != null
                    && i.getComponent().getClassName().equals(PublicZoneActivity.class.getName())) {
                next.set(i);
            }
            return next.get() != null;
        }));
        // setup() runs create, start and resume, and makes the activity visible, using the
        // launcher's own intent and its extras.
        opened = Robolectric.buildActivity(PublicZoneActivity.class, next.get()).setup();
        Activity pz = opened.get();
        // Waits until any text is laid out. The result is not asserted.
        host.idleUntil(() -> AppHost.texts(pz.getWindow().getDecorView()).size() > 0);
        return pz;
    }

    /** Opens the profile tab, then its button with the given title (the tab is tapped again if it did not switch). */
    public static void openProfileButton(AppHost host, Activity pz, String button) throws Exception {
        View root = pz.getWindow().getDecorView();
        // Up to three rounds of tapping the tab, each given 3 seconds to show the button.
        for (int i = 0; i < 3 && find(root, button) == null; i++) {
            openTab(host, pz, "Профиль");
            long end = System.currentTimeMillis() + 3000;
            int position = 0;
            while (System.currentTimeMillis() < end && find(root, button) == null) {
                View list = shownById(root, R.id.rvProfileButton);
                if (list instanceof androidx.recyclerview.widget.RecyclerView) {
                    androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) list;
                    // The count is at least 1, so the modulo never divides by zero while the
                    // adapter is missing or empty.
                    int count = rv.getAdapter() == null ? 1 : Math.max(1, rv.getAdapter().getItemCount());
                    // Steps through positions one at a time, because the RecyclerView binds only
                    // rows near the viewport.
                    rv.scrollToPosition(position++ % count);
                }
                host.idleUntil(() -> true);
                // A short pause between scroll steps, so the 3-second window is not spent in a
                // tight loop.
                Thread.sleep(50);
            }
        }
        TextView found = find(root, button);
        assertTrue("no " + button + " in " + AppHost.texts(root), found != null);
        click(found);
    }

    /** Opens the public-zone tab with the given title. */
    public static void openTab(AppHost host, Activity pz, String title) throws Exception {
        View root = pz.getWindow().getDecorView();
        assertTrue("no " + title + " in " + AppHost.texts(root), host.idleUntil(() -> find(root, title) != null));
        click(find(root, title));
    }

    /** Opens the profile's "my places" screen and waits for the deal card. */
    public static void openMyPlaces(AppHost host, Activity pz) throws Exception {
        openProfileButton(host, pz, "Мои помещения");
        assertTrue(shows(host, pz, "Сделка в работе"));
    }

    /** Opens the mortgage tab and waits until the calculator shows its offers. */
    public static void openCalculator(AppHost host, Activity pz) throws Exception {
        openTab(host, pz, "Ипотека");
        assertTrue(shows(host, pz, "Банк «Надёжный»"));
    }

    /** The first shown view with the given id, searched from the topmost child down. */
    public static View shownById(View v, int id) {
        // A view that is not shown hides its whole subtree, so the search stops there.
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are walked from last to first. Later children draw on top, so a view over
            // the page wins over the page's own match.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View f = shownById(g.getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The first shown TextView whose text equals (or, failing that, contains) the given text. */
    public static TextView find(View root, String text) {
        TextView exact = find(root, text, true);
        // Exact match first, so a title is not caught by a longer text that contains it. Contains
        // is the fallback for partial texts such as "/ мес".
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
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                TextView f = find(g.getChildAt(i), text, exact);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Clicks the view, or the nearest parent that has a click listener. */
    public static void click(View v) {
        View c = v;
        // Rows often put the listener on a parent layout and not on the TextView, so the search
        // climbs until it finds one.
        while (c != null && !c.hasOnClickListeners()) {
            c = c.getParent() instanceof View ? (View) c.getParent() : null;
        }
        assertTrue("no clickable parent", c != null);
        c.performClick();
    }

    /** Taps a CustomButton where a finger lands: on its card. */
    public static void tapButton(View customButton) {
        // The CustomButton reacts through its inner cardView, so that view is clicked.
        customButton.findViewById(R.id.cardView).performClick();
    }

    /** A finger's tap at the view's centre, through the window's root (a hidden or zero-size view takes none). */
    public static void tapAtCentre(View root, View target) {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        // Window coordinates, the same frame that the root's touch dispatch uses.
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The same down time for both events, with the up 50 ms later, so the pair reads as a
        // short tap.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Waits through the host's idle loop and returns false rather than throwing when the text
     * never appears.
     */
    public static boolean shows(AppHost host, Activity a, String text) throws InterruptedException {
        return host.idleUntil(() -> find(a.getWindow().getDecorView(), text) != null);
    }

    public static boolean requested(AppHost host, String part) {
        // Substring match against each logged request line, so a path or a single query parameter
        // such as "period=25" can be checked.
        return host.server.requestLog().stream().anyMatch(r -> r.contains(part));
    }
}
