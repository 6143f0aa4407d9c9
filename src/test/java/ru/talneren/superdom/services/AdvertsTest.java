/*
 * Two tests drive the adverts board against the seeded server store, comparing screen texts
 * through AppHost.texts. The first test seeds a reach cost of 200 and opens the board from the
 * info tab, where only the current building's adverts may show. It picks the first category and
 * attaches a gallery picture. A send without a title must raise the error dialog; a send with one
 * must store advert 3. It then reopens that advert, edits it into a free one, and checks both the
 * advert screen and the reloaded board. The second test taps an advert push and follows the
 * started intents from main to board to advert.
 */
package ru.talneren.superdom.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.activity.AdvertsActivity;
import ru.talneren.superdom.presentation.activity.MainActivity;

/** I6: the info tab's adverts board; an advert placed (refused without a title, then sent with a photo), opened and edited (made free); an advert push opens its advert. */
@RunWith(RobolectricTestRunner.class)
public class AdvertsTest {
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void advertIsRefusedWithoutTitleThenSentAndEdited() throws Exception {
        host = AppHost.start();
        // The form later shows this seeded cost as «Стоимость размещения: 200 ₽».
        host.server.store().find("advertReachTypes", 1).addProperty("cost", 200);
        MainActivity main = PersonalAreaTabs.open(host);
        PersonalAreaTabs.selectTab(host, main, "Информация");
        PersonalAreaTabs.click(host, main.getWindow().getDecorView(), "Объявления");
        // Built through a controller so that pause().resume() can later make the board reload its
        // list.
        ActivityController<AdvertsActivity> board = Robolectric.buildActivity(AdvertsActivity.class, PersonalAreaTabs.next(host, main)).setup();
        View boardRoot = board.get().getWindow().getDecorView();
        assertTrue(host.idleUntil(() -> AppHost.texts(boardRoot).contains("Детская коляска")));
        assertFalse("another building's advert", AppHost.texts(boardRoot).contains("Велосипед детский"));

        PersonalAreaTabs.click(host, boardRoot, "Разместить объявление");
        AlertDialog categories = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing a category starts the placement form, which the next line creates from the
        // board's started intent.
        shadowOf(categories).clickOnItem(0); // «Продам»
        Activity form = PersonalAreaTabs.start(PersonalAreaTabs.next(host, board.get()));
        assertTrue(host.idleUntil(() -> AppHost.texts(form.getWindow().getDecorView()).contains("Стоимость размещения: 200 ₽")));
        AutoCompleteTextView title = form.findViewById(R.id.editName);
        // The title field's autocomplete adapter must offer exactly three suggestions.
        assertEquals(3, title.getAdapter().getCount());

        RecyclerView photos = form.findViewById(R.id.recyclerView);
        // The photo list starts with a single card, whose click asks for a picture.
        assertTrue(host.idleUntil(() -> photos.getChildCount() == 1));
        photos.getChildAt(0).findViewById(R.id.cardView).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        File picked = new File(form.getCacheDir(), "bike.jpg");
        AppHost.writePicture(picked, Color.GREEN);
        // The pending gallery request is answered with RESULT_OK and the file URI of a green
        // picture written to the cache directory.
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The picked photo becomes a second card, and that card shows its remove button.
        assertTrue(host.idleUntil(() -> photos.getChildCount() == 2 && photos.getChildAt(1).findViewById(R.id.removeButton).isShown()));

        ((EditText) form.findViewById(R.id.editCost)).setText("3000");
        form.findViewById(R.id.sendButton).performClick();
        // Waits for any dialog newer than the category list, which must be the validation error.
        assertTrue(host.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != categories));
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ошибка", shadowOf(refused).getTitle().toString());
        assertEquals("Укажите заголовок", shadowOf(refused).getMessage().toString());
        refused.dismiss();

        title.setText("Детский велосипед");
        form.findViewById(R.id.sendButton).performClick();
        // A successful send finishes the form; the store then holds advert 3 with price 3000 and
        // one image.
        assertTrue(host.idleUntil(form::isFinishing));
        JsonObject sent = host.server.store().find("adverts", 3);
        assertEquals("Детский велосипед", sent.get("title").getAsString());
        assertEquals(3000, sent.get("price").getAsDouble(), 0);
        assertEquals(1, sent.getAsJsonArray("images").size());
        board.pause().resume();
        // The reloaded board shows the new title and the price grouped as «3 000 ₽».
        assertTrue(host.idleUntil(() -> AppHost.texts(boardRoot).contains("Детский велосипед") && AppHost.texts(boardRoot).contains("3 000 ₽")));

        PersonalAreaTabs.click(host, boardRoot, "Детский велосипед");
        Activity advert = PersonalAreaTabs.start(PersonalAreaTabs.next(host, board.get()));
        assertTrue(host.idleUntil(() -> AppHost.texts(advert.getWindow().getDecorView()).contains("Продам · Мой дом")));
        PersonalAreaTabs.click(host, advert.getWindow().getDecorView(), "Редактировать");
        // The edit intent is kept so its result can be handed back to the advert screen later.
        Intent editing = PersonalAreaTabs.next(host, advert);
        Activity edit = PersonalAreaTabs.start(editing);
        ((EditText) edit.findViewById(R.id.editName)).setText("Велосипед Stels");
        edit.findViewById(R.id.checkbox).performClick(); // now given away: the price goes as 0
        edit.findViewById(R.id.sendButton).performClick();
        assertTrue(host.idleUntil(edit::isFinishing));
        // Editing keeps the single image sent before.
        assertEquals(1, host.server.store().find("adverts", 3).getAsJsonArray("images").size());
        // Robolectric does not deliver the finished edit's result by itself, so RESULT_OK is
        // passed back with the intent that started the edit.
        shadowOf(advert).receiveResult(editing, Activity.RESULT_OK, null);
        assertTrue(host.idleUntil(() -> AppHost.texts(advert.getWindow().getDecorView()).contains("Велосипед Stels")));
        board.pause().resume();
        // A free advert is listed as «Бесплатно» instead of a price.
        assertTrue(host.idleUntil(() -> AppHost.texts(boardRoot).contains("Велосипед Stels") && AppHost.texts(boardRoot).contains("Бесплатно")));
    }

    @Test
    public void advertPushOpensThatAdvert() throws Exception {
        host = AppHost.start();
        MainActivity main = PersonalAreaTabs.open(host);
        // The push targets advert 1 in place 101 of building 11; its intent is picked up from
        // main.
        PersonalAreaTabs.tapPush("targetType", "advert", "targetId", "1", "placeId", "101", "buildingId", "11",
                "title", "Объявление", "body", "Новое объявление в вашем доме");

        // The push leads first to the board, which then starts the advert with advertId "1".
        Activity board = PersonalAreaTabs.start(PersonalAreaTabs.next(host, main));
        Activity advert = PersonalAreaTabs.start(PersonalAreaTabs.next(host, board));
        assertEquals("1", advert.getIntent().getStringExtra("advertId"));
        assertTrue(host.idleUntil(() -> AppHost.texts(advert.getWindow().getDecorView()).contains("Детская коляска")));
    }
}
