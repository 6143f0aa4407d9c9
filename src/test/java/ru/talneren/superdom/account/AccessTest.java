/*
 * Opens the access screen from the "Квартира" tab's "Шлагбаумы и домофоны" entry before each test
 * and waits for its two sections to show. One test reads the gate and intercom list, opens a
 * gate's details dialog and presses its button. It then expects a "Открыто" toast, one stored
 * `accessOpened` record and the `POST access/1/open` request. The other test opens the settings
 * sheet and turns on incoming calls through its switch. It then checks the stored setting and the
 * exact `PUT` request. Two private helpers walk view trees depth-first: one finds a TextView by
 * exact text, the other finds the first CustomButton.
 */
package ru.talneren.superdom.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.activity.UjinAccessActivity;
import ru.talneren.superdom.presentation.dialog.GateDetailsDialog;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

/** J23 barriers, gates and intercoms from the my-place tab (list, open a gate) and J24 the incoming-call setting sheet. */
@RunWith(RobolectricTestRunner.class)
public class AccessTest {
    private AppHost host;
    private UjinAccessActivity activity;

    @Before
    public void openAccess() throws Exception {
        host = AppHost.start();
        activity = (UjinAccessActivity) PersonalAreaTabs.openFromTab(host, "Квартира", "Шлагбаумы и домофоны");
        ViewGroup sections = activity.findViewById(R.id.sectionsContainer);
        // The screen counts as ready only when the container holds exactly two sections and the
        // content layout is shown; any other number of sections times out the setup.
        assertTrue(host.idleUntil(() -> sections.getChildCount() == 2 && activity.findViewById(R.id.contentLayout).isShown()));
    }

    @After
    public void stop() {
        host.stop();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose whole text equals
     * `text`. Unlike a visibility-aware search, it also matches hidden views; it returns null when
     * nothing matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns the first CustomButton met in depth-first child order, or null; in the gate dialog
     * that is taken to be the open button.
     */
    private static View button(View view) {
        if (view instanceof CustomButton) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void listAndOpenGate() throws Exception {
        View sections = activity.findViewById(R.id.sectionsContainer);
        assertTrue(AppHost.texts(sections).contains("Шлагбаумы и ворота"));
        assertTrue(AppHost.texts(sections).contains("Калитка"));
        assertTrue(AppHost.texts(sections).contains("Домофоны"));
        // The intercom entry "Подъезд 2" is polled for, unlike the section titles above, which are
        // checked once.
        assertTrue(host.idleUntil(() -> AppHost.texts(sections).contains("Подъезд 2")));

        // Climbs from the title's TextView to the nearest ancestor with a click listener. If the
        // text is missing, or no ancestor listens, this throws instead of failing an assertion.
        View card = withText(sections, "Шлагбаум, въезд");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        // The dialog is read right after the click, so the card must show it during `performClick`
        // itself.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GateDetailsDialog);
        View root = dialog.getWindow().getDecorView();
        View open = button(root);
        assertTrue(host.idleUntil(open::isShown));
        assertTrue(AppHost.texts(root).contains("Шлагбаум, въезд"));
        // The click goes to the CustomButton's inner `cardView`, which is the view that carries
        // its listener.
        open.findViewById(R.id.cardView).performClick();
        assertTrue(host.idleUntil(() -> "Открыто".equals(ShadowToast.getTextOfLatestToast())));
        // Exactly one record is expected, so a repeated open request would fail the test.
        assertEquals(1, host.server.store().list("accessOpened").size());
        assertTrue(host.server.requestLog().contains("POST access/1/open"));
    }

    @Test
    public void incomingCallSetting() throws Exception {
        activity.findViewById(R.id.accessSettingButton).performClick();
        // The test waits until the latest dialog contains the switch, so an earlier dialog without
        // it does not count as the sheet.
        assertTrue(host.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.inputCallSwitch) != null));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.findViewById(R.id.noSipCard).isShown());

        // Toggling through the switch's `cardView` is expected to send the setting to the server.
        sheet.findViewById(R.id.inputCallSwitch).findViewById(R.id.cardView).performClick();
        assertTrue(host.idleUntil(() -> host.server.store().doc("settings").get("incomingCalls").getAsBoolean()));
        // The request must carry `enabled=true` literally in the logged path.
        assertTrue(host.server.requestLog().contains("PUT sip/incoming-calls?enabled=true"));
    }
}
