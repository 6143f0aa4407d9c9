/*
 * One test files a refund for a paid request. It opens «Все заявки» from the flat tab and opens
 * the «Гостевой пропуск» request through a controller. It taps «Возврат платежа», types a reason
 * and submits, then waits for the refund screen to finish. The first stored refund must carry the
 * request, its scope type and the reason. Pausing and resuming the request screen must then show
 * the refund in progress.
 */
package ru.talneren.superdom.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.activity.EventDetailsActivity;

/** O4: a paid request's «Возврат платежа»: the refund is sent with a reason, and the request then shows it in progress. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void refundIsSentAndRequestShowsItInProgress() throws Exception {
        host = AppHost.start();
        Activity orders = PersonalAreaTabs.openFromTab(host, "Квартира", "Все заявки");
        PersonalAreaTabs.click(host, orders.getWindow().getDecorView(), "Гостевой пропуск");
        // Kept as a controller so the details can later be paused and resumed to reload the
        // request.
        ActivityController<EventDetailsActivity> details = Robolectric.buildActivity(EventDetailsActivity.class, PersonalAreaTabs.next(host, orders)).setup();
        View detailsRoot = details.get().getWindow().getDecorView();

        Activity refund = PersonalAreaTabs.tap(host, details.get(), "Возврат платежа");
        // The reason goes into the first EditText found inside the form container.
        PersonalAreaTabs.firstOfType(refund.findViewById(R.id.container), EditText.class).setText("Пропуск не понадобился");
        PersonalAreaTabs.click(host, refund.getWindow().getDecorView(), "Оформить возврат");
        assertTrue(host.idleUntil(refund::isFinishing));
        JsonObject sent = host.server.store().list("refunds").get(0).getAsJsonObject();
        // The refund names request "2" with scope type 2.
        assertEquals("2", sent.get("eventId").getAsString());
        assertEquals(2, sent.get("scopeTypeId").getAsInt());
        assertEquals("Пропуск не понадобился", sent.get("reason").getAsString());

        // Pausing and resuming makes the screen reload the request, which now shows «Возврат в
        // обработке».
        details.pause().resume();
        assertTrue(host.idleUntil(() -> AppHost.texts(detailsRoot).contains("Возврат в обработке")));
    }
}
