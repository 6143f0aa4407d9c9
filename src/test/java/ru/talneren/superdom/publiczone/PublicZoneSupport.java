package ru.talneren.superdom.publiczone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.presentation.activity.ProjectDetailsActivity;
import ru.talneren.superdom.presentation.activity.ProjectObjectDetailsActivity;
import ru.talneren.superdom.presentation.activity.ProjectObjectsActivity;
import ru.talneren.superdom.presentation.activity.PublicZoneActivity;

/** The launcher route into the public zone (the stored "start the public zone" choice) and view lookups. */
final class PublicZoneSupport {
    static final String PHONE = "+79000000001";

    private PublicZoneSupport() { }

    /** A guest (signedIn false) or the seed customer; the launcher then opens the public zone it routes to. */
    static Activity openPublicZone(AppHost host, boolean signedIn) throws Exception {
        User user = new User();
        if (signedIn) {
            user.createUser("1", host.server.issueToken(PHONE));
        }
        user.setNeedStartPubliczone(true);
        Activity welcome = host.launch();
        Intent intent = awaitStarted(host, welcome, PublicZoneActivity.class);
        Activity pz = Robolectric.buildActivity(PublicZoneActivity.class, intent).setup().get();
        assertTrue(host.idleUntil(() -> find(pz.getWindow().getDecorView(), "Проекты") != null));
        return pz;
    }

    /** From the launcher (as a guest), project 1's details page, then its "all flats" button: the offers list it opens. */
    static Activity openOffers(AppHost host) throws Exception {
        return openOffers(host, false);
    }

    static Activity openOffers(AppHost host, boolean signedIn) throws Exception {
        return offersController(host, signedIn).get();
    }

    /** As openOffers, its controller (for a rotation). */
    static ActivityController<ProjectObjectsActivity> offersController(AppHost host, boolean signedIn) throws Exception {
        Activity details = openProject(host, openPublicZone(host, signedIn));
        View all = details.findViewById(ru.talneren.superdom.R.id.allSuggestionButton);
        assertTrue(host.idleUntil(all::isShown));
        clickInside(all);
        Intent intent = awaitStarted(host, details, ProjectObjectsActivity.class);
        return Robolectric.buildActivity(ProjectObjectsActivity.class, intent).setup();
    }

    /** The projects tab's row of ЖК «Северный» (project 1): the details page it opens. */
    static Activity openProject(AppHost host, Activity pz) throws Exception {
        assertTrue(shows(host, pz, "ЖК «Северный»"));
        click(find(pz.getWindow().getDecorView(), "ЖК «Северный»"));
        Intent intent = awaitStarted(host, pz, ProjectDetailsActivity.class);
        return Robolectric.buildActivity(ProjectDetailsActivity.class, intent).setup().get();
    }

    /** A row of the offers list: the offer page it opens. */
    static Activity openOffer(AppHost host, Activity offers, String title) throws Exception {
        return offerController(host, offers, title).get();
    }

    /** As openOffer, its controller (for a rotation). */
    static ActivityController<ProjectObjectDetailsActivity> offerController(AppHost host, Activity offers, String title) throws Exception {
        assertTrue(listed(host, offers, title));
        click(find(offers.getWindow().getDecorView(), title));
        Intent intent = awaitStarted(host, offers, ProjectObjectDetailsActivity.class);
        return Robolectric.buildActivity(ProjectObjectDetailsActivity.class, intent).setup();
    }

    /** Whether a row of the offers list shows the text, scrolling the list row by row (a few rows fit the screen); a found row stays in view. */
    static boolean listed(AppHost host, Activity offers, String text) throws Exception {
        RecyclerView list = offers.findViewById(ru.talneren.superdom.R.id.objectsRecycler);
        host.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.idleUntil(() -> true);
            if (find(list, text) != null) {
                return true;
            }
        }
        list.scrollToPosition(0);
        host.idleUntil(() -> true);
        return false;
    }

    /** The next activity the given one starts, of the given class (waits for it). */
    static Intent awaitStarted(AppHost host, Activity from, Class<?> target) throws Exception {
        AtomicReference<Intent> next = new AtomicReference<>();
        assertTrue("no start of " + target.getSimpleName(), host.idleUntil(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(target.getName())) {
                next.set(i);
            }
            return next.get() != null;
        }));
        return next.get();
    }

    /** Clicks a bottom tab by its title. */
    static void tab(AppHost host, Activity pz, String title) throws Exception {
        View nav = pz.findViewById(ru.talneren.superdom.R.id.navigation);
        assertTrue(host.idleUntil(() -> find(nav, title) != null));
        click(find(nav, title));
        host.idleUntil(() -> false);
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

    /** Clicks the view, or its first descendant with a click listener (the app's CustomButton passes its listener inside). */
    static void clickInside(View v) {
        View c = clickable(v);
        assertTrue("nothing clickable", c != null);
        c.performClick();
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    static boolean shows(AppHost host, Activity a, String text) throws InterruptedException {
        return host.idleUntil(() -> find(a.getWindow().getDecorView(), text) != null);
    }
}
