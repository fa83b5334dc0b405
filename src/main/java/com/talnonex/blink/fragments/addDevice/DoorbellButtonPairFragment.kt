/*
 * Shows a list of cameras that a doorbell button can be paired with, led by a "none, audio only"
 * choice. The doorbell id is read from the arguments in onCreate. On each resume, the paired
 * camera id is read and the list is rebuilt from the network's cameras in the local database. The
 * list, the ids and the progress layout are then handed to the adapter, which does the pairing
 * itself.
 */
package com.talnonex.blink.fragments.addDevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R
import com.talnonex.blink.activities.camera.DoorbellButtonSettingsActivity
import com.talnonex.blink.utils.CursorUtil
import com.talnonex.blink.utils.DatabaseQueryHelper
import com.talnonex.blink.utils.DoorbellButtonPairAdaptor
import com.talnonex.blink.view_models.DoorbellButtonPairViewModel

class DoorbellButtonPairFragment: Fragment() {
    var doorbellId = 0L
    var cameraId = 0L
    /**
     * Created once per fragment and reconfigured on every resume, so the list reflects the
     * database at that moment.
     */
    private val doorbellCameraListAdaptor: DoorbellButtonPairAdaptor = DoorbellButtonPairAdaptor()
    private val viewModel: DoorbellButtonPairViewModel by lazy {
        ViewModelProviders.of(this)
            .get(DoorbellButtonPairViewModel::class.java)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.doorbell_button_pair_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // getLong falls back to 0 when the key is missing. The !! only throws when the fragment
        // has no arguments bundle at all.
        doorbellId = this.arguments?.getLong("DoorbellId", 0L)!!
        super.onCreate(savedInstanceState)
    }
    override fun onResume() {
        // Read on each resume rather than once, so the adapter always receives the id currently in
        // the arguments.
        cameraId = this.arguments?.getLong("cameraId", 0L)!!
        doorbellCameraListAdaptor.setContext(activity)
        requireView().findViewById<RecyclerView>(R.id.doorbell_button_recycler_view).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.doorbell_button_recycler_view).adapter = doorbellCameraListAdaptor
        // The first entry uses id 0 to stand for pairing no camera, so real cameras follow from
        // position 1.
        var cameraList = arrayListOf<DoorbellButtonPairAdaptor.CameraObject>()
        cameraList.add(DoorbellButtonPairAdaptor.CameraObject(0, this.getString(R.string.none_audio_only)))
        val cursor = DatabaseQueryHelper.getAllCamerasForNetwork(this.activity)
        cursor?.apply {
            while (moveToNext()) {
                // A row with a null id or name throws here, before the cursor is closed.
                val id = CursorUtil.getLong(this, "id")!!
                val name = CursorUtil.getString(this, "name")!!
                cameraList.add(DoorbellButtonPairAdaptor.CameraObject(id, name))
            }
            close()
        }
        // The adapter must receive the doorbell id, the paired id and the list before
        // notifyDataSetChanged redraws the rows.
        doorbellCameraListAdaptor.setProgressLayout(requireView().findViewById(R.id.progressLayout))
        doorbellCameraListAdaptor.setDoorbellId(doorbellId)
        doorbellCameraListAdaptor.setPairedCameraId(cameraId)
        doorbellCameraListAdaptor.setCameraList(cameraList)
        doorbellCameraListAdaptor.notifyDataSetChanged()
        if (activity is DoorbellButtonSettingsActivity) {
            (activity as DoorbellButtonSettingsActivity).changeActionBarTitle(getString(R.string.paired_camera))
        }
        super.onResume()
    }

    /**
     * Replaces the container with a DoorbellButtonSettingsFragment, passing the same two argument
     * keys this fragment reads. No back-stack entry is added.
     */
    fun openDoorbellButtonPairFragment() {
        var args = Bundle()
        args.putLong("DoorbellId", doorbellId)
        args.putLong("cameraId", cameraId)
        var newFragment = DoorbellButtonSettingsFragment()
        newFragment.arguments = args
        var transitionFragment = activity?.supportFragmentManager?.beginTransaction()
        transitionFragment?.replace(R.id.doorbell_activity_fragment_container, newFragment)
        transitionFragment?.commit()
    }
}
