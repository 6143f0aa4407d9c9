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

/** J13: "save search" on the offers list opens the editor; a name saves the search on the server. */
@RunWith(RobolectricTestRunner.class)
public class J13SavedSearchTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void saveSearchFromOffersList() throws Exception {
        host = AppHost.start();
        AppCompatActivity offers = (AppCompatActivity) PublicZoneSupport.openOffers(host);
        assertTrue(PublicZoneSupport.shows(host, offers, "1-комн. квартира, 38,5 м²"));

        PublicZoneSupport.clickInside(offers.findViewById(R.id.saveSearchButton));
        assertTrue(host.idleUntil(() -> editor(offers) != null && editor(offers).getView() != null));
        View sheet = editor(offers).getView();
        EditText name = sheet.findViewById(R.id.searchNameEditText);
        assertTrue(host.idleUntil(name::isShown));
        name.setText("Квартиры в Северном");
        PublicZoneSupport.clickInside(sheet.findViewById(R.id.saveSearchButton));

        assertTrue(host.idleUntil(() -> host.server.store().list("savedSearches").toString().contains("Квартиры в Северном")));
        assertTrue(host.server.requestLog().contains("POST construction/filter-favorites"));
    }

    private static Fragment editor(Activity a) {
        return ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag("SearchSavedEditorBottomSheetDialog");
    }
}
