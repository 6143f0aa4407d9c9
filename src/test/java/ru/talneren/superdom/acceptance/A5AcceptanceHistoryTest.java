/*
 * Seeds one defect for acceptance 101 and opens the status screen through a schedule push. Once
 * the header's right button shows, the test taps it. It checks that the history screen lists the
 * first inspection and the defect, fetched by the history request.
 */
package ru.talneren.superdom.acceptance;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/** A5: with recorded defects the status screen's header button opens the defect history by inspection. */
@RunWith(RobolectricTestRunner.class)
public class A5AcceptanceHistoryTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void headerButtonShowsDefectHistory() throws Exception {
        host = AppHost.start();
        // The defect must exist before the screen loads, because the header button is expected
        // only when defects are recorded.
        AcceptanceSupport.addDefect(host, "Трещина", 1, "Выявлен");
        Activity pz = AcceptanceSupport.openFromPush(host, "acceptance_schedule", 101);
        AcceptanceSupport.assertShows(host, pz, "Записаться на приёмку");
        View root = pz.getWindow().getDecorView();
        // Polled, because the button may appear only after the status has loaded.
        assertTrue(host.idleUntil(() -> AcceptanceSupport.shownById(root, R.id.rightButton) != null));
        AcceptanceSupport.shownById(root, R.id.rightButton).performClick();

        AcceptanceSupport.assertShows(host, pz, "История осмотров");
        AcceptanceSupport.assertShows(host, pz, "Осмотр 1");
        AcceptanceSupport.assertShows(host, pz, "Трещина");
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.contains("showcase/offers/101/acceptance/history")));
    }
}
