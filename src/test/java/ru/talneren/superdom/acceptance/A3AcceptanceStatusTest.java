package ru.talneren.superdom.acceptance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;

/** A3: the status screen of a booked acceptance; "Отменить" → "Да" cancels the booking and reloads the status. */
@RunWith(RobolectricTestRunner.class)
public class A3AcceptanceStatusTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void cancelBookedAcceptance() throws Exception {
        host = AppHost.start();
        JsonObject record = new JsonObject();
        // A record with a date and a responsible user is added before the app first loads the
        // acceptance, so the acceptance comes up as booked.
        record.addProperty("date", 1893456000L);
        record.addProperty("responsibleUserId", 1);
        host.server.store().find("acceptances", 101).add("record", record);

        Activity pz = AcceptanceSupport.openDetails(host);
        AcceptanceSupport.clickText(host, pz, "Запись на приёмку");
        AcceptanceSupport.assertShows(host, pz, "Вы записаны на");
        AcceptanceSupport.assertShows(host, pz, "Начать осмотр");
        AcceptanceSupport.assertShows(host, pz, "Возьмите паспорт и договор.");
        // (?s) lets . match across newlines; any shown text containing something like <p> or </b>
        // means the instructions were shown as markup, not rendered.
        assertFalse(AppHost.texts(pz.getWindow().getDecorView()).stream().anyMatch(t -> t.matches("(?s).*</?[a-z]+[^>]*>.*")));
        AcceptanceSupport.clickText(host, pz, "Отменить");
        AcceptanceSupport.clickDialog(host, DialogInterface.BUTTON_POSITIVE);

        AcceptanceSupport.assertShows(host, pz, "Записаться на приёмку");
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.contains("showcase/offers/101/acceptance/record/cancel")));
        assertFalse(host.server.store().find("acceptances", 101).getAsJsonObject("record").has("date"));
    }
}
