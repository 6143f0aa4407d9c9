/*
 * Opens an acceptance's details through the shared helper. It checks that the booking prompt and
 * the apartment price appear, loaded by the details request for offer 101.
 */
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
        Activity pz = AcceptanceSupport.openDetails(host);

        AcceptanceSupport.assertShows(host, pz, "Выберите удобное время");
        AcceptanceSupport.assertShows(host, pz, "7 200 000 ₽");
        // The path names offer 101, so the details shown are those of that entry.
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.contains("showcase/offers/101/acceptance/get")));
    }
}
