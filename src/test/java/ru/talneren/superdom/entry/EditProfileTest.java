/*
 * Checks editing of names started from the profile toolbar menu. The test finds the edit item by
 * its title string and triggers it, then builds EditProfileActivity from the intent the profile
 * started for a result. The editor loads "Иван Петров" from the server, and the first name is
 * saved as "Пётр". The profile is then handed a canceled result and is expected to show "Пётр П."
 * anyway. So the name shown after returning does not depend on the result code.
 */
package ru.talneren.superdom.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.presentation.activity.EditProfileActivity;
import ru.talneren.superdom.presentation.activity.ProfileActivity;

/** J14 edit the names from the profile's menu: loaded from the server, saved back, shown in the profile. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    private AppHost host;

    @After
    public void stopBackend() {
        host.stop();
    }

    @Test
    public void editNamesFromProfileMenuSavesToServer() throws Exception {
        host = AppHost.start();
        MyApplication.getInstance().getUser_2().createUser("1", host.server.issueToken("+79000000001"));
        Activity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(MyApplication.getInstance(), ProfileActivity.class)).setup().get();
        TextView name = profile.findViewById(R.id.name);
        assertTrue(host.idleUntil(() -> name.getText().length() > 0));

        Menu menu = ((Toolbar) profile.findViewById(R.id.toolbar)).getMenu();
        MenuItem edit = null;
        for (int i = 0; i < menu.size(); i++) {
            // Matching by title string avoids relying on item order; if several items matched, the
            // last one would be used.
            if (menu.getItem(i).getTitle().toString().equals(profile.getString(R.string.menu_edit_profile))) {
                edit = menu.getItem(i);
            }
        }
        assertNotNull(edit);
        ((MenuBuilder) menu).performItemAction(edit, 0);
        ShadowActivity.IntentForResult started = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(EditProfileActivity.class.getName(), started.intent.getComponent().getClassName());

        // Built from the same intent the profile sent, so the editor receives the same extras.
        Activity editor = Robolectric.buildActivity(EditProfileActivity.class, started.intent).setup().get();
        EditText first = editor.findViewById(R.id.firstNameEditText);
        // Waits until the fields are shown and filled from the server, not just until the view
        // exists.
        assertTrue(host.idleUntil(() -> first.isShown() && first.getText().toString().equals("Иван")));
        assertEquals("Петров", ((EditText) editor.findViewById(R.id.lastNameEditText)).getText().toString());
        first.setText("Пётр");
        // The save button is a compound view; the click goes to its inner cardView.
        editor.findViewById(R.id.saveButton).findViewById(R.id.cardView).performClick();
        assertTrue(host.idleUntil(editor::isFinishing));
        assertEquals("Пётр", host.server.store().find("customers", 1).get("firstName").getAsString());

        // RESULT_CANCELED is delivered on purpose; the profile still refreshes to the first name
        // plus the last-name initial.
        shadowOf(profile).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Пётр П.", name.getText().toString());
    }
}
