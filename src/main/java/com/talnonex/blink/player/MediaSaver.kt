/*
 * Copies a local MP4 into shared video storage, returning its Uri or the caught exception as a
 * Result. save chooses the path by API level. From Q it inserts a pending MediaStore row, streams
 * the bytes in, then clears the pending flag. Below Q it copies into the public Movies directory,
 * triggers a media scan and returns a FileProvider Uri. Both paths run on Dispatchers.IO.
 */
package com.talnonex.blink.player

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MediaSaver {

    private const val MIME_MP4 = "video/mp4"
    /**
     * Appended to the package-style prefix in saveLegacy; FileProvider only resolves an authority
     * that a provider actually declares.
     */
    private const val FILE_PROVIDER_AUTHORITY = ".fileprovider"

    suspend fun save(context: Context, source: File, destinationName: String): Result<Uri> {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveLegacy(context, source, destinationName)
        } else {
            saveQ(context, source, destinationName)
        }
    }

    private suspend fun saveQ(context: Context, source: File, destinationName: String): Result<Uri> =
        withContext(Dispatchers.IO) {
            runCatching {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, destinationName)
                    put(MediaStore.Video.VideoColumns.MIME_TYPE, MIME_MP4)
                    // While IS_PENDING is 1, other apps cannot see the row, so the file stays
                    // hidden until the copy completes.
                    put(MediaStore.Video.VideoColumns.IS_PENDING, 1)
                }

                val resolver = context.contentResolver
                val uri = resolver.insert(
                    MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL),
                    values
                ) ?: throw IllegalStateException("MediaStore unable to insert")

                FileInputStream(source).use { input ->
                    (resolver.openOutputStream(uri)
                        ?: throw IllegalStateException("Unable to obtain file output stream")).use { output ->
                        input.copyTo(output)
                        output.flush()
                    }
                }

                // Cleared before reuse so the update sends only IS_PENDING=0 and does not write
                // the name and MIME type again.
                values.clear()
                values.put(MediaStore.Video.VideoColumns.IS_PENDING, 0)
                resolver.update(uri, values, null, null)

                uri
            }
        }

    private suspend fun saveLegacy(context: Context, source: File, destinationName: String): Result<Uri> =
        withContext(Dispatchers.IO) {
            runCatching {
                val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                val destFile = File(directory, destinationName)
                // With overwrite set, an existing file of the same name is replaced instead of
                // raising an exception.
                source.copyTo(destFile, overwrite = true)
                MediaScannerConnection.scanFile(context, arrayOf(destFile.absolutePath), arrayOf(MIME_MP4), null)
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(destFile)))
                // Returns a content Uri for the copied file rather than a file Uri.
                FileProvider.getUriForFile(context, "com.talnonex.android.blink$FILE_PROVIDER_AUTHORITY", destFile)
            }
        }
}
