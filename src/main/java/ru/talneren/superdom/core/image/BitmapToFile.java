package ru.talneren.superdom.core.image;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap as a JPEG file in the app's cache, ready to be uploaded.
 */
public class BitmapToFile {

    private final Context context;

    public BitmapToFile(Context context) {
        this.context = context;
    }

    public File GET(Bitmap bitmap) {
        // The name comes from a millisecond timestamp, so two calls in the same millisecond write
        // the same file.
        File file = new File(context.getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
