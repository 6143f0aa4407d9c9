/*
 * Two decoding paths. getCompressedBitmap takes a file path and decodes and rotates in one call.
 * For a Uri, getBitmapFromUriWithDefaultLimitedSize decodes first and getRotatedBitmap then turns
 * the bitmap using EXIF data read from a fresh stream. Both paths first decode only the bounds,
 * then decode for real with the power-of-two sample size from sampleSize. getInstant hands out one
 * lazily created shared instance.
 */
package ru.talneren.superdom.core.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes photos picked or taken for upload, limited to DEFAULT_MAX_SIZE px on the long side, and
 * turns them upright from their EXIF orientation.
 */
public class ImageUtils {

    private static final int DEFAULT_MAX_SIZE = 1280;
    private static ImageUtils instance;

    public static ImageUtils getInstant() {
        if (instance == null) {
            instance = new ImageUtils();
        }
        return instance;
    }

    /**
     * A photo file, decoded at a reduced size and turned upright; null if it can't be read.
     */
    public Bitmap getCompressedBitmap(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // This pass only fills outWidth and outHeight; no pixels are allocated.
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        try {
            // If the EXIF data can't be read, the decoded bitmap is returned unrotated.
            return rotate(bitmap, new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
        } catch (IOException e) {
            return bitmap;
        }
    }

    /**
     * A picked image, decoded at a reduced size; null if it can't be read.
     */
    public Bitmap getBitmapFromUriWithDefaultLimitedSize(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // The Uri is opened twice because the bounds pass uses up the first stream.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The bitmap turned upright according to the EXIF orientation of the image at uri.
     */
    public Bitmap getRotatedBitmap(Context context, Bitmap bitmap, Uri uri) {
        if (bitmap == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // With no stream from the resolver there is no EXIF data, so the bitmap is returned as
            // it is.
            if (in == null) {
                return bitmap;
            }
            return rotate(bitmap, new ExifInterface(in).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
        } catch (IOException | RuntimeException e) {
            return bitmap;
        }
    }

    /**
     * Doubles the sample size while halving once more still leaves the long side at 1280 or more.
     * For 4000×3000: 4000/2 = 2000 ≥ 1280 gives 2, then 4000/4 = 1000 stops the loop, so the image
     * decodes at 2000×1500. Anything shorter than 2560 px on its long side decodes at full size.
     */
    private static int sampleSize(int width, int height) {
        int sampleSize = 1;
        while (Math.max(width, height) / (sampleSize * 2) >= DEFAULT_MAX_SIZE) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * Only the three pure rotations are handled. Normal, mirrored and unknown orientations return
     * the same bitmap object; a rotation returns a new, filtered bitmap.
     */
    private static Bitmap rotate(Bitmap bitmap, int orientation) {
        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
