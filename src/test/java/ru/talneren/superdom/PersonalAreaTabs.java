package ru.talneren.superdom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import androidx.fragment.app.Fragment;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.page.PushHelperActivity;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.data.http.firebase.FirebaseService;
import ru.talneren.superdom.data.http.items.FragmentItem;
import ru.talneren.superdom.presentation.activity.MainActivity;

/** The personal area as a signed-in customer reaches it from the launcher, its tabs chosen and their entries tapped. */
public final class PersonalAreaTabs {
    private PersonalAreaTabs() {
    }

    /** The seed's first customer, signed in on the first place, started from the launcher up to the personal area's tabs. */
    public static MainActivity open(AppHost host) throws Exception {
        // The signed-in user and current place are set before launch, so the launcher goes on to
        // MainActivity and does not ask to sign in.
        User user = MyApplication.getInstance().getUser_2();
        user.createUser("1", host.server.issueToken("+79000000001"));
        user.setCurrentPlace("101");
        user.setCurrentBuilding("11");
        Activity welcome = host.launch();
        // Robolectric only records the start, so the test builds MainActivity from the recorded
        // intent itself.
        Intent intent = next(host, welcome);
        if (!MainActivity.class.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("the launcher opened " + intent.getComponent().getClassName());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Tabs are built after network replies, so it waits for both the tab list and a current
        // fragment.
        if (!host.idleUntil(() -> !main.getFragmentsArray().isEmpty() && main.getCurrentFragment() != null)) {
            throw new AssertionError("the personal area shows no tabs");
        }
        return main;
    }

    /** Taps the bottom-navigation tab with this title. */
    public static void selectTab(AppHost host, MainActivity main, String title) throws InterruptedException {
        FragmentItem item = main.getFragmentsArray().stream().filter(i -> title.equals(i.title)).findFirst()
                .orElseThrow(() -> new AssertionError("no tab " + title));
        // selectTab does not fail if the tab never becomes current; a later lookup on the screen
        // does.
        main.getNavigation().setCurrentItem(item.position, true);
        host.idleUntil(() -> main.getCurrentFragment() == item.fragment);
    }

    /** Chooses the place with this address in the header's place picker; returns once the tabs are built again for it. */
    public static void selectPlace(AppHost host, MainActivity main, String address) throws InterruptedException {
        // A fragment other than this one marks the rebuild for the new place.
        Fragment before = main.getCurrentFragment();
        main.findViewById(R.id.selectPlace).performClick();
        // The picker list lives in the dialog just opened by the header button.
        click(host, ShadowDialog.getLatestDialog().findViewById(R.id.pickerRv), address);
        if (!host.idleUntil(() -> main.getCurrentFragment() != null && main.getCurrentFragment() != before)) {
            throw new AssertionError("the tabs were not built again for " + address);
        }
    }

    /** The personal area opened, the tab chosen and its entry tapped: the screen it opens, created and resumed. */
    public static Activity openFromTab(AppHost host, String tab, String entry) throws Exception {
        MainActivity main = open(host);
        selectTab(host, main, tab);
        return tap(host, main, entry);
    }

    /** Taps the shown entry with this text (once it is shown) and returns the screen it starts, created and resumed. */
    public static Activity tap(AppHost host, Activity from, String text) throws InterruptedException {
        click(host, from.getWindow().getDecorView(), text);
        return start(next(host, from));
    }

    /** The view showing the given text under root, once it shows (else the test fails with what does show). */
    public static View shown(AppHost host, View root, String text) throws InterruptedException {
        if (!host.idleUntil(() -> find(root, text) != null)) {
            throw new AssertionError("not shown: " + text + " in " + AppHost.texts(root));
        }
        return find(root, text);
    }

    /** Clicks the nearest clickable view around the shown text, once it is shown. */
    public static void click(AppHost host, View root, String text) throws InterruptedException {
        View target = shown(host, root, text);
        // Text views are often not clickable themselves, so it walks up to the first ancestor with
        // a listener. The walk stops where the parent is no longer a View.
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target == null) {
            throw new AssertionError("nothing to tap at " + text);
        }
        target.performClick();
    }

    /** The next activity the given one started (waiting for it), taken off Robolectric's lists of started screens. */
    public static Intent next(AppHost host, Activity from) throws InterruptedException {
        Intent[] found = new Intent[1];
        // The one-element array lets the lambda hand the intent out.
        if (!host.idleUntil(() -> (found[0] = shadowOf(from).getNextStartedActivity()) != null)) {
            throw new AssertionError("no screen started from " + from.getClass().getSimpleName());
        }
        // Robolectric logs every start in the for-result list too; its twin goes with it.
        shadowOf(from).getNextStartedActivityForResult();
        return found[0];
    }

    /**
     * Creates and resumes the activity named by the intent's component, so only explicit intents
     * work.
     */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A push with these data (key, value, key, value…) received by the app's messaging service and its notification
     * tapped (the service shows one, under id 1): the screen the tap opens, created and resumed.
     */
    public static Activity tapPush(String... data) {
        RemoteMessage.Builder push = new RemoteMessage.Builder("sender@fcm");
        // The data must come in pairs, and an odd count throws on the last key. For example,
        // ("k1", "v1", "k2", "v2") adds two entries.
        for (int i = 0; i < data.length; i += 2) {
            push.addData(data[i], data[i + 1]);
        }
        // The message is handed straight to the service, bypassing Firebase delivery.
        Robolectric.buildService(FirebaseService.class).create().get().onMessageReceived(push.build());
        NotificationManager manager = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Opens PushHelperActivity with the intent saved in the notification's PendingIntent,
        // whatever component that intent names.
        Intent tap = shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent();
        return Robolectric.buildActivity(PushHelperActivity.class, tap).setup().get();
    }

    /** The first view (in layout order, shown or not) of the given type. */
    public static <T extends View> T firstOfType(View view, Class<T> type) {
        // The view itself counts. The search is depth-first and includes hidden views, unlike
        // find.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOfType(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown TextView (in layout order) whose text is the given one. */
    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // Whole-text match; contentEquals compares characters, so styled text matches its plain
        // string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
