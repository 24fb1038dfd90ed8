package com.jalvivan.module_home

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlin.random.Random

/**
 * The device's media store (authority "media"), which Robolectric lacks: what is inserted through the ContentResolver
 * under an images URI is one row of its files table, which MediaStore's file and image URIs query.
 */
class TestMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, " +
                "date_modified INTEGER, mime_type TEXT, width INTEGER, height INTEGER, _size INTEGER, media_type INTEGER)"
        )
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values)
        if ("images" in uri.pathSegments) row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
        return ContentUris.withAppendedId(uri, db.insert("files", null, row))
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
        db.query("files", projection, selection, args, null, null, sortOrder)

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int = db.delete("files", selection, args)
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int =
        db.update("files", values, selection, args)

    companion object {
        fun install() {
            Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        }

        /** A JPEG written to [dir] and inserted as the camera or a download would, modified at [modified] (seconds). */
        fun insertPicture(dir: File, name: String, modified: Long): String {
            dir.mkdirs()
            val file = File(dir, name)
            val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
            val random = Random(name.hashCode())
            for (x in 0 until 64) for (y in 0 until 64) bitmap.setPixel(x, y, random.nextInt() or (0xff shl 24))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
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
