/*
 * Two tests open items of the personal area's newsfeed. The first checks a card's unread badge,
 * opens the item, and waits for the server to mark news 1 as viewed. It then goes back and hands
 * the details screen's result to main by hand, after which the badge must be gone. unreadMark
 * climbs from the title text to its enclosing CustomCardView to reach that card's badge. The
 * second test answers a poll in its details and checks both the store and the request log.
 */
package ru.talneren.superdom.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.activity.MainActivity;
import ru.talneren.superdom.presentation.activity.NewsfeedDetailsActivity;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

/** N5: a news card of the feed opens the news item (then counted as read, also back in the feed); a poll is answered there. */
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

        // The badge starts visible, so the later GONE shows a change.
        assertEquals(View.VISIBLE, unreadMark(main, title).getVisibility());

        assertTrue(ServicesSupport.clickText(main, title));
        // Peeked rather than taken, so startNext can still consume the intent, while the kept copy
        // serves as the request when the result is delivered.
        Intent request = shadowOf(main).peekNextStartedActivity();
        Activity details = ServicesSupport.startNext(main);
        assertTrue(details instanceof NewsfeedDetailsActivity);
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(details).contains(title)));
        // Opening the item is enough for the server to record news 1 as viewed.
        assertTrue(host.idleUntil(() -> host.server.store().find("news", "1").get("isViewed").getAsBoolean()));

        // back in the feed with the result the item left, its card reads as read
        details.findViewById(R.id.goBackButton).performClick();
        // Robolectric does not route the result back itself, so the code and intent the details
        // screen set on its way back are passed to main.
        shadowOf(main).receiveResult(request, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        assertTrue(host.idleUntil(() -> unreadMark(main, title).getVisibility() == View.GONE));
    }

    /** The unread mark of the news card with the given title. */
    private static View unreadMark(Activity main, String title) {
        // The title must sit inside a CustomCardView; the badge is looked up only within that
        // card, so another card's badge cannot match.
        View view = ru.talneren.superdom.PersonalAreaTabs.find(main.getWindow().getDecorView(), title);
        while (!(view instanceof CustomCardView)) {
            view = (View) view.getParent();
        }
        return view.findViewById(R.id.isViewedBadge);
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
        // The option is clicked by its text; a check box or radio button with no listener still
        // counts as clicked.
        assertTrue(ServicesSupport.clickText(poll, "Искусственный газон"));
        poll.findViewById(R.id.sendFormButton).performClick();
        // The answer shows as an isAnswered field on news 2 and a POST to its poll form.
        assertTrue(host.idleUntil(() -> host.server.store().find("news", "2").has("isAnswered")));
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("POST newsfeed/2/polls/form")));
    }
}
