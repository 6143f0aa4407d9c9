/*
 * Drives the house-info and company-info screens in Robolectric against an AppHost that is started
 * before and stopped after each test, then checks the texts they render, the requests the server
 * logs and the intents they start. openHouse signs a user in with a server-issued token and stores
 * place 101 and building 11 before the activity is built, so the house screen's request carries
 * those ids. The house tests wait for the content view before reading anything from it. The
 * documents part follows the documents card into DocumentsActivity, then checks that the
 * downloaded file lands in the cache directory and is opened with a view intent.
 */
package ru.talneren.superdom.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.presentation.activity.AboutCompanyActivity;
import ru.talneren.superdom.presentation.activity.ContactsActivity;
import ru.talneren.superdom.presentation.activity.CurrentBuildingActivity;
import ru.talneren.superdom.presentation.activity.DocumentsActivity;

/** J21 about the house (LK info card) with its documents, and J22 about the company (public zone logo card). */
@RunWith(RobolectricTestRunner.class)
public class HouseAndCompanyTest {
    /**
     * Holds the backend and helpers for the current test; startBackend replaces it and stop shuts
     * it down, so no server outlives a test.
     */
    private AppHost host;

    @Before
    public void startBackend() throws Exception {
        host = AppHost.start();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void aboutTheHouse() throws Exception {
        CurrentBuildingActivity activity = openHouse().get();
        // Texts are read only once the content view is shown, so the assertions below see the
        // loaded page rather than its initial state.
        assertTrue(host.idleUntil(() -> activity.findViewById(R.id.content).isShown()));

        List<String> texts = AppHost.texts(activity.getWindow().getDecorView());
        assertTrue(texts.contains("О доме"));
        assertTrue(texts.contains("Монолитный дом 2021 года"));
        assertTrue(texts.contains("Ольга Иванова"));
        assertTrue(texts.contains("Главный инженер"));
        assertTrue(texts.contains("Год постройки"));
        assertTrue(texts.contains("Документы"));
        // The logged request must carry the place and building ids that openHouse stored on the
        // user.
        assertTrue(host.server.requestLog().contains("GET currentbuilding?placeId=101&buildingId=11"));

        ViewGroup cards = activity.findViewById(R.id.cardsList);
        // The first card opens the contacts screen, and the prefix extra "currentbuilding" ties
        // that screen to this house.
        cards.getChildAt(0).findViewById(R.id.card).performClick();
        Intent contacts = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactsActivity.class.getName(), contacts.getComponent().getClassName());
        assertEquals("currentbuilding", contacts.getStringExtra("prefix"));

        // The documents card lists the house's documents; a tap downloads one (the loading bar meanwhile) and opens it.
        cards.getChildAt(1).findViewById(R.id.card).performClick();
        // PersonalAreaTabs.next takes the intent the house screen started, start launches it, and
        // the launched activity must be the documents screen.
        Activity documents = PersonalAreaTabs.start(PersonalAreaTabs.next(host, activity));
        assertTrue(documents instanceof DocumentsActivity);
        PersonalAreaTabs.click(host, documents.getWindow().getDecorView(), "Протокол общего собрания");
        assertTrue(AppHost.texts(documents.getWindow().getDecorView()).contains("Договор управления"));
        // Right after the tap the loading bar must be shown, and once the file has opened it must
        // be hidden again, so the two checks bracket the download.
        assertTrue(documents.findViewById(R.id.loadingDocumentProgressBar).isShown());
        // A one-element array lets the lambda store the intent it finds, since a local variable
        // captured by a lambda must be effectively final.
        Intent[] open = new Intent[1];
        assertTrue(host.idleUntil(() -> (open[0] = shadowOf(documents.getApplication()).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, open[0].getAction());
        assertTrue(open[0].getData().toString().endsWith("protocol-2024.txt"));
        // The downloaded bytes must sit under documents/ in the cache directory with the file's
        // own name, and they are decoded as UTF-8 before the comparison.
        assertTrue(new String(Files.readAllBytes(new File(documents.getCacheDir(), "documents/protocol-2024.txt").toPath()),
                StandardCharsets.UTF_8).startsWith("Протокол общего собрания собственников"));
        assertTrue(!documents.findViewById(R.id.loadingDocumentProgressBar).isShown());
    }

    @Test
    public void aboutTheHouseShowsItsStaffAgainAfterARotation() throws Exception {
        ActivityController<CurrentBuildingActivity> controller = openHouse();
        assertTrue(host.idleUntil(() -> controller.get().findViewById(R.id.content).isShown()));
        // Records the number of staff rows before recreation, so the count after it shows that a
        // rotation neither drops nor duplicates the list.
        int shown = ((ViewGroup) controller.get().findViewById(R.id.staffList)).getChildCount();

        // recreate rebuilds the activity as a configuration change would; controller.get() then
        // returns the new instance, which is why it is called again below.
        controller.recreate();
        assertTrue(host.idleUntil(() -> controller.get().findViewById(R.id.content).isShown()));
        ViewGroup staff = controller.get().findViewById(R.id.staffList);
        assertEquals(shown, staff.getChildCount());
        assertTrue(AppHost.texts(staff).contains("Ольга Иванова"));
    }

    /** The «О доме» page of the signed-in customer's place and building. */
    private ActivityController<CurrentBuildingActivity> openHouse() throws Exception {
        // The user is given a token that the test server issued for this phone, so the screen's
        // requests are made as a signed-in customer.
        User user = new User();
        user.createUser("1", host.server.issueToken("+79000000001"));
        user.setCurrentPlace("101");
        user.setCurrentBuilding("11");
        Intent intent = new Intent(MyApplication.getInstance(), CurrentBuildingActivity.class).putExtra("title", "О доме");
        // setup() takes the activity through create, start and resume, so its loading has begun
        // before the caller waits on it.
        return Robolectric.buildActivity(CurrentBuildingActivity.class, intent).setup();
    }

    @Test
    public void aboutTheCompany() throws Exception {
        Intent intent = new Intent(MyApplication.getInstance(), AboutCompanyActivity.class);
        AboutCompanyActivity activity = Robolectric.buildActivity(AboutCompanyActivity.class, intent).setup().get();
        assertTrue(host.idleUntil(() -> activity.findViewById(R.id.contentLayout).isShown()));

        List<String> texts = AppHost.texts(activity.getWindow().getDecorView());
        assertTrue(texts.contains("Талнерен Девелопмент"));
        assertTrue(texts.contains("Строим жилые комплексы в Москве и Санкт-Петербурге с 2005 года."));
        assertTrue(texts.contains("Сдано домов"));
        assertTrue(texts.contains("42"));

        View phone = activity.findViewById(R.id.phoneButton);
        assertTrue(phone.isShown());
        phone.performClick();
        // The phone button opens a list dialog, and the item at index 1 is the one expected to
        // start a dial intent.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Every non-digit is stripped before the comparison, so spaces, dashes or a tel: prefix in
        // the URI do not affect the check.
        assertTrue(dial.getData().toString().replaceAll("\\D", "").endsWith("78120000000"));
    }
}
