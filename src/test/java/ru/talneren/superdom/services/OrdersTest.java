/*
 * Covers the customer's request list and a single request's details. The tests open the list from
 * a personal-area tab, search with no match and then clear, sort oldest first, cancel a request,
 * and use its chat. Two tests reach OrdersActivity through PersonalAreaTabs. The third signs in
 * and builds EventDetailsActivity directly with id 1 and scope type 1. Checks combine the visible
 * texts with the host server's store and request log.
 */
package ru.talneren.superdom.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.presentation.activity.EventDetailsActivity;
import ru.talneren.superdom.presentation.activity.OrdersActivity;

/** O1/O2/C1: the list of the customer's requests (from the my-place tab; searched, sorted), a request opened from it, cancelled, and its chat. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void ordersListOpensRequestDetails() throws Exception {
        host = AppHost.start();
        // openFromTab goes through the named tab and its all-requests entry, returning the
        // activity that opens.
        OrdersActivity orders = (OrdersActivity) PersonalAreaTabs.openFromTab(host, "Квартира", "Все заявки");
        String title = "Протекает смеситель на кухне";
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(orders).contains(title)));
        // Both seeded requests must be listed.
        assertTrue(ServicesSupport.texts(orders).contains("Гостевой пропуск"));

        assertTrue(ServicesSupport.clickText(orders, title));
        // The click must start the details screen, which shows the same title and fetches order 1.
        Activity details = ServicesSupport.startNext(orders);
        assertTrue(details instanceof EventDetailsActivity);
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(details).contains(title)));
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("GET orders/1")));
    }

    @Test
    public void clearedSearchBringsListBackAndSortSheetReorders() throws Exception {
        host = AppHost.start();
        OrdersActivity orders = (OrdersActivity) PersonalAreaTabs.openFromTab(host, "Квартира", "Все заявки");
        String first = "Протекает смеситель на кухне", second = "Гостевой пропуск";
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(orders).contains(first)));

        ((EditText) orders.findViewById(R.id.searchEditText)).setText("нет такой заявки");
        // A query with no match must show the placeholder and remove the first request from the
        // texts.
        assertTrue(host.idleUntil(() -> orders.findViewById(R.id.placeholderLayout).isShown()));
        assertFalse(ServicesSupport.texts(orders).contains(first));
        // Clearing the query must bring the full list back.
        orders.findViewById(R.id.clearButton).performClick();
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(orders).contains(first)));

        // The sort button opens a sheet as the latest dialog, and its oldest-first option is
        // clicked by its text.
        orders.findViewById(R.id.sortButtonContainer).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(ServicesSupport.clickText(sheet.getWindow().getDecorView(), "Сначала старые"));
        // Positions in the collected texts give the on-screen order. The second request must be
        // present, since indexOf gives -1 when missing, and it must come before the first.
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(orders).indexOf(second) >= 0
                && ServicesSupport.texts(orders).indexOf(second) < ServicesSupport.texts(orders).indexOf(first)));
        // The reload must ask for orders sorted by createdAt in ascending order.
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("GET orders?") && r.contains("order=createdAt") && r.contains("sort=ASC")));
    }

    @Test
    public void requestDetailsCancelsAndOpensItsChat() throws Exception {
        host = AppHost.start();
        ServicesSupport.signIn(host);
        // The details screen is opened directly with its extras, skipping the list.
        Intent intent = new Intent(MyApplication.getInstance(), EventDetailsActivity.class)
                .putExtra("id", "1").putExtra("scopeTypeId", 1);
        EventDetailsActivity details = Robolectric.buildActivity(EventDetailsActivity.class, intent).setup().get();
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(details).contains("Протекает смеситель на кухне")));

        // Cancelling asks for confirmation, and the dialog's positive button confirms it.
        details.findViewById(R.id.cancelButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Order 1 in the store must become closed.
        assertTrue(host.idleUntil(() -> host.server.store().find("orders", "1").get("isClosed").getAsBoolean()));
        // the reloaded request offers reopening in place of cancelling
        assertTrue(host.idleUntil(() -> details.findViewById(R.id.reopenButton).isShown()));
        // Once closed, the request must hide its cancel button.
        assertTrue(!details.findViewById(R.id.cancelButton).isShown());

        // The chat opens within the details screen. Sending must grow chats/order-1 by exactly
        // one.
        details.findViewById(R.id.chatButton).performClick();
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(details).contains("Мастер придёт завтра с 10 до 12.")));
        int before = host.server.store().list("chats/order-1").size();
        ((EditText) details.findViewById(R.id.editMessage)).setText("Спасибо, жду");
        details.findViewById(R.id.sendButton).performClick();
        assertTrue(host.idleUntil(() -> host.server.store().list("chats/order-1").size() == before + 1));
    }
}
