/*
 * Each test starts its own host, opens the personal area with PersonalAreaTabs.open and selects
 * the payments tab. The first test follows one invoice from its pay button through InvoiceActivity
 * and PaymentFormActivity to the payment page's address. Each activity is started from the intent
 * sent by the one before it. The test then pays on that page, checks the invoice and the payment
 * in the server's store, and feeds the page's result back to the form. The second test switches
 * the place first and checks that the tab and a meter page show only that place's data.
 */
package ru.talneren.superdom.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.activity.InvoiceActivity;
import ru.talneren.superdom.presentation.activity.MainActivity;
import ru.talneren.superdom.presentation.activity.PaymentFormActivity;
import ru.talneren.superdom.presentation.activity.PaymentWebViewActivity;

/** The payments tab: the current place's invoices and meters, an invoice paid through the payment form (X3); X2 is in services/AutoPaymentTest. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTabTest {
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void invoicePaidThroughPaymentFormFromTab() throws Exception {
        host = AppHost.start();
        MainActivity main = PersonalAreaTabs.open(host);
        PersonalAreaTabs.selectTab(host, main, "Счета");
        // Once the tab is selected, its page is read from the main activity's current fragment.
        View page = main.getCurrentFragment().getView();
        // The wait targets the invoice that is paid below; the other texts are read only after it
        // has appeared.
        assertTrue(host.idleUntil(() -> AppHost.texts(page).contains("Капитальный ремонт")));
        List<String> texts = AppHost.texts(page);
        assertTrue(texts.containsAll(List.of("Квартплата за ноябрь", "Ноябрь 2024 · К оплате: 2 150 ₽", "Холодная вода", "Автоплатёж")));
        assertFalse("another place's invoice", texts.contains("Квартплата, корпус 2"));

        View row = PersonalAreaTabs.find(page, "Капитальный ремонт");
        while (row.findViewById(R.id.payButton) == null) row = (View) row.getParent();
        row.findViewById(R.id.payButton).performClick();
        Intent invoiceIntent = PersonalAreaTabs.next(host, main);
        assertEquals(InvoiceActivity.class.getName(), invoiceIntent.getComponent().getClassName());
        assertEquals("pay", invoiceIntent.getStringExtra("action"));
        Activity invoice = PersonalAreaTabs.start(invoiceIntent);
        Intent formIntent = PersonalAreaTabs.next(host, invoice);
        assertEquals(PaymentFormActivity.class.getName(), formIntent.getComponent().getClassName());
        // The form context names invoice 3, the invoice later checked as paid in the store.
        assertEquals("invoice-3", formIntent.getStringExtra("PAYMENT_CONTEXT_FORM"));

        Activity form = PersonalAreaTabs.start(formIntent);
        View root = form.getWindow().getDecorView();
        assertTrue(host.idleUntil(() -> AppHost.texts(root).contains("К оплате: 2171.50 ₽")));
        assertTrue(AppHost.texts(root).containsAll(List.of("Лицевой счёт", "Сумма, ₽", "E-mail для чека", "Банковская карта")));

        form.findViewById(R.id.payButton).performClick();
        // With the email empty and the terms unchecked, the dialog lists both missing items, one
        // per line.
        assertEquals("E-mail для чека\nСогласен с условиями оплаты",
                ((android.widget.TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString());
        // A refused form must not send anything to the server's pay endpoint.
        assertFalse(host.server.requestLog().contains("POST payment/pay"));

        // The email field is the text field beside its label, found through the label's parent.
        EditText email = (EditText) ((ViewGroup) PersonalAreaTabs.find(root, "E-mail для чека").getParent()).findViewById(R.id.stringFormNameEditText);
        email.setText("ivan@example.com");
        ((ViewGroup) PersonalAreaTabs.find(root, "Согласен с условиями оплаты").getParent()).findViewById(R.id.checkBoxFormCheckBox).performClick();
        form.findViewById(R.id.payButton).performClick();
        Intent page2 = PersonalAreaTabs.next(host, form);
        assertEquals(PaymentWebViewActivity.class.getName(), page2.getComponent().getClassName());
        // The form sends the page the server's pay address for the same invoice context.
        assertEquals(host.server.baseUrl() + "pay/invoice-3", page2.getStringExtra("url"));
        // Opening the page does not pay yet; the invoice turns paid only after payOnPage.
        assertFalse(host.server.store().find("invoices", 3).get("isPaid").getAsBoolean());
        AppHost.payOnPage(page2.getStringExtra("url"));
        assertTrue(host.server.store().find("invoices", 3).get("isPaid").getAsBoolean());
        // The stored payment keeps the email entered above and the card method.
        JsonObject paid = host.server.store().list("payments").get(0).getAsJsonObject();
        assertEquals("ivan@example.com", paid.getAsJsonObject("fields").get("email").getAsString());
        assertEquals("card", paid.get("method").getAsString());

        // A success result carrying an empty JSON object as data makes the form finish.
        shadowOf(form).receiveResult(page2, Activity.RESULT_OK, new Intent().putExtra("data", "{}"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void secondPlaceShowsItsOwnInvoicesAndMeters() throws Exception {
        host = AppHost.start();
        MainActivity main = PersonalAreaTabs.open(host);
        // The place is switched before the tab opens, so the tab loads the second place's data.
        PersonalAreaTabs.selectPlace(host, main, "ул. Садовая, 7, кв. 40");
        PersonalAreaTabs.selectTab(host, main, "Счета");
        View page = main.getCurrentFragment().getView();
        assertTrue(host.idleUntil(() -> AppHost.texts(page).containsAll(List.of("Квартплата, корпус 2", "Горячая вода"))));
        assertFalse("the first place's meter", AppHost.texts(page).contains("Холодная вода"));
        assertFalse("the first place's invoice", AppHost.texts(page).contains("Капитальный ремонт"));

        Activity meter = PersonalAreaTabs.tap(host, main, "Горячая вода");
        // The meter page shows that meter's number once it has loaded.
        assertTrue(host.idleUntil(() -> AppHost.texts(meter.getWindow().getDecorView()).contains("ГВС №55120")));
    }
}
