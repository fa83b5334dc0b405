/*
 * Lists unpaired doorbell buttons in a RecyclerView, showing each one's name and two tappable
 * icons. The settings icon opens DoorbellButtonSettingsActivity and the image opens
 * VideoLiveViewActivity; both carry the row's id and are started through context. The caller must
 * set unpairedDoorbellList and context before the list is shown, and the web service is injected
 * when the adapter is constructed.
 */
package com.talnonex.blink.utils.homescreen

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.activities.camera.DoorbellButtonSettingsActivity
import com.talnonex.blink.activities.video.VideoLiveViewActivity
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.utils.DoorbellButtonPairAdaptor

import javax.inject.Inject

class UnpairedDoorbellButtonAdaptor : RecyclerView.Adapter<UnpairedDoorbellButtonAdaptor.ViewHolder>() {
    private val tag = DoorbellButtonPairAdaptor::class.java.name

    data class UnpairedDoorbell(var name: String?, var id: Long)

    var unpairedDoorbellList: ArrayList<UnpairedDoorbell>? = null
    var doorbellId: Long = 0
    var context: Activity? = null
    var progressView: View? = null
    var pairedCameraId : Long = 0

    @Inject
    lateinit var webService: BlinkWebService

    /**
     * Fills webService from the app's dependency component at construction, so it is ready before
     * any other method runs.
     */
    init {
        val app = BlinkApp.getApp()
        app.applicationComponent.inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.unpaired_doorbell_button_item, parent, false)

        return ViewHolder(view)
    }

    /**
     * Throws NullPointerException if unpairedDoorbellList was never set, because of the non-null
     * assertion.
     */
    override fun getItemCount(): Int {
        return unpairedDoorbellList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = unpairedDoorbellList!![position]

        // Both listeners capture this row's item, so a tap always passes the id of the doorbell
        // bound at this position.
        holder.settings.setOnClickListener {
            val intent = Intent(context, DoorbellButtonSettingsActivity::class.java)
            intent.putExtra("DoorbellId", item.id)
            context?.startActivity(intent)
            // Runs only when context is set, replacing the default transition with a slide-in from
            // the right.
            context?.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity)
        }

        holder.cameraName.text = item.name

        // The same item.id is sent here, but under the live-listen extra key rather than
        // "DoorbellId".
        holder.doorbellButtonSettings.setOnClickListener {
            val intent = Intent(context, VideoLiveViewActivity::class.java)
            intent.putExtra("doorbell_button_live_listen_endpoint", (item.id))
            context?.startActivity(intent)
            context?.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity)

        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cameraName: TextView = itemView.findViewById(com.talnonex.android.blink.R.id.doorbell_button_name)
        var settings: ImageView = itemView.findViewById(R.id.doorbell_button_settings)
        var doorbellButtonSettings: ImageView = itemView.findViewById(R.id.doorbell_button_image)
    }
}
