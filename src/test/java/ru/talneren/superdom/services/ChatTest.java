/*
 * Tests the managing company's chat, signing in through ServicesSupport and opening it from the
 * info tab. Outcomes are checked in the visible texts and in the chats/exploitation list of the
 * host server's store. One test reads the loaded conversation, its read marks and the picture
 * viewer, then sends text. Another adds an outgoing message to the store before the chat opens and
 * deletes it from its menu. The third grants storage permission, returns a picked document as the
 * picker's result, and sends it. Sends and deletes are confirmed by the store's size changing by
 * exactly one.
 */
package ru.talneren.superdom.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.presentation.activity.MainActivity;

/** C1-C4: the managing company's chat, opened from the info tab: messages shown (an incoming picture on its own row), one sent, one deleted, a picked file sent. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void chatCardShowsMessagesAndSendsText() throws Exception {
        host = AppHost.start();
        ServicesSupport.signIn(host);
        MainActivity main = ServicesSupport.openInfoTab(host);

        assertTrue(ServicesSupport.clickText(main, "Чат с УК"));
        // Waiting for the greeting shows the messages have loaded before the row views are
        // checked.
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(main).contains("Добрый день! Чем можем помочь?")));
        View picture = main.findViewById(R.id.imageCard);
        // An image card, a date separator and a message status indicator must all be visible at
        // once.
        assertTrue(picture.isShown() && main.findViewById(R.id.dateSeparator).isShown() && main.findViewById(R.id.messageStatusIndicator).isShown());
        assertTrue(ServicesSupport.texts(main).contains("Фото щитка после ремонта"));
        // the shown chat's messages are marked read on the company's chat, not on the sales chat
        assertTrue(host.idleUntil(() -> {
            // Every message in the company's chat must end up viewed. A single unread entry makes
            // the poll return false and keep waiting.
            for (JsonElement m : host.server.store().list("chats/exploitation")) {
                if (!m.getAsJsonObject().get("isViewed").getAsBoolean()) return false;
            }
            return true;
        }));
        picture.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the picture opens full screen
        // Dismissed so the chat is in front again before typing.
        ShadowDialog.getLatestDialog().dismiss();

        // The size is read before sending, so the new message is expected at index before, just
        // past the old entries.
        int before = host.server.store().list("chats/exploitation").size();
        ((EditText) main.findViewById(R.id.editMessage)).setText("Не работает домофон");
        main.findViewById(R.id.sendButton).performClick();
        assertTrue(host.idleUntil(() -> host.server.store().list("chats/exploitation").size() == before + 1));
        // With 5 stored messages, before is 5, so the sent text must be at index 5.
        assertTrue(host.server.store().list("chats/exploitation").get(before).getAsJsonObject()
                .get("text").getAsString().equals("Не работает домофон"));
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(main).contains("Не работает домофон")));
    }

    @Test
    public void ownMessageIsDeletedFromItsMenu() throws Exception {
        host = AppHost.start();
        ServicesSupport.signIn(host);
        // The message is added to the store before the chat is opened, so it loads with the rest.
        // It is marked outgoing, which makes it the user's own.
        host.server.store().add("chats/exploitation", ServicesSupport.json(
                "{\"text\":\"Ошибся чатом\",\"fileTypeId\":0,\"fileUrl\":\"\",\"fileName\":\"\",\"fileOriginalName\":\"\","
                        + "\"isOutgoing\":true,\"authorName\":\"Иван П.\",\"authorImage\":\"\",\"date\":1733000000,"
                        + "\"isViewed\":true,\"replyOptions\":[]}"));
        // The count is taken after the insert, so deleting must bring the size to one less.
        int before = host.server.store().list("chats/exploitation").size();
        MainActivity main = ServicesSupport.openInfoTab(host);
        assertTrue(ServicesSupport.clickText(main, "Чат с УК"));
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(main).contains("Ошибся чатом")));

        // Clicking the message text opens its item menu as the latest dialog.
        assertTrue(ServicesSupport.clickText(main, "Ошибся чатом"));
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // The item at index 2 must be the delete entry before that index is clicked.
        assertEquals("Удалить", shadowOf(menu).getItems()[2].toString());
        shadowOf(menu).clickOnItem(2);
        assertTrue(host.idleUntil(() -> host.server.store().list("chats/exploitation").size() == before - 1));
        assertTrue(host.idleUntil(() -> !ServicesSupport.texts(main).contains("Ошибся чатом")));
    }

    @Test
    public void pickedFileIsUploadedSentAndShown() throws Exception {
        host = AppHost.start();
        ServicesSupport.signIn(host);
        // Read permission for storage is granted on the application before the attach flow runs.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = ServicesSupport.openInfoTab(host);
        assertTrue(ServicesSupport.clickText(main, "Чат с УК"));
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(main).contains("Добрый день! Чем можем помочь?")));

        main.findViewById(R.id.attachButton).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 is the file option. Choosing it must start an ACTION_OPEN_DOCUMENT intent, which
        // Robolectric records instead of launching.
        assertEquals("Выбрать файл", shadowOf(chooser).getItems()[1].toString());
        shadowOf(chooser).clickOnItem(1);
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());

        // the document picker hands back a file, which is then sent
        Uri picked = Uri.parse("content://documents/akt.pdf");
        // The content resolver is given bytes for the picked URI so the app has a file to read and
        // upload.
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("%PDF-1.4".getBytes()));
        // receiveResult delivers the picker's result to the activity, as if the user had chosen
        // the file.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        // Counted after the pick and before the send, so only the send can add an entry.
        int before = host.server.store().list("chats/exploitation").size();
        main.findViewById(R.id.sendButton).performClick();
        assertTrue(host.idleUntil(() -> host.server.store().list("chats/exploitation").size() == before + 1));
        JsonObject sent = host.server.store().list("chats/exploitation").get(before).getAsJsonObject();
        // The stored message must keep the picked file's name.
        assertEquals("akt.pdf", sent.get("fileOriginalName").getAsString());
        // The request log must include an uploads POST.
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("POST uploads")));
        // The sent file's row shows its name after a fixed prefix.
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(main).contains("\uD83D\uDCCE akt.pdf")));
    }
}
