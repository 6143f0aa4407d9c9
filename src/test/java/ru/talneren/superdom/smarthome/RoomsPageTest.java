/*
 * The rooms page is reached by its tab; its list is dragged with touch events sent to the
 * RecyclerView, and rooms are renamed and deleted through EditRoomFragment. drag builds the
 * gesture from the handle's position relative to the list, and order checks that labels follow one
 * another in the page's list of texts. Each change is checked twice: in the server's store for
 * place 101 and in the order of texts the page shows.
 */
package ru.talneren.superdom.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

import backend.Store;
import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.activity.SmarthomeActivity;
import ru.talneren.superdom.presentation.fragment.smarthome.EditRoomFragment;
import ru.talneren.superdom.presentation.fragment.smarthome.RoomsFragment;

/** S4 the rooms page: a device dragged under another room is saved there; a room renamed and another deleted, as the page then shows. */
@RunWith(RobolectricTestRunner.class)
public class RoomsPageTest {
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void draggedDeviceRenamedAndDeletedRoomAreSaved() throws Exception {
        host = AppHost.start();
        SmarthomeActivity home = SmarthomeSupport.open(host);
        PersonalAreaTabs.click(host, home.getWindow().getDecorView(), "Комнаты");
        View rooms = SmarthomeSupport.page(host, home, RoomsFragment.class);
        View sensor = PersonalAreaTabs.shown(host, rooms, "Датчик климата");
        while (sensor.findViewById(R.id.iconDrag) == null) sensor = (View) sensor.getParent();
        // Moving the handle 70 dp down must be enough to put the row under the bedroom heading, as
        // the checks below expect.
        drag(rooms.findViewById(R.id.roomsList), sensor.findViewById(R.id.iconDrag), 70);
        Store store = host.server.store();
        // Device 4 must end up in room 2, the bedroom, the same room that is deleted later.
        assertTrue(host.idleUntil(() -> store.find("smarthome/101/devices", 4).get("roomId").getAsInt() == 2));
        // The sensor must now sit right after the bedroom heading and before the bedroom's
        // jalousie.
        assertTrue(host.idleUntil(() -> order(rooms, "Спальня", "Датчик климата", "Жалюзи в спальне")));

        PersonalAreaTabs.click(host, rooms, "Гостиная");
        View room = SmarthomeSupport.page(host, home, EditRoomFragment.class);
        PersonalAreaTabs.shown(host, room, "Люстра в гостиной");
        ((EditText) room.findViewById(R.id.editTitle)).setText("Зал");
        PersonalAreaTabs.click(host, room, "Сохранить");
        PersonalAreaTabs.shown(host, rooms, "Зал");
        // Room 3 is stored under its new title.
        assertEquals("Зал", store.find("smarthome/101/rooms", 3).get("title").getAsString());

        PersonalAreaTabs.click(host, rooms, "Спальня");
        View bedroom = SmarthomeSupport.page(host, home, EditRoomFragment.class);
        PersonalAreaTabs.click(host, bedroom, "Удалить комнату");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(host.idleUntil(() -> PersonalAreaTabs.find(rooms, "Спальня") == null));
        assertNull(store.find("smarthome/101/rooms", 2));
        // With the bedroom gone, both its devices are listed right after the kitchen light and
        // before the renamed room.
        assertTrue(order(rooms, "Кухня", "Свет на кухне", "Датчик климата", "Жалюзи в спальне", "Зал"));
    }

    /** Whether the texts come one after another on the page. */
    private static boolean order(View page, String... texts) {
        List<String> shown = AppHost.texts(page);
        // Only the first occurrence of the first text counts; with shown as A, B, C, order(B, C)
        // finds B at 1 and C at 2 and is true, while order(A, C) fails because B follows A.
        int at = shown.indexOf(texts[0]);
        for (int i = 1; i < texts.length; i++) if (at < 0 || at + i >= shown.size() || !shown.get(at + i).equals(texts[i])) return false;
        return true;
    }

    /** A finger put on the handle, moved down by dp in small steps, and lifted. */
    private static void drag(RecyclerView list, View handle, int dp) {
        // Both positions are taken in window space and the list's is subtracted, since the list
        // reads touch events in its own coordinates; the touch starts at the centre of the handle.
        int[] at = new int[2], listAt = new int[2];
        handle.getLocationInWindow(at);
        list.getLocationInWindow(listAt);
        float x = at[0] - listAt[0] + handle.getWidth() / 2f, y = at[1] - listAt[1] + handle.getHeight() / 2f;
        // dp becomes pixels through the display density; at density 2, 70 dp is 140 px, so each of
        // the ten moves adds 14 px.
        float dy = dp * list.getResources().getDisplayMetrics().density;
        long start = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 16 ms apart, with the looper advanced after each, give the list's drag
        // handling a gradual motion rather than a jump.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // The finger lifts at the full distance, 200 ms after it was put down.
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
