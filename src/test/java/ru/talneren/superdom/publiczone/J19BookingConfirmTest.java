/*
 * Both tests share confirmationWithRenovationPicked. It seeds a booking that waits for its form,
 * walks through "my places", the form and the confirmation's renovation sheet, and returns the
 * booking JSON it stored. The later assertions read that same object and see the values the server
 * wrote into it. The helper assigns host and pz, so each test calls it first. sheetWith finds each
 * dialog's window by a text it shows.
 */
package ru.talneren.superdom.publiczone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.mortgage.MortgageSupport;

/** J19: a new booking in "my places": its form, then its confirmation with the renovation confirmed on the sheet (and only a confirmed one), shown on the page before the booking is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class J19BookingConfirmTest {
    private AppHost host;
    /**
     * Set by the helper so that each test can look up views on the same public zone page.
     */
    private Activity pz;

    @After
    public void tearDown() {
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void formThenConfirmWithRenovation() throws Exception {
        JsonObject booking = confirmationWithRenovationPicked();
        View root = pz.getWindow().getDecorView();
        // The option that was not confirmed has left the page.
        assertNull(PublicZoneSupport.find(root, "Без отделки"));

        PublicZoneSupport.click(PublicZoneSupport.find(root, "Подтвердить бронь"));
        assertTrue(PublicZoneSupport.shows(host, pz, "Забронировано"));
        // Confirming moves the booking from status 1, set in the helper, to 2.
        assertEquals(2, booking.get("bookingStatusId").getAsInt());
        // The renovation confirmed on the sheet is saved in the booking's confirmation object.
        assertEquals(2, booking.getAsJsonObject("confirmation").get("renovationId").getAsInt());
        // The first formData entry holds the ФИО typed into the form.
        assertEquals("Иванов Иван Иванович", booking.getAsJsonArray("formData").get(0).getAsJsonObject().get("value").getAsString());
    }

    @Test
    public void renovationTappedButNotConfirmedChangesNothing() throws Exception {
        JsonObject booking = confirmationWithRenovationPicked();
        View root = pz.getWindow().getDecorView();
        // Clicking the current choice reopens the renovation sheet.
        PublicZoneSupport.click(PublicZoneSupport.find(root, "Чистовая «Скандинавия»"));
        View sheet = sheetWith(host, "Без отделки");
        PublicZoneSupport.click(PublicZoneSupport.find(sheet, "Без отделки"));
        // Closing without Подтвердить must discard the tap on Без отделки.
        sheet.findViewById(R.id.closeButton).performClick();
        // The latest dialog is the sheet, so this waits until it is dismissed.
        assertTrue(host.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(PublicZoneSupport.shows(host, pz, "Чистовая «Скандинавия»"));
        assertNull(PublicZoneSupport.find(root, "Без отделки"));

        PublicZoneSupport.click(PublicZoneSupport.find(root, "Подтвердить бронь"));
        assertTrue(PublicZoneSupport.shows(host, pz, "Забронировано"));
        // Still 2: the unconfirmed tap changed nothing on the server.
        assertEquals(2, booking.getAsJsonObject("confirmation").get("renovationId").getAsInt());
    }

    /** A new booking's form sent from "my places", then «Чистовая «Скандинавия»» confirmed on the confirmation's renovation sheet; returns the stored booking. */
    private JsonObject confirmationWithRenovationPicked() throws Exception {
        // The helper starts the host itself, so no test may start one before calling it.
        host = AppHost.start();
        JsonObject booking = new JsonObject();
        booking.addProperty("offerId", 102);
        booking.addProperty("bookingRateId", 1);
        booking.addProperty("bookingStatusId", 1);
        // The status title is the text that the page shows and the helper later clicks.
        booking.addProperty("statusTitle", "Заполните анкету");
        booking.addProperty("isActive", true);
        booking.addProperty("isDeleteAllowed", false);
        // Stored before the public zone opens, so the first load of "my places" includes it.
        host.server.store().add("bookings", booking);
        pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openProfileButton(host, pz, "Мои помещения");
        View root = pz.getWindow().getDecorView();

        assertTrue(PublicZoneSupport.shows(host, pz, "Заполните анкету"));
        PublicZoneSupport.click(PublicZoneSupport.find(root, "Заполните анкету"));
        assertTrue(PublicZoneSupport.shows(host, pz, "Анкета покупателя"));
        // fill finds each field by its title text.
        fill(root, "ФИО", "Иванов Иван Иванович");
        fill(root, "Серия и номер паспорта", "4510 123456");
        // After sending, the page moves on to the confirmation step, which the next check waits
        // for.
        PublicZoneSupport.click(PublicZoneSupport.find(root, "Отправить"));

        assertTrue(PublicZoneSupport.shows(host, pz, "Подтвердите бронь"));
        // Clicking the status opens the confirmation, whose renovation row first reads Без
        // отделки.
        PublicZoneSupport.click(PublicZoneSupport.find(root, "Подтвердите бронь"));
        assertTrue(PublicZoneSupport.shows(host, pz, "Без отделки"));
        PublicZoneSupport.click(PublicZoneSupport.find(root, "Без отделки"));
        // The regex accepts any numeric booking id in the path of the renovations request.
        assertTrue(host.idleUntil(() -> host.server.requestLog().stream().anyMatch(r -> r.matches("GET showcase/bookings/\\d+/renovations"))));
        View sheet = sheetWith(host, "Чистовая «Скандинавия»");
        PublicZoneSupport.click(PublicZoneSupport.find(sheet, "Чистовая «Скандинавия»"));
        // Only Подтвердить applies the choice, after which the page shows the picked renovation.
        PublicZoneSupport.click(PublicZoneSupport.find(sheet, "Подтвердить"));
        assertTrue(PublicZoneSupport.shows(host, pz, "Чистовая «Скандинавия»"));
        return booking;
    }

    /** Types into the form field under the given title. */
    private static void fill(View root, String title, String text) {
        // Assumes the title and the EditText share a parent, with the EditText as that parent's
        // second child.
        ViewGroup field = (ViewGroup) PublicZoneSupport.find(root, title).getParent();
        ((EditText) field.getChildAt(1)).setText(text);
    }

    /** The window of the latest dialog, once it shows the text. */
    private static View sheetWith(AppHost host, String text) throws InterruptedException {
        // Waits until the latest dialog is showing and holds the text, since it may still be
        // loading or be an earlier dialog.
        assertTrue(host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && PublicZoneSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null));
        // The decor view covers the whole sheet, including its buttons and closeButton.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
