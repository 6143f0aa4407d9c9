/*
 * Exercises a deal stage's dynamic form in the public zone. Each test starts a fresh AppHost and
 * opens the buyer-documents stage of the deal in work through the "my places" list. It then fills
 * fields and attaches files by delivering results to the activity's open-document and gallery
 * requests. Picked files are served by Robolectric's content resolver from in-memory streams, and
 * each pick must produce a POST uploads request. The form's current values are read by reflection
 * from DealStagesFragment's private adapter, to tell when an upload's reply has reached the form.
 * After sending, the server's stored dealStages record is checked for completion and for which
 * form field holds the uploaded name.
 */
package ru.talneren.superdom.deals;

import ru.talneren.superdom.mortgage.MortgageSupport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.page.DynamicFormAdapter;
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.DealStagesFragment;

/** D4: a deal's stage opens with its title and step info; its form is filled, files attached (uploaded, shown as cards), one removed, and sent. */
@RunWith(RobolectricTestRunner.class)
public class D4DealStageTest {
    /**
     * Set at the start of each test and stopped in tearDown.
     */
    private AppHost host;

    @After
    public void tearDown() {
        // Both helpers are closed after every test, whichever test ran.
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void stageOpensAndFormIsSent() throws Exception {
        host = AppHost.start();
        Activity pz = openBuyerDocuments();
        assertTrue(MortgageSupport.shows(host, pz, "Загрузите паспорт и СНИЛС"));
        assertTrue(MortgageSupport.shows(host, pz, "Этап 2 из 3"));
        // The stage's title and "Этап 2 из 3" must come from a request for deal stage 2.
        assertTrue(MortgageSupport.requested(host, "showcase/deal-stages/2"));

        // The first shown text field is taken as the SNILS field; because firstEditText skips
        // hidden views, a field on a hidden part of the layout is never picked.
        EditText snils = firstEditText(pz.getWindow().getDecorView());
        snils.setText("123-456-789 00");
        byte[] scan = "скан паспорта".getBytes(StandardCharsets.UTF_8);
        Uri picked = Uri.parse("content://documents/паспорт.pdf");
        // Registering the stream makes the content resolver return these bytes for the picked URI,
        // and the upload later sends them.
        shadowOf(pz.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(scan));
        MortgageSupport.click(MortgageSupport.find(pz.getWindow().getDecorView(), "Прикрепить файл"));
        // The attach button must have started an ACTION_OPEN_DOCUMENT request for a result; its
        // intent is reused below to deliver the pick.
        ShadowActivity.IntentForResult chooser = shadowOf(pz).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, chooser.intent.getAction());
        // Delivers the pick as a successful result carrying the URI, as a document picker would.
        shadowOf(pz).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(MortgageSupport.shows(host, pz, "паспорт.pdf"));
        assertTrue(host.idleUntil(() -> MortgageSupport.requested(host, "POST uploads")));
        // The file name is shown first; ".pdf" appears in the form values only after the upload's
        // reply has been written into the field.
        assertTrue(host.idleUntil(() -> formValues(pz).contains(".pdf"))); // the upload's reply reached the form
        assertTrue(MortgageSupport.shows(host, pz, "PDF"));

        Uri extra = Uri.parse("content://documents/lishniy.txt");
        shadowOf(pz.getContentResolver()).registerInputStream(extra, new ByteArrayInputStream("x".getBytes(StandardCharsets.UTF_8)));
        MortgageSupport.click(MortgageSupport.find(pz.getWindow().getDecorView(), "Прикрепить файл"));
        shadowOf(pz).receiveResult(shadowOf(pz).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(extra));
        // A second file is uploaded so that removing it can be checked against the first file
        // staying attached.
        assertTrue(host.idleUntil(() -> formValues(pz).contains(".txt")));
        // Starts from the name's text view and climbs through its parents until it reaches a view
        // that contains removeButton, which is that file's card.
        View card = MortgageSupport.find(pz.getWindow().getDecorView(), "lishniy.txt");
        while (card.findViewById(R.id.removeButton) == null) card = (View) card.getParent();
        card.findViewById(R.id.removeButton).performClick();
        // Removal must drop only the .txt value and keep the .pdf one.
        assertTrue(!formValues(pz).contains(".txt") && formValues(pz).contains(".pdf"));
        MortgageSupport.click(MortgageSupport.find(pz.getWindow().getDecorView(), "Отправить"));
        // The test waits until isCompleted on the stored stage 2 becomes true, which shows that
        // the server accepted the sent form.
        assertTrue(host.idleUntil(() -> host.server.store().find("dealStages", "2").get("isCompleted").getAsBoolean()));
        assertTrue(MortgageSupport.requested(host, "showcase/deal-stage-form?dealStageId=2"));
        // Field index 2 of the stored form holds the uploaded file's name; fetching that name
        // under the uploads URL must return exactly the scanned bytes.
        String stored = host.server.store().find("dealStages", "2").getAsJsonArray("form").get(2).getAsJsonObject().get("value").getAsString();
        assertTrue(stored, stored.endsWith(".pdf"));
        try (InputStream in = new URL(host.server.uploadsUrl() + stored).openStream()) {
            assertArrayEquals(scan, in.readAllBytes());
        }
    }

