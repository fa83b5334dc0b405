/*
 * Shows one network's cameras in a RecyclerView and lets the user open a camera's settings or drag
 * rows to reorder them. Each bound row gets a name and product image, a click handler and a touch
 * handler on its reorder image. A click opens device settings only when neither the network nor
 * the camera is offline; otherwise it shows a dialog. During a drag, onItemMove reorders
 * cameraList in place and rewrites every camera's priority in one database transaction. When the
 * drag ends, the stored key-value pairs are sent as client options. The context field must be set
 * before rows are touched or released, because those paths dereference it with !!.
 */
package com.talnonex.blink.utils.devicelist.camera

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R
import com.talnonex.blink.SecondaryMainNavGraphDirections
import com.talnonex.blink.common.account.client.option.ClientOptionRepository
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.productImage
import com.talnonex.blink.databinding.CameraListItemBinding
import com.talnonex.blink.db.AppDatabase
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraDao
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.utils.onboarding.DeviceType
import com.talnonex.blink.utils.setImageDrawableCompat
import java.util.Collections

class CameraListAdaptor(
    private val networkId: Long,
    private val deviceModules: DeviceModules,
    private val appDatabase: AppDatabase,
    private val cameraDao: CameraDao,
    private val networkRepository: NetworkRepository,
    private val cameraRepository: CameraRepository,
    private val clientOptionRepository: ClientOptionRepository,
    private val keyValuePairRepository: KeyValuePairRepository
) : RecyclerView.Adapter<CameraListAdaptor.ViewHolder>(), ItemTouchHelperAdaptor {
    /**
     * Each assignment redraws the whole list. onItemMove swaps entries in place through
     * Collections.swap, so the assigned list must be mutable at runtime.
     */
    var cameraList: List<Camera>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Used to build the offline dialogs and resolve colors. The reorder touch handler and
     * clearView throw if it is still null.
     */
    var context: Activity? = null

    //This attribute is required for drag and drop camera, so we can only trigger the drag when the user touch the reorder image.
    var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Empty until the network's cameras load (the adapter is attached before they arrive).
     */
    override fun getItemCount() = cameraList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CameraListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are bound only when getItemCount is above zero, which needs a non-null list.
        val cameraList = this.cameraList!!
        val camera = cameraList[position]

        holder.cameraName.text = camera.name
        holder.cameraName.contentDescription = camera.name
        holder.cameraImage.setImageDrawableCompat(deviceModules.productImage(camera))

        val deviceType = DeviceType.fromCameraTypeString(camera.type)
        // A doorbell counts as network-dependent only in LFR mode. Device types flagged
        // requiresSyncModule always need the network online.
        val requiresOnlineNetwork = deviceType.requiresSyncModule || (deviceType.isDoorbell() && camera.lotusDoorbellMode == LotusDoorbellMode.LFR)

        // With exactly one camera there is nothing to reorder. INVISIBLE, rather than GONE, keeps
        // the row's layout unchanged.
        holder.binding.cameraReorderHandlerImage.visibility =
            if (this.cameraList != null && this.cameraList!!.size == 1) View.INVISIBLE else View.VISIBLE

        holder.rootLayout.setOnClickListener {
            // Devices that depend on the sync module, including LFR-mode doorbells,
            // can't be opened while the network is offline.
            if (context != null && requiresOnlineNetwork && !networkRepository.isNetworkOnline(networkId)) {
                context?.let { activity ->
                    AlertDialog.Builder(activity)
                        .setMessage(context?.getString(R.string.your_system_is_offline))
                        .setPositiveButton(R.string.ok, null)
                        .create()
                        .show()
                }
            } else if (context != null && cameraRepository.isCameraOffline(camera.id)) {
                context?.let { activity ->
                    AlertDialog.Builder(activity)
                        .setMessage(context?.getString(R.string.your_camera_is_offline))
                        .setPositiveButton(R.string.ok, null)
                        .create()
                        .show()
                }
            } else {
                startCameraSettings(camera.id, holder)
            }
        }

        // On ACTION_DOWN the row is highlighted and the drag starts. Returning false leaves the
        // event unconsumed. clearView undoes the highlight.
        holder.reorderHandle.setOnTouchListener { _, motionEvent ->
            if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context!!, R.color.blink_pale_grey))
                holder.reorderHandle.setImageResource(R.drawable.ic_reorder_white)
                itemTouchHelper?.startDrag(holder)
            }
            false
        }
    }

    /**
     * Moves the dragged camera one step at a time with adjacent swaps, so the rows in between
     * shift by one. Example: moving from 1 to 3 swaps (1,2) and then (2,3). The item from 1 ends
     * at 3, and the items from 2 and 3 move to 1 and 2.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int, viewHolder: RecyclerView.ViewHolder) {
        val cameraList = this.cameraList ?: return

        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(cameraList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(cameraList, i, i - 1)
            }
        }

        //update the priority order
        var cameraOrder = cameraList.size + 1
        // The counter starts at size + 1 and is pre-decremented, so the top camera gets the
        // highest priority and the last gets 1. With three cameras that gives 3, 2, 1. The
        // transaction applies every write together.
        appDatabase.runInTransaction {
            for (camera in cameraList) {
                cameraDao.setPriority(camera.id, --cameraOrder)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Runs once, when the drop finishes, rather than on every intermediate move.
     */
    override fun onItemDraggedStopped() {
        clientOptionRepository.sendClientOptions(keyValuePairRepository.getAllKeyValuePair())
    }

    private fun startCameraSettings(cameraId: Long, holder: ViewHolder) {
        val fragment = holder.itemView.findFragment<Fragment>()
        // Navigation happens only when the fragment holding this row is its nav controller's
        // current destination, whether a regular or a dialog fragment. Otherwise the tap does
        // nothing.
        if (fragment::class.java.name ==
            fragment.findNavController().currentDestination?.let {
                (it as? FragmentNavigator.Destination)?.className
                    ?: (it as? DialogFragmentNavigator.Destination)?.className
            }
        ) {
            // Navigates with the activity's primary navigation fragment's controller, not the
            // controller of the row's own fragment.
            val containerNavController = fragment.requireActivity().supportFragmentManager.primaryNavigationFragment?.findNavController()
            containerNavController?.navigate(SecondaryMainNavGraphDirections.navigateToDeviceSettings(cameraId, networkId))
        }
    }

    /**
     * Restores the surface color and the normal reorder icon that ACTION_DOWN replaced.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        viewHolder as ViewHolder
        viewHolder.rootLayout.setBackgroundColor(ContextCompat.getColor(context!!, R.color.blink_surface))
        viewHolder.reorderHandle.setImageResource(R.drawable.ic_reorder)
    }

    inner class ViewHolder(val binding: CameraListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var cameraName: TextView = binding.cameraName
        var rootLayout: View = binding.rootLayout
        var reorderHandle: ImageView = binding.cameraReorderHandlerImage
        var cameraImage: ImageView = binding.cameraImage
    }
}
