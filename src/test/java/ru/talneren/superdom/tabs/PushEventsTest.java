/*
 * Checks under Robolectric that tapping a meter push while the personal area is open leads to that
 * meter's readings screen. The tap lands in a helper activity that must finish at once. The next
 * intent taken from the main activity is then started, and the resulting screen must carry the
 * pushed id and show the meter's title once the host is idle.
 */
package ru.talneren.superdom.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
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

        Activity helper = PersonalAreaTabs.tapPush("targetType", "metric", "targetId", "1", "placeId", "101", "buildingId", "11",
                "title", "Показания", "body", "Передайте показания счётчиков");
        assertTrue(helper.isFinishing());

        Activity meter = PersonalAreaTabs.start(PersonalAreaTabs.next(host, main));
        assertTrue(meter instanceof CreateMetricsActivity);
        // The push's "targetId" of "1" must reach the readings screen as its "id" extra, which is
        // why the two values match here.
        assertEquals("1", meter.getIntent().getStringExtra("id"));
        assertTrue(host.idleUntil(() -> AppHost.texts(meter.getWindow().getDecorView()).contains("ХВС №48215")));
    }
}
