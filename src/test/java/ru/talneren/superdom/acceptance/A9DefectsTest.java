/*
 * Records two defects for acceptance 101 on the test server: one in status 1 and one in status 2
 * that has one image. The test then opens the defects screen from a push and taps the "Устранён"
 * status chip. It checks that only the status-2 defect stays listed, then taps its photo button
 * and waits for a visible DefectPhotosFragment. `has` searches the activity's fragments and every
 * nested child manager for that fragment.
 */
package ru.talneren.superdom.acceptance;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.DefectPhotosFragment;

/** A9: push "acceptance_defects" lists the defects; a status chip filters them; "Фото" opens the defect's photos. */
@RunWith(RobolectricTestRunner.class)
public class A9DefectsTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void defectsByStatusAndPhotos() throws Exception {
        host = AppHost.start();
        AcceptanceSupport.addDefect(host, "Трещина", 1, "Выявлен");
        // Adds one image URL under the server's uploads address to the returned defect; the later
        // "Фото (1)" button is expected to count this one image.
        AcceptanceSupport.addDefect(host, "Скол", 2, "Устранён").getAsJsonArray("images")
                .add(host.server.uploadsUrl() + "skol.jpg");
        Activity pz = AcceptanceSupport.openFromPush(host, "acceptance_defects", 101);
        AcceptanceSupport.assertShows(host, pz, "Недочёты");
        AcceptanceSupport.assertShows(host, pz, "Трещина");
        View root = pz.getWindow().getDecorView();
        // `shownById` keeps the last shown match in the tree, so this is the chip list of the
        // front screen.
        View chips = AcceptanceSupport.shownById(root, R.id.statusesRv);
        // The chip may appear after the list text, so the test polls for it before clicking.
        assertTrue(host.idleUntil(() -> AcceptanceSupport.find(chips, "Устранён") != null));
        AcceptanceSupport.click(AcceptanceSupport.find(chips, "Устранён"));

        AcceptanceSupport.assertShows(host, pz, "Скол");
        // After filtering by status 2, the status-1 defect "Трещина" must leave the shown views.
        assertTrue(host.idleUntil(() -> AcceptanceSupport.find(root, "Трещина") == null));
        AcceptanceSupport.clickText(host, pz, "Фото (1)");
        assertTrue(host.idleUntil(() -> has(((FragmentActivity) pz).getSupportFragmentManager())));
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.contains("showcase/offers/101/acceptance/defects")));
    }

    /**
     * Java reads the condition as (photos fragment and visible) or any match deeper down, so one
     * level may return true because of a descendant even when its own fragment is not a match.
     */
    private static boolean has(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DefectPhotosFragment && f.isVisible() || has(f.getChildFragmentManager())) {
                return true;
            }
        }
        return false;
    }
}
