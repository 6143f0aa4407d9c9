package ru.talneren.superdom.services;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;

import java.util.List;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.presentation.activity.MainActivity;

/** Shared steps of the resident-services tests: a signed-in customer and the personal area. */
final class ServicesSupport {
    /**
     * The server issues the sign-in token for this phone number.
     */
    static final String PHONE = "+79000000001";

    private ServicesSupport() {
    }

    /** Signs in the seed's first customer the way the app keeps it, on its first place. */
    static void signIn(AppHost host) {
        User user = new User();
        // Customer "1" gets a token the server itself issued, so its authorised requests are
        // accepted.
        user.createUser("1", host.server.issueToken(PHONE));
        user.setCurrentPlace("101");
        // Place 101 and building 11 are the ids the pushes in these tests carry.
        user.setCurrentBuilding("11");
    }

    /** The personal area, started as the launcher starts it after sign-in, once its tabs are shown. */
    static MainActivity openMain(AppHost host) throws InterruptedException {
        Intent intent = MainActivity.getActivityIntent(MyApplication.getInstance(), "", "", "", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Waits until the tab fragments exist; the result of the wait is not checked here.
        host.idleUntil(() -> !activity.getFragmentsArray().isEmpty());
        return activity;
    }

    /** The activity the given one started last, created and resumed with its intent. */
    static Activity startNext(Activity from) {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call yields
        // the next started activity.
        Intent next = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        }
        return ru.talneren.superdom.PersonalAreaTabs.start(next);
    }

    /** The personal area switched to the "Информация" tab (position 4 of the seed's tabs), its cards shown. */
    static MainActivity openInfoTab(AppHost host) throws InterruptedException {
        MainActivity main = openMain(host);
        // Position 4 counts from zero, so this is the fifth tab.
        main.getNavigation().setCurrentItem(4, true);
        host.idleUntil(() -> texts(main).contains("Вопросы и ответы"));
        return main;
    }

    static com.google.gson.JsonObject json(String text) {
        return com.google.gson.JsonParser.parseString(text).getAsJsonObject();
    }

    static List<String> texts(Activity activity) {
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    /** Clicks the first shown view whose text (or a text inside it) equals the given one. */
    static boolean clickText(Activity activity, String text) {
        return clickText(activity.getWindow().getDecorView(), text);
    }

    static boolean clickText(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        // Only an exact match of the whole text counts, not a substring.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            View target = view;
            // The text is often a child of the clickable row, so walk up to the nearest ancestor
            // with a click listener, or to a check box or radio button.
            while (target != null && !target.hasOnClickListeners() && !(target instanceof android.widget.CompoundButton)) {
                target = target.getParent() instanceof View ? (View) target.getParent() : null;
            }
            if (target != null) {
                // a check box or radio button with no click listener reports false while it toggles
                return target.performClick() || target instanceof android.widget.CompoundButton;
            }
            // No clickable ancestor: this match gives false, but the caller's loop still goes on
            // to search the siblings.
            return false;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Stops at the first successful click, so at most one view is clicked.
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
