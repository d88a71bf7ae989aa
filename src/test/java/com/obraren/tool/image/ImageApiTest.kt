/*
 * Runs load(iv) { ... } end to end through Glide under Robolectric, and CenterCropTransformation
 * on its own. It checks that a file is cropped to its override size, that a null model falls back,
 * and that a direct crop gives the requested size.
 */
package com.obraren.tool.image

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.obraren.tool.image.api.load
import com.obraren.tool.image.transformation.CenterCropTransformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageApiTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun loadsFileCenterCroppedToOverrideSize() {
        val file = File(context.cacheDir, "wide.png")
        // 80×40 has a different aspect ratio from the 30×20 target, so scaling alone cannot give
        // the asserted size and the crop must act.
        file.outputStream().use { Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val iv = ImageView(context)

        load(iv) { it.load(file).override(30, 20).transform(CenterCropTransformation()) }

        // Glide decodes off the main thread, so the loop idles the main looper and sleeps until a
        // drawable appears, giving up after 200 × 25 ms = 5 s.
        for (i in 0 until 200) {
            if (iv.drawable != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        // If no drawable arrived in time, this cast fails.
        val bitmap = (iv.drawable as BitmapDrawable).bitmap
        assertEquals(30 to 20, bitmap.width to bitmap.height)
    }

    @Test
    fun nullModelShowsFallback() {
        val fallback = ColorDrawable(Color.BLUE)
        val iv = ImageView(context)

        load(iv) { it.load(null).error(ColorDrawable(Color.RED)).fallback(fallback) }
        // A null model needs no decode, so idling the main looper once is enough.
        shadowOf(Looper.getMainLooper()).idle()

        // assertSame demands the very Drawable given to fallback, not the red error one.
        assertSame(fallback, iv.drawable)
    }

    @Test
    fun centerCropCropsToAskedSize() {
        val pool = Glide.get(context).bitmapPool
        val tall = Bitmap.createBitmap(20, 60, Bitmap.Config.ARGB_8888)

        // A 20×60 bitmap cropped to 40×30 must be enlarged as well as cut to a new aspect ratio.
        val out = CenterCropTransformation().transform(context, BitmapResource(tall, pool), 40, 30).get()

        assertEquals(40 to 30, out.width to out.height)
    }
}
