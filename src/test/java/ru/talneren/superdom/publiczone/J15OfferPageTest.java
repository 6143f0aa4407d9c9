/*
 * Checks an offer's detail page reached by a signed-in user. The tests cover its mapped content,
 * the share intent, similar offers, booking through a rate dialog, the renovation sheet surviving
 * recreation, and the mortgage calculator entry. Each test reaches the page through
 * PublicZoneSupport, which clicks the offers row and builds the started
 * ProjectObjectDetailsActivity from the captured intent. Outcomes are checked in three places: the
 * UI, the intents Robolectric records, and the host server's store and request log.
 */
package ru.talneren.superdom.publiczone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.mortgage.MortgageSupport;
import ru.talneren.superdom.presentation.activity.ProjectObjectDetailsActivity;

/**
 * J15: an offer's page shows what OfferDetailsMapper builds (text, tags, info card, metro time, properties, share), similar
 * offers and its booking button; booking on a rate books the offer; the calculator entry opens the offer's calculator.
 */
@RunWith(RobolectricTestRunner.class)
public class J15OfferPageTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void offerPageShowsSimilarThenBooksOnARate() throws Exception {
        host = AppHost.start();
        // Passing true opens the list as the seed customer rather than as a guest.
        Activity offer = PublicZoneSupport.openOffer(host, PublicZoneSupport.openOffers(host, true), "1-комн. квартира, 38,5 м²");
        View page = offer.getWindow().getDecorView();
        assertTrue(PublicZoneSupport.shows(host, offer, "Светлая квартира с видом во двор."));
        // No text may contain a raw paragraph tag, so the description's markup must be rendered
        // and not printed.
        assertTrue(PublicZoneSupport.find(page, "<p>") == null);
        // What OfferDetailsMapper builds: tags, the info card, metro time, properties, the calculator entry and share.
        for (String text : new String[]{"Чистовая отделка", "Сдача IV кв. 2025", "Речной вокзал", "15 мин", "Характеристики", "Этаж", "от 5,9%"}) {
            // The text doubles as the assertion message, so a failure names the item that was
            // missing.
            assertTrue(text, PublicZoneSupport.shows(host, offer, text));
        }
        PublicZoneSupport.click(offer.findViewById(R.id.shareButton));
        // Robolectric records the started intent instead of launching it. The share button wraps
        // its text intent in a chooser.
        Intent share = shadowOf(offer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The shared text, read from the chooser's EXTRA_INTENT, is the offer's title, then a
        // newline, then its link.
        assertEquals("1-комн. квартира\nhttps://example.org/offers/101",
                share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        // Similar by the offer's criterion (the same number of rooms), in another project.
        View similar = offer.findViewById(R.id.similarOffers);
        // Similar offers load on their own, so the test waits for them. A one-room offer must
        // appear, and the two-room offer must not, because the criterion is the room count.
        assertTrue(host.idleUntil(() -> PublicZoneSupport.find(similar, "1-комн. квартира, 41,0 м²") != null));
        assertTrue(PublicZoneSupport.find(similar, "2-комн. квартира, 56,2 м²") == null);

        assertTrue(PublicZoneSupport.shows(host, offer, "Забронировать"));
        PublicZoneSupport.click(PublicZoneSupport.find(page, "Забронировать"));
        assertTrue(host.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog rates = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 of the rate list must be the paid 14-day rate before it is chosen.
        assertEquals("Платная бронь на 14 дней, 20 000 ₽", rates.getListView().getAdapter().getItem(1).toString());
        // performItemClick with a null view fires the list's item listener for position 1 and id
        // 1.
        rates.getListView().performItemClick(null, 1, 1);

        // Booking finishes the page, and its result intent sets isBookingProceed for the caller.
        assertTrue(host.idleUntil(offer::isFinishing));
        assertTrue(shadowOf(offer).getResultIntent().getBooleanExtra("isBookingProceed", false));
        JsonElement booking = null;
        for (JsonElement b : host.server.store().list("bookings")) {
            // The booking is matched by offer id 101; if several match, the last one is kept.
            if (b.getAsJsonObject().get("offerId").getAsInt() == 101) booking = b;
        }
        // The rate chosen at position 1 must be stored as rate id 2, and the booking's status id
        // must be 1.
        assertEquals(2, booking.getAsJsonObject().get("bookingRateId").getAsInt());
        assertEquals(1, booking.getAsJsonObject().get("bookingStatusId").getAsInt());
    }

    /** The renovation sheet open at a rotation comes back with its options. */
    @Test
    public void renovationSheetOpenAtARotationKeepsItsOptions() throws Exception {
        host = AppHost.start();
        // The controller is kept so the page can be recreated later.
        ActivityController<ProjectObjectDetailsActivity> page = PublicZoneSupport.offerController(host,
                PublicZoneSupport.openOffers(host, true), "1-комн. квартира, 38,5 м²");
        View card = page.get().findViewById(R.id.renovationCard);
        // The test waits for the card to be shown before clicking it.
        assertTrue(host.idleUntil(card::isShown));
        card.performClick();
        // The sheet counts as open once its fragment view contains a named renovation option.
        assertTrue(host.idleUntil(() -> sheet(page.get()) != null && PublicZoneSupport.find(sheet(page.get()), "Чистовая «Скандинавия»") != null));

        // After recreation, page.get() returns the new activity, whose fragment manager must bring
        // the sheet back with its options.
        page.recreate();
        assertTrue(host.idleUntil(() -> sheet(page.get()) != null && PublicZoneSupport.find(sheet(page.get()), "Чистовая «Скандинавия»") != null));
    }

    /**
     * Returns the renovation sheet's view by fragment tag, or null while the fragment or its view
     * is absent.
     */
    private static View sheet(FragmentActivity page) {
        Fragment f = page.getSupportFragmentManager().findFragmentByTag("OfferRenovationBottomSheetDialog");
        return f == null ? null : f.getView();
    }

    /** The calculator entry opens the calculator for the offer; its «booking» goes back to the offer page to book. */
    @Test
    public void calculatorEntryOpensTheOffersCalculator() throws Exception {
        host = AppHost.start();
        Activity offer = PublicZoneSupport.openOffer(host, PublicZoneSupport.openOffers(host, true), "1-комн. квартира, 38,5 м²");
        assertTrue(PublicZoneSupport.shows(host, offer, "от 5,9%"));
        // Clicking the rate entry opens the calculator inside the offer page's fragment_container.
        PublicZoneSupport.click(PublicZoneSupport.find(offer.getWindow().getDecorView(), "от 5,9%"));

        // The calculator's prompt names this offer, and the request log must show the calculator
        // was fetched for offer 101.
        assertTrue(PublicZoneSupport.shows(host, offer, "Чтобы подать заявку, забронируйте 1-комн. квартира, 38,5 м²"));
        assertTrue(host.server.requestLog().contains("GET mortgage/calculator?offerId=101"));
        View calculator = offer.findViewById(R.id.fragment_container);
        // The calculator's action button is its booking step. Pressing it must hide the calculator
        // and bring back the page's booking button.
        MortgageSupport.tapButton(calculator.findViewById(R.id.actionButton));
        assertTrue(host.idleUntil(() -> !calculator.isShown()));
        assertTrue(PublicZoneSupport.shows(host, offer, "Забронировать"));
    }
}
