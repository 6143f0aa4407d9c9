/*
 * Covers two flows. In the first, the stored mortgage doc is flagged providerAuthorized, the
 * action button is tapped, and the test checks that the application is stored with the
 * calculator's period. In the second, D1MyPlacesTest seeds a booked place. The test then reaches
 * that booking's calculator from Мои помещения and checks the pay-first notice. It pays through
 * the place page's pay button and confirms that the store marks the booking paid.
 */
package ru.talneren.superdom.mortgage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.R;
import ru.talneren.superdom.deals.D1MyPlacesTest;
import ru.talneren.superdom.presentation.activity.PaymentWebViewActivity;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

/** M7: the action button sends the calculator's mortgage request and shows the server's message; a booking's «pay» leads to its payment. */
@RunWith(RobolectricTestRunner.class)
public class M7ActionButtonTest {
    private AppHost host;

    @After
    public void tearDown() {
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void actionButtonSendsMortgageRequest() throws Exception {
        host = AppHost.start();
        // With this flag set, the tap leads straight to the success message; M8, which runs
        // without it, gets a code sheet instead.
        host.server.store().doc("mortgage").addProperty("providerAuthorized", true);
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openCalculator(host, pz);

        assertTrue(MortgageSupport.shows(host, pz, "Заявка уйдёт в выбранные банки"));
        assertTrue(MortgageSupport.shows(host, pz, "Отправить заявку"));
        MortgageSupport.tapButton(pz.findViewById(R.id.actionButton));

        assertTrue(MortgageSupport.shows(host, pz, "Заявка на ипотеку отправлена"));
        // The provider auth endpoint is still requested, even with the flag set.
        assertTrue(MortgageSupport.requested(host, "mortgage/provider/auth"));
        // Two stored applications means the one the store already held plus this one.
        assertEquals(2, host.server.store().list("mortgage/applications").size());
        // No inputs were changed, so the period comes from the calculator exactly as it opened.
        assertEquals(20, host.server.store().list("mortgage/applications").get(1).getAsJsonObject()
                .getAsJsonObject("request").get("period").getAsInt());
    }

    /**
     * A booking's calculator (from the booked place's page) asks to pay the booking first; «pay» goes back to the page,
     * whose pay button takes a tap at its centre and opens the booking's payment page.
     */
    @Test
    public void bookingCalculatorPaysOnTheBookingPage() throws Exception {
        host = AppHost.start();
        D1MyPlacesTest.addBookedPlace(host);
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openProfileButton(host, pz, "Мои помещения");
        assertTrue(MortgageSupport.shows(host, pz, "Забронировано"));
        View root = pz.getWindow().getDecorView();
        // The booked status opens the place's page, and its "от 5,9%" rate then opens the
        // booking's calculator.
        MortgageSupport.click(MortgageSupport.find(root, "Забронировано"));
        assertTrue(MortgageSupport.shows(host, pz, "от 5,9%"));
        MortgageSupport.click(MortgageSupport.find(root, "от 5,9%"));

        assertTrue(MortgageSupport.shows(host, pz, "Заявку можно подать после оплаты брони"));
        // The calculator fetches its action button for this booking, with id 2.
        assertTrue(MortgageSupport.requested(host, "mortgage/action-button?bookingId=2"));
        // The page also has a view with the actionButton id (the pay button below), so the lookup
        // is confined to the calculator's container.
        MortgageSupport.tapButton(root.findViewById(R.id.mortgageCalculatorFragmentContainer).findViewById(R.id.actionButton));
        // The notice disappearing shows that the calculator has closed back to the place page.
        assertTrue(host.idleUntil(() -> MortgageSupport.find(root, "Заявку можно подать после оплаты брони") == null));

        // shownById skips hidden views and searches from the topmost child down, so it returns the
        // page's visible pay button.
        View pay = MortgageSupport.shownById(root, R.id.actionButton);
        assertEquals("Оплатить бронь", ((CustomButton) pay).getText());
        // A real touch at the button's centre passes only if the button receives taps where it is
        // drawn, which performClick would not check.
        MortgageSupport.tapAtCentre(root, pay);
        Intent payment = PersonalAreaTabs.next(host, pz);
        // The started intent must target the payment web view; its url extra is the page that
        // payOnPage completes.
        assertEquals(PaymentWebViewActivity.class.getName(), payment.getComponent().getClassName());
        AppHost.payOnPage(payment.getStringExtra("url"));
        // Paying on that page must mark booking "2" paid in the store.
        assertTrue(host.server.store().find("bookings", "2").get("isPaid").getAsBoolean());
    }
}
