/*
 * Downloads video clips through VideoApi into a "videos" cache directory and joins them into one
 * MP4 file. getConcatenatedVideo fetches every clip in parallel through getVideo, which streams
 * each response body to disk with processVideo. It then either appends the clips' tracks with
 * mp4parser (combineClips) or transcodes them with a Media3 Transformer at a shared height
 * (combineAndScaleClips), depending on the ClipScaleUtils strategy. Failures are returned as
 * Result values rather than thrown.
 */
package com.talnonex.blink.video

import android.content.Context
import android.net.Uri
import androidx.media3.common.Effect
import androidx.media3.common.MediaItem
import androidx.media3.effect.Presentation
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.EditedMediaItemSequence
import androidx.media3.transformer.Effects
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import com.google.gson.Gson
import com.talnonex.blink.common.device.module.camera.AspectRatio
import com.talnonex.blink.video.clip.ClipScaleUtils
import com.talnonex.blink.video.clip.ScaleStrategy
import com.talnonex.blink.video.clip.media.Media
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.RandomAccessFile
import java.nio.charset.Charset
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okio.Source
import okio.buffer
import okio.sink
import org.mp4parser.muxer.Movie
import org.mp4parser.muxer.Track
import org.mp4parser.muxer.builder.DefaultMp4Builder
import org.mp4parser.muxer.container.mp4.MovieCreator
import org.mp4parser.muxer.tracks.AppendTrack
import retrofit2.HttpException
import timber.log.Timber

