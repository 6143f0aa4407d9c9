/*
 * Two public-zone start-up checks. The first opens the zone through PublicZoneSupport and checks
 * the five titles in the navigation bar. It then finds the projects and events fragments and
 * checks that tapping tabs swaps which one is visible, and that the login tab starts
 * NewRegistrationActivity. The second spoils the stored bootstrap, builds the activity directly,
 * and expects the error layout after exactly one bootstrap request.
 */
package ru.talneren.superdom.publiczone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.presentation.activity.NewRegistrationActivity;
import ru.talneren.superdom.presentation.activity.PublicZoneActivity;
import ru.talneren.superdom.presentation.fragment.publiczone.EventsFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.ProjectsFragment;

/** J1: the launcher opens the public zone; the bootstrap's tabs appear; tabs switch; the login tab opens sign-in. */
@RunWith(RobolectricTestRunner.class)
public class J01EnterPublicZoneTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void bootstrapTabsShowAndSwitch() throws Exception {
        host = AppHost.start();
        Activity pz = PublicZoneSupport.openPublicZone(host, false);
        for (String title : new String[] {"Проекты", "События", "Избранное", "Профиль", "Войти"}) {
            // The search is limited to the navigation view so that the same words elsewhere do not
            // count; the title doubles as the failure message.
            assertTrue(title, PublicZoneSupport.find(pz.findViewById(ru.talneren.superdom.R.id.navigation), title) != null);
        }
        // Both fragments are fetched before any switch, and the same instances are checked
        // afterwards, so switching tabs must toggle visibility rather than replace them.
        Fragment projects = fragment(pz, ProjectsFragment.class), events = fragment(pz, EventsFragment.class);
        assertTrue(projects.isVisible());
        assertFalse(events.isVisible());

        PublicZoneSupport.tab(host, pz, "События");
        assertTrue(events.isVisible());
        assertFalse(projects.isVisible());

        PublicZoneSupport.tab(host, pz, "Войти");
        PublicZoneSupport.awaitStarted(host, pz, NewRegistrationActivity.class);
    }

    @Test
    public void failedBootstrapShowsTheErrorStateInsteadOfAskingAgain() throws Exception {
        host = AppHost.start();
        // The bootstrap's items become a plain string, which the activity's bootstrap load cannot
        // use.
        host.server.store().doc("bootstrap").addProperty("items", "none");
        // Built directly with an empty data extra, bypassing the launcher that openPublicZone goes
        // through.
        Intent intent = new Intent(MyApplication.getInstance(), PublicZoneActivity.class).putExtra("data", "");
        Activity pz = Robolectric.buildActivity(PublicZoneActivity.class, intent).setup().get();
        assertTrue(host.idleUntil(() -> pz.findViewById(R.id.errorLayout).isShown()));
        // A count of exactly one bootstrap GET means the error state was shown without the request
        // being repeated.
        assertEquals(1, host.server.requestLog().stream().filter(r -> r.startsWith("GET showcase/bootstrap")).count());
    }

    /**
     * Returns the first fragment that is an instance of type, so a subclass also matches; it
     * throws AssertionError if none is found.
     */
    private static Fragment fragment(Activity a, Class<?> type) {
        for (Fragment f : ((AppCompatActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
