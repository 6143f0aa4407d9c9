package ru.talneren.superdom.acceptance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;

/** A7: form → category → subcategory → defect → a gallery photo (uploaded, shown) and a comment → the defect is recorded with the photo. */
@RunWith(RobolectricTestRunner.class)
public class A7AcceptanceAddDefectTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void addDefectWithCommentAndPhoto() throws Exception {
        host = AppHost.start();
        // Granted on top of the location permission from AppHost.start, so choosing a picture does
        // not stop at a permission request.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AcceptanceSupport.book(host);
        Activity pz = AcceptanceSupport.openFromPush(host, "acceptance_schedule", 101);
        AcceptanceSupport.clickText(host, pz, "Начать осмотр");
        AcceptanceSupport.clickText(host, pz, "Окна");
        AcceptanceSupport.clickText(host, pz, "Стеклопакеты");
        AcceptanceSupport.clickText(host, pz, "Царапина на стекле");
        AcceptanceSupport.assertShows(host, pz, "Видимые царапины");
        View root = pz.getWindow().getDecorView();
        AcceptanceSupport.tap(AcceptanceSupport.shownById(root, R.id.addPhoto));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // «Выбрать изображение»
        // Nothing answers the picker, so the test takes the pending start and delivers the result
        // itself.
        ShadowActivity.IntentForResult gallery = shadowOf(pz).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // A 64 × 64 red JPEG in the app's files dir serves as the chosen picture; its file Uri
        // goes back as the result data.
        File picked = new File(pz.getFilesDir(), "scratch.jpg");
        AppHost.writePicture(picked, Color.RED);
        shadowOf(pz).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // uploaded: the tile leaves «loading» and shows the photo with its remove button
        assertTrue(host.idleUntil(() -> AcceptanceSupport.shownById(root, R.id.removePhotoButton) != null));
        // A progress bar still shown would mean the tile never left its loading state.
        assertTrue(AcceptanceSupport.shownById(root, R.id.progressBar) == null);
        assertTrue(((ImageView) AcceptanceSupport.shownById(root, R.id.photo)).getDrawable() != null);

        ((EditText) AcceptanceSupport.shownById(root, R.id.editText)).setText("Царапина у ручки");
        AcceptanceSupport.tap(AcceptanceSupport.shownById(root, R.id.actionButton));

        assertTrue(host.idleUntil(() -> host.server.store().list("defects/101").size() == 1));
        JsonObject defect = host.server.store().list("defects/101").get(0).getAsJsonObject();
        assertEquals("Царапина на стекле", defect.get("title").getAsString());
        assertEquals("Царапина у ручки", defect.get("comment").getAsString());
        assertEquals(1, defect.getAsJsonArray("images").size());
        String image = defect.getAsJsonArray("images").get(0).getAsString();
        // The image URL is the failure message, so a failed check shows what was stored.
        assertTrue(image, image.startsWith(host.server.uploadsUrl()) && image.endsWith(".jpg"));
        // Exactly one image_ file is expected in the cache dir for the one photo sent.
        File[] sent = pz.getCacheDir().listFiles((dir, name) -> name.startsWith("image_"));
        assertEquals(1, sent.length);
        try (InputStream in = new URL(image).openStream()) {
            assertArrayEquals(Files.readAllBytes(sent[0].toPath()), in.readAllBytes());
        }
    }
}
