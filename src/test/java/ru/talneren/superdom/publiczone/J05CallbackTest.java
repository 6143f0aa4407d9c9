package ru.talneren.superdom.publiczone;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/** J5: the projects list's callback button opens the server's form; sending it stores the request and shows the result. */
@RunWith(RobolectricTestRunner.class)
public class J05CallbackTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void callbackFormIsSent() throws Exception {
        host = AppHost.start();
        AppCompatActivity pz = (AppCompatActivity) PublicZoneSupport.openPublicZone(host, false);
        View call = pz.findViewById(R.id.callButton);
        // The call button is not clicked until it is shown.
        assertTrue(host.idleUntil(call::isShown));
        call.performClick();
        // The sheet's view can exist before the server's form fills it. The «Телефон» label shows
        // the form has rendered.
        assertTrue(host.idleUntil(() -> sheet(pz) != null && PublicZoneSupport.find(sheet(pz), "Телефон") != null));
        List<EditText> fields = new ArrayList<>();
        collect(sheet(pz), fields);
        // Fields are taken by position: the first shown field takes the name and the second the
        // phone. A reordered form breaks these indexes.
        fields.get(0).setText("Иван");
        fields.get(1).setText("+79001234567");
        PublicZoneSupport.clickInside(sheet(pz).findViewById(R.id.sendFormButton));

        // The stored callbacks must include the phone typed above.
        assertTrue(host.idleUntil(() -> host.server.store().list("callbacks").toString().contains("+79001234567")));
        assertTrue(PublicZoneSupport.shows(host, pz, "Заявка принята"));
    }

    /**
     * Null until the bottom sheet is added, and while it has no view.
     */
    private static View sheet(Activity a) {
        Fragment f = ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag("CallbackFormBottomSheetDialog");
        return f == null ? null : f.getView();
    }

    /**
     * Depth first, in child order. Only shown fields are collected, so hidden fields don't shift
     * the indexes used above.
     */
    private static void collect(View v, List<EditText> out) {
        if (v instanceof EditText && v.isShown()) {
            out.add((EditText) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
