/*
 * Shows the all-devices screen. When its view is created, it sets up the host activity's toolbar
 * if that activity is a HomeAppActivity. It then gives the binding, the view model's network id
 * and the injected database and repository objects to a CameraDeviceListWrapper. It also registers
 * a menu provider that pops the navigation back stack when Up is pressed. Hilt fills the @Inject
 * fields before the view is created, so onViewCreated can pass them on directly.
 */
package com.talnonex.blink.activities.systempicker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.account.client.option.ClientOptionRepository
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.databinding.FragmentDeviceListBinding
import com.talnonex.blink.db.AppDatabase
import com.talnonex.blink.db.CameraDao
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.utils.devicelist.camera.CameraDeviceListWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AllDevicesFragment : Hilt_AllDevicesFragment<FragmentDeviceListBinding>(
    FragmentDeviceListBinding::inflate
) {

    /**
     * Nullable because it can only be built once the binding exists, in onViewCreated.
     */
    private var cameraDeviceListWrapper: CameraDeviceListWrapper? = null
    @Inject
    lateinit var appDatabase: AppDatabase
    @Inject
    lateinit var cameraDao: CameraDao
    @Inject
    lateinit var cameraRepository: CameraRepository
    @Inject
    lateinit var clientOptionRepository: ClientOptionRepository

    @Inject
    lateinit var deviceModules: DeviceModules

    @Inject
    lateinit var keyValuePairRepository: KeyValuePairRepository

    @Inject
    lateinit var networkRepository: NetworkRepository

    /**
     * viewModels() scopes the model to this fragment, so networkId survives configuration changes.
     */
    private val viewModel: AllDevicesViewModel by viewModels()

    companion object {
        private const val EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID"

        fun newIntent(context: Context, networkId: Long) =
            Intent(context, AllDevicesFragment::class.java).apply {
                putExtra(EXTRA_NETWORK_ID, networkId)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity

        // The safe cast means any other host activity gets no title, Up arrow or toolbar from this
        // fragment.
        val homeActivity = activity as? HomeAppActivity
        if (homeActivity != null) {
            // This must run before the supportActionBar calls below, because they act on the
            // toolbar installed here.
            homeActivity.setSupportActionBar(binding.toolbarContainer.toolbar)
            homeActivity.supportActionBar?.setTitle(R.string.all_devices)
            homeActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            homeActivity.supportActionBar?.setDisplayShowTitleEnabled(true)
            homeActivity.supportActionBar?.setHomeButtonEnabled(true)
        }

        cameraDeviceListWrapper = CameraDeviceListWrapper(
            fragment = this,
            binding = binding,
            networkId = viewModel.networkId,
            deviceModules = deviceModules,
            appDatabase = appDatabase,
            cameraDao = cameraDao,
            networkRepository = networkRepository,
            cameraRepository = cameraRepository,
            clientOptionRepository = clientOptionRepository,
            keyValuePairRepository = keyValuePairRepository
        )

        // If the activity is null or not a MenuHost, no provider is added and Up taps are not
        // handled here.
        val menuHost = activity as? MenuHost
        // Because the provider is tied to the view lifecycle owner, it is removed when the view is
        // destroyed. Recreating the view therefore does not stack duplicate providers.
        menuHost?.addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // The action bar reports the Up arrow as android.R.id.home. Returning true
                // consumes the tap, and returning false leaves other items to other providers.
                if (menuItem.itemId == android.R.id.home) {
                    findNavController().popBackStack()
                    return true
                }
                return false
            }

            // No items are inflated; the provider exists only to catch Up.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }
        }, this.getViewLifecycleOwner())

        cameraDeviceListWrapper = CameraDeviceListWrapper(
            fragment = this,
            binding = binding,
            networkId = viewModel.networkId,
            deviceModules = deviceModules,
            appDatabase = appDatabase,
            cameraDao = cameraDao,
            networkRepository = networkRepository,
            cameraRepository = cameraRepository,
            clientOptionRepository = clientOptionRepository,
            keyValuePairRepository = keyValuePairRepository
        )
    }

}