    @Test
    public void fileOfTheSecondFileFieldIsSentInIt() throws Exception {
        host = AppHost.start();
        Activity pz = openBuyerDocumentsWithField("snilsScan", "Скан СНИЛС", "file");

        firstEditText(pz.getWindow().getDecorView()).setText("123-456-789 00");
        Uri picked = Uri.parse("content://documents/snils.pdf");
        shadowOf(pz.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("скан СНИЛС".getBytes(StandardCharsets.UTF_8)));
        List<View> attach = new ArrayList<>();
        // buttons collects the shown "Прикрепить файл" buttons in view-tree order, so index 1 is
        // the button of the field appended after the passport field.
        buttons(pz.getWindow().getDecorView(), "Прикрепить файл", attach);
        MortgageSupport.click(attach.get(1));
        shadowOf(pz).receiveResult(shadowOf(pz).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(host.idleUntil(() -> formValues(pz).contains(".pdf")));
        MortgageSupport.click(MortgageSupport.find(pz.getWindow().getDecorView(), "Отправить"));
        assertTrue(host.idleUntil(() -> host.server.store().find("dealStages", "2").get("isCompleted").getAsBoolean()));
        JsonArray form = host.server.store().find("dealStages", "2").getAsJsonArray("form");
        // The file must land in the appended field at index 3, while the passport field at index 2
        // stays null or empty.
        assertTrue(form.get(3).getAsJsonObject().get("value").getAsString().endsWith(".pdf"));
        JsonElement passport = form.get(2).getAsJsonObject().get("value");
        assertTrue(passport.isJsonNull() || passport.getAsString().isEmpty());
    }

    @Test
    public void everyPhotoPickedInTheGalleryIsAttached() throws Exception {
        host = AppHost.start();
        Activity pz = openBuyerDocumentsWithField("photos", "Фото документов", "photo");

        MortgageSupport.click(MortgageSupport.find(pz.getWindow().getDecorView(), "Добавить фото"));
        // In the photo dialog, the item at index 1 is the gallery choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // «Выбрать из галереи»
        Intent gallery = shadowOf(pz).getNextStartedActivityForResult().intent;
        ClipData picked = null;
        // Two pictures of different colours are written and put into one ClipData, as a
        // multi-select gallery would return them; the first item creates the ClipData with the
        // JPEG type and the second is added to it.
        for (int color : new int[]{Color.RED, Color.BLUE}) {
            File picture = new File(pz.getFilesDir(), "gallery-" + color + ".jpg");
            AppHost.writePicture(picture, color);
            ClipData.Item item = new ClipData.Item(Uri.fromFile(picture));
            if (picked == null) picked = new ClipData("photos", new String[]{"image/jpeg"}, item);
            else picked.addItem(item);
        }
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(pz).receiveResult(gallery, Activity.RESULT_OK, result);
        // Every picked photo must be uploaded, so the test waits for exactly two POST uploads
        // requests.
        assertTrue(host.idleUntil(() -> host.server.requestLog().stream().filter(r -> r.startsWith("POST uploads")).count() == 2));
    }

    /** The public zone, its deal in work opened on the stage «Документы покупателя» (files and photos may be picked). */
    private Activity openBuyerDocuments() throws Exception {
        // Storage read permission is granted before the stage opens, so the stage's file and photo
        // pickers are reached without a permission prompt.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openMyPlaces(host, pz);
        MortgageSupport.click(MortgageSupport.find(pz.getWindow().getDecorView(), "Сделка в работе"));
        assertTrue(MortgageSupport.shows(host, pz, "Документы покупателя"));
        MortgageSupport.click(MortgageSupport.find(pz.getWindow().getDecorView(), "Документы покупателя"));
        return pz;
    }

    /** As above, the stage's form given one more field (id, title, type) at its end. */
    private Activity openBuyerDocumentsWithField(String id, String title, String type) throws Exception {
        // Appends the extra field to stage 2's stored form before the screen loads that form; the
        // values are concatenated into JSON without escaping, so they must not contain quotes.
        host.server.store().find("dealStages", "2").getAsJsonArray("form").add(JsonParser.parseString(
                "{\"id\": \"" + id + "\", \"title\": \"" + title + "\", \"type\": \"" + type + "\", \"restriction\": false, \"value\": null}"));
        Activity pz = openBuyerDocuments();
        assertTrue(MortgageSupport.shows(host, pz, title));
        return pz;
    }

    /**
     * Walks the tree depth first and adds every shown Button whose text equals text, in the order
     * the buttons appear.
     */
    private static void buttons(View v, String text, List<View> out) {
        if (v instanceof Button && v.isShown() && text.contentEquals(((Button) v).getText())) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) buttons(((ViewGroup) v).getChildAt(i), text, out);
        }
    }

    /** The values the shown deal stage's form holds for its fields, as the send button would send them. */
    private static String formValues(Activity pz) {
        // Searches each top-level fragment, and through stage its child fragments, for the visible
        // DealStagesFragment; returns "" when none is shown or its adapter is still null.
        for (Fragment f : ((FragmentActivity) pz).getSupportFragmentManager().getFragments()) {
            DealStagesFragment stage = stage(f);
            if (stage == null) continue;
            try {
                // dealStageForm is private and is reached by reflection; if the field is missing,
                // the test fails with an AssertionError instead of the wait quietly running out.
                Field form = DealStagesFragment.class.getDeclaredField("dealStageForm");
                form.setAccessible(true);
                DynamicFormAdapter adapter = (DynamicFormAdapter) form.get(stage);
                // String.valueOf turns getOrderFormData into text, so callers can look for
                // substrings such as ".pdf".
                return adapter == null ? "" : String.valueOf(adapter.getOrderFormData());
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return "";
    }

    private static DealStagesFragment stage(Fragment f) {
        // Depth first: returns this fragment if it is a visible DealStagesFragment, otherwise the
        // first match among its child fragments, or null if there is none.
        if (f instanceof DealStagesFragment && f.isVisible()) return (DealStagesFragment) f;
        for (Fragment c : f.getChildFragmentManager().getFragments()) {
            DealStagesFragment found = stage(c);
            if (found != null) return found;
        }
        return null;
    }

    private static EditText firstEditText(View v) {
        // A hidden view cuts off its whole subtree, so an EditText that is hidden itself or sits
        // inside a hidden parent is never returned.
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText f = firstEditText(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
