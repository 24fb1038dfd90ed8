package com.jalvivan.module_home

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.os.Looper
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalvivan.module_home.activity.AccountSteps
import com.jalvivan.stub.ai.Pictures
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import kotlin.math.abs

/**
 * What the AI job tests share: pictures in the media store (TestMediaStore), the app's own photo picker, and the check
 * that a shown picture is the service's effect of the one picked.
 */
object AiJobs {

    /**
     * Seconds since the epoch. Each photo takes the next second, so the last one made sorts newest
     * by DATE_MODIFIED.
     */
    private var modified = 1_700_000_000L

    /**
     * A phone picture in the media store, newer than the ones before: a grainy warm background with a blue square in
     * the middle (JPEG, as a camera writes it).
     */
    fun photo(
        name: String = "photo${System.nanoTime()}.jpg", width: Int = 120, height: Int = 160,
        background: Int = Color.rgb(200, 100, 50), square: Int = Color.rgb(40, 160, 220)
    ): File {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").apply { mkdirs() }
        // A fixed seed: pictures of the same size get the same grain in every run, so a picture
        // and its expected effect repeat.
        val grain = java.util.Random(7)
        val pixels = IntArray(width * height) { i ->
            val inSquare = i % width in width / 4 until width * 3 / 4 && i / width in height / 4 until height * 3 / 4
            // Grain from -3 to 3, added alike to red, green and blue. Color.rgb does not clamp, so
            // every channel of the chosen colours must stay within 3..252.
            val n = grain.nextInt(7) - 3
            val c = if (inSquare) square else background
            Color.rgb(Color.red(c) + n, Color.green(c) + n, Color.blue(c) + n)
        }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        return File(dir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } }
            .also { file ->
                val uri = RuntimeEnvironment.getApplication().contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    ContentValues().apply {
                        put(MediaStore.Images.Media.DATA, file.path)
                        put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                        put(MediaStore.Images.Media.SIZE, file.length())
                        put(MediaStore.Images.Media.WIDTH, width)
                        put(MediaStore.Images.Media.HEIGHT, height)
                        // Pre-increment: the first photo gets 1_700_000_001 and each later one a
                        // greater value.
                        put(MediaStore.Images.Media.DATE_MODIFIED, ++modified)
                    }
                )!!
                // what the picture's content link reads (the media provider's file)
                shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
            }
    }

    /** The app's photo picker opened by [from]: storage granted, its newest picture tapped. */
    fun pickIn(from: Activity): Activity {
        // Granted before the picker is created, so it starts with storage and camera access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA
        )
        val picker = AppStartup.nextStarted(from)
        // The list is tapped only after the loading cover is gone.
        AppStartup.runUntil { picker.findViewById<View>(R.id.fl_load)!!.visibility == View.GONE } // its loading cover
        tapItem(picker.findViewById(R.id.list)!!, 0)
        return picker
    }

    /** The screen's loading hint (HintLayout) is gone. */
    fun loaded(hint: ViewGroup): Boolean = (0 until hint.childCount).none { hint.getChildAt(it).visibility == View.VISIBLE }

    /**
     * Null when the view has no drawable or one that is not a BitmapDrawable. mismatch reports
     * that as no picture shown.
     */
    fun bitmapOf(view: ImageView): Bitmap? = (view.drawable as? BitmapDrawable)?.bitmap

    /** The picture as the services read it. */
    fun source(file: File): BufferedImage = Pictures.decode(file.readBytes())

    /** What the service answers for [action] with [params] on [source]. */
    fun effect(action: String, params: Map<String, String> = emptyMap(), source: BufferedImage) = Pictures.apply(action, params, source)

    /**
     * Why [shown] is not [expected], or null: it must have the same proportions and, at the background and at the middle
     * square, the same colours (JPEG and scaling leave a small difference).
     */
    fun mismatch(expected: BufferedImage, shown: Bitmap?): String? {
        shown ?: return "no picture shown"
        // Compares width/height ratios, not sizes, since the shown bitmap may be scaled. 120x160
        // is 0.75: 90x120 passes, 120x120 (1.0) fails.
        if (abs(expected.width.toDouble() / expected.height - shown.width.toDouble() / shown.height) > 0.05) {
            return "shown ${shown.width}x${shown.height}, expected proportions of ${expected.width}x${expected.height}"
        }
        // On a photo() picture, (0.1, 0.1) falls in the background and (0.5, 0.5) in the square.
        // For 120x160 those points are 12,16 and 60,80.
        for ((fx, fy) in listOf(0.1 to 0.1, 0.5 to 0.5)) {
            val e = expected.getRGB((expected.width * fx).toInt(), (expected.height * fy).toInt())
            val s = shown.getPixel((shown.width * fx).toInt(), (shown.height * fy).toInt())
            // Alpha, red, green and blue bytes are compared one by one. A difference over 12 in
            // any of them fails.
            if (listOf(24, 16, 8, 0).any { abs(((e ushr it) and 0xFF) - ((s ushr it) and 0xFF)) > 12 }) {
                return "at $fx,$fy expected #${Integer.toHexString(e)} shown #${Integer.toHexString(s)}"
            }
        }
        return null
    }

    /** Runs the app until [view] shows [expected]. */
    fun awaitShows(view: ImageView, expected: BufferedImage) {
        // A timeout is swallowed so that the failure reports the last mismatch, not runUntil's
        // general message.
        runCatching { AppStartup.runUntil { mismatch(expected, bitmapOf(view)) == null } }
        mismatch(expected, bitmapOf(view))?.let { throw AssertionError(it) }
    }

    /** Scrolls a shown list to item [position] and taps it as a user can. */
    fun tapItem(list: RecyclerView, position: Int) {
        // Waits for the data to hold the item. Its view holder exists only after a layout pass
        // that follows the scroll.
        AppStartup.runUntil { (list.adapter?.itemCount ?: 0) > position }
        list.scrollToPosition(position)
        AppStartup.runUntil { list.findViewHolderForAdapterPosition(position) != null }
        AccountSteps.tapShown(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** Lays a function tab row out, scrolls it to item [index] and taps it as a user can. */
    fun tapTab(tab: View, index: Int) {
        // Lets pending layout run, so the items have their left positions before the row scrolls
        // to one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val item = tab.findViewById<ViewGroup>(R.id.ll_content)!!.getChildAt(index)
        tab.findViewById<HorizontalScrollView>(R.id.scrollView)!!.scrollTo(item.left, 0)
        AccountSteps.tapShown(item)
    }

    /** A picture decoded by the JDK, as an Android bitmap. */
    fun bitmap(img: BufferedImage): Bitmap =
        Bitmap.createBitmap(img.getRGB(0, 0, img.width, img.height, null, 0, img.width), img.width, img.height, Bitmap.Config.ARGB_8888)

    /** The first view under [root] that [match]es. */
    fun find(root: View, match: (View) -> Boolean): View? = when {
        match(root) -> root
        // Depth-first, children in order, stopping at the first match.
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { find(root.getChildAt(it), match) }.firstOrNull()
        else -> null
    }
}
