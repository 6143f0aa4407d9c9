package ru.talneren.superdom.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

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
import ru.talneren.superdom.data.http.firebase.FirebaseService;
import ru.talneren.superdom.presentation.activity.CreateMetricsActivity;
import ru.talneren.superdom.presentation.activity.MainActivity;

/** E26 from a push: a meter push tapped while the personal area runs opens that meter's readings. */
@RunWith(RobolectricTestRunner.class)
public class PushEventsTest {
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void meterPushOpensItsReadings() throws Exception {
        host = AppHost.start();
        MainActivity main = PersonalAreaTabs.open(host);

        FirebaseService service = Robolectric.buildService(FirebaseService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm")
                .addData("targetType", "metric").addData("targetId", "1")
                .addData("placeId", "101").addData("buildingId", "11")
                .addData("title", "Показания").addData("body", "Передайте показания счётчиков").build());
        NotificationManager manager = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        Activity helper = Robolectric.buildActivity(PushHelperActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        assertTrue(helper.isFinishing());

        Activity meter = PersonalAreaTabs.start(PersonalAreaTabs.next(host, main));
        assertTrue(meter instanceof CreateMetricsActivity);
        assertEquals("1", meter.getIntent().getStringExtra("id"));
        assertTrue(host.idleUntil(() -> AppHost.texts(meter.getWindow().getDecorView()).contains("ХВС №48215")));
    }
}
