/*
 * Robolectric tests that feed FCM data messages straight into FirebaseService.onMessageReceived
 * and inspect the notifications recorded by the shadow NotificationManager. A tap is simulated by
 * reading the saved intent behind a notification's PendingIntent and building the activity it
 * names, PushHelperActivity. That helper finishes during creation; with a signed-in user and
 * MainActivity running, it switches the current place, and the target screen is then started from
 * MainActivity. A tap while signed out only closes the helper. A later push's notification carries
 * that push's own target in its tap intent.
 */
package ru.talneren.superdom.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.page.PushHelperActivity;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.data.http.firebase.FirebaseService;
import ru.talneren.superdom.presentation.activity.MainActivity;
import ru.talneren.superdom.presentation.activity.NewsfeedDetailsActivity;

/** J10 a news push while the personal area runs: notification, tap, place switched, the news opened; a later push's notification opens that push's target. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private AppHost host;

    @After
    public void stopBackend() {
        host.stop();
    }

    @Test
    public void newsPushShowsNotificationAndTapOpensNews() throws Exception {
        host = AppHost.start();
        User user = MyApplication.getInstance().getUser_2();
        user.createUser("1", host.server.issueToken("+79000000001"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getActivityIntent(MyApplication.getInstance(), "", "", "", true)).setup().get();
        // The push is delivered only after the personal area has a current fragment, so it arrives
        // while that screen runs.
        assertTrue(host.idleUntil(() -> main.getCurrentFragment() != null));

        FirebaseService service = Robolectric.buildService(FirebaseService.class).create().get();
        // placeId and buildingId choose the place to switch to, while targetType and targetId pick
        // the screen, here news item 1.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm")
                .addData("targetType", "news").addData("targetId", "1")
                .addData("placeId", "102").addData("buildingId", "12")
                .addData("title", "Новость").addData("body", "Отключение горячей воды").build());
        NotificationManager manager = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // One message yields exactly one posted notification, titled from its title field.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Новость", shadowOf(notification).getContentTitle().toString());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PushHelperActivity.class.getName(), tap.getComponent().getClassName());
        Activity helper = Robolectric.buildActivity(PushHelperActivity.class, tap).setup().get();
        // isFinishing is already true right after setup, so the helper closed itself while being
        // created.
        assertTrue(helper.isFinishing());
        assertEquals("102", user.getCurrentPlace());
        // The details screen is recorded as started from main, not from the helper, so waitNext
        // watches main.
        Intent opened = SignInTest.waitNext(host, main);
        assertEquals(NewsfeedDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("targetId"));
    }

    @Test
    public void latestPushNotificationOpensItsOwnTarget() throws Exception {
        host = AppHost.start();
        FirebaseService service = Robolectric.buildService(FirebaseService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm")
                .addData("targetType", "promotion").addData("targetId", "22").addData("title", "Акция").build());
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm")
                .addData("targetType", "deal").addData("targetId", "1").addData("subTargetId", "2").addData("title", "Сделка").build());

        NotificationManager manager = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification looks a notification up by its id; the one under id 1 carries the second
        // push's title.
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("Сделка", shadowOf(shown).getContentTitle().toString());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // In the tap intent, targetType becomes direction and targetId becomes push_eventId.
        assertEquals("deal", tap.getStringExtra("direction"));
        assertEquals("1", tap.getStringExtra("push_eventId"));
    }

    @Test
    public void pushTappedWhenSignedOutClosesItsTrampoline() throws Exception {
        host = AppHost.start();
        // This test creates no user, so the tap happens while signed out.
        Activity helper = PersonalAreaTabs.tapPush("targetType", "news", "targetId", "1", "title", "Новость", "body", "Отключение горячей воды");
        assertTrue(helper.isFinishing());
    }
}
