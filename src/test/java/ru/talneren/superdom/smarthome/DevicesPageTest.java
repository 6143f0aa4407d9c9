/*
 * The devices page's room chips are used to check the filter, then the kitchen light's card is
 * followed to its page and switched on there. The card's title and progress views are taken before
 * the click, so the same views show the state while the request is pending and after it completes.
 * The request is held back by taking the server's lock, and the last check reads the stored
 * device.
 */
package ru.talneren.superdom.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.presentation.activity.SmarthomeActivity;
import ru.talneren.superdom.presentation.fragment.smarthome.DeviceDetailsFragment;
import ru.talneren.superdom.presentation.widget.global.CustomSwitchView;

/** S2 the devices page: a room chip filters the cards, a card opens its device, and a relay switched there shows on its card the progress, then its new state. */
@RunWith(RobolectricTestRunner.class)
public class DevicesPageTest {
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void chipFiltersCardsAndSwitchedRelayShowsOnItsCard() throws Exception {
        host = AppHost.start();
        SmarthomeActivity home = SmarthomeSupport.open(host);
        View root = home.getWindow().getDecorView();
        PersonalAreaTabs.click(host, root, "Спальня");
        PersonalAreaTabs.shown(host, root, "Жалюзи в спальне");
        // While the bedroom chip is on, the kitchen light is filtered out of the cards.
        assertNull(PersonalAreaTabs.find(root, "Свет на кухне"));

        PersonalAreaTabs.click(host, root, "Кухня");
        TextView title = (TextView) PersonalAreaTabs.shown(host, root, "Свет на кухне");
        View card = title;
        while (card.getId() != R.id.card) card = (View) card.getParent();
        View progress = card.findViewById(R.id.progressLayout);
        int offColor = title.getCurrentTextColor();
        card.performClick();
        View page = SmarthomeSupport.page(host, home, DeviceDetailsFragment.class);
        PersonalAreaTabs.shown(host, page, "Включено");
        // The click target is the inner card view of the first CustomSwitchView on the page.
        View onOff = PersonalAreaTabs.firstOfType(page, CustomSwitchView.class).findViewById(R.id.cardView);

        // The stand-in answers only when this block ends: meanwhile the card shows its progress.
        synchronized (host.server) {
            onOff.performClick();
            // Runs the main looper 400 ms ahead so that any fade of the progress has finished
            // before its alpha is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertEquals(1f, progress.getAlpha(), 0.01f);
            // While the request is pending, the title keeps the off color it had before the click.
            assertEquals(offColor, title.getCurrentTextColor());
        }
        // The on color depends on night mode: white when it is on, black otherwise.
        int onColor = MyApplication.getInstance().isNightModeEnabled() ? Color.WHITE : Color.BLACK;
        assertTrue(host.idleUntil(() -> progress.getAlpha() == 0f && title.getCurrentTextColor() == onColor));
        // Device 1 of place 101 is stored as enabled once the held request has gone through.
        assertTrue(host.server.store().find("smarthome/101/devices", 1).get("isEnabled").getAsBoolean());
    }
}
