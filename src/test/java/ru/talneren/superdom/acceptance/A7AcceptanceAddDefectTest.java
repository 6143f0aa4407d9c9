package ru.talneren.superdom.acceptance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/** A7: form → category → subcategory → defect → comment → the defect is recorded (photos need a camera/gallery). */
@RunWith(RobolectricTestRunner.class)
public class A7AcceptanceAddDefectTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void addDefectWithComment() throws Exception {
        host = AppHost.start();
        AcceptanceSupport.book(host);
        Activity pz = AcceptanceSupport.openFromPush(host, "acceptance_schedule", 101);
        AcceptanceSupport.clickText(host, pz, "Начать осмотр");
        AcceptanceSupport.clickText(host, pz, "Окна");
        AcceptanceSupport.clickText(host, pz, "Стеклопакеты");
        AcceptanceSupport.clickText(host, pz, "Царапина на стекле");
        AcceptanceSupport.assertShows(host, pz, "Видимые царапины");
        View root = pz.getWindow().getDecorView();
        ((EditText) AcceptanceSupport.shownById(root, R.id.editText)).setText("Царапина у ручки");
        AcceptanceSupport.tap(AcceptanceSupport.shownById(root, R.id.actionButton));

        assertTrue(host.idleUntil(() -> host.server.store().list("defects/101").size() == 1));
        JsonObject defect = host.server.store().list("defects/101").get(0).getAsJsonObject();
        assertEquals("Царапина на стекле", defect.get("title").getAsString());
        assertEquals("Царапина у ручки", defect.get("comment").getAsString());
    }
}
