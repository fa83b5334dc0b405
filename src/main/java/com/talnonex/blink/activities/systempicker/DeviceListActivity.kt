/*
 * Lists the user's cameras, sirens and chimes, each through its own wrapper built on this
 * activity, and links to the sync module options screen. Leaving by either the up button or back
 * calls reorderCameras on the camera wrapper before the screen closes.
 */
package com.talnonex.blink.activities.systemPicker

import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.MenuItem
import com.talnonex.blink.R
import com.talnonex.blink.activities.BaseActivity
import com.talnonex.blink.activities.home.SyncModuleOptionsActivity
import com.talnonex.blink.utils.devicelist.camera.CameraDeviceListWrapper
import com.talnonex.blink.utils.devicelist.chime.ChimeDeviceListWrapper
import com.talnonex.blink.utils.devicelist.siren.SirenDeviceListWrapper

class DeviceListActivity : BaseActivity() {

    private lateinit var cameraDeviceListWrapper: CameraDeviceListWrapper
    private lateinit var sirenDeviceListWrapper: SirenDeviceListWrapper
    private lateinit var chimeDeviceListWrapper: ChimeDeviceListWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_list)
        // The non-null assertion requires the activity theme to provide an action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        cameraDeviceListWrapper = CameraDeviceListWrapper(this)
        sirenDeviceListWrapper = SirenDeviceListWrapper(this)
        chimeDeviceListWrapper = ChimeDeviceListWrapper(this)

        cameraDeviceListWrapper.setUpCameras()
        sirenDeviceListWrapper.setUpSiren()
        chimeDeviceListWrapper.setUpChime()

        findViewById<ConstraintLayout>(R.id.sync_module_view).setOnClickListener {
            val intent = Intent(this, SyncModuleOptionsActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }
    }

    /**
     * Only the home (up) item is handled here: it reorders cameras, finishes and returns false.
     * Any other item goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != android.R.id.home) {
            return super.onOptionsItemSelected(item)
        }
        cameraDeviceListWrapper.reorderCameras()

        finish()
        return false
    }

    /**
     * Mirrors the up-button path, so back also applies reorderCameras before the screen closes.
     */
    override fun onBackPressed() {
        cameraDeviceListWrapper.reorderCameras()
        super.onBackPressed()
    }

}
