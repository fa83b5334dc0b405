/*
 * Hosts the screen where a user edits a camera's motion-detection grid and, when the launching
 * intent allows it, its privacy zones, then saves the result through ActivityZonesViewModel.
 * onCreate reads the camera and network ids from the intent, wires the buttons and LiveData
 * observers, and asks the view model for the current zones. It builds a 5 by 5 grid of
 * DetectionGridSubView cells once the grid container has been laid out. Zone data arriving from
 * the view model overwrites both the cells and the initial values kept for change detection.
 * Leaving or saving always goes through save, which rebuilds the payload from the cells with
 * constructUpdates and compares it against those initial values.
 */
package com.talnonex.blink.activities.camera

import android.animation.Animator
import android.animation.AnimatorInflater
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talnonex.blink.R
import com.talnonex.blink.activities.home.DetectionGridSubView
import com.talnonex.blink.api.retrofit.AdvancedCameraZones
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.core.viewmodel.LiveDataEvent
import com.talnonex.blink.databinding.ActivityCameraDetectionBinding
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.privacyzones.PrivacyZoneSpan
import com.talnonex.blink.privacyzones.PrivacyZonesFragment
import com.talnonex.blink.utils.BitWiseOperationUtil
import com.talnonex.blink.utils.CommandPollManager
import com.talnonex.blink.utils.CommandPollingType
import com.talnonex.blink.utils.OnClick
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.utils.TierSelector
import com.talnonex.blink.utils.onboarding.DeviceType
import com.talnonex.blink.utils.zoom.ZoomableActivityZonesScrollView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receives mask changes from every grid cell through didChangeDetectionMask, and home screen
 * refresh notifications from the sync manager, which reload the thumbnail.
 */
