/*
 * Signs customer 1 in with place 101 and building 11, which the people request is expected to
 * carry as query parameters. `openPeople` reaches the list through the "Квартира" tab and waits
 * for its first rows. One test checks the listed people and that tapping a row starts the person's
 * card with `customerId` "2". Another adds a person through the form, confirms the ready dialog
 * and follows the share chooser. It checks the stored record and that the list refreshes. The last
 * builds a person's card directly, changes the payment day to 25 through the picker sheet and
 * removes that person. Activity hand-offs are read from Robolectric's recorded Intents and
 * finished with `receiveResult`.
 */
package ru.talneren.superdom.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.presentation.activity.CreateCustomerActivity;
import ru.talneren.superdom.presentation.activity.CustomerActivity;
import ru.talneren.superdom.presentation.activity.CustomersActivity;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

/** J18 people of my place (from the my-place tab), J19 add a person and invite, J20 a person's card (view, payment day, remove). */
@RunWith(RobolectricTestRunner.class)
public class PlacePeopleTest {
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = AppHost.start();
        User user = new User();
        user.createUser("1", host.server.issueToken("+79000000001"));
        user.setCurrentPlace("101");
        user.setCurrentBuilding("11");
    }

    @After
    public void stop() {
        host.stop();
    }

    private CustomersActivity openPeople() throws Exception {
        CustomersActivity activity = (CustomersActivity) PersonalAreaTabs.openFromTab(host, "Квартира", "Люди моего помещения");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(host.idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0));
        return activity;
    }

    /**
     * Only the rows currently attached to the RecyclerView are searched, so a person scrolled out
     * of view returns null.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void listPeopleOfPlace() throws Exception {
        CustomersActivity activity = openPeople();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(AppHost.texts(list).contains("Член семьи"));
        assertTrue(AppHost.texts(list).contains("Петрова Мария Ивановна"));
        assertTrue(AppHost.texts(list).contains("Кузнецов Алексей"));
        assertTrue(activity.findViewById(R.id.createButton).isShown());
        // The logged request must carry the place and building ids set in signIn.
        assertTrue(host.server.requestLog().contains("GET currentplace/customers?placeId=101&buildingId=11"));

        rowWith(list, "Кузнецов Алексей").performClick();
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerActivity.class.getName(), card.getComponent().getClassName());
        // The id travels as the string extra "2", not as a number.
        assertEquals("2", card.getStringExtra("customerId"));
    }

    @Test
    public void addPersonAndInvite() throws Exception {
        CustomersActivity people = openPeople();
        people.findViewById(R.id.createButton).performClick();
        Intent started = shadowOf(people).getNextStartedActivity();
        assertEquals(CreateCustomerActivity.class.getName(), started.getComponent().getClassName());

        CreateCustomerActivity create = Robolectric.buildActivity(CreateCustomerActivity.class, started).setup().get();
        assertTrue(host.idleUntil(() -> create.findViewById(R.id.saveButton).isShown()));
        ((EditText) create.findViewById(R.id.editName)).setText("Ольга");
        ((EditText) create.findViewById(R.id.editSurname)).setText("Смирнова");
        ((EditText) create.findViewById(R.id.editPhone)).setText("+7 900 000-00-05");
        create.findViewById(R.id.saveButton).performClick();

        // Waits past any ProgressDialog, so the next lines read the dialog that follows it.
        assertTrue(host.idleUntil(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)));
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Готово"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button is expected to start the share chooser, possibly after an idle pass.
        assertTrue(host.idleUntil(() -> shadowOf(create).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(create).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The invite link must end with the new record's id 3.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("invite/3"));

        JsonObject added = host.server.store().find("placeCustomers", 3);
        assertEquals("Ольга", added.get("firstName").getAsString());
        // The phone typed with spaces and a dash is expected stored as "+79000000005".
        assertEquals("+79000000005", added.get("phoneNumber").getAsString());
        assertEquals("1", added.get("placeToCustomerStatusId").getAsString());
        // The share request is polled for, as it may be sent after the chooser has started.
        assertTrue(host.idleUntil(() -> host.server.requestLog().contains("POST currentplace/customers/3/share")));

        // The form must close once the chooser returns, whatever the share outcome.
        shadowOf(create).receiveResult(chooser, Activity.RESULT_OK, null);
        assertTrue(create.isFinishing());
        // RESULT_CANCELED is delivered to the people list, yet the new person is still expected to
        // appear, listed surname first.
        shadowOf(people).receiveResult(started, Activity.RESULT_CANCELED, null);
        RecyclerView list = people.findViewById(R.id.recyclerView);
        assertTrue(host.idleUntil(() -> AppHost.texts(list).contains("Смирнова Ольга")));
    }

    @Test
    public void personCardAndRemove() throws Exception {
        // The card is built straight from its Intent factory, so it does not depend on the list
        // screen.
        Intent intent = CustomerActivity.Companion.getIntent(MyApplication.getInstance(), "2");
        CustomerActivity card = Robolectric.buildActivity(CustomerActivity.class, intent).setup().get();
        assertTrue(host.idleUntil(() -> card.findViewById(R.id.contentLayout).isShown()));
        View root = card.getWindow().getDecorView();
        assertTrue(AppHost.texts(root).contains("Кузнецов Алексей"));
        assertTrue(AppHost.texts(root).contains("+79000000004"));
        assertTrue(AppHost.texts(root).contains("Арендатор с оплатой"));
        // The stored payment day 10 is shown as "10 числа".
        assertTrue(AppHost.texts(root).contains("10 числа"));

        card.findViewById(R.id.paymentDateLayout).performClick();
        ViewGroup sheet = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The picker inside the sheet's content is set to 25; the sheet's first CustomButton then
        // confirms through its `cardView`.
        PersonalAreaTabs.firstOfType(sheet, NumberPicker.class).setValue(25);
        PersonalAreaTabs.firstOfType(sheet, CustomButton.class).findViewById(R.id.cardView).performClick();
        assertTrue(host.idleUntil(() -> AppHost.texts(root).contains("25 числа")));
        // The card text and the stored `paymentDay` must both change to 25.
        assertEquals(25, host.server.store().find("placeCustomers", 2).get("paymentDay").getAsInt());

        card.findViewById(R.id.removeLayout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmed removal must close the card with RESULT_OK.
        assertTrue(host.idleUntil(card::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());
        // Record 1 must remain, so only the person on this card, Кузнецов, is removed from the
        // store.
        assertNotNull(host.server.store().find("placeCustomers", 1));
        assertFalse(host.server.store().list("placeCustomers").toString().contains("Кузнецов"));
    }
}
