/*
 * Copies a video file into shared storage and returns a Uri for it, choosing the path by API
 * level. On Android 10 and later it inserts a pending MediaStore video row, streams the bytes into
 * it, then clears the pending flag. On older versions it copies into the public Movies directory,
 * asks the media scanner to index it and returns a FileProvider Uri. Both paths run on the IO
 * dispatcher and turn any thrown exception into a failed Result.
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
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class MediaSaverRepository @Inject constructor(
    @ApplicationContext private val appContext: Context
) {

    /**
     * Copies a video file into the device's shared media storage.
     *
     * @param source the file to copy.
     * @param destinationName the final file name shown to the user.
     */
    suspend fun save(source: File, destinationName: String): Result<Uri> {
        // Q is API 29, where MediaStore writes with IS_PENDING are available; below it the direct
        // file path is used.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveLegacy(appContext, source, destinationName)
        } else {
            saveQ(appContext, source, destinationName)
        }
    }

    private suspend fun saveQ(context: Context, source: File, destinationName: String): Result<Uri> = withContext(Dispatchers.IO) {
        runCatching {
            val destinationValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, destinationName)
                put(MediaStore.MediaColumns.MIME_TYPE, MIME_MP4)
                // IS_PENDING 1 hides the new item from other apps until the copy is finished.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            // A null insert result becomes an exception, so runCatching returns a failure.
            val destinationUri = context.contentResolver.insert(
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL),
                destinationValues
            ) ?: error("MediaStore unable to insert")

            source.inputStream().use { inputStream ->
                context.contentResolver.openOutputStream(destinationUri)?.use { outputStream ->
                    inputStream.copyTo(outputStream)
                    outputStream.flush()
                } ?: error("Unable to obtain file output stream")
            }

            // Clearing first means the update only changes the pending flag, publishing the
            // finished file.
            destinationValues.clear()
            destinationValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            context.contentResolver.update(destinationUri, destinationValues, null, null)
            destinationUri
        }
    }

    private suspend fun saveLegacy(context: Context, source: File, destinationName: String): Result<Uri> = withContext(Dispatchers.IO) {
        runCatching {
            val destinationFile = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                destinationName
            )

            // overwrite = true replaces an existing file of the same name rather than failing.
            source.copyTo(destinationFile, overwrite = true)

            MediaScannerConnection.scanFile(
                context,
                arrayOf(destinationFile.absolutePath),
                arrayOf(MIME_MP4),
                null
            )

            val contentUri = Uri.fromFile(destinationFile)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri))

            FileProvider.getUriForFile(context, "com.talnonex.android.blink.fileprovider", destinationFile)
        }
    }
}
