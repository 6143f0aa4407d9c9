/*
 * Exercises the personal area's news feed after signing in through ServicesSupport. The tests
 * cover loading both feeds, filtering by news type, marking everything read, and adding a
 * reaction. Each one checks the visible texts together with the host server's request log or
 * store. One test first edits stored news type 1, removing its id and retitling it, to see how a
 * type without an id behaves as a filter.
 */
package ru.talneren.superdom.services;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.activity.MainActivity;

/** N1-N4: the news feed tab of the personal area: general and service news, marking all read, reacting. */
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
        // openMain lands on the feed, and its load must send a newsfeed GET.
        MainActivity activity = ServicesSupport.openMain(host);

        assertTrue(host.idleUntil(() -> ServicesSupport.texts(activity).contains("Отключение горячей воды 3 декабря")));
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("GET newsfeed?")));

        // The services tab switches to service news, so a different item must appear.
        activity.findViewById(R.id.servicesTabContainer).performClick();
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(activity).contains("Плановый осмотр лифтов")));
    }

    @Test
    public void typeSentWithoutAnIdFiltersLikeAllTypes() throws Exception {
        host = AppHost.start();
        // Type 1 is edited before signing in and opening the feed, so the feed loads it without an
        // id and under the new title.
        JsonObject type = host.server.store().find("newsTypes", "1");
        type.remove("id");
        type.addProperty("title", "Объявления");
        ServicesSupport.signIn(host);
        MainActivity activity = ServicesSupport.openMain(host);
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(activity).contains("Отключение горячей воды 3 декабря")));

        // Choosing another type hides the water-outage item. Choosing the type without an id must
        // bring it back, as the all-types filter would.
        assertTrue(ServicesSupport.clickText(activity, "Опросы"));
        assertTrue(host.idleUntil(() -> !ServicesSupport.texts(activity).contains("Отключение горячей воды 3 декабря")));
        assertTrue(ServicesSupport.clickText(activity, "Объявления"));
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(activity).contains("Отключение горячей воды 3 декабря")));
    }

    @Test
    public void optionsSheetMarksAllNewsRead() throws Exception {
        host = AppHost.start();
        ServicesSupport.signIn(host);
        MainActivity activity = ServicesSupport.openMain(host);
        assertTrue(host.idleUntil(() -> activity.findViewById(R.id.optionsFAB).isShown()));

        activity.findViewById(R.id.optionsFAB).performClick();
        // The options sheet is the latest dialog, and its read option marks every item read.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.readOptionContainer).performClick();
        // No news entry may still carry isViewed false in the store's serialized list.
        assertTrue(host.idleUntil(() -> host.server.store().list("news").toString().indexOf("\"isViewed\":false") < 0));
        // The request must target type 1, and the options button must then be hidden.
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("PATCH newsfeed/viewedall?type=1")));
        assertTrue(host.idleUntil(() -> !activity.findViewById(R.id.optionsFAB).isShown()));
    }

    @Test
    public void reactionChipAddsReaction() throws Exception {
        host = AppHost.start();
        ServicesSupport.signIn(host);
        MainActivity activity = ServicesSupport.openMain(host);
        // The chip shows an emoji with its count. Clicking it must raise the count from 3 to 4 and
        // send a PUT for news 1, reaction 1.
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(activity).contains("👍 3")));

        assertTrue(ServicesSupport.clickText(activity, "👍 3"));
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(activity).contains("👍 4")));
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("PUT news/1/reaction/1")));
    }
}
