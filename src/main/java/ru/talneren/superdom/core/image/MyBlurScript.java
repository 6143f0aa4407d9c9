/*
 * fastblur scales the bitmap first, so the blur runs on fewer pixels and the radius counts in
 * scaled pixels. It then runs three horizontal-plus-vertical passes of boxBlur, switching between
 * pixels and buffer. clamp repeats the border pixels beyond each edge, and index maps a line and a
 * position on it to a row-major offset.
 */
package ru.talneren.superdom.core.image;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap on the CPU: the bitmap is scaled by scale and then box-blurred three times
 * (close to a Gaussian blur) with the given radius.
 */
public class MyBlurScript {

    public Bitmap fastblur(Bitmap sentBitmap, float scale, int radius) {
        // Each side keeps at least 1 px; a 1080×1920 bitmap at scale 0.1 becomes 108×192.
        int width = Math.max(1, Math.round(sentBitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(sentBitmap.getHeight() * scale));
        Bitmap bitmap = Bitmap.createScaledBitmap(sentBitmap, width, height, false)
                .copy(Bitmap.Config.ARGB_8888, true);
        // With a radius below 1, the scaled mutable copy is returned unblurred.
        if (radius < 1) {
            return bitmap;
        }
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Each pass writes rows into buffer and columns back into pixels, so pixels holds the
        // final result.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * One box blur pass along rows (horizontal) or columns, from src into dst.
     */
    private static void boxBlur(int[] src, int[] dst, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            // Running sums over a window of 2·radius+1 samples. count always ends at that size, so
            // each output channel is the window mean; longs keep the sums exact.
            long a = 0, r = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = src[index(line, clamp(i, length), width, horizontal)];
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                count++;
            }
            for (int i = 0; i < length; i++) {
                dst[index(line, i, width, horizontal)] = (int) ((a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count));
                // Slides the window by one: the sample at i−radius leaves and the one at
                // i+radius+1 enters. With radius 2, the window at i = 0 is p0, p0, p0, p1, p2
                // because of clamping.
                int out = src[index(line, clamp(i - radius, length), width, horizontal)];
                int in = src[index(line, clamp(i + radius + 1, length), width, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }
}
