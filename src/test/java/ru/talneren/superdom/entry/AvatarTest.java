/*
 * Checks the profile photo actions on ProfileActivity against the AppHost server. For the camera,
 * the test grants permission, chooses the first item of the photo dialog and writes a blue picture
 * into the JPEG_ file the app prepared. It then returns RESULT_OK and expects an upload whose URL
 * is stored as customer 1's image. For deletion, it starts from an uploaded image, chooses the
 * fourth item and expects an empty image and a toast. openProfile seeds the image, signs the
 * customer in and waits for the profile name to load.
 */
package ru.talneren.superdom.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.presentation.activity.ProfileActivity;

/** J12 the profile photo: a camera shot (camera app simulated by its result) uploaded and set; the photo deleted. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {
    private AppHost host;

    @After
    public void stopBackend() {
        host.stop();
    }

    @Test
    public void cameraPhotoIsUploadedAndSetAsAvatar() throws Exception {
        // Granted before the dialog so choosing the camera goes straight to the capture intent.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        Activity profile = openProfile("");
        profile.findViewById(R.id.avatar).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        assertNotNull(camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The capture intent names an output location, which is where the photo is expected to be
        // written.
        assertNotNull(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // Exactly one JPEG_ file was prepared in the app's pictures folder before the camera
        // started; the test fills it in place of the camera.
        File[] shots = profile.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles((dir, name) -> name.startsWith("JPEG_"));
        assertEquals(1, shots.length);
        AppHost.writePicture(shots[0], Color.BLUE);
        // The result data is null, so the app must read the photo from the prepared file.
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertTrue(host.idleUntil(() -> !host.server.store().find("customers", 1).get("image").getAsString().isEmpty()));
        assertTrue(host.server.requestLog().contains("POST uploads"));
        assertTrue(host.server.store().find("customers", 1).get("image").getAsString().startsWith(host.server.uploadsUrl()));
    }

    @Test
    public void deletePhotoClearsAvatarOnServer() throws Exception {
        Activity profile = openProfile("face.jpg");
        profile.findViewById(R.id.editPhotoLay).performClick();
        // Item index 3 of the photo dialog is the delete action here.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertTrue(host.idleUntil(() -> host.server.store().find("customers", 1).get("image").getAsString().isEmpty()));
        assertTrue(host.idleUntil(() -> "Фотография удалена".equals(ShadowToast.getTextOfLatestToast())));
    }

    private Activity openProfile(String image) throws Exception {
        host = AppHost.start();
        // An empty name leaves the image empty; otherwise it becomes a URL under the server's
        // uploads path.
        host.server.store().find("customers", 1).addProperty("image", image.isEmpty() ? "" : host.server.uploadsUrl() + image);
        MyApplication.getInstance().getUser_2().createUser("1", host.server.issueToken("+79000000001"));
        Activity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(MyApplication.getInstance(), ProfileActivity.class)).setup().get();
        TextView name = profile.findViewById(R.id.name);
        // A non-empty name shows that the profile has loaded from the server.
        assertTrue(host.idleUntil(() -> name.getText().length() > 0));
        return profile;
    }
}