@AndroidEntryPoint
class ActivityZonesActivity: Hilt_ActivityZonesActivity(), DetectionGridSubView.OnChangeDetectionMaskListener,
    SyncManager.Companion.HomeScreenUpdateListener {

    companion object {
        /**
         * Boolean intent extra read in onCreate; when it is absent, privacy zones stay hidden and
         * are never added to the payload.
         */
        const val EXTRA_PRIVACY_ZONES_COMPATIBLE = "EXTRA_PRIVACY_ZONES_COMPATIBLE"
        /**
         * Tag that addPrivacyZonesFragment registers the fragment under, so privacyZonesFragment
         * can find the current instance after each replace.
         */
        private const val FRAGMENT_TAG_PRIVACY_ZONES = "FRAGMENT_TAG_PRIVACY_ZONES"
    }

    @Inject
    lateinit var tierSelector: TierSelector
    @Inject
    lateinit var cameraRepository: CameraRepository

    /**
     * Set once from the intent. It gates the zone type radio group, creation of the privacy zones
     * fragment, and whether privacy_zones is filled in constructUpdates.
     */
    private var supportsPrivacyZones = false
    var zoomableActivityZonesScrollView: ZoomableActivityZonesScrollView? = null
    /**
     * Baseline motion_regions mask as last loaded from the server, including MOTION_BIT and
     * EXPOSURE_BIT. The change checks compare the rebuilt mask against it.
     */
    private var initialMaskValue: Int = 0
    /**
     * Fixed 5 by 5 layout, so there are 25 cells; cell index i also serves as bit i of the
     * motion_regions mask.
     */
    private val rows = 5
    private val columns = 5
    /**
     * Bit positions above the 25 cell bits that are carried over from the loaded mask into
     * initialMaskValue.
     */
    private val EXPOSURE_BIT = 29
    private val MOTION_BIT = 30
    private var currentDeviceType: DeviceType = DeviceType.Unknown
    /**
     * Baseline per-cell masks, compared index by index in hasChanges(AdvancedCameraZones). It
     * holds 25 zeros until server data or a privacy zone reset replaces it.
     */
    private var advancedMotionRegionsInitialArray: IntArray = IntArray(rows * columns)
    /**
     * Filled by drawGrid in index order, so position i matches cell index i. It is empty until the
     * first layout pass, and zone data that arrives earlier updates the baselines but not the
     * cells.
     */
    private val detectionGridSubViews: ArrayList<DetectionGridSubView> = ArrayList<DetectionGridSubView>()
    private val binding by viewBinding(ActivityCameraDetectionBinding::bind, R.id.camera_detection_root_layout)
    /**
     * Both ids fall back to -1 when the intent lacks the extra.
     */
    private var cameraId: Long = -1
    private var networkId: Long = -1
    private lateinit var viewModel: ActivityZonesViewModel

    /**
     * Null until addPrivacyZonesFragment has committed. Every use goes through a safe call, so
     * earlier calls do nothing.
     */
    private val privacyZonesFragment: PrivacyZonesFragment?
        get() = (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_PRIVACY_ZONES) as? PrivacyZonesFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        toolbarActivity = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_detection)
        supportsPrivacyZones = intent.getBooleanExtra(EXTRA_PRIVACY_ZONES_COMPATIBLE, false)
        cameraId = intent.getLongExtra("EXTRA_CAMERA_ID", -1)
        networkId = intent.getLongExtra("EXTRA_NETWORK_ID", -1)
        viewModel =  ViewModelProvider(this)[ActivityZonesViewModel::class.java]
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Shows the camera name, or an empty title when the repository has no info for cameraId.
        binding.hackTitle.text = cameraRepository.getCameraInfo(cameraId)?.name ?: ""
        window.statusBarColor = ResourcesCompat.getColor(resources, R.color.blink_primary_dark, null)
        currentDeviceType = DeviceType.fromCameraTypeString(cameraRepository.getCameraType(cameraId))

        binding.save.setOnClickListener { save() }
        // Cancel goes through onBackPressed, which routes to save(cancel = true), so unsaved edits
        // raise a prompt instead of being dropped.
        binding.cancel.setOnClickListener { onBackPressed() }
        binding.updateSnapshot.setOnClickListener { updateThumbnail() }
        binding.resetAllRegions.setOnClickListener { resetAllActivityZones() }
        // The radio group only writes displayMode; the displayMode observer below runs the flip
        // animation and swaps the controls.
        binding.zonesTypeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.activity_zones_radio_button) {
                viewModel.displayMode.value = DisplayMode.ACTIVITY_ZONES
            } else if (checkedId == R.id.privacy_zones_radio_button) {
                viewModel.displayMode.value = DisplayMode.PRIVACY_ZONES
            }
        }
        // The scroll view receives the cell list while it is still empty; drawGrid adds the cells
        // afterwards.
        zoomableActivityZonesScrollView = ZoomableActivityZonesScrollView(
            this,
            binding.zoomableView,
            binding.zonesWraperLayout,
            binding.subGridView,
            detectionGridSubViews
        ).apply {
            setPinchZoomEnabled(true)
        }
        // The advanced/basic toggle appears only for device types that support advanced zones.
        // Basic is checked before the listener is attached, so that initial check does not write
        // zoomState.
        if (currentDeviceType.supportsAdvancedActivityZones) {
            binding.advancedZonesGroup.visibility = View.VISIBLE
            binding.basicSwitch.isChecked = true
            binding.advancedZonesGroup.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.advanced_switch) {
                    viewModel.zoomState.value = ZoomState.ZOOMED_IN
                } else if (checkedId == R.id.basic_switch) {
                    viewModel.zoomState.value = ZoomState.ZOOMED_OUT
                }
            }
        }

        // Cell creation is deferred to a layout listener because cell sizes depend on the measured
        // grid size.
        drawGrid()

        // While a photo update runs, the progress view shows and the privacy zone reset button is
        // disabled.
        viewModel.isUpdatingPhoto.observe(this) { isUpdating ->
            binding.progress.visibility = if (isUpdating) View.VISIBLE else View.INVISIBLE
            binding.resetPrivacyZones.isEnabled = !isUpdating
        }
        viewModel.isSaving.observe(this) {  isSaving ->
            if (isSaving) {
                binding.progressLayout.showProgressIndicator()
            } else {
                binding.progressLayout.hideProgressIndicator()
            }
        }
        viewModel.zoomState.observe(this) { zoomState ->
            updateZoomState(zoomState)
        }
        viewModel.displayMode.observe(this) { displayMode ->
            animateToDisplayMode(displayMode)
        }
        viewModel.basicZones.observe(this) { basicZones -> setBasicMotionRegions(basicZones) }
        viewModel.advancedZones.observe(this) { advancedZones -> setAdvancedZones(advancedZones)}

        // Both outcomes first re-enable the controls. A successful snapshot requests a home screen
        // sync, which comes back through homeScreenUpdated and reloads the thumbnail.
        viewModel.snapshotRequest.observe(this) { snapshotRequest ->
            onThumbnailUpdateComplete()
            if (snapshotRequest.status == LiveDataEvent.Status.SUCCESS) {
                onThumbnailUpdateSuccessful()
            } else {
                onThumbnailUpdateFailed(snapshotRequest.errorMessage)
            }
        }

        viewModel.resetPrivacyZonesRequest.observe(this) { request ->
            onThumbnailUpdateComplete()
            if (request.status == LiveDataEvent.Status.SUCCESS) {
                // A success without a result leaves the baselines unchanged and skips the rest of
                // the handler.
                val result = (request.result ?: return@observe)

                // The server result becomes the new baseline, so the cleared zones sent with the
                // reset do not count as unsaved changes in save.
                advancedMotionRegionsInitialArray = result.advanced_motion_regions
                initialMaskValue = result.motion_regions
                // The double-bang assertion requires editingPrivacyZones to hold a value whenever
                // a reset succeeds.
                privacyZonesFragment?.addPrivacyZoneViews(viewModel.editingPrivacyZones.value!!, this)
                privacyZonesFragment?.setIsEnabled(true)
                detectionGridSubViews.forEach { detectionGridSubview ->
                    detectionGridSubview.invalidate()
                }
                onThumbnailUpdateSuccessful()

            } else {
                onThumbnailUpdateFailed(request.errorMessage)
            }
        }
        viewModel.saveRequest.observe(this) { saveRequest ->
            if (saveRequest.status == LiveDataEvent.Status.SUCCESS) {
                onSaveSuccess()
            } else {
                onSaveError(saveRequest.errorMessage)
            }
        }
        // For the standalone cloud storage reason, the only choice is cancel. Every other reason
        // offers a snapshot update, and cancelling either dialog closes the screen.
        viewModel.noThumbnailReason.observe(this) { reason ->
            if (reason == ActivityZonesViewModel.NoThumbnailReason.NO_PHOTO_STANDALONE_LOTUS_CLOUD_STORAGE) {
                showStandaloneLotusCloudStorageDialog()
            } else {
                showUpdatePhotoRequiredDialog()
            }
        }
        if (supportsPrivacyZones) {
            binding.zonesTypeRadioGroup.visibility = View.VISIBLE
        }

        // In standalone mode the snapshot button stays disabled, so updateThumbnail cannot be
        // reached from it.
        if (viewModel.isLotusInStandaloneMode(cameraId)) {
            binding.updateSnapshot.isEnabled = false
        }

        loadThumbnail()

        // The results come back through the basicZones or advancedZones observers registered
        // above.
        viewModel.getUpdatedMotionRegions(networkId, cameraId, currentDeviceType.supportsAdvancedActivityZones)
    }

    /**
     * The listener is registered only between onStart and onStop, so sync notifications reload the
     * thumbnail only while the screen is started. checkThumbnail can answer through
     * noThumbnailReason and open one of the dialogs.
     */
    override fun onStart() {
        super.onStart()
        syncManager.listener = this
        viewModel.checkThumbnail(cameraId)
    }

    override fun onStop() {
        super.onStop()
        syncManager.listener = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back never finishes directly; save decides whether to finish, prompt about unsaved changes,
     * or do nothing.
     */
    override fun onBackPressed() {
        save(cancel = true)
    }

    // displays the activity zones by zooming in or out
    private fun updateZoomState(zoomState: ZoomState) {
        // Before zooming in, the wrapper's current height and width are stored on the scroll view;
        // zooming out passes no size. Cells are invalidated afterwards so they redraw at the new
        // scale.
        if (zoomState == ZoomState.ZOOMED_OUT) {
            zoomableActivityZonesScrollView?.zoom(ZoomState.ZOOMED_OUT)
        } else {
            zoomableActivityZonesScrollView?.apply {
                originalHeight = binding.zonesWraperLayout.height
                originalWidth = binding.zonesWraperLayout.width
                zoom(ZoomState.ZOOMED_IN)
            }
        }
        detectionGridSubViews.forEach { detectionGridSubview ->
            detectionGridSubview.invalidate()
        }
    }

    private fun animateToDisplayMode(displayMode: DisplayMode) {
        // set the camera distance
        val scale = resources.displayMetrics.density
        // The camera distance scales with density, for example 8000 * 3.0 = 24000 on a density 3.0
        // screen.
        binding.mainLayout.cameraDistance = 8000 * scale

        // Privacy mode flips using the right-hand animators and activity mode uses the left-hand
        // ones. Each flip pairs a start animator with an end animator on mainLayout.
        val startAnimRes = if (displayMode == DisplayMode.PRIVACY_ZONES)
            R.animator.flip_right_start else R.animator.flip_left_start
        val endAnimRes = if (displayMode == DisplayMode.PRIVACY_ZONES)
            R.animator.flip_right_end else R.animator.flip_left_end
        val start = AnimatorInflater.loadAnimator(this, startAnimRes)
        val finish = AnimatorInflater.loadAnimator(this, endAnimRes)
        start.setTarget(binding.mainLayout)
        finish.setTarget(binding.mainLayout)
        start.start()
        start.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // The mode's views are swapped only after the first animator ends, and the second
            // animator starts right after the swap.
            override fun onAnimationEnd(animation: Animator) {
                showDisplayMode(displayMode)
                finish.start()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Privacy mode hides the save/cancel buttons, disables every cell, and lets the fragment edit
     * zones only when none exist yet. Any other mode reverses this and disables the fragment.
     */
    private fun showDisplayMode(displayMode: DisplayMode) {
        when (displayMode) {
            DisplayMode.PRIVACY_ZONES -> {
                binding.buttonContainer.visibility = View.GONE
                binding.privacyZonesControls.visibility = View.VISIBLE
                detectionGridSubViews.forEach { gridView ->
                    gridView.isEnabled = false
                }
                // don't allow editing of existing privacy zones
                privacyZonesFragment?.setIsEnabled(!viewModel.hasExistingPrivacyZones())
                binding.privacyZonesText.visibility = View.VISIBLE
                binding.motionRegionText.visibility = View.INVISIBLE
            }
            else -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.privacyZonesControls.visibility = View.GONE
                detectionGridSubViews.forEach { gridView ->
                    gridView.isEnabled = true
                }
                privacyZonesFragment?.setIsEnabled(false)
                binding.privacyZonesText.visibility = View.INVISIBLE
                binding.motionRegionText.visibility = View.VISIBLE
            }
        }
    }

    private fun drawGrid() {
        binding.subGridView.apply {
            visibility = View.VISIBLE
            // The listener runs on every layout pass. The size check ensures the 25 cells are
            // added only once, using the sizes from the first pass.
            viewTreeObserver.addOnGlobalLayoutListener {
                val gridWidth: Int = binding.subGridView.width
                val gridHeight: Int = binding.subGridView.height
                val noOfColumns = binding.subGridView.columnCount
                val noOfRows = binding.subGridView.rowCount
                // Integer division drops the remainder; for example, a 502 px wide grid with 5
                // columns gives 100 px cells.
                val cellWidth = gridWidth / noOfColumns
                val cellHeight = gridHeight / noOfRows
                if (detectionGridSubViews.size != rows * columns) {
                    for (i in 0..rows * columns - 1) {
                        val cell = DetectionGridSubView(this@ActivityZonesActivity, i)
                        cell.layoutParams = FrameLayout.LayoutParams(cellWidth, cellHeight)
                        cell.onChangeDetectionMaskListener = (this@ActivityZonesActivity)
                        cell.zoomableActivityZonesScrollView = zoomableActivityZonesScrollView
                        detectionGridSubViews.add(cell)
                        addView(cell)
                    }
                }
            }
        }
    }

    /**
     * Gives every cell the mask 33554431, the same value setBasicMotionRegions assigns to a cell
     * whose bit is set. The baseline is untouched, so this shows up as a change on save.
     */
    private fun resetAllActivityZones() {
        detectionGridSubViews.forEach { grid ->
            grid.setDetectionMask(33554431)
        }
    }

    /**
     * The dialog cannot be cancelled by touching outside it, and its cancel button finishes the
     * activity, so the screen cannot be used without taking a snapshot.
     */
    private fun showUpdatePhotoRequiredDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.no_thumbnail_for_camera_error)
            .setPositiveButton(R.string.update_snapshot) { dialog, _ ->
                updateThumbnail()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel_button) { _, _ ->
                finish()
            }
            .setCancelable(false)
            .show()
    }

    private fun showStandaloneLotusCloudStorageDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.lotus_no_thumbnail_message)
            .setNegativeButton(R.string.cancel_button) { _, _ ->
                finish()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * A null mask is ignored. Bit i of maskData picks the full mask or 0 for cell i; for example,
     * bits 0 and 1 set turn on only the first two cells. The baseline keeps maskData itself, with
     * MOTION_BIT and EXPOSURE_BIT taken from it.
     */
    private fun setBasicMotionRegions(maskData: Int?) {
        maskData ?: return
        initialMaskValue = maskData
        if (detectionGridSubViews.isNotEmpty()) {
            val size = detectionGridSubViews.size - 1
            for (i in 0..size) {
                if (BitWiseOperationUtil.getBit(i, maskData))
                    detectionGridSubViews[i].setDetectionMask(33554431)
                else detectionGridSubViews[i].setDetectionMask(0)
            }
        }
        initialMaskValue = if (BitWiseOperationUtil.getBit(MOTION_BIT, maskData))
            BitWiseOperationUtil.setBit(MOTION_BIT, initialMaskValue)
        else BitWiseOperationUtil.unsetBit(MOTION_BIT, initialMaskValue)
        initialMaskValue = if (BitWiseOperationUtil.getBit(EXPOSURE_BIT, maskData))
            BitWiseOperationUtil.setBit(EXPOSURE_BIT, initialMaskValue)
        else BitWiseOperationUtil.unsetBit(EXPOSURE_BIT, initialMaskValue)
    }

    /**
     * The baseline comes from motion_regions, and each cell takes its own entry from
     * advanced_motion_regions. That array therefore needs at least as many entries as there are
     * cells.
     */
    private fun setAdvancedMotionRegions(advancedZones: AdvancedCameraZones) {
        val motionRegions = advancedZones.motion_regions
        this.initialMaskValue = motionRegions
        this.advancedMotionRegionsInitialArray = advancedZones.advanced_motion_regions

        if (this.detectionGridSubViews.isNotEmpty()) {
            for (i in 0..this.detectionGridSubViews.size - 1) {
                this.detectionGridSubViews[i].setDetectionMask(advancedMotionRegionsInitialArray[i])
            }
        }

        // Add Exposure Change Bit & Motion Detection Bit into the initial value itself
        this.initialMaskValue = if (BitWiseOperationUtil.getBit(MOTION_BIT, motionRegions))
            BitWiseOperationUtil.setBit(MOTION_BIT, this.initialMaskValue)
        else BitWiseOperationUtil.unsetBit(MOTION_BIT, this.initialMaskValue)

        this.initialMaskValue = if (BitWiseOperationUtil.getBit(EXPOSURE_BIT, motionRegions))
            BitWiseOperationUtil.setBit(EXPOSURE_BIT, this.initialMaskValue)
        else BitWiseOperationUtil.unsetBit(EXPOSURE_BIT, this.initialMaskValue)
    }

    /**
     * Each emission replaces the privacy zones fragment, but only when the intent enabled privacy
     * zones.
     */
    private fun setAdvancedZones(advancedZones: AdvancedCameraZones) {
        setAdvancedMotionRegions(advancedZones)
        if (supportsPrivacyZones) {
            addPrivacyZonesFragment(advancedZones.privacy_zones)
        }
    }

    /**
     * Using replace with a fixed tag keeps a single fragment across repeated calls. The reset
     * button gets its click handler only here.
     */
    private fun addPrivacyZonesFragment(privacyZones: List<PrivacyZoneSpan>) {
        val fragment = PrivacyZonesFragment.newInstance(privacyZones)

        supportFragmentManager.beginTransaction()
            .replace(R.id.privacy_zones_fragment_container, fragment, FRAGMENT_TAG_PRIVACY_ZONES)
            .commit()

        binding.resetPrivacyZones.setOnClickListener {
            if (viewModel.hasExistingPrivacyZones()) {
                showEditPrivacyZonesDialog()
            } else {
                resetPrivacyZones()
            }
        }
    }

    /**
     * Yes keeps the existing zones, No discards them, and the neutral button only closes the
     * dialog.
     */
    private fun showEditPrivacyZonesDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.retain_privacy_zones_prompt)
            .setPositiveButton(R.string.yes_button) { _, _ ->
                resetPrivacyZones(retainExisting = true)
            }
            .setNegativeButton(R.string.no_button) { _, _ ->
                resetPrivacyZones(retainExisting = false)
            }
            .setNeutralButton(R.string.cancel_button, null)
            .show()
    }

    /**
     * When zones already exist, a reset body with cleared activity zones and no privacy zones goes
     * to the view model, and the resetPrivacyZonesRequest observer handles the reply. Otherwise
     * the reset is local: the editing zones are reset, observers are notified, and the fragment
     * redraws.
     */
    private fun resetPrivacyZones(retainExisting: Boolean = false) {
        if (viewModel.hasExistingPrivacyZones()) {
            // With clearActivityZones set, constructUpdates also writes the resulting masks back
            // onto the cells.
            val updateBody = constructUpdates(clearActivityZones = true).second.also {
                it.privacy_zones = emptyList()
            }
            viewModel.resetPrivacyZones(networkId, cameraId, updateBody, retainExisting)

        } else  {
            viewModel.existingPrivacyZones?.clear()
            viewModel.editingPrivacyZones.value?.forEach {
                it.reset()
            }
            // Assigning the same list back makes LiveData notify its observers even though the
            // list object has not changed.
            viewModel.editingPrivacyZones.value = viewModel.editingPrivacyZones.value
            privacyZonesFragment?.forceRedraw()
        }
    }

    private fun loadThumbnail() {
        // Without a stored thumbnail path, nothing loads and isUpdatingPhoto is not cleared here.
        // The URL is the server URL followed by the stored path and ".jpg".
        cameraRepository.getThumbnailForCamera(cameraId)?.let {
            String.format("%s%s.jpg", tierSelector.getServerUrl(), it)?.let { url ->
                Glide.with(this).load(url).listener(object: RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // Both callbacks return false, so Glide still applies the result to
                            // the image view itself after isUpdatingPhoto is cleared.
                            onThumbnailFinishedLoading()
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            onThumbnailFinishedLoading()
                            return false
                        }
                    })
                    .into(binding.imageViewPlaceholder)
            }
        }
    }

    private fun onThumbnailFinishedLoading() {
        viewModel.isUpdatingPhoto.value = false
    }

    override fun didChangeDetectionMask(state: DetectionGridSubView.DetectionMaskState, grid: DetectionGridSubView) {
        // The check applies only when zoomed out and a cell has just been deselected. If no cell
        // remains selected, the user is alerted and that cell is turned back on, so at least one
        // region always stays selected.
        if (viewModel.zoomState.value == ZoomState.ZOOMED_OUT && !grid.isGridSelected) {
            val alert = detectionGridSubViews.none { it.isGridSelected }
            if (alert) {
                AlertDialog.Builder(this)
                    .setMessage(getString(R.string.motion_detection_alert_no_region_selected))
                    .setPositiveButton(R.string.ok_button) { _, _ -> }
                    .setOnDismissListener { }
                    .create().show()
                // add activity to the deselected grid
                grid.setDetectionMask(33554431)
            }
        }
    }

    /**
     * Builds the basic and advanced payloads from the current cells. Empty editing zones are
     * dropped before conversion. Each cell mask passes through applyPrivacyZones, and bit i of
     * motion_regions is set when cell i ends up non-zero; for example, non-zero cells 0 and 2 set
     * bits 0 and 2 and clear the rest.
     */
    private fun constructUpdates(clearActivityZones: Boolean = false): Pair<UpdateCameraBody, AdvancedCameraZones> {
        val advancedMotionRegions = IntArray(rows * columns)
        var isRegionEditedForMotion = 0
        var allRegionsActive = true
        val updatedPrivacyZones = viewModel.editingPrivacyZones.value?.filter { zone ->
            zone.isNotEmpty()
        }?.map {
            it.toPrivacyZoneSpan()
        }

        for (i in detectionGridSubViews.indices) {
            var payload = detectionGridSubViews[i].detectionMask
            payload = viewModel.applyPrivacyZones(payload, i, updatedPrivacyZones, clearActivityZones)

            // Only the reset path writes the adjusted masks back, so the cells show what is being
            // sent.
            if (clearActivityZones)
                detectionGridSubViews[i].setDetectionMask(payload)
            advancedMotionRegions[i] = payload

            if (payload != 0) isRegionEditedForMotion = BitWiseOperationUtil.setBit(i, isRegionEditedForMotion)
            else isRegionEditedForMotion = BitWiseOperationUtil.unsetBit(i, isRegionEditedForMotion)
            // A single cell whose payload is not 4095 clears allRegionsActive, which selects the
            // MOTION_BIT branch below.
            if (payload != 4095) allRegionsActive = false
        }

        // Exposure change & motion detection bit
        if (BitWiseOperationUtil.getBit(28, this.initialMaskValue)) {
            BitWiseOperationUtil.setBit(28, isRegionEditedForMotion)
        } else {
            BitWiseOperationUtil.unsetBit(28, isRegionEditedForMotion)
        }

        val advancedZones = AdvancedCameraZones()
        val updateBody = UpdateCameraBody()
        // Motion Detection off case
        if (!allRegionsActive) {
            // The basic body and the advanced zones always receive the same motion_regions value.
            advancedZones.motion_regions = BitWiseOperationUtil.setBit(MOTION_BIT, isRegionEditedForMotion)
            updateBody.motion_regions = BitWiseOperationUtil.setBit(MOTION_BIT, isRegionEditedForMotion)
        } else {
            advancedZones.motion_regions = isRegionEditedForMotion
            updateBody.motion_regions = isRegionEditedForMotion
        }

        updateBody.camera = cameraId
        updateBody.network = networkId
        advancedZones.advanced_motion_regions = advancedMotionRegions
        // privacy_zones is left at the AdvancedCameraZones default when privacy zones are
        // unsupported.
        if (supportsPrivacyZones) {
            advancedZones.privacy_zones = updatedPrivacyZones
        }
        return Pair(updateBody, advancedZones)
    }

    private fun hasChanges(basicUpdate: UpdateCameraBody):  Boolean {
        // A null motion_regions counts as a change. Otherwise the value is compared with the
        // baseline, including MOTION_BIT and EXPOSURE_BIT.
        val motionChanges = basicUpdate.motion_regions?.run { initialMaskValue != this }
            ?: return true
        return motionChanges
    }

    private fun hasChanges(advancedUpdate: AdvancedCameraZones): Boolean {
        // Compares over the baseline's length; constructUpdates always builds a 25-entry array, so
        // the indexes line up.
        return (0 until advancedMotionRegionsInitialArray.size).any { r ->
            advancedUpdate.advanced_motion_regions[r] != advancedMotionRegionsInitialArray[r]
        }
    }

    /**
     * Steps in order: return if a thumbnail command poll is running or a save is in progress;
     * finish if nothing changed; prompt if cancelling; alert if every cell mask is zero; otherwise
     * save by device type. Privacy zone changes count in every path.
     */
    private fun save(cancel: Boolean = false) {
        val currentPollType = CommandPollManager.getCurrentCommandPoll(networkId)?.type
        if (currentPollType == CommandPollingType.Thumbnail
            || viewModel.isSaving.value == true) {
            return
        }

        val havePrivacyZonesChanged = viewModel.havePrivacyZonesChanged()
        val (basicUpdate, advancedUpdate) = constructUpdates()

        val hasChanges = if (currentDeviceType.supportsAdvancedActivityZones) {
            havePrivacyZonesChanged || hasChanges(advancedUpdate)
        } else {
            val changes = basicUpdate.motion_regions?.run { initialMaskValue != this }
                ?: true

            if (changes) {
                havePrivacyZonesChanged || hasChanges(basicUpdate)
            } else {
                havePrivacyZonesChanged
            }
        }

        if (!hasChanges) {
            finish()
            return
        }

        if (cancel) {
            showUnsavedChangesDialog()
            return
        }

        // The all-zero check uses the advanced array even for basic devices, because both payloads
        // are built from the same cells.
        if (advancedUpdate.advanced_motion_regions.all { it == 0}) {
            showFullImagePrivacyZoneDialog()
            return
        }

        if (currentDeviceType.supportsAdvancedActivityZones) {
            viewModel.saveAdvancedZones(networkId, cameraId, advancedUpdate)
        } else {
            viewModel.saveBasicZones(networkId, cameraId, basicUpdate)
        }
    }

    private fun showFullImagePrivacyZoneDialog() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.motion_detection_alert_no_region_selected))
            .setNeutralButton(R.string.ok_button, null)
            .create()
            .show()
    }

    /**
     * Yes leaves through super.onBackPressed, skipping this class's override, which would call
     * save again.
     */
    private fun showUnsavedChangesDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.activity_zones_unsaved_changes)
            .setPositiveButton(R.string.yes_button) { _, _ ->
                super.onBackPressed()
            }
            .setNeutralButton(R.string.no_button, null)
            .create()
            .show()
    }

    /**
     * Reports RESULT_OK and leaves through the superclass back handling, so save is not
     * re-entered, then plays the exit transition.
     */
    private fun onSaveSuccess() {
        setResult(RESULT_OK)
        super.onBackPressed()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    private fun onSaveError(message: String?) {
        // Clearing isSaving lets a later save pass the in-progress check. Pressing OK finishes the
        // screen.
        viewModel.isSaving.value = false

        AlertDialog.Builder(this).setMessage(message).setPositiveButton(R.string.ok_button) { _, _ ->
            super.finish()
        }.create().show()
    }

    private fun onThumbnailUpdateComplete() {
        binding.resetPrivacyZones.isEnabled = true
        // Uses the same rule as showDisplayMode: the fragment is editable only in privacy mode and
        // only when no existing zones are present.
        privacyZonesFragment?.setIsEnabled(
            viewModel.displayMode.value == DisplayMode.PRIVACY_ZONES
                    && !viewModel.hasExistingPrivacyZones()
        )
        detectionGridSubViews.forEach {
            it.invalidate()
        }
    }

    private fun onThumbnailUpdateSuccessful() {
        syncManager.requestImmediateHomeScreenSync()
    }

    private fun onThumbnailUpdateFailed(errorMessage: String?) {
        AlertDialog.Builder(this).setMessage(errorMessage).setPositiveButton(R.string.ok_button, null).create().show()
    }

    private fun updateThumbnail() {
        // Requests are also ignored while a photo update is in progress.
        if (OnClick.ok() && viewModel.isUpdatingPhoto.value != true) {
            viewModel.takeUpdatedSnapshot(networkId, cameraId)
        }
    }

    /**
     * Runs after a sync, for example the one requested by onThumbnailUpdateSuccessful, so the
     * image shows the new snapshot.
     */
    override fun homeScreenUpdated() {
        loadThumbnail()
    }

}
