package com.talnonex.blink.start

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The device's media store (`content://media/...`), which Robolectric lacks: rows the app inserts, with the file each
 * one's stream writes, kept in a folder of the process. [saved] tells a test what reached it.
 */
class HostMediaStore : ContentProvider() {
    private val rows = LinkedHashMap<Long, ContentValues>()
    private val dir by lazy { File(context!!.cacheDir, "host-media").apply { mkdirs() } }

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = rows.size + 1L
        rows[id] = ContentValues(values ?: ContentValues())
        // The item's stream writes its file (Robolectric's resolver hands out registered streams, not file descriptors).
        return ContentUris.withAppendedId(uri, id).also { item ->
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(item) { FileOutputStream(File(dir, "$id")) }
        }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int =
        rows[ContentUris.parseId(uri)]?.let { row -> values?.let(row::putAll); 1 } ?: 0

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
        val columns = projection ?: arrayOf(android.provider.MediaStore.MediaColumns.DISPLAY_NAME)
        return MatrixCursor(columns).apply {
            rows[ContentUris.parseId(uri)]?.let { row -> addRow(columns.map { row.get(it) }) }
        }
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = if (rows.remove(ContentUris.parseId(uri)) != null) 1 else 0
    override fun getType(uri: Uri) = rows[ContentUris.parseId(uri)]?.getAsString(android.provider.MediaStore.MediaColumns.MIME_TYPE)

    /** The saved items: each one's name (as the app gave it) and bytes, once no longer pending. */
    fun saved(): Map<String, ByteArray> = rows.filter { it.value.getAsInteger(android.provider.MediaStore.MediaColumns.IS_PENDING) != 1 }
        .entries.associate { (id, row) -> row.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME) to File(dir, "$id").readBytes() }

    companion object {
        /** Registers the media store for this process, as the system's is there on a device. */
        fun install(): HostMediaStore = Robolectric.setupContentProvider(HostMediaStore::class.java, android.provider.MediaStore.AUTHORITY)
    }
}
