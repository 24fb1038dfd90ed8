package com.jalvivan.module_home

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random

/**
 * The device's media store (authority "media"), which Robolectric lacks: what is inserted through the ContentResolver
 * under an images URI is one row of its files table, which MediaStore's file and image URIs query.
 */
class TestMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // An in-memory database, created empty with each provider, so rows never outlive the
        // test's device.
        db = SQLiteDatabase.create(null)
        // One table for all media, as on the device. Column names are MediaStore's.
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, " +
                "date_modified INTEGER, mime_type TEXT, width INTEGER, height INTEGER, _size INTEGER, media_type INTEGER, " +
                "relative_path TEXT, is_pending INTEGER)"
        )
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values)
        // A row inserted under an images URI is marked as an image, so queries on media_type find
        // it.
        if ("images" in uri.pathSegments) row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
        // an app's new picture (RELATIVE_PATH + DISPLAY_NAME) gets its file, which it writes through its URI
        val relative = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
        // Only rows with RELATIVE_PATH get a file, under the external storage root. Rows that
        // bring DATA (photo, insertPicture) keep their own.
        val file = relative?.let { File(File(Environment.getExternalStorageDirectory(), it), row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)) }
        file?.let { row.put(MediaStore.MediaColumns.DATA, it.path) }
        // The row id is appended to the URI it came in on, e.g. …/images/media/5.
        val inserted = ContentUris.withAppendedId(uri, db.insert("files", null, row))
        file?.let {
            // Writing to the new URI creates the parent folders and the file that the row's DATA
            // names.
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(inserted) { it.parentFile!!.mkdirs(); FileOutputStream(it) }
        }
        return inserted
    }

    /** A row's URI (…/<id>) narrows the selection to that row. */
    private fun where(uri: Uri, selection: String?): String? =
        uri.lastPathSegment?.toLongOrNull()?.let { id -> "_id=$id" + (selection?.let { " AND ($it)" } ?: "") } ?: selection

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
        db.query("files", projection, where(uri, selection), args, null, null, sortOrder)

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int = db.delete("files", where(uri, selection), args)
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int =
        db.update("files", values, where(uri, selection), args)

    companion object {
        /** Installs the store on a device whose public folders (DCIM…) are on its external storage, as on a phone. */
        fun install() {
            // The DCIM folder's parent, so DCIM and the other public folders sit under external
            // storage.
            ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).parentFile!!.toPath()
            )
            // each test's device has its own storage folder; FileProvider keeps the roots of the first one it saw
            ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
            // Under MediaStore.AUTHORITY, so resolver calls on MediaStore URIs reach this store.
            Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        }

        /** A JPEG written to [dir] and inserted as the camera or a download would, modified at [modified] (seconds). */
        fun insertPicture(dir: File, name: String, modified: Long): String {
            dir.mkdirs()
            val file = File(dir, name)
            val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
            // Seeded by name: the same name always gives the same pixels.
            val random = Random(name.hashCode())
            // Forced opaque by setting the top byte to 0xff.
            for (x in 0 until 64) for (y in 0 until 64) bitmap.setPixel(x, y, random.nextInt() or (0xff shl 24))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // No WIDTH or HEIGHT here, unlike AiJobs.photo.
            RuntimeEnvironment.getApplication().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues().apply {
                    put(MediaStore.Images.Media.DATA, file.path)
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.SIZE, file.length())
                    put(MediaStore.Images.Media.DATE_MODIFIED, modified)
                }
            )
            return file.path
        }
    }
}
