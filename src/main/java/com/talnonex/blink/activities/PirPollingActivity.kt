/*
 * Waits for a doorbell event to resolve by polling the server, then sends the user to a live view
 * or a recorded clip. The camera, network and command ids arrive as string extras and are parsed
 * to Long. The camera id also sets the title through a local content-provider lookup. The poll
 * runs on the io scheduler, delivers on the main thread, and is registered with addSubscription.
 * onNext stops it with unsubscribe() before starting the next screen, and onError falls back to
 * the clip list.
 */
package com.talnonex.blink.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.activities.video.VideoListActivity
import com.talnonex.blink.activities.video.VideoLiveViewActivity
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.databaseProvider.BlinkContract
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.CursorUtil
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

class PirPollingActivity : BaseActivity() {
  val TAG = "PirPollingActivity"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_doorbell)

    // Each extra is stored as a string, and toLong() throws NumberFormatException if it is not a
    // decimal number.
    val doorbell = intent.getStringExtra("doorbell_camera").toLong()
    val network = intent.getStringExtra("doorbell_network").toLong()
    val command = intent.getStringExtra("doorbell_command").toLong()


    supportActionBar?.setDisplayShowTitleEnabled(true)
    supportActionBar?.title = getString(R.string.checking_doorbell, getDoorbellName(doorbell))

    // Poll the status every 300 ms until joining is no longer available
    addSubscription(webService.checkForDoorbellStatus(BlinkApp.getApp().tierSelector.selectTier(), network, doorbell, command)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .repeatWhen({ x -> x.delay(300, TimeUnit.MILLISECONDS) })
        .takeUntil { x -> x.join_available == false }
        .subscribe(object : LoggingSubscriber<BlinkWebService.PirPollingResponse>(TAG, true, this@PirPollingActivity) {
          // repeatWhen resubscribes 300 ms after each completed request. takeUntil passes on the
          // response whose join_available is false and then completes. So a response with an empty
          // server, a video_id of 0 and join_available false ends polling while this screen stays
          // open.
          override fun onNext(doorbellResponse: BlinkWebService.PirPollingResponse) {
            if (!TextUtils.isEmpty(doorbellResponse.server)) {
              unsubscribe()
              val intent = Intent(this@PirPollingActivity, VideoLiveViewActivity::class.java)
              // CLEAR_TASK with NEW_TASK makes the live view the root of a fresh task, so Back
              // from it does not return here.
              intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
              intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_ANIMATION
              intent.putExtra("pir_server_url", doorbellResponse.server)
              intent.putExtra("pir_continue_interval", doorbellResponse.continue_interval)
              intent.putExtra("pir_warning", doorbellResponse.continue_warning)
              intent.putExtra("pir_duration", doorbellResponse.duration)
              intent.putExtra("pir_deeplink", true)
              intent.putExtra("cameraIdVideoLiveView", doorbell)
              intent.putExtra("doorbell_command", doorbellResponse.command_id)

              startActivity(intent)
              finish()
              overridePendingTransition(0, 0)

            } else if (doorbellResponse.video_id != 0L) {
              // A finished recording (non-zero video_id) opens the clip list, carrying over the
              // notification bundle this screen received.
              unsubscribe()

              val intent = VideoListActivity.newDeeplinkIntent(this@PirPollingActivity, doorbellResponse.video_id)
              intent.putExtra("notification_bundle", this@PirPollingActivity.intent.getBundleExtra("notification_bundle"))

              startActivity(intent)
              finish()
              overridePendingTransition(0, 0)
            }

          }

          override fun onError(e: Throwable?) {
            // Any polling error still leaves this screen: the clip list opens with id -1 before
            // the error is handed on to LoggingSubscriber.
            val intent = VideoListActivity.newDeeplinkIntent(this@PirPollingActivity, -1)
            startActivity(intent)
            finish()
            super.onError(e)
          }

        }))
  }

  /**
   * Looks up the camera row whose id equals doorbellId and returns its name column. A null cursor
   * or no matching row returns the literal "doorbell", and a null name throws at the !! assertion.
   * Example: id 42 builds the selection "id = 42".
   */
  private fun getDoorbellName(doorbellId: Long): String {
    val cursor = contentResolver.query(BlinkContract.Camera.CONTENT_URI,
        arrayOf("*"),
        String.format(Locale.US, "%s = %s",
            "id", doorbellId
        ),
        null,
        null)
    if (cursor != null) {
      if (cursor.moveToNext()) {
        val name = CursorUtil.getString(cursor, "name")
        cursor.close()
        return name!!
      } else {
        cursor.close()
      }
    }
    return "doorbell"
  }

}
