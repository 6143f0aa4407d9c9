/*
 * Covers the signed-in customer's car list, deleting a car and adding one. The tests reach the
 * list by following the real navigation chain from the personal area through the profile to the
 * cars screen. Robolectric only records started activities, so each step reads the recorded Intent
 * with `getNextStartedActivity` and builds the next activity from it by hand. Results between
 * activities are handed back the same way with `receiveResult`. The test server's store and
 * request log confirm what the screens sent.
 */
package ru.talneren.superdom.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.presentation.activity.CarsActivity;
import ru.talneren.superdom.presentation.activity.CreateCarActivity;
import ru.talneren.superdom.presentation.activity.MainActivity;
import ru.talneren.superdom.presentation.activity.ProfileActivity;

/** J15 my cars (list, delete) and J16 add a car, from the profile's "cars" row as a signed-in customer. */
@RunWith(RobolectricTestRunner.class)
public class CarsTest {
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = AppHost.start();
        // Customer "1" is signed in before each test;
        // `anotherCustomerHasItsOwnPlacesAndNoCarsOfOthers` adds customer "2" on top of this.
        new User().createUser("1", host.server.issueToken("+79000000001"));
    }

    @After
    public void stop() {
        host.stop();
    }

    /** The personal area loads the customer's places (the first allows cars); its header's avatar opens the profile, whose cars row opens the list. */
    private CarsActivity openCars() throws Exception {
        // Set before MainActivity is built, so the flag is already in place when the personal area
        // starts.
        MyApplication.getInstance().setSelectPlaceAlertShowed(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getActivityIntent(MyApplication.getInstance(), "", "", "", true)).setup().get();
        // The avatar lives in the current fragment's view, so both must exist before the click.
        assertTrue(host.idleUntil(() -> main.getCurrentFragment() != null && main.getCurrentFragment().getView() != null));
        main.getCurrentFragment().getView().findViewById(R.id.avatar).performClick();
        // The started Intent is read right after the click, so the profile must be started
        // synchronously by the avatar's listener.
        Intent toProfile = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), toProfile.getComponent().getClassName());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, toProfile).setup().get();
        View carsRow = profile.findViewById(R.id.carsLayout);
        assertTrue(host.idleUntil(carsRow::isShown));
        carsRow.performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(CarsActivity.class.getName(), intent.getComponent().getClassName());
        CarsActivity activity = Robolectric.buildActivity(CarsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Reads as (adapter set and at least one row) or placeholder shown, so the wait ends both
        // for a customer with cars and for one without.
        assertTrue(host.idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0 || activity.findViewById(R.id.placeholderLayout).isShown()));
        return activity;
    }

    @Test
    public void listAndDeleteCar() throws Exception {
        CarsActivity activity = openCars();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(AppHost.texts(list).contains("Kia Rio"));
        assertTrue(AppHost.texts(list).contains("А123ВС777"));

        // A long click on the first row opens an item menu. Item 0 leads to a confirmation dialog,
        // and its positive button sends the delete.
        list.getChildAt(0).findViewById(R.id.layout).performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(menu).clickOnItem(0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The adapter count reaching zero is the signal that the delete response has been applied.
        assertTrue(host.idleUntil(() -> list.getAdapter().getItemCount() == 0));
        assertTrue(host.server.requestLog().contains("DELETE cars/1"));
        assertEquals(0, host.server.store().list("cars").size());
        // With the last car gone, the empty-state placeholder must replace the list.
        assertTrue(activity.findViewById(R.id.placeholderLayout).isShown());
    }

    @Test
    public void anotherCustomerHasItsOwnPlacesAndNoCarsOfOthers() throws Exception {
        // Creates user "2" after the @Before user "1". The assertions expect the app to then use
        // customer 2's place 103 and to show none of customer 1's cars.
        new User().createUser("2", host.server.issueToken("+79000000002"));
        CarsActivity activity = openCars();
        assertEquals("103", new User().getCurrentPlace());
        assertTrue(activity.findViewById(R.id.placeholderLayout).isShown());
        assertFalse(AppHost.texts(activity.getWindow().getDecorView()).contains("Kia Rio"));
    }

    @Test
    public void addCar() throws Exception {
        CarsActivity cars = openCars();
        cars.findViewById(R.id.addButton).performClick();
        Intent started = shadowOf(cars).getNextStartedActivity();
        assertEquals(CreateCarActivity.class.getName(), started.getComponent().getClassName());

        CreateCarActivity create = Robolectric.buildActivity(CreateCarActivity.class, started).setup().get();
        // The form is filled only after the save button shows, as the screen may still be loading.
        assertTrue(host.idleUntil(() -> create.findViewById(R.id.saveButton).isShown()));
        ((EditText) create.findViewById(R.id.carModelEditText)).setText("Lada Vesta");
        ((EditText) create.findViewById(R.id.regNumberEditText)).setText("В456ОР199");
        create.findViewById(R.id.saveButton).performClick();
        assertTrue(host.idleUntil(create::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        // The new car is expected under id 2, next to the seeded car 1.
        assertEquals("Lada Vesta", host.server.store().find("cars", 2).get("carModel").getAsString());
        // The test never picks a car type, yet type 1 is expected, so the form must submit 1 when
        // nothing is chosen.
        assertEquals("1", host.server.store().find("cars", 2).get("carTypeId").getAsString());

        // Robolectric does not route results back by itself. Delivering RESULT_OK here is what
        // makes the list reload, and two items are then expected: the seeded car plus the new one.
        shadowOf(cars).receiveResult(started, Activity.RESULT_OK, null);
        RecyclerView list = cars.findViewById(R.id.recyclerView);
        assertTrue(host.idleUntil(() -> list.getAdapter().getItemCount() == 2));
    }
}
