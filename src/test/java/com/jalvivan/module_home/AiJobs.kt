package com.jalvivan.module_home

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.stub.ai.Pictures
import com.wellemex.libdatarepository.bean.UserInfoBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import kotlin.math.abs

/**
 * What the AI job tests share: a user logged in through the backend stand-in (VIP level set there), pictures in the
 * media store, the app's own photo picker, and the check that a shown picture is the service's effect of the one picked.
 */
object AiJobs {

    /** A phone picture: a grainy warm background with a blue square in the middle (JPEG, as a camera writes it). */
    fun photo(
        name: String = "photo${System.nanoTime()}.jpg", width: Int = 120, height: Int = 160,
        background: Int = Color.rgb(200, 100, 50), square: Int = Color.rgb(40, 160, 220)
    ): File {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").apply { mkdirs() }
        val grain = java.util.Random(7)
        val pixels = IntArray(width * height) { i ->
            val inSquare = i % width in width / 4 until width * 3 / 4 && i / width in height / 4 until height * 3 / 4
            val n = grain.nextInt(7) - 3
            val c = if (inSquare) square else background
            Color.rgb(Color.red(c) + n, Color.green(c) + n, Color.blue(c) + n)
        }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        return File(dir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } }
            .also { file ->
                MediaStoreStandIn.pictures += file
                // what the picture's content link reads (the media provider's file)
                val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStoreStandIn.pictures.size.toString())
                shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
            }
    }

    /** Registers an account on the backend stand-in, sets its member level there and logs the app in with it. */
    fun login(level: Int, account: String = "user" + System.nanoTime() % 1_000_000) {
        val backend = TestBackend.start()
        val client = OkHttpClient()
        fun call(path: String, body: String?, token: String? = null): String {
            val request = Request.Builder().url(backend.baseUrl() + path)
                .apply { if (token != null) header("token", token) }
                .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()
            return client.newCall(request).execute().use { it.body!!.string() }
        }
        val token = JsonParser.parseString(call("user/register", """{"param":{"account":"$account","password":"pw123456"}}"""))
            .asJsonObject["data"].asString
        backend.setUserLevel(account, level)
        val me = JsonParser.parseString(call("user/me/", null, token)).asJsonObject["data"]
        UserInfoUtils.getInstance().setToken(token)
        UserInfoUtils.getInstance().setUserInfo(Gson().fromJson(me, UserInfoBean::class.java))
    }

    /** The app's photo picker (#18, or #17 for the time machine) opened by [from]: storage granted, the first picture of the media store tapped. */
    fun pickIn(from: Activity): Activity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA
        )
        val picker = AppStartup.nextStarted(from)
        val list = picker.findViewById<RecyclerView>(R.id.list)!!
        AppStartup.runUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return picker
    }

    /** The screen's loading hint (HintLayout) is gone. */
    fun loaded(hint: ViewGroup): Boolean = (0 until hint.childCount).none { hint.getChildAt(it).visibility == View.VISIBLE }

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
        if (abs(expected.width.toDouble() / expected.height - shown.width.toDouble() / shown.height) > 0.05) {
            return "shown ${shown.width}x${shown.height}, expected proportions of ${expected.width}x${expected.height}"
        }
        for ((fx, fy) in listOf(0.1 to 0.1, 0.5 to 0.5)) {
            val e = expected.getRGB((expected.width * fx).toInt(), (expected.height * fy).toInt())
            val s = shown.getPixel((shown.width * fx).toInt(), (shown.height * fy).toInt())
            if (listOf(24, 16, 8, 0).any { abs(((e ushr it) and 0xFF) - ((s ushr it) and 0xFF)) > 12 }) {
                return "at $fx,$fy expected #${Integer.toHexString(e)} shown #${Integer.toHexString(s)}"
            }
        }
        return null
    }

    /** Runs the app until [view] shows [expected]. */
    fun awaitShows(view: ImageView, expected: BufferedImage) {
        runCatching { AppStartup.runUntil { mismatch(expected, bitmapOf(view)) == null } }
        mismatch(expected, bitmapOf(view))?.let { throw AssertionError(it) }
    }

    /** Taps item [position] of a list, laid out wide enough to hold all its items. */
    fun tapItem(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 4000, list.measuredHeight)

        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** A picture decoded by the JDK, as an Android bitmap. */
    fun bitmap(img: BufferedImage): Bitmap =
        Bitmap.createBitmap(img.getRGB(0, 0, img.width, img.height, null, 0, img.width), img.width, img.height, Bitmap.Config.ARGB_8888)

    /** The first view under [root] that [match]es. */
    fun find(root: View, match: (View) -> Boolean): View? = when {
        match(root) -> root
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { find(root.getChildAt(it), match) }.firstOrNull()
        else -> null
    }

    /** The picture at a link, as the app would load it. */
    fun download(url: String): Bitmap = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
        .use { response -> response.body!!.bytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) } }

    /** Installs the media store (the system provider isn't there under Robolectric). */
    fun mediaStore() {
        MediaStoreStandIn.pictures.clear()
        Robolectric.buildContentProvider(MediaStoreStandIn::class.java).create(MediaStore.AUTHORITY)
    }

    /** The system's media store for pictures: the files the test put on the device, newest first. */
    class MediaStoreStandIn : ContentProvider() {
        companion object {
            val pictures = mutableListOf<File>()
        }

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA)
            val cursor = MatrixCursor(columns)
            pictures.reversed().forEachIndexed { i, file ->
                val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    .also { o -> file.inputStream().use { BitmapFactory.decodeStream(it, null, o) } }
                cursor.addRow(columns.map { column ->
                    when (column) {
                        MediaStore.MediaColumns._ID -> pictures.indexOf(file) + 1
                        MediaStore.MediaColumns.DATA -> file.path
                        MediaStore.MediaColumns.DISPLAY_NAME -> file.name
                        MediaStore.MediaColumns.DATE_MODIFIED -> file.lastModified() / 1000
                        MediaStore.MediaColumns.MIME_TYPE -> "image/jpeg"
                        MediaStore.MediaColumns.WIDTH -> size.outWidth
                        MediaStore.MediaColumns.HEIGHT -> size.outHeight
                        MediaStore.MediaColumns.SIZE -> file.length()
                        MediaStore.Files.FileColumns.MEDIA_TYPE -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                        else -> null
                    }
                }.toTypedArray())
            }
            return cursor
        }

        override fun getType(uri: Uri): String = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
