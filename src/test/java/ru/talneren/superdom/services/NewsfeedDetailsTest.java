package ru.talneren.superdom.services;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.activity.MainActivity;
import ru.talneren.superdom.presentation.activity.NewsfeedDetailsActivity;

/** N5: a news card of the feed opens the news item (then counted as read); a poll is answered there. */
@RunWith(RobolectricTestRunner.class)
public class NewsfeedDetailsTest {
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void tappingNewsCardOpensItAndMarksItViewed() throws Exception {
        host = AppHost.start();
        ServicesSupport.signIn(host);
        MainActivity main = ServicesSupport.openMain(host);
        String title = "Отключение горячей воды 3 декабря";
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(main).contains(title)));

        assertTrue(ServicesSupport.clickText(main, title));
        Activity details = ServicesSupport.startNext(main);
        assertTrue(details instanceof NewsfeedDetailsActivity);
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(details).contains(title)));
        assertTrue(host.idleUntil(() -> host.server.store().find("news", "1").get("isViewed").getAsBoolean()));
    }

    @Test
    public void pollIsAnsweredFromItsDetails() throws Exception {
        host = AppHost.start();
        ServicesSupport.signIn(host);
        MainActivity main = ServicesSupport.openMain(host);
        String title = "Детская площадка во дворе";
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(main).contains(title)));

        assertTrue(ServicesSupport.clickText(main, title));
        Activity poll = ServicesSupport.startNext(main);
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(poll).contains("Искусственный газон")));
        assertTrue(ServicesSupport.clickText(poll, "Искусственный газон"));
        poll.findViewById(R.id.sendFormButton).performClick();
        assertTrue(host.idleUntil(() -> host.server.store().find("news", "2").has("isAnswered")));
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("POST newsfeed/2/polls/form")));
    }
}
