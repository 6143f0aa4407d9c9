package ru.talneren.superdom.data.http.items;

import android.graphics.Bitmap;

/**
 * A photo slot of AddPhotoAdapter; STATUS: 0 - loading, 1 - ready, 2 - failed. id is the uploaded
 * file's name, restorePhotoUrl a photo already on the server.
 */
public class AddPhotoItem {
    public Bitmap bitmap;
    public String id;
    public String restorePhotoUrl;
    public int STATUS = 0;

    public AddPhotoItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