@Singleton
class VideoRepository @Inject constructor(
    private val videoApi: VideoApi,
    private val gson: Gson,
    @ApplicationContext private val app: Context
) {

    /**
     * Passes the force-cache Cache-Control value to the API; with OkHttp that value makes an
     * uncached response fail instead of reaching the network, so success means a cached copy
     * exists.
     */
    suspend fun hasVideoInCache(address: String): Boolean {
        return videoApi.hasVideoInCache(CacheControl.FORCE_CACHE.toString(), address).isSuccess
    }

    /**
     * Runs the HTTP call synchronously with execute(), blocking the calling thread; any exception,
     * including an unreadable error body, is caught below and returned as a failure.
     */
    fun getVideo(address: String, isClipListV2: Boolean = false, isCloudClipListV2: Boolean = false): Result<File> {
        try {
            val apiResponse = videoApi.getVideo(address).execute()

            if (!apiResponse.isSuccessful) {
                // The error body is read as text, parsed by Gson into an HttpException, and its
                // message is used as the failure text.
                val errorMessage = gson.fromJson(
                    apiResponse.errorBody()?.source()?.use { it.readString(Charset.defaultCharset()) },
                    HttpException::class.java
                ).message()
                Timber.tag("VideoRepository").e("Could not download video -> $errorMessage")
                return Result.failure(Throwable(errorMessage))
            } else {
                val video = (if (apiResponse.isSuccessful) apiResponse else null)?.body()?.source()?.use {
                    // The derived name is also the cache key checked in processVideo. For example,
                    // "…/media/abc/x.mp4" with both flags gives "abc", "…/request/xyz/y" with only
                    // isClipListV2 gives "xyz", and otherwise "…/clips/a.mp4" gives "a.mp4".
                    val fileName = when {
                        isClipListV2 && isCloudClipListV2 -> "$address".substringAfter("media/").substringBefore("/")
                        isClipListV2 && !isCloudClipListV2 -> "$address".substringAfter("request/").substringBefore("/")
                        else -> "$address".substringAfterLast("/")
                    }
                    processVideo(it, fileName)
                }
                // A missing body yields a failure with no message.
                return video?.let { mediaVideo -> Result.success(mediaVideo) } ?: Result.failure(Throwable())
            }
        } catch (e: Exception) {
            return Result.failure(Throwable(e))
        }
    }

    /**
     * If a file with this name already exists, the source is not read and the cached file is
     * returned. A failed write deletes the partial file and rethrows, so a later call cannot
     * mistake a truncated file for a complete one.
     */
    private fun processVideo(source: Source, fileName: String): File {
        val outputFile = File(CacheUtil.getCacheDir(app, "videos", true), fileName)
        if (!outputFile.exists()) {
            val bufferedSink = outputFile.sink(false).buffer()
            try {
                try {
                    bufferedSink.writeAll(source)
                    bufferedSink.flush()
                } finally {
                    // Closing in finally releases the file handle before the delete in the outer
                    // catch runs.
                    bufferedSink.close()
                }
            } catch (e: Exception) {
                outputFile.delete()
                throw e
            }
        }
        return outputFile
    }

    /**
     * All downloads start at once and awaitAll waits for every one; only the first failure in list
     * order is reported.
     */
    suspend fun getConcatenatedVideo(media: List<Media>, shouldScale: Boolean = true): Result<String> =
        coroutineScope {
            // Both flags are always true here, so each file name comes from the segment after
            // "media/".
            val deferredVideos = media.map { async { getVideo(it.media.orEmpty(), true, true) } }
            val allVideos = deferredVideos.awaitAll()
            val error = allVideos.firstOrNull { it.isFailure }

            if (error != null) {
                return@coroutineScope Result.failure(error.exceptionOrNull() ?: Throwable())
            } else {
                val allSuccess = allVideos.mapNotNull { it.getOrNull()?.absolutePath }
                if (shouldScale) {
                    // Only a Min strategy triggers transcoding; every other strategy gets plain
                    // track concatenation.
                    val strategy = ClipScaleUtils.getScaleStrategy(allSuccess)
                    when (strategy) {
                        is ScaleStrategy.Min -> combineAndScaleClips(allSuccess, strategy)
                        else -> combineClips(allSuccess)
                    }
                } else {
                    combineClips(allSuccess)
                }
            }
        }

    /**
     * Parses each file and gathers every audio ("soun") and video ("vide") track in input order.
     * Each group is appended into one continuous track. Tracks with other handlers are dropped.
     * The result is written next to the first clip.
     */
    fun combineClips(videoPaths: List<String>): Result<String> {
        return try {
            val clips = videoPaths.map { MovieCreator.build(it) }
            val videoTracks = mutableListOf<Track>()
            val audioTracks = mutableListOf<Track>()
            // map is used only for its side effect of filling the two lists; its result is
            // discarded.
            clips.map { clip ->
                clip.tracks
                    .onEach { track ->
                        when (track.handler) {
                            "soun" -> audioTracks.add(track)
                            "vide" -> videoTracks.add(track)
                        }
                    }
            }

            val mergedClip = Movie()
            if (audioTracks.isNotEmpty()) mergedClip.addTrack(AppendTrack(*audioTracks.toTypedArray()))
            if (videoTracks.isNotEmpty()) mergedClip.addTrack(AppendTrack(*videoTracks.toTypedArray()))

            val container = DefaultMp4Builder().build(mergedClip)
            // For a first clip at "/cache/videos/abc" this gives "/cache/videos/<current
            // millis>_clip.mp4".
            val clipPath = "${videoPaths.firstOrNull()?.let { File(it).parentFile } ?: ""}/${System.currentTimeMillis()}_clip.mp4"
            val channel = RandomAccessFile(String.format(clipPath), "rw").channel
            try {
                container.writeContainer(channel)
            } finally {
                // Closing in finally releases the channel even if writing the container fails.
                channel.close()
            }

            Result.success(clipPath)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * An empty path list fails early, because the output directory comes from the first clip.
     */
    suspend fun combineAndScaleClips(videoPaths: List<String>, scaleStrategy: ScaleStrategy.Min): Result<String> {
        val parentDir = videoPaths.firstOrNull()?.let { File(it).parentFile }
            ?: return Result.failure(Exception("No valid video paths"))
        val outputFilePath = "$parentDir/${System.currentTimeMillis()}_clip.mp4"

        // Bridges the Transformer's listener callbacks to this suspend function; exactly one of
        // onCompleted or onError completes it.
        val transcodeResultDeferred = CompletableDeferred<Result<String>>()

        val editedMediaItems = withContext(Dispatchers.IO) {
            videoPaths.map { videoPath ->
                val effects = mutableListOf<Effect>()
                // With a minHeight, each clip is scaled to fit a frame of minHeight rows,
                // truncated to Int, and a width of the 16:9 multiplier times minHeight. Without
                // one, clips keep their size.
                scaleStrategy.minHeight?.let { minHeight ->
                    val presentationEffect = Presentation.createForWidthAndHeight(
                        (AspectRatio.SIXTEEN_BY_NINE.multiplier * minHeight).toInt(),
                        minHeight.toInt(),
                        Presentation.LAYOUT_SCALE_TO_FIT
                    )
                    effects.add(presentationEffect)
                }
                EditedMediaItem.Builder(MediaItem.fromUri(Uri.fromFile(File(videoPath))))
                    .setEffects(Effects(listOf(), effects))
                    .build()
            }
        }

        // A single sequence plays the clips back to back in list order.
        val videoComposition = Composition.Builder(
            EditedMediaItemSequence.Builder(editedMediaItems).build()
        ).experimentalSetForceAudioTrack(true) // don't fail if there is no audio track
            .build()

        // The Transformer is built and started on the main thread. Its listener callbacks are
        // delivered on that thread's looper.
        withContext(Dispatchers.Main) {
            val transformer = Transformer.Builder(app).addListener(object : Transformer.Listener {
                override fun onCompleted(composition: Composition, exportResult: ExportResult) {
                    transcodeResultDeferred.complete(Result.success(outputFilePath))
                }

                override fun onError(
                    composition: Composition,
                    exportResult: ExportResult,
                    exportException: ExportException
                ) {
                    transcodeResultDeferred.complete(Result.failure(exportException))
                }
            }).build()
            transformer.start(videoComposition, outputFilePath)
        }

        // withContext returns as soon as the export starts, so this await is what suspends until
        // it succeeds or fails.
        return transcodeResultDeferred.await()
    }
}
