/*
 * Drives the guest's favourites tab: first the favourite flats, then the saved searches behind the
 * search button, then a rename through the editor bottom sheet. The sheet is found by its fragment
 * tag in the activity's support FragmentManager. The test waits for both the fragment and its view
 * before touching fields, and for the name field to fill before editing it. The final checks
 * compare the list with the PATCH the server logged.
 */
package ru.talneren.superdom.publiczone;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/** J14: the favourites tab lists the favourite flats and the saved searches; a renamed search shows its new name. */
@RunWith(RobolectricTestRunner.class)
public class J14FavouritesTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void favouriteFlatsThenSavedSearchRenamed() throws Exception {
        host = AppHost.start();
        Activity pz = PublicZoneSupport.openPublicZone(host, false);
        PublicZoneSupport.tab(host, pz, "Избранное");
        assertTrue(PublicZoneSupport.shows(host, pz, "2-комн. квартира, 56,2 м²"));
        assertTrue(host.server.requestLog().contains("GET publiczone/favorites"));

        // clickInside is used because the search button hands its click listener to a descendant
        // view.
        PublicZoneSupport.clickInside(pz.findViewById(R.id.searchButton));
        assertTrue(PublicZoneSupport.shows(host, pz, "Двушки до 11 млн"));
        assertTrue(host.server.requestLog().contains("GET construction/filter-favorites"));

        // The pencil character ✎ is the row's edit action, and it is looked for only within the
        // search list.
        PublicZoneSupport.click(PublicZoneSupport.find(pz.findViewById(R.id.searchList), "\u270E"));
        assertTrue(host.idleUntil(() -> editor(pz) != null && editor(pz).getView() != null));
        View sheet = editor(pz).getView();
        EditText name = sheet.findViewById(R.id.searchNameEditText);
        // The test waits for the loaded name first, so that this load cannot later replace the
        // text typed below.
        assertTrue(host.idleUntil(() -> name.getText().toString().equals("Двушки до 11 млн")));
        name.setText("Двушки в Северном");
        PublicZoneSupport.clickInside(sheet.findViewById(R.id.saveSearchButton));

        // The list must redraw with the new name, and the old name must then be gone.
        assertTrue(host.idleUntil(() -> PublicZoneSupport.find(pz.findViewById(R.id.searchList), "Двушки в Северном") != null));
        assertTrue(PublicZoneSupport.find(pz.findViewById(R.id.searchList), "Двушки до 11 млн") == null);
        // The rename reaches the server as a PATCH on a saved search's path; the id after the
        // slash is not checked.
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("PATCH construction/filter-favorites/")));
    }

    /**
     * Returns null until a fragment with this tag has been added; the cast assumes the public zone
     * is an AppCompatActivity.
     */
    private static Fragment editor(Activity a) {
        return ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag("SearchSavedEditorBottomSheetDialog");
    }
}
