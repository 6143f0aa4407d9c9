/*
 * Works as a Glide transformation. transform copies every pixel, makes near-white ones transparent
 * and writes the result into a pooled ARGB_8888 bitmap of the source's own size; outWidth and
 * outHeight are not used. Equality, hashCode and the disk cache key depend only on ID, so all
 * instances share cached results.
 */
package ru.talneren.superdom.core.image

import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Turns the white background of an image (e.g. a flat plan) into transparency, so the image sits
 * on the card's own colour in either theme.
 */
class AlphaChannelColorTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val pixels = IntArray(width * height)
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            val p = pixels[i]
            // All three channels must exceed 240: (241, 241, 241) is cleared but (240, 255, 255)
            // is kept. The pixel's alpha is not tested.
            if (Color.red(p) > WHITE_LEVEL && Color.green(p) > WHITE_LEVEL && Color.blue(p) > WHITE_LEVEL) {
                pixels[i] = Color.TRANSPARENT
            }
        }
        // A reused pool bitmap may hold old pixels, but the setPixels call below overwrites all of
        // them.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is AlphaChannelColorTransformation

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "ru.talneren.superdom.core.image.AlphaChannelColorTransformation"
        const val WHITE_LEVEL = 240
    }
}
