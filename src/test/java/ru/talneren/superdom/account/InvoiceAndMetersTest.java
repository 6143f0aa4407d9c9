/*
 * Signs customer 1 in with current place 101 and building 11, then opens screens from the payments
 * tab. The invoice test checks the invoice details and presses pay. It follows the payment page
 * through `AppHost.payOnPage`, which marks the invoice paid on the server and returns the page to
 * report as finished. It then hands the web activity's result back to the invoice screen, which
 * must hide its pay button. The meter test types a reading with a decimal comma and sends it. It
 * then checks the stored value, the request, the hidden send button and the success toast.
 */
package ru.talneren.superdom.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.R;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.presentation.activity.CreateMetricsActivity;
import ru.talneren.superdom.presentation.activity.InvoiceActivity;
import ru.talneren.superdom.presentation.activity.PaymentWebViewActivity;

/** J25 invoice details and paying it, J26 submitting a meter reading (both opened from the payments tab). */
@RunWith(RobolectricTestRunner.class)
public class InvoiceAndMetersTest {
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = AppHost.start();
        User user = new User();
        user.createUser("1", host.server.issueToken("+79000000001"));
        user.setCurrentPlace("101");
        user.setCurrentBuilding("11");
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void invoiceDetailsAndPay() throws Exception {
        InvoiceActivity activity = (InvoiceActivity) PersonalAreaTabs.openFromTab(host, "Счета", "Квартплата за ноябрь");
        View pay = activity.findViewById(R.id.paymentButton2);
        // Both the content and the pay button must show before the texts are read, since the
        // button may appear later than the content.
        assertTrue(host.idleUntil(() -> activity.findViewById(R.id.contentLayout).isShown() && pay.isShown()));
        List<String> texts = AppHost.texts(activity.getWindow().getDecorView());
        assertTrue(texts.contains("Ноябрь 2024"));
        assertTrue(texts.contains("5 430 ₽"));
        assertTrue(texts.contains("Отопление"));

        pay.performClick();
        // `peek` leaves the recorded start in place; the next line then consumes it.
        assertTrue(host.idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        Intent page = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PaymentWebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        assertEquals(host.server.baseUrl() + "pay/1", url);
        // Before the page is used, the invoice must still be unpaid, so the later `true` can only
        // come from `payOnPage`.
        assertFalse(host.server.store().find("invoices", 1).get("isPaid").getAsBoolean());

        PaymentWebViewActivity web = Robolectric.buildActivity(PaymentWebViewActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.webView);
        // The WebView must have been asked to load exactly the payment URL passed in the Intent.
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        String done = AppHost.payOnPage(url);
        assertTrue(host.server.store().find("invoices", 1).get("isPaid").getAsBoolean());
        // Robolectric's WebView loads nothing, so the page-finished callback is called by hand
        // with the returned URL. That call is what must finish the activity with RESULT_OK.
        shadowOf(view).getWebViewClient().onPageFinished(view, done);
        assertTrue(web.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());

        // The web activity's own result Intent is forwarded, as the system would do.
        shadowOf(activity).receiveResult(page, Activity.RESULT_OK, shadowOf(web).getResultIntent());
        // A paid invoice must hide the pay button while the content stays shown.
        assertTrue(host.idleUntil(() -> !pay.isShown() && activity.findViewById(R.id.contentLayout).isShown()));
    }

    @Test
    public void submitMeterReading() throws Exception {
        CreateMetricsActivity activity = (CreateMetricsActivity) PersonalAreaTabs.openFromTab(host, "Счета", "Холодная вода");
        ViewGroup inputs = activity.findViewById(R.id.recyclerView);
        assertTrue(host.idleUntil(() -> inputs.getChildCount() > 0 && activity.findViewById(R.id.sendButton).isShown()));
        assertTrue(AppHost.texts(activity.getWindow().getDecorView()).contains("ХВС №48215"));

        // The reading goes into the first EditText found in the input list.
        EditText value = PersonalAreaTabs.firstOfType(inputs, EditText.class);
        assertNotNull(value);
        // A decimal comma is typed, and the assertion below expects it stored as 125.5, within
        // 0.001.
        value.setText("125,5");
        activity.findViewById(R.id.sendButton).findViewById(R.id.cardView).performClick();
        // `isSent` is polled because the reading reaches the server after the click returns.
        assertTrue(host.idleUntil(() -> host.server.store().find("meters", 1).get("isSent").getAsBoolean()));
        assertEquals(125.5, host.server.store().find("meters", 1).get("lastValue").getAsDouble(), 0.001);
        assertTrue(host.idleUntil(() -> !activity.findViewById(R.id.sendButton).isShown()));
        assertTrue(host.server.requestLog().contains("POST meters/1/readings"));
        // The latest toast must be this exact success text.
        assertEquals("Показания успешно сохранены", ShadowToast.getTextOfLatestToast());
    }
}
