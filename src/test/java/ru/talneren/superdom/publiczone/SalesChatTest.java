/*
 * Two Robolectric tests check the developer's sales chat against the in-process server that
 * AppHost holds. The first test stores an unread message and opens the public zone. It waits until
 * the chat fragment has loaded while still hidden, lets more than a second pass, and checks that
 * nothing was marked read. Only after the «Чат» tab is opened must the server's isViewed flag turn
 * true. The second test taps a chat push, then builds each activity from the intent the previous
 * one started: MainActivity, WelcomeActivity, then PublicZoneActivity. Each test assigns host
 * first, because tearDown closes MortgageSupport and stops that host.
 */
package ru.talneren.superdom.publiczone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.R;
import ru.talneren.superdom.mortgage.MortgageSupport;
import ru.talneren.superdom.presentation.activity.MainActivity;
import ru.talneren.superdom.presentation.activity.PublicZoneActivity;
import ru.talneren.superdom.presentation.activity.WelcomeActivity;
import ru.talneren.superdom.presentation.fragment.global.ChatFragment;

/** The developer's sales chat (the public zone's «Чат» tab): read only once shown, and reached from its push before the personal area runs. */
@RunWith(RobolectricTestRunner.class)
public class SalesChatTest {
    /**
     * Method and path of the mark-all-read call, as MortgageSupport.requested matches it in the
     * server's request log.
     */
    private static final String VIEWED = "PUT construction/chat-messages/set-viewed-all";
    private AppHost host;

    @After
    public void tearDown() {
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void chatLoadedHiddenIsReadOnlyOnceShown() throws Exception {
        host = AppHost.start();
        // The stored message object is kept so the later assertions can read the isViewed value
        // the server records for it.
        JsonObject unread = host.server.store().add("chats/construction", JsonParser.parseString("{\"text\":\"Квартира 12 снова в продаже\","
                + "\"fileTypeId\":0,\"isOutgoing\":false,\"authorName\":\"Менеджер\",\"date\":1733000000,\"isViewed\":false,\"replyOptions\":[]}").getAsJsonObject());
        PublicZoneActivity pz = (PublicZoneActivity) MortgageSupport.openPublicZone(host);
        // orElseThrow fails the test at once if the public zone holds no ChatFragment.
        Fragment chat = pz.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChatFragment).findFirst().orElseThrow();
        // Hidden but with an adapter set is the state under test: the messages are loaded while
        // the tab is not on screen.
        assertTrue(host.idleUntil(() -> chat.isHidden() && ((RecyclerView) chat.requireView().findViewById(R.id.recyclerView)).getAdapter() != null));
        long loaded = System.currentTimeMillis();
        // The condition is only elapsed time, so the result is not asserted; the pause gives a
        // delayed read call time to fire.
        host.idleUntil(() -> System.currentTimeMillis() > loaded + 1000);
        assertFalse(MortgageSupport.requested(host, VIEWED));
        assertFalse(unread.get("isViewed").getAsBoolean());

        // Only once the tab is opened and the text is on screen should the server flip isViewed,
        // which idleUntil polls for.
        MortgageSupport.openTab(host, pz, "Чат");
        assertTrue(MortgageSupport.shows(host, pz, "Квартира 12 снова в продаже"));
        assertTrue(host.idleUntil(() -> unread.get("isViewed").getAsBoolean()));
    }

    @Test
    public void pushBeforePersonalAreaRunsEndsInTheChat() throws Exception {
        host = AppHost.start();
        Activity pz = MortgageSupport.openPublicZone(host);
        // The push carries targetType chat-construction; the returned helper activity has started
        // the next intent in the chain.
        Activity helper = PersonalAreaTabs.tapPush("targetType", "chat-construction", "targetId", "1", "title", "Отдел продаж");

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, PersonalAreaTabs.next(host, helper)).setup();
        // The push's targetType must reach MainActivity under the "type" extra.
        assertEquals("chat-construction", main.get().getIntent().getStringExtra("type"));
        // With the push pending, MainActivity is expected to go to WelcomeActivity, which in turn
        // starts the public zone.
        Activity welcome = PersonalAreaTabs.start(PublicZoneSupport.awaitStarted(host, main.get(), WelcomeActivity.class));
        ActivityController<PublicZoneActivity> chat = Robolectric.buildActivity(PublicZoneActivity.class,
                PublicZoneSupport.awaitStarted(host, welcome, PublicZoneActivity.class)).setup();
        assertTrue(MortgageSupport.shows(host, chat.get(), "Здравствуйте! Отдел продаж на связи."));
        // These controllers were built here, so the test destroys them itself; tearDown does not
        // touch them.
        chat.pause().stop().destroy();
        main.pause().stop().destroy();
    }
}
