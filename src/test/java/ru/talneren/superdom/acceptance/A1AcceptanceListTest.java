package ru.talneren.superdom.acceptance;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/** A1: profile button "acceptance" lists the user's acceptances as cards with their status. */
@RunWith(RobolectricTestRunner.class)
public class A1AcceptanceListTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void profileButtonListsAcceptances() throws Exception {
        host = AppHost.start();
        Activity pz = AcceptanceSupport.openPublicZone(host);
        AcceptanceSupport.openProfileButton(host, pz, "Приёмка квартиры");

        AcceptanceSupport.assertShows(host, pz, pz.getString(R.string.acceptance_list_screen_header_title_text));
        AcceptanceSupport.assertShows(host, pz, "Запись на приёмку");
        AcceptanceSupport.assertShows(host, pz, "ЖК «Северный»");
        // Checked after the texts show, so the list request has already been logged by then.
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.contains("showcase/acceptance/list")));
    }
}
