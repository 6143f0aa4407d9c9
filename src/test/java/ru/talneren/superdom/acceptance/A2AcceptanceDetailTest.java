package ru.talneren.superdom.acceptance;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;

/** A2: a card of the acceptance list opens the apartment's acceptance details with its status. */
@RunWith(RobolectricTestRunner.class)
public class A2AcceptanceDetailTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void cardOpensDetailsWithStatus() throws Exception {
        host = AppHost.start();
        Activity pz = AcceptanceSupport.openPublicZone(host);
        AcceptanceSupport.openProfileButton(host, pz, "Приёмка квартиры");
        assertTrue(AcceptanceSupport.shows(host, pz, "Запись на приёмку"));
        AcceptanceSupport.click(AcceptanceSupport.find(pz.getWindow().getDecorView(), "Запись на приёмку"));

        assertTrue(AcceptanceSupport.shows(host, pz, "Выберите удобное время"));
        assertTrue(AcceptanceSupport.shows(host, pz, "1-комн. квартира, 38,5 м²"));
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.contains("showcase/offers/101/acceptance/get")));
    }
}
