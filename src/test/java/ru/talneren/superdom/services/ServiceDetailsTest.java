/*
 * Runs the service screens under Robolectric against a test host whose fake server records
 * requests and stores orders. Each test starts its own host, walks from the services tab through
 * the search to a service, and drives the order form. The tests then check the search, the priced
 * picks, a rotation, a sent order, a push for that order, and the hand-offs to the calendar and
 * the payment form. The helpers at the end open the cleaning service and find visible views.
 */
package ru.talneren.superdom.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.presentation.activity.MainActivity;
import ru.talneren.superdom.presentation.activity.PaymentFormActivity;
import ru.talneren.superdom.presentation.activity.ServiceDetailsActivity;
import ru.talneren.superdom.presentation.activity.ServiceSearchActivity;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

/** S1/S2: the service search (from the services tab) finds a service, which opens with its details and order form; picked values are priced; the order is sent (a request push without its scope opens the new request, which shows what was ordered), its visit date going to the calendar and its payment to the payment form. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailsTest {
    /**
     * Assigned by each test and stopped after it, so no fake server or store carries over from one
     * test to the next.
     */
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void searchFindsServiceWhoseNewRequestAPushOpens() throws Exception {
        host = AppHost.start();
        MainActivity main = PersonalAreaTabs.open(host);
        PersonalAreaTabs.selectTab(host, main, "Услуги");
        ServiceSearchActivity search = (ServiceSearchActivity) PersonalAreaTabs.tap(host, main, "Поиск услуг");
        String title = "Вызов сантехника";
        // The results come in asynchronously, so the test idles the host until the title appears
        // instead of reading the list at once.
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(search).contains(title)));

        assertTrue(ServicesSupport.clickText(search, title));
        Activity details = ServicesSupport.startNext(search);
        assertTrue(details instanceof ServiceDetailsActivity);
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(details).contains("УК «Талнерен-Сервис»")));
        // Shows that the details came from the server's entry for this service, not from data
        // passed by the search screen.
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("GET services/1")));

        View root = details.getWindow().getDecorView();
        EditText problem = find(root, EditText.class, v -> "Что случилось?".contentEquals(v.getHint()));
        problem.setText("Течёт кран");
        find(root, CheckBox.class, v -> v.getText().toString().contains("Я согласен")).setChecked(true);
        // The count is taken before ordering, so the new order is expected at index before once
        // the list has grown by exactly one.
        int before = host.server.store().list("orders").size();
        assertTrue(ServicesSupport.clickText(find(root, CustomButton.class, v -> AppHost.texts(v).contains("Заказать")), "Заказать"));
        assertTrue(host.idleUntil(() -> host.server.store().list("orders").size() == before + 1));
        assertTrue(host.server.store().list("orders").get(before).toString().contains("Течёт кран"));

        // A request push without its scope opens the request's page, which shows what was ordered.
        String id = host.server.store().list("orders").get(before).getAsJsonObject().get("id").getAsString();
        // The push carries a target type and id but no scope; the id is the stored order's own, so
        // the page that opens must be that order's.
        PersonalAreaTabs.tapPush("targetType", "order", "targetId", id, "placeId", "101", "buildingId", "11",
                "title", "Заявка", "body", "Заявка принята");
        // The activity the push started is launched by hand, since the test runner does not start
        // activities on its own.
        Activity request = PersonalAreaTabs.start(PersonalAreaTabs.next(host, main));
        PersonalAreaTabs.shown(host, request.getWindow().getDecorView(), "Вызов сантехника\nОпишите проблему: Течёт кран");
        // The page fetched the order by the pushed id, which ties what it showed to that order.
        assertTrue(host.server.requestLog().contains("GET targets/" + id));
    }

    @Test
    public void pickedValuesAskForThePriceAndShowIt() throws Exception {
        host = AppHost.start();
        Activity details = openCleaning();

        assertTrue(ServicesSupport.clickText(details, "2 комнаты, 1500"));
        // Picking the two-room option alone gives a total of 5 500 ₽, so the price comes from the
        // server's answer rather than from the option's label of 1500.
        assertTrue(host.idleUntil(() -> shows(details, "5 500 ₽")));
        assertTrue(ServicesSupport.clickText(details, "Мытьё окон, 1200 ₽"));
        // Adding windows at 1200 moves the total from 5 500 to 6 700, so each pick is priced
        // again.
        assertTrue(host.idleUntil(() -> shows(details, "6 700 ₽")));
        // At least one price request per pick; a count of one would mean the second pick was
        // priced without asking.
        assertTrue(host.server.requestLog().stream().filter(r -> r.startsWith("POST services/2/price")).count() >= 2);
    }

    @Test
    public void pickedValuesArePricedAfterARotation() throws Exception {
        host = AppHost.start();
        ActivityController<ServiceDetailsActivity> details = cleaningController();

        // Recreating stands in for a rotation; the test waits for the options to show again before
        // picking, so the click reaches the new activity.
        details.recreate();
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(details.get()).contains("2 комнаты, 1500")));
        assertTrue(ServicesSupport.clickText(details.get(), "2 комнаты, 1500"));
        assertTrue(host.idleUntil(() -> shows(details.get(), "5 500 ₽")));
    }

    @Test
    public void visitDateGoesToCalendarThenPaymentForm() throws Exception {
        host = AppHost.start();
        Activity details = openCleaning();

        View root = details.getWindow().getDecorView();
        assertTrue(ServicesSupport.clickText(details, "2 комнаты, 1500"));
        // The date is typed in the field's day.month.year form; the order can only be sent once
        // the consent box is ticked too.
        find(root, EditText.class, v -> "ДД.ММ.ГГГГ".contentEquals(v.getHint())).setText("14.03.2030");
        find(root, CheckBox.class, v -> v.getText().toString().contains("Я согласен")).setChecked(true);
        assertTrue(ServicesSupport.clickText(find(root, CustomButton.class, v -> AppHost.texts(v).contains("Заказать")), "Заказать"));

        Intent calendar = PersonalAreaTabs.next(host, details);
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("Генеральная уборка", calendar.getStringExtra(CalendarContract.Events.TITLE));
        // Expected start is midnight of 14 March 2030 in Moscow time; the default of 0 makes a
        // missing extra fail rather than pass.
        assertEquals(ZonedDateTime.of(2030, 3, 14, 0, 0, 0, 0, ZoneId.of("Europe/Moscow")).toInstant().toEpochMilli(),
                calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));

        // The payment form opens only after the calendar result comes back, so the result is fed
        // to the details screen first.
        shadowOf(details).receiveResult(calendar, Activity.RESULT_OK, null);
        Activity form = ServicesSupport.startNext(details);
        assertTrue(form instanceof PaymentFormActivity);
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(form).contains("E-mail для чека")));
        // The form is loaded for the order, its context starting with "order-".
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("GET payment/form?context=order-")));
    }

    /** The cleaning service opened from the service search of the services tab, its form shown. */
    private Activity openCleaning() throws Exception {
        // Discards the controller when a test needs only the activity.
        return cleaningController().get();
    }

    /** As openCleaning, its controller (for a rotation). */
    private ActivityController<ServiceDetailsActivity> cleaningController() throws Exception {
        ServiceSearchActivity search = (ServiceSearchActivity) PersonalAreaTabs.openFromTab(host, "Услуги", "Поиск услуг");
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(search).contains("Генеральная уборка")));
        assertTrue(ServicesSupport.clickText(search, "Генеральная уборка"));
        ActivityController<ServiceDetailsActivity> details =
                Robolectric.buildActivity(ServiceDetailsActivity.class, shadowOf(search).getNextStartedActivity()).setup();
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(details.get()).contains("2 комнаты, 1500")));
        return details;
    }

    /** Whether the screen shows the text (any kind of space between the digits). */
    private static boolean shows(Activity activity, String text) {
        return ServicesSupport.texts(activity).stream().anyMatch(t -> t.replace('\u00A0', ' ').replace('\u202F', ' ').equals(text));
    }

    /**
     * Depth-first, in child order, returns the first visible view of the type that passes the
     * test, or null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type, Predicate<T> test) {
        // A hidden view stops the search of its whole subtree, so views behind a collapsed part of
        // the form are never matched.
        if (!view.isShown()) {
            return null;
        }
        if (type.isInstance(view) && test.test(type.cast(view))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
