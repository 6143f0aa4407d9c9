package ru.talneren.superdom.acceptance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.presentation.activity.PublicZoneActivity;

/** Signed-in start of the public zone, as the launcher routes a user who keeps the public zone on. */
final class AcceptanceSupport {
    static final String PHONE = "+79000000001";

    private AcceptanceSupport() { }

    /** Signs the seed customer in, starts the launcher and follows it to the public zone it opens. */
    static Activity openPublicZone(AppHost host) throws Exception {
        return openPublicZone(host, null);
    }

    /** As above; extras (e.g. a push payload) are added to the intent the launcher starts. */
    static Activity openPublicZone(AppHost host, java.util.function.Consumer<Intent> extras) throws Exception {
        User user = new User();
        user.createUser("1", host.server.issueToken(PHONE));
        user.setNeedStartPubliczone(true);
        Activity welcome = host.launch();
        AtomicReference<Intent> next = new AtomicReference<>();
        assertTrue(host.idleUntil(() -> {
            Intent i = shadowOf(welcome).getNextStartedActivity();
            if (i != null && i.getComponent() != null
                    && i.getComponent().getClassName().equals(PublicZoneActivity.class.getName())) {
                next.set(i);
            }
            return next.get() != null;
        }));
        Intent intent = next.get();
        if (extras != null) {
            extras.accept(intent);
        }
        Activity pz = Robolectric.buildActivity(PublicZoneActivity.class, intent).setup().get();
        host.idleUntil(() -> false == pz.isFinishing() && AppHost.texts(pz.getWindow().getDecorView()).size() > 0);
        return pz;
    }

    /** Opens the profile tab, then the profile button with the given title. */
    static void openProfileButton(AppHost host, Activity pz, String title) throws Exception {
        View root = pz.getWindow().getDecorView();
        assertTrue(host.idleUntil(() -> find(root, "Профиль") != null));
        click(find(root, "Профиль"));
        assertTrue(host.idleUntil(() -> find(root, title) != null));
        click(find(root, title));
    }

    /** The first shown TextView whose text equals (or, failing that, contains) the given text. */
    static TextView find(View root, String text) {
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
    static void click(View v) {
        View c = v;
        while (c != null && !c.hasOnClickListeners()) {
            c = c.getParent() instanceof View ? (View) c.getParent() : null;
        }
        assertTrue("no clickable parent", c != null);
        c.performClick();
    }

    static boolean shows(AppHost host, Activity a, String text) throws InterruptedException {
        return host.idleUntil(() -> find(a.getWindow().getDecorView(), text) != null);
    }
}
