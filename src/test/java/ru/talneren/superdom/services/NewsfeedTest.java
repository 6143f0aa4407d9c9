package ru.talneren.superdom.services;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.activity.MainActivity;

/** N1/N2: the news feed tab of the personal area, general and service news. */
@RunWith(RobolectricTestRunner.class)
public class NewsfeedTest {
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void feedShowsGeneralNewsThenServiceNews() throws Exception {
        host = AppHost.start();
        ServicesSupport.signIn(host);
        MainActivity activity = ServicesSupport.openMain(host);

        assertTrue(host.idleUntil(() -> ServicesSupport.texts(activity).contains("Отключение горячей воды 3 декабря")));
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("GET newsfeed?")));

        activity.findViewById(R.id.servicesTabContainer).performClick();
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(activity).contains("Плановый осмотр лифтов")));
    }
}
