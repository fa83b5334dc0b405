/*
 * Hands a block of live view stats text to a background job that posts it to the log API once the
 * device has a network. enqueueLogUploadRequest writes the text to a cache file named after the
 * command ID. It passes only the file path and the ID as work input, so the payload itself stays
 * on disk. doWork later reads that file back and sends it. The file is deleted after a success or
 * a 401, while other HTTP errors and I/O failures keep it and ask WorkManager to retry.
 */
package com.talnonex.blink.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.talnonex.blink.api.retrofit.LogsBody
import com.talnonex.blink.common.log.LogApi
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.nio.charset.Charset
import timber.log.Timber

/**
 * Uploads live view stats, retrying on failure.
 *
 * This task can be enqueued by calling enqueueLogUploadRequest().
 */
class LiveViewLogsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val logApi: LogApi
) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        // A missing ID reads as -1, so that value ends the job as a permanent failure with no
        // retry.
        val commandId = inputData.getLong(EXTRA_COMMAND_ID, -1)
        if (commandId == -1L) {
            Timber.d("LiveViewLogsWorker command ID not found. Aborting.")
            return Result.failure()
        }
        val statsFilePath: String = inputData.getString(EXTRA_STATS_FILE_PATH)!!
        // An unreadable or missing file yields null, which is treated as final rather than
        // retried.
        val stats = readStatsFromFile(statsFilePath)
        if (stats == null) {
            Timber.d("LiveViewLogsWorker stats file could not be read. Aborting.")
            return Result.failure();
        }

        val logsBody = LogsBody()
        logsBody.tag = "live_view_stats"
        logsBody.log = stats
        logsBody.command_id = commandId

        // Only IOException, such as a dropped connection, becomes a retry, and the cached file
        // stays for the next attempt.
        val response = try {
            logApi.sendLogsCall(logsBody).execute()
        } catch (e: IOException) {
            Timber.d(e, "LiveViewLogsWorker upload call failed. Retrying.")
            return Result.retry()
        }
        return if (response.isSuccessful) {
            // The file is removed only after a 2xx response, so a crash before this point leaves
            // it for a rerun.
            File(statsFilePath).delete()
            Timber.d("LiveViewLogsWorker upload succeeded.")
            Result.success()
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // Discard on 401
            Timber.d("LiveViewLogsWorker received 401 on call to upload logs. Aborting.")
            // A 401 is final, so the file is deleted to keep it from being sent again.
            File(statsFilePath).delete()
            Result.failure()
        } else {
            // Any other code, for example 500 or 503, keeps the file and retries under
            // WorkManager's backoff.
            Timber.d("LiveViewLogsWorker failed upload with status code %d. Retrying.", response.code())
            Result.retry()
        }
    }

    private fun readStatsFromFile(statsFilePath: String?): String? {
        if (statsFilePath == null) {
            return null
        }
        val file = File(statsFilePath)
        try {
            // Uses the platform default charset, the same one writeLogToCache writes with, so the
            // text round-trips unchanged.
            return file.readText(Charset.defaultCharset())
        } catch (e: Exception) {
            Timber.d(e, "LiveViewLogsWorker failed to read log file.")
            return null
        }
    }

    companion object {
        const val EXTRA_STATS_FILE_PATH = "EXTRA_STATS_FILE_PATH"
        const val EXTRA_COMMAND_ID = "EXTRA_COMMAND_ID"


        @JvmStatic
        fun enqueueLogUploadRequest(stats: String, commandId: Long, appContext: Context) {
            // If the cache write fails, nothing is enqueued and the stats are dropped.
            val file = writeLogToCache(stats, commandId, appContext) ?: return

            val data = Data.Builder()
                .putString(EXTRA_STATS_FILE_PATH, file.path)
                .putLong(EXTRA_COMMAND_ID, commandId)
                .build()

            val myLiveViewLogsWorker = OneTimeWorkRequest.Builder(LiveViewLogsWorker::class.java)
                .setInputData(data)
                .setConstraints(Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build())
                .build()

            WorkManager.getInstance(appContext).enqueue(myLiveViewLogsWorker)
        }

        @JvmStatic
        private fun writeLogToCache(stats: String, commandId: Long, appContext: Context): File? {
            try {
                // The name comes from the command ID, so 42 gives "42.log" and a later request
                // with the same ID overwrites it.
                val file = File(appContext.cacheDir, "$commandId.log")
                file.writeText(stats, Charset.defaultCharset())
                return file
            } catch (e: Exception) {
                Timber.d(e, "LiveViewLogsWorker could not write log to file.")
                return null
            }
        }
    }
}
