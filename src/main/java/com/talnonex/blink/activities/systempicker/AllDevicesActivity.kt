/*
 * Shows the device list for one network, using the id passed in an intent extra by newIntent. Hilt
 * fills the injected database and repository fields during super.onCreate, before onCreate sets
 * the layout. onCreate then builds a camera list wrapper and a siren list wrapper, each given this
 * activity and the network id. Only the camera wrapper also receives the injected dependencies.
 * The up arrow finishes the activity.
 */
package com.talnonex.blink.activities.systempicker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.talnonex.blink.R
import com.talnonex.blink.db.AppDatabase
import com.talnonex.blink.db.CameraDao
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.utils.devicelist.camera.CameraDeviceListWrapper
import com.talnonex.blink.utils.devicelist.siren.SirenDeviceListWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AllDevicesActivity : Hilt_AllDevicesActivity() {

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var cameraDao: CameraDao

    @Inject
    lateinit var cameraRepository: CameraRepository

    @Inject
    lateinit var networkRepository: NetworkRepository

    /**
     * Created once in onCreate and kept for the activity's lifetime. They are lateinit, so reading
     * them before onCreate throws.
     */
    private lateinit var cameraDeviceListWrapper: CameraDeviceListWrapper
    private lateinit var sirenDeviceListWrapper: SirenDeviceListWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Falls back to -1 when the extra is absent, for example when the activity is started
        // without newIntent.
        val networkId = intent.getLongExtra(EXTRA_NETWORK_ID, -1)
        // Built after setContentView and after super.onCreate, so the layout and all injected
        // fields exist when the wrappers receive them.
        cameraDeviceListWrapper = CameraDeviceListWrapper(this, networkId, appDatabase, cameraDao, networkRepository, cameraRepository)
        sirenDeviceListWrapper = SirenDeviceListWrapper(this, networkId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    companion object {

        private const val EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID"

        fun newIntent(context: Context, networkId: Long) = Intent(context, AllDevicesActivity::class.java).apply {
            putExtra(EXTRA_NETWORK_ID, networkId)
        }
    }
}
