/*
 * Books acceptance 101, opens its status from a schedule push and starts the inspection. It signs
 * the act with no defects. It then checks that the stored state moves to documents, that the form
 * was saved and that no defect was recorded.
 */
package ru.talneren.superdom.acceptance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;

/** A6: a booked acceptance → "Начать осмотр" shows the form's categories; signing the act finishes it. */
@RunWith(RobolectricTestRunner.class)
public class A6AcceptanceFormTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void startInspectionAndSignAct() throws Exception {
        host = AppHost.start();
        // The acceptance must be booked for «Начать осмотр» to be shown.
        AcceptanceSupport.book(host);
        Activity pz = AcceptanceSupport.openFromPush(host, "acceptance_schedule", 101);
        AcceptanceSupport.clickText(host, pz, "Начать осмотр");
        AcceptanceSupport.assertShows(host, pz, "Осмотр квартиры");
        AcceptanceSupport.assertShows(host, pz, "Окна");
        AcceptanceSupport.clickText(host, pz, "Подписать акт");
        AcceptanceSupport.clickDialog(host, DialogInterface.BUTTON_POSITIVE);

        // Polled because the save reaches the store asynchronously; the state is read after each
        // looper turn until it is documents or 10 s pass.
        assertTrue(host.idleUntil(() -> host.server.store().find("acceptances", 101).get("state").getAsString().equals("documents")));
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.contains("showcase/offers/101/acceptance/form/save")));
        assertEquals(0, host.server.store().list("defects/101").size());
    }
}
