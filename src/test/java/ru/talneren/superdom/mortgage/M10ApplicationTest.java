/*
 * Robolectric test that opens the public zone, goes to the mortgage applications list from the
 * profile and taps one application. It then checks the details screen and the banks' solutions
 * list, and that the backend received the request behind each. MortgageSupport drives the UI and
 * is closed in tearDown before the backend stops.
 */
package ru.talneren.superdom.mortgage;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/** M10: a tapped application without a link shows its banks, status and sums, then its banks' solutions. */
@RunWith(RobolectricTestRunner.class)
public class M10ApplicationTest {
    private AppHost host;

    @After
    public void tearDown() {
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void tappedApplicationShowsDetailsAndBanksSolutions() throws Exception {
        host = AppHost.start();
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openProfileButton(host, pz, "Заявки на ипотеку");
        assertTrue(MortgageSupport.shows(host, pz, "8 000 000 ₽, взнос 20%"));
        // The list item is found by its summary text and tapped.
        MortgageSupport.click(MortgageSupport.find(pz.getWindow().getDecorView(), "8 000 000 ₽, взнос 20%"));

        assertTrue(MortgageSupport.shows(host, pz, pz.getString(R.string.mortgage_application_screen_header_title)));
        assertTrue(MortgageSupport.shows(host, pz, "Банк «Надёжный», Банк «Северный»"));
        assertTrue(MortgageSupport.shows(host, pz, "Банк одобрил заявку"));
        assertTrue(MortgageSupport.shows(host, pz, "1 600 000 ₽ (20%)"));
        // 6 400 000 is the 8 000 000 price minus the 1 600 000 deposit.
        assertTrue(MortgageSupport.shows(host, pz, "6 400 000 ₽"));
        assertTrue(MortgageSupport.shows(host, pz, "20 лет"));
        assertTrue(MortgageSupport.requested(host, "mortgage/applications/1"));

        MortgageSupport.tapButton(pz.findViewById(R.id.banksSolutionsButton));
        // findViewById returns null until the solutions view exists, so null is checked before
        // isShown.
        assertTrue(host.idleUntil(() -> {
            View solutions = pz.findViewById(R.id.solutionsContainer);
            return solutions != null && solutions.isShown();
        }));
        assertTrue(MortgageSupport.shows(host, pz, "Ждём вас в офисе банка для подписания договора"));
        assertTrue(MortgageSupport.shows(host, pz, "На рассмотрении"));
        assertTrue(MortgageSupport.shows(host, pz, "5,9%"));
        assertTrue(MortgageSupport.requested(host, "mortgage/applications/1/solutions"));
    }
}
