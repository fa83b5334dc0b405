/*
 * Shows a waiting screen after a doorbell press and polls the web service until the press
 * resolves. It opens VideoLiveViewActivity when a server address comes back, or
 * VideoPlayerActivity when a recorded video id does. The screen title uses the camera name from
 * getDoorbellName. A failed poll returns to the home screen.
 */
package com.talnonex.blink.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.activities.video.VideoLiveViewActivity
import com.talnonex.blink.activities.video.VideoPlayerActivity
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.databaseProvider.BlinkContract
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.CursorUtil
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

class DoorbellActivity : BaseActivity() {

    /**
     * Log tag handed to LoggingSubscriber for this activity's poll.
     */
    val TAG: String = "DoorbellActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doorbell)

        // All three extras arrive as decimal strings and are parsed to Long here, so the launching
        // intent must supply each of them as a number.
        val cameraId = intent.getStringExtra("doorbell_camera").toLong()
        val networkId = intent.getStringExtra("doorbell_network").toLong()
        val commandId = intent.getStringExtra("doorbell_command").toLong()

        supportActionBar?.setDisplayShowTitleEnabled(true)

        supportActionBar?.title = getString(R.string.checking_doorbell, getDoorbellName(cameraId))

        val app = BlinkApp.getApp()
        // Poll every 300 ms for as long as the doorbell still offers a join
        addSubscription(webService.checkForDoorbellStatus(app.tierSelector.selectTier(), networkId, cameraId, commandId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .repeatWhen { it.delay(300, TimeUnit.MILLISECONDS) }
                .takeUntil { !it.join_available }
                .subscribe(object : LoggingSubscriber<BlinkWebService.DoorBellPollObject>(TAG, true, this) {
                    // Cases are checked in order, so a response that carries both a server and a
                    // video id goes to live view. A response with neither does nothing, and the
                    // repeat loop polls again.
                    override fun onNext(doorbellResponse: BlinkWebService.DoorBellPollObject) {
                        when {
                            !TextUtils.isEmpty(doorbellResponse.server) -> {
                                // Stops the repeat loop before navigating, so no further poll
                                // fires after this activity finishes.
                                unsubscribe()
                                val intent = Intent(this@DoorbellActivity, VideoLiveViewActivity::class.java)
                                // NEW_TASK with CLEAR_TASK makes the target the only activity in a
                                // fresh task, so pressing back does not return to this waiting
                                // screen.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                intent.putExtra("doorbell_server_url", doorbellResponse.server)
                                intent.putExtra("doorbell_deeplink", true)
                                intent.putExtra("cameraIdVideoLiveView", cameraId)
                                startActivity(intent)
                                finish()
                                overridePendingTransition(0, 0)
                            }
                            doorbellResponse.video_id != 0L -> {
                                unsubscribe()
                                val intent = Intent(this@DoorbellActivity, VideoPlayerActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                // Forwards this screen's own notification_bundle extra to the
                                // player.
                                intent.putExtra("notification_bundle", getIntent().getBundleExtra("notification_bundle"))
                                intent.putExtra("doorbell_deeplink", true)
                                intent.putExtra("videoId", doorbellResponse.video_id)
                                startActivity(intent)
                                finish()
                                overridePendingTransition(0, 0)
                            }
                        }
                    }

                    // openHomeScreen runs before the logging subscriber's own error handling.
                    override fun onError(e: Throwable?) {
                        openHomeScreen()
                        super.onError(e)
                    }
                }))
    }

    /**
     * Returns the name column of the camera row whose id equals doorbellId. A null cursor or no
     * matching row gives the fallback "doorbell", and the cursor is closed on both paths.
     * Locale.US keeps the id in ASCII digits in the selection string.
     */
    private fun getDoorbellName(doorbellId: Long): String {
        val cr = contentResolver
        val camera = cr.query(BlinkContract.Camera.CONTENT_URI,
                arrayOf("*"),
                String.format(Locale.US, "%s = %s", "id", doorbellId),
                null,
                null)

        if (camera != null) {
            if (camera.moveToNext()) {
                val name = CursorUtil.getString(camera, "name")!!
                camera.close()
                return name
            } else {
                camera.close()
            }
        }
        return "doorbell"
    }
}
