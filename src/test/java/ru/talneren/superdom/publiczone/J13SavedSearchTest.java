/*
 * Drives the offers list through the filter panel and the save-search sheet, using
 * PublicZoneSupport to navigate and find views and AppHost for the app and its server. Each test
 * starts its own host, and tearDown stops it. Results are checked in two places: the visible
 * views, and the savedSearches collection in the host server's store. A save therefore counts only
 * once the store holds it.
 */
package ru.talneren.superdom.publiczone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.activity.ProjectObjectsActivity;

/** J13: the offers list filtered, then "save search": the editor offers the filter's title and the search keeps its criteria. */
@RunWith(RobolectricTestRunner.class)
public class J13SavedSearchTest {
    /**
     * Assigned at the start of each test and read by tearDown to stop that test's host.
     */
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void filteredSearchSavedWithItsCriteria() throws Exception {
        host = AppHost.start();
        AppCompatActivity offers = (AppCompatActivity) PublicZoneSupport.openOffers(host);
        // The unfiltered list must first show the one-room offer, so its later absence proves the
        // filter was applied.
        assertTrue(PublicZoneSupport.shows(host, offers, "1-комн. квартира, 38,5 м²"));

        // Opening the filters fills navFragmentContainer. Waiting for the "3+" option shows that
        // the room choices have rendered before one is clicked.
        offers.findViewById(R.id.filtersButtonContainer).performClick();
        View filters = offers.findViewById(R.id.navFragmentContainer);
        assertTrue(host.idleUntil(() -> PublicZoneSupport.find(filters, "3+") != null));
        // find tries an exact match first, so "2" picks the option labelled exactly 2 and not "3+"
        // or some longer text that contains a 2. click then climbs to the nearest parent that has
        // a listener.
        PublicZoneSupport.click(PublicZoneSupport.find(filters, "2"));
        TextView result = offers.findViewById(R.id.resultButtonTxt);
        // The result button's label carries the match count. Waiting for it to read one result
        // confirms the filter was counted before it is applied.
        assertTrue(host.idleUntil(() -> "Показать 1".equals(result.getText().toString())));
        PublicZoneSupport.click(result);
        // Waiting for the one-room row to vanish shows that the list was reloaded with the filter.
        // Only then must the two-room row appear.
        assertTrue(host.idleUntil(() -> PublicZoneSupport.find(offers.getWindow().getDecorView(), "1-комн. квартира, 38,5 м²") == null));
        assertTrue(PublicZoneSupport.shows(host, offers, "2-комн. квартира, 56,2 м²"));

        // clickInside is used because the save button passes its listener to a descendant view.
        PublicZoneSupport.clickInside(offers.findViewById(R.id.saveSearchButton));
        // The editor is a fragment found by its tag. Both the fragment and its view must exist
        // before the sheet's fields are read.
        assertTrue(host.idleUntil(() -> editor(offers) != null && editor(offers).getView() != null));
        View sheet = editor(offers).getView();
        EditText name = sheet.findViewById(R.id.searchNameEditText);
        assertTrue(host.idleUntil(name::isShown));
        // The suggested title is built from the active filter, here the rooms criterion with the
        // value 2.
        assertEquals("Комнат: 2", name.getText().toString());
        // The lookup is scoped to the sheet's view because the activity has a button with the same
        // saveSearchButton id.
        PublicZoneSupport.clickInside(sheet.findViewById(R.id.saveSearchButton));

        // Saving is asynchronous, so the test polls the store's serialized list until the title
        // appears.
        assertTrue(host.idleUntil(() -> host.server.store().list("savedSearches").toString().contains("Комнат: 2")));
        JsonObject saved = null;
        // If several saved searches share this title, the last matching one is kept.
        for (JsonElement e : host.server.store().list("savedSearches")) {
            if (e.getAsJsonObject().get("title").getAsString().equals("Комнат: 2")) saved = e.getAsJsonObject();
        }
        // The query string holds just the rooms criterion chosen above, and formData must also
        // mention rooms.
        assertEquals("rooms=2", saved.get("query").getAsString());
        assertTrue(saved.get("formData").toString().contains("\"rooms\""));
        // Saving must leave the list filtered, still without the one-room offer.
        assertNull(PublicZoneSupport.find(offers.getWindow().getDecorView(), "1-комн. квартира, 38,5 м²"));
    }

    /** The editor open at a rotation comes back and still saves the search. */
    @Test
    public void editorOpenAtARotationStillSaves() throws Exception {
        host = AppHost.start();
        // The controller is kept, not just the activity, so the test can recreate the activity as
        // a rotation would.
        ActivityController<ProjectObjectsActivity> offers = PublicZoneSupport.offersController(host, false);
        assertTrue(PublicZoneSupport.shows(host, offers.get(), "1-комн. квартира, 38,5 м²"));
        // No filter is set here, so the editor is opened over the unfiltered list.
        PublicZoneSupport.clickInside(offers.get().findViewById(R.id.saveSearchButton));
        assertTrue(host.idleUntil(() -> editor(offers.get()) != null && editor(offers.get()).getView() != null));

        // The count is read before recreation, so a save from the restored sheet shows up as
        // exactly one more entry.
        int before = host.server.store().list("savedSearches").size();
        // recreate rebuilds the activity, and offers.get() then returns the new instance. That is
        // why every later lookup calls get() again instead of keeping the old activity.
        offers.recreate();
        // The restored editor is looked up by the same tag in the new activity's fragment manager.
        assertTrue(host.idleUntil(() -> editor(offers.get()) != null && editor(offers.get()).getView() != null));
        View sheet = editor(offers.get()).getView();
        EditText name = sheet.findViewById(R.id.searchNameEditText);
        assertTrue(host.idleUntil(name::isShown));
        // A typed title replaces the suggestion. Only the count of saved searches is checked, not
        // the title.
        name.setText("Все квартиры");
        PublicZoneSupport.clickInside(sheet.findViewById(R.id.saveSearchButton));
        assertTrue(host.idleUntil(() -> host.server.store().list("savedSearches").size() == before + 1));
    }

    /**
     * Finds the save-search sheet by its fragment tag. Returns null until that fragment has been
     * added.
     */
    private static Fragment editor(Activity a) {
        return ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag("SearchSavedEditorBottomSheetDialog");
    }
}
