/*
 * Copies a local video file into the shared MediaStore video collection and returns its new
 * content URI. The row is inserted as pending, filled by a stream copy, then marked not pending.
 * All of this runs on the IO dispatcher, and any failure is returned in the Result.
 */
package com.talnonex.blink.video.clip.media

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream

const val FILE_PROVIDER_AUTHORITY = ".fileprovider"
const val MIME_MP4 = "video/mp4"

@Singleton
class MediaSaverRepository @Inject constructor(
    @ApplicationContext private val appContext: Context
) {
    suspend fun save(source: File, destinationName: String): Result<Uri> = withContext(Dispatchers.IO) {
        // Any exception thrown below, including the explicit IllegalStateExceptions and stream
        // IOExceptions, becomes Result.failure.
        runCatching {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, destinationName)
                put(MediaStore.MediaColumns.MIME_TYPE, MIME_MP4)
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
            appContext.contentResolver.run {
                val uri = insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), values)
                    ?: throw IllegalStateException("MediaStore unable to insert")
                FileInputStream(source).use { fis ->
                    openOutputStream(uri)?.use { os ->
                        fis.copyTo(os)
                        os.flush()
                    } ?: throw IllegalStateException("Unable to obtain file output stream")
                }
                // Clearing first makes the update change only IS_PENDING, not the name or MIME
                // type again.
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                update(uri, values, null, null)
                uri
            }
        }
    }
}
