/*
 * Opens the public zone as a guest and switches to the events tab, checking the cards built from
 * the server's events store. Two tests edit stored event 22 before launch: one gives it a type
 * name "polls", the other gives it the id "21". The last test then clicks the card and starts the
 * details activity from the queued Intent through PersonalAreaTabs.start.
 */
package ru.talneren.superdom.publiczone;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.presentation.activity.NewsfeedDetailsActivity;

/** J17: the events tab shows the developer's news and promotion cards; a card opens its own item, though a news item shares its id. */
@RunWith(RobolectricTestRunner.class)
public class J17EventsTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void eventsTabShowsNewsAndPromotions() throws Exception {
        host = AppHost.start();
        Activity pz = PublicZoneSupport.openPublicZone(host, false);
        PublicZoneSupport.tab(host, pz, "События");
        assertTrue(PublicZoneSupport.shows(host, pz, "Старт продаж корпуса 2"));
        assertTrue(PublicZoneSupport.shows(host, pz, "Скидка 5% на 2-комнатные"));
        // The first page of the feed is requested from row 0.
        assertTrue(host.server.requestLog().contains("GET publiczone/newsfeed?fromRow=0"));
    }

    @Test
    public void eventOfAnUnknownTypeShowsAsANewsCard() throws Exception {
        host = AppHost.start();
        // Event 22 is the promotion; with its type renamed, its title must still appear.
        host.server.store().find("events", "22").addProperty("newsFeedTypeName", "polls");
        Activity pz = PublicZoneSupport.openPublicZone(host, false);
        PublicZoneSupport.tab(host, pz, "События");
        assertTrue(PublicZoneSupport.shows(host, pz, "Скидка 5% на 2-комнатные"));
    }

    @Test
    public void promotionSharingNewsIdOpensItself() throws Exception {
        host = AppHost.start();
        // The promotion is given the id "21", so two events in the feed now share an id.
        host.server.store().find("events", "22").addProperty("id", "21");
        Activity pz = PublicZoneSupport.openPublicZone(host, false);
        PublicZoneSupport.tab(host, pz, "События");
        assertTrue(PublicZoneSupport.shows(host, pz, "Скидка 5% на 2-комнатные"));

        PublicZoneSupport.click(PublicZoneSupport.find(pz.getWindow().getDecorView(), "Скидка 5% на 2-комнатные"));
        // PersonalAreaTabs.start builds the details activity from the captured Intent.
        Activity details = PersonalAreaTabs.start(PublicZoneSupport.awaitStarted(host, pz, NewsfeedDetailsActivity.class));
        // The page must show the promotion's title, so the item it opened was not picked by the
        // shared id alone.
        assertTrue(PublicZoneSupport.shows(host, details, "Скидка 5% на 2-комнатные"));
    }
}
