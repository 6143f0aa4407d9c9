package ru.talneren.superdom.data.http.items;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * A file attached to a chat message; bitmap is the preview of an image, null for other files.
 */
public class SelectedFileItem {
    public String name;
    public Drawable icon;
    public File file;
    /**
     * May be null, so check it before drawing; the attached file itself is in file.
     */
    public Bitmap bitmap;

    public SelectedFileItem(String name, Drawable icon, File file, Bitmap bitmap) {
        this.name = name;
        this.icon = icon;
        this.file = file;
        this.bitmap = bitmap;
    }
}
