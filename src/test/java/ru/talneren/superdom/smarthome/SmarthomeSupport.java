package ru.talneren.superdom.smarthome;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.stream.Collectors;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.presentation.activity.MainActivity;
import ru.talneren.superdom.presentation.activity.SmarthomeActivity;
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment;

/** The smart home as a signed-in customer reaches it: the personal area from the launcher, then a "smartHomeAlert" push tapped. */
final class SmarthomeSupport {
    private SmarthomeSupport() {
    }

    static SmarthomeActivity open(AppHost host) throws Exception {
        MainActivity main = PersonalAreaTabs.open(host);
        // A "smartHomeAlert" push for place 101 and building 11 is the way into the smart home.
        PersonalAreaTabs.tapPush("targetType", "smartHomeAlert", "targetId", "1", "placeId", "101", "buildingId", "11",
                "title", "Умный дом", "body", "Сработал датчик климата");
        Activity home = PersonalAreaTabs.start(PersonalAreaTabs.next(host, main));
        // Fails with the name of the screen the push opened instead.
        if (!(home instanceof SmarthomeActivity)) throw new AssertionError("the push opened " + home.getClass().getSimpleName());
        // Waits until the device cards have loaded.
        PersonalAreaTabs.shown(host, home.getWindow().getDecorView(), "Свет на кухне");
        return (SmarthomeActivity) home;
    }

    /** The page in front: the one a tab opened last (or a page that one opened over itself), or else the shown tab. */
    static View page(AppHost host, SmarthomeActivity home, Class<? extends Fragment> type) throws InterruptedException {
        // Also waits through navigation: the page in front must be of the asked type and have its
        // view.
        if (!host.idleUntil(() -> front(home) != null && type.isInstance(front(home)) && front(home).getView() != null)) {
            throw new AssertionError("no " + type.getSimpleName() + " in front");
        }
        return front(home).getView();
    }

    private static Fragment front(SmarthomeActivity home) {
        return front(home.getSupportFragmentManager());
    }

    /** The last shown page of the manager, or the page in front of it that it opened over itself. */
    private static Fragment front(FragmentManager manager) {
        // Only visible smart-home pages count; the last one in the manager's list is taken as the
        // front page.
        List<Fragment> shown = manager.getFragments().stream()
                .filter(f -> f instanceof BaseSmartHomeFragment && !f.isHidden()).collect(Collectors.toList());
        if (shown.isEmpty()) return null;
        Fragment last = shown.get(shown.size() - 1);
        // A page may open another page over itself in its own child manager; the innermost one is
        // the page in front.
        Fragment inner = front(last.getChildFragmentManager());
        return inner != null ? inner : last;
    }
}
