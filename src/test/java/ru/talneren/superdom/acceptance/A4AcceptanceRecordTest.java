package ru.talneren.superdom.acceptance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/** A4: push "acceptance_record" → pick a date and a time slot → book it → add the event to the calendar. */
@RunWith(RobolectricTestRunner.class)
public class A4AcceptanceRecordTest {
    /**
     * Assigned at the start of each test and stopped after it, so store contents and global app
     * state do not carry over between tests.
     */
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void bookSlotAndAddToCalendar() throws Exception {
        host = AppHost.start();
        // 101 is the same id later looked up in the store's "acceptances" collection.
        Activity pz = AcceptanceSupport.openFromPush(host, "acceptance_record", 101);
        AcceptanceSupport.assertShows(host, pz, "Время московское");
        pickFirstDayAndTime(pz);
        AcceptanceSupport.assertShows(host, pz, "Свободных мест: 2");
        sendRecord(pz);
        JsonObject record = host.server.store().find("acceptances", 101).getAsJsonObject("record");
        assertTrue(record.has("date"));
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it found, so waiting and capturing
        // happen in one step.
        assertTrue(host.idleUntil(() -> (started[0] = shadowOf(pz).getNextStartedActivity()) != null));
        Intent calendar = started[0];
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        // The record keeps seconds and the calendar extra takes milliseconds; for example, a date
        // of 1700000000 must arrive as 1700000000000.
        assertEquals(record.get("date").getAsLong() * 1000L, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
    }

    @Test
    public void slotTakenByAnotherAcceptanceLeavesOnePlaceAndItsOtherEngineer() throws Exception {
        host = AppHost.start();
        ZoneId moscow = ZoneId.of("Europe/Moscow");
        LocalDate day = LocalDate.now(moscow).plusDays(1);
        // Starts from tomorrow and steps past Sunday, so that this is the first day the screen
        // lists.
        if (day.getDayOfWeek() == DayOfWeek.SUNDAY) day = day.plusDays(1);
        // Adds 10 × 3600 = 36000 s to the Moscow midnight, giving 10:00 on that day, the first
        // time slot.
        long firstSlot = day.atStartOfDay(moscow).toEpochSecond() + 10 * 3600;
        // Another flat's acceptance has booked the first engineer at the first time of the first open day.
        host.server.store().add("acceptances", JsonParser.parseString("{\"id\": 102, \"record\": {\"date\": " + firstSlot
                + ", \"responsibleUserId\": 1}}").getAsJsonObject());

        Activity pz = AcceptanceSupport.openFromPush(host, "acceptance_record", 101);
        pickFirstDayAndTime(pz);
        // With nothing booked the same slot showed 2 places. The seeded acceptance 102 holds
        // engineer 1, so one place remains.
        AcceptanceSupport.assertShows(host, pz, "Свободных мест: 1");
        sendRecord(pz);
        JsonObject record = host.server.store().find("acceptances", 101).getAsJsonObject("record");
        assertEquals(firstSlot, record.get("date").getAsLong());
        // Engineer 1 is taken at this time, so the booking must go to engineer 2.
        assertEquals(2, record.get("responsibleUserId").getAsInt());
    }

    @Test
    public void failedRecordLoadsTheDatesAgainWithOneMarginEach() throws Exception {
        host = AppHost.start();
        Activity pz = AcceptanceSupport.openFromPush(host, "acceptance_record", 101);
        pickFirstDayAndTime(pz);
        // The times close before the record is sent, so it fails; the error's update button loads the page again.
        while (host.server.store().list("acceptanceSlots/hours").size() > 0) host.server.store().list("acceptanceSlots/hours").remove(0);
        // The action button is looked up among the date list's siblings, under its parent, not
        // from the activity root.
        View action = ((View) pz.findViewById(R.id.availableDate).getParent()).findViewById(R.id.actionButton);
        assertTrue(host.idleUntil(action::isShown));
        AcceptanceSupport.tap(action);
        View[] update = new View[1];
        assertTrue(host.idleUntil(() -> (update[0] = AcceptanceSupport.shownById(pz.getWindow().getDecorView(), R.id.updateButton)) != null));
        AcceptanceSupport.tap(update[0]);
        View[] dates = new View[1];
        assertTrue(host.idleUntil(() -> (dates[0] = AcceptanceSupport.shownById(pz.getWindow().getDecorView(), R.id.availableDate)) != null));
        // After the reload the list must carry a single item decoration, not one more for each
        // load.
        assertEquals(1, ((RecyclerView) dates[0]).getItemDecorationCount());
    }

    /** The first open day and its first time, tapped once they are listed. */
    private void pickFirstDayAndTime(Activity pz) throws InterruptedException {
        // Only waits for a tappable date; the view is looked up again below because the lambda
        // does not keep it.
        assertTrue(host.idleUntil(() -> firstClickable(pz.findViewById(R.id.availableDate), R.id.date) != null));
        firstClickable(pz.findViewById(R.id.availableDate), R.id.date).performClick();
        assertTrue(host.idleUntil(() -> firstClickable(pz.findViewById(R.id.availableTime), R.id.time) != null));
        firstClickable(pz.findViewById(R.id.availableTime), R.id.time).performClick();
    }

    /** The record's button tapped, once shown, and its question confirmed. */
    private void sendRecord(Activity pz) throws InterruptedException {
        View action = ((View) pz.findViewById(R.id.availableDate).getParent()).findViewById(R.id.actionButton);
        assertTrue(host.idleUntil(action::isShown));
        AcceptanceSupport.tap(action);

        // Accepts the confirmation question with its positive button, which is what sends the
        // record.
        AcceptanceSupport.clickDialog(host, DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Depth-first search in child order. It returns null for a null view and skips every hidden
     * subtree.
     */
    private static View firstClickable(View v, int id) {
        if (v == null || !v.isShown()) {
            return null;
        }
        // A view with the right id but no click listener is passed over, and the search goes on
        // into its children.
        if (v.getId() == id && v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = firstClickable(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
