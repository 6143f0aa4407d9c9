/*
 * Opens a deal from the "my places" list and from a simulated push, checking the price, stages and
 * request paths against the AppHost server. One test adds a "select" section with no values to
 * deal 1, to show that the page still renders. The push test builds PublicZoneActivity from the
 * intent the push helper starts next, closes the deal and then pauses and resumes the activity.
 * The deal must not come back after resume. dealShown decides this by looking at the fragment in
 * secondFragmentContainer.
 */
package ru.talneren.superdom.deals;

import ru.talneren.superdom.mortgage.MortgageSupport;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
import ru.talneren.superdom.presentation.activity.PublicZoneActivity;
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.DealFragment;

/** D3: a deal card opens the deal with its price and stages; a deal opened from a push and closed stays closed when the app resumes. */
@RunWith(RobolectricTestRunner.class)
public class D3DealTest {
    private AppHost host;

    @After
    public void tearDown() {
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void dealCardOpensDeal() throws Exception {
        host = AppHost.start();
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openMyPlaces(host, pz);

        MortgageSupport.click(MortgageSupport.find(pz.getWindow().getDecorView(), "Сделка в работе"));
        assertTrue(MortgageSupport.shows(host, pz, "7 200 000 ₽"));
        assertTrue(MortgageSupport.shows(host, pz, "Документы покупателя"));
        assertTrue(MortgageSupport.shows(host, pz, "Регистрация договора"));
        assertTrue(MortgageSupport.requested(host, "showcase/deals/1"));
    }

    @Test
    public void dealWithAChoiceOfNoValuesOpens() throws Exception {
        host = AppHost.start();
        // Appends a select section with an empty values array to the first block of deal 1 before
        // the app loads it.
        host.server.store().find("deals", "1").getAsJsonArray("blocks").get(0).getAsJsonObject().getAsJsonArray("sections")
                .add(JsonParser.parseString("{\"type\": \"select\", \"title\": \"Отделка\", \"values\": []}"));
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openMyPlaces(host, pz);

        MortgageSupport.click(MortgageSupport.find(pz.getWindow().getDecorView(), "Сделка в работе"));
        assertTrue(MortgageSupport.shows(host, pz, "7 200 000 ₽"));
        assertTrue(MortgageSupport.shows(host, pz, "Отделка"));
    }

    @Test
    public void dealFromPushStaysClosedOnResume() throws Exception {
        host = AppHost.start();
        Activity pz = MortgageSupport.openPublicZone(host);
        // Simulated push data targeting deal 1; the helper activity then starts the screen that
        // shows the deal.
        Activity helper = PersonalAreaTabs.tapPush("targetType", "deal", "targetId", "1", "subTargetId", "2", "title", "Сделка");
        ActivityController<PublicZoneActivity> deal = Robolectric.buildActivity(PublicZoneActivity.class, PersonalAreaTabs.next(host, helper)).setup();
        assertTrue(MortgageSupport.shows(host, deal.get(), "7 200 000 ₽"));

        // The back button lives inside the deal fragment's own view in secondFragmentContainer.
        deal.get().getSupportFragmentManager().findFragmentById(R.id.secondFragmentContainer).requireView().findViewById(R.id.goBackButton).performClick();
        assertTrue(host.idleUntil(() -> !dealShown(deal.get())));
        // Pausing and resuming keeps the same launch intent, so this checks that resuming does not
        // reopen the deal from it.
        deal.pause().resume();
        // Lets pending work run; the result is ignored because the condition is always true.
        host.idleUntil(() -> true);
        assertFalse(dealShown(deal.get()));
        // Tears the activity down so it does not outlive the test.
        deal.pause().stop().destroy();
    }

    /**
     * False when the container is empty or holds any fragment other than DealFragment.
     */
    private static boolean dealShown(PublicZoneActivity pz) {
        return pz.getSupportFragmentManager().findFragmentById(R.id.secondFragmentContainer) instanceof DealFragment;
    }
}
