/*
 * Hosts an editor for a camera's detection zones: a grid of DetectionGridSubView cells drawn over
 * a thumbnail that Glide loads, plus a privacy-zones view held in PrivacyZonesFragment. onCreate
 * wires buttons and radio groups to write into ActivityZonesViewModel LiveData, and observers on
 * that LiveData rebuild the grid, flip between display modes, show dialogs and finish the
 * activity. Each zoneGrid emission carries mask values and a flag: when the flag is set, the grid
 * and its ZoomableActivityZonesScrollView are rebuilt, otherwise masks are only copied by index
 * into detectionGridSubViews. After a snapshot update the activity registers with syncManager and
 * requests a home screen sync, and the homeScreenUpdated callback reloads the thumbnail and
 * unregisters. Save and cancel only call the view model, and the activity finishes when
 * saveRequestSuccess or unsavedChangesError reports back.
 */
package com.talnonex.blink.common.device.camera.zone

import android.animation.Animator
import android.animation.AnimatorInflater
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talnonex.blink.R
import com.talnonex.blink.core.viewmodel.LiveDataEvent
import com.talnonex.blink.databinding.ActivityCameraDetectionBinding
import com.talnonex.blink.network.toBlinkCloudLocalizedError
import com.talnonex.blink.utils.BitWiseOperationUtil
import com.talnonex.blink.utils.OnClick
import com.talnonex.blink.utils.SyncManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking

/**
 * Acts as the mask-change listener for every grid cell it creates and as the home screen update
 * listener that it registers with syncManager.
 */
@AndroidEntryPoint
class ActivityZonesActivity : Hilt_ActivityZonesActivity(),
    DetectionGridSubView.OnChangeDetectionMaskListener, SyncManager.Companion.HomeScreenUpdateListener {

    companion object {

        /**
         * Read at the end of onCreate: when true, the privacy radio button is checked, so the
         * screen opens in PRIVACY_ZONES mode.
         */
        const val EXTRA_PRIVACY_ZONES_START = "EXTRA_PRIVACY_ZONES_START"
        const val EXTRA_PRIVACY_ZONES_COMPATIBLE = "EXTRA_PRIVACY_ZONES_COMPATIBLE"

        const val EXTRA_ZONES_NETWORK_ID = "EXTRA_ZONES_NETWORK_ID"
        const val EXTRA_ZONES_CAMERA_ID = "EXTRA_ZONES_CAMERA_ID"
        const val EXTRA_ZONES_VERSION = "EXTRA_ZONES_VERSION"

        /**
         * The same tag is used to add the fragment and to look it up, which lets the zoneGrid
         * observer skip adding a second instance.
         */
        private const val FRAGMENT_TAG_PRIVACY_ZONES = "FRAGMENT_TAG_PRIVACY_ZONES"

        /**
         * Multiplied by display density for the flip animation's camera distance. For example, a
         * density of 2.0 gives 16000.
         */
        private const val ROTATION_ANIMATION_DISTANCE = 8000
    }

    private lateinit var binding: ActivityCameraDetectionBinding

    private val viewModel: ActivityZonesViewModel by viewModels()

    /**
     * Stays null until zoneGrid emits with its flag set, so updateZoomState is a no-op before
     * then. drawGrid hands this instance to each cell, so it must be created before drawGrid runs.
     */
    var zoomableActivityZonesScrollView: ZoomableActivityZonesScrollView? = null

    /**
     * The cell for mask index i sits at position i. drawGrid clears the list before refilling it.
     */
    private val detectionGridSubViews = ArrayList<DetectionGridSubView>()

    /**
     * Looked up through the fragment manager on each access, so it is null until the posted
     * transaction in the zoneGrid observer commits.
     */
    private val privacyZonesFragment: PrivacyZonesFragment? get() =
        supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_PRIVACY_ZONES) as? PrivacyZonesFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is already in place while the superclass's
        // onCreate runs.
        toolbarActivity = true
        super.onCreate(savedInstanceState)
        binding = ActivityCameraDetectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(findViewById(R.id.toolbar))

        binding.toolbarTitle.text = viewModel.cameraName
        binding.save.setOnClickListener { save() }
        binding.cancel.setOnClickListener { activityZonesNavigateBack() }
        binding.updateSnapshot.setOnClickListener { updateThumbnail() }

        binding.resetAllRegions.setOnClickListener { resetAllActivityZones() }

        // The listener writes only displayMode, and the displayMode observer performs the flip
        // animation.
        binding.zonesTypeRadioGroup.setOnCheckedChangeListener { _, checkedId: Int ->
            when (checkedId) {
                R.id.activity_zones_radio_button -> viewModel.displayMode.value = DisplayMode.ACTIVITY_ZONES
                R.id.privacy_zones_radio_button -> viewModel.displayMode.value = DisplayMode.PRIVACY_ZONES
            }
        }

        if (viewModel.supportsAdvancedActivityZones()) {
            binding.advancedZonesGroup.visibility = View.VISIBLE
            // Basic is checked before the listener below is attached, so this initial check does
            // not write zoomState.
            binding.basicSwitch.isChecked = true
            binding.advancedZonesGroup.setOnCheckedChangeListener { _, checkedId: Int ->
                when (checkedId) {
                    R.id.advanced_switch -> viewModel.zoomState.value = ZoomState.ZOOMED_IN
                    R.id.basic_switch -> viewModel.zoomState.value = ZoomState.ZOOMED_OUT
                }
            }
        }

        // With existing privacy zones, the user is asked whether to retain them. Otherwise the
        // zones are reset directly, using resetPrivacyZones' default argument.
        binding.resetPrivacyZones.setOnClickListener {
            if (viewModel.hasExistingPrivacyZones()) {
                showEditPrivacyZonesDialog()
            } else {
                viewModel.resetPrivacyZones()
            }
        }

        // While a photo update runs, the privacy reset button stays disabled.
        // onThumbnailUpdateComplete enables it again.
        viewModel.isUpdatingPhoto.observe(this) {
            binding.progress.visibility = if (it) View.VISIBLE else View.INVISIBLE
            binding.resetPrivacyZones.isEnabled = !it
        }

        viewModel.showProgressIndicator.observe(this) {
            if (it) {
                binding.progressLayout.showProgressIndicator()
            } else {
                binding.progressLayout.hideProgressIndicator()
            }
        }

        viewModel.zoomState.observe(this) {
            updateZoomState(it)
        }

        viewModel.displayMode.observe(this) {
            animateToDisplayMode(it)
        }

        // A rebuild happens only when the pair's second value is true. Cell sizes are truncated,
        // so the wrapper's ratio is set to exactly columns×cell width by rows×cell height. For
        // example, a width of 1000 with 16 columns gives cells of 62 and 992 in total, and a
        // height of 560 with 9 rows gives 558, so the ratio is "992:558".
        viewModel.zoneGrid.observe(this) {
            val grid = it.first
            val defaultRegion = it.second
            if (defaultRegion) {
                val gridSize = viewModel.gridSize
                binding.subGridView.rowCount = gridSize.basicZoneRows
                binding.subGridView.columnCount = gridSize.basicZoneColumns
                val width = binding.subGridView.width
                val columnWidth = width / binding.subGridView.columnCount
                val height = binding.subGridView.height
                val rowHeight = height / binding.subGridView.rowCount
                val newWidth = columnWidth * binding.subGridView.columnCount
                val newHeight = rowHeight * binding.subGridView.rowCount

                (binding.zonesWraperLayout.layoutParams as? ConstraintLayout.LayoutParams)?.let { layoutParams ->
                    layoutParams.dimensionRatio = "$newWidth:$newHeight"
                    binding.zonesWraperLayout.layoutParams = layoutParams
                }

                // A new scroll view is created on every rebuild, and drawGrid then passes it to
                // the new cells.
                zoomableActivityZonesScrollView = ZoomableActivityZonesScrollView(
                    this,
                    binding.zoomableView,
                    binding.zonesWraperLayout,
                    binding.subGridView,
                    detectionGridSubViews)

                zoomableActivityZonesScrollView?.setPinchZoomEnabled(true)

                drawGrid(grid)

                // Reapplies the current zoom state to the new scroll view so the rebuilt grid
                // matches the selected basic or advanced mode.
                viewModel.zoomState.value?.let { updateZoomState(it) }
            } else {
                // Only the masks change here, and only if the cell count matches the mask count
                // (see setGridSubViewsMask).
                setGridSubViewsMask(grid)
            }

            // When privacy zones are supported, each emission also runs the thumbnail-success
            // steps: the button is enabled, cells are redrawn and a home screen sync is requested.
            // The fragment is added in a posted runnable, and the null check keeps repeat
            // emissions or a restored fragment from adding a duplicate.
            if (viewModel.supportsPrivacyZones()) {
                onThumbnailUpdateComplete()
                onThumbnailUpdateSuccessful()
                binding.root.post {
                    if (privacyZonesFragment == null) {
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.privacy_zones_fragment_container,
                                PrivacyZonesFragment(),
                                FRAGMENT_TAG_PRIVACY_ZONES
                            ).commit()
                    }
                }
            }
        }

        // Thumbnail-complete handling runs for every result. A failure shows a dialog whose OK
        // button finishes the activity, because shouldExit defaults to true.
        viewModel.snapshotRequest.observe(this) {
            onThumbnailUpdateComplete()
            if (it.status == LiveDataEvent.Status.SUCCESS) {
                onThumbnailUpdateSuccessful()
            } else {
                showErrorMessage(it.errorMessage)
            }
        }

        viewModel.saveRequestSuccess.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        // NO_PHOTO_STANDALONE_LOTUS_CLOUD_STORAGE gets a dialog whose only button closes the
        // activity. Any other reason offers to take a new photo.
        viewModel.noThumbnailReason.observe(this) {
            when (it) {
                ActivityZonesViewModel.NoThumbnailReason.NO_PHOTO_STANDALONE_LOTUS_CLOUD_STORAGE -> showStandaloneLotusCloudStorageDialog()
                else -> showUpdatePhotoRequiredDialog()
            }
        }

        // The error is turned into localized text, and dismissing the dialog finishes the
        // activity.
        viewModel.zoneError.observe(this) {
            showErrorMessage(it.toBlinkCloudLocalizedError(this))
        }

        // Passes false so the dialog can be cancelled and the activity stays open for further
        // edits.
        viewModel.allZonesSelectedError.observe(this) {
            showErrorMessage(
                resources.getString(R.string.motion_detection_alert_no_region_selected),
                false
            )
        }

        // cancelZones reports back here: true asks for confirmation, false finishes immediately
        // without setting a result.
        viewModel.unsavedChangesError.observe(this) { hasUnsavedChanges ->
            if (hasUnsavedChanges) showUnsavedChangesDialog() else finish()
        }

        if (viewModel.supportsPrivacyZones()) {
            binding.zonesTypeRadioGroup.visibility = View.VISIBLE
        }
        // When isLotusInStandaloneMode() is true, the snapshot button is disabled, so
        // updateThumbnail can only be reached from the photo-required dialog.
        if (viewModel.isLotusInStandaloneMode()) {
            binding.updateSnapshot.isEnabled = false
        }

        // Blocks the main thread while the URL is fetched (see loadThumbnail).
        loadThumbnail()

        // read only for the getter's side effect
        viewModel.updatedMotionRegions

        // Runs after the radio group listener is attached, so checking the button sets displayMode
        // and triggers the flip animation.
        intent?.let {
            if (it.getBooleanExtra(EXTRA_PRIVACY_ZONES_START, false)){
                binding.zonesTypeRadioGroup.check(R.id.privacy_zones_radio_button)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started. onStop clears it so that homeScreenUpdated does not
        // reload the thumbnail while the activity is stopped.
        syncManager.setListener(this)
        viewModel.checkThumbnail()
    }

    override fun onStop() {
        super.onStop()
        syncManager.setListener(null)
    }

    override fun onDestroy() {
        // The store is cleared only when the activity is finally destroyed, not on configuration
        // changes.
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }

    /**
     * Up navigation goes through the same cancel path as the cancel button, so unsaved changes are
     * still checked.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            activityZonesNavigateBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun activityZonesNavigateBack() {
        cancel()
    }

    private fun updateZoomState(zoomState: ZoomState) {
        // Zooming out needs no size capture. With a null scroll view neither branch zooms, but the
        // cells are still redrawn.
        if (zoomState == ZoomState.ZOOMED_OUT) {
            zoomableActivityZonesScrollView?.zoom(ZoomState.ZOOMED_OUT)
        } else {
            zoomableActivityZonesScrollView?.let {
                // Latches the original view size before zooming in
                it.originalHeight = binding.zonesWraperLayout.height
                it.originalWidth = binding.zonesWraperLayout.width
                it.zoom(ZoomState.ZOOMED_IN)
            }
        }
        // Redraw the detection grid sub views
        for (dashedLineView in detectionGridSubViews) {
            dashedLineView.invalidate()
        }
    }

    /**
     * Uses two animators on mainLayout: when the first ends, the visible controls are swapped and
     * the second one starts. Adding the listener after start() still catches onAnimationEnd,
     * because the animator finishes on later frames.
     */
    private fun animateToDisplayMode(displayMode: DisplayMode) {
        val scale = resources.displayMetrics.density
        binding.mainLayout.cameraDistance = ROTATION_ANIMATION_DISTANCE * scale

        // PRIVACY_ZONES flips to the right, and any other mode flips to the left.
        val startRes = if (displayMode == DisplayMode.PRIVACY_ZONES) R.animator.flip_right_start else R.animator.flip_left_start
        val endRes = if (displayMode == DisplayMode.PRIVACY_ZONES) R.animator.flip_right_end else R.animator.flip_left_end

        val start = AnimatorInflater.loadAnimator(this, startRes)
        val end = AnimatorInflater.loadAnimator(this, endRes)
        start.setTarget(binding.mainLayout)
        end.setTarget(binding.mainLayout)
        start.start()
        start.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                showDisplayMode(displayMode)
                end.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Privacy mode hides the save/cancel container and disables every grid cell. Any other mode
     * restores both.
     */
    private fun showDisplayMode(displayMode: DisplayMode) {
        when (displayMode) {
            DisplayMode.PRIVACY_ZONES -> {
                binding.buttonContainer.visibility = View.GONE
                binding.privacyZonesControls.visibility = View.VISIBLE
                for (gridSubView in detectionGridSubViews) {
                    gridSubView.isEnabled = false
                }
                binding.privacyZonesText.visibility = View.VISIBLE
                binding.motionRegionText.visibility = View.INVISIBLE

                // Unchecking advanced here fires the group listener from onCreate, which sets
                // zoomState to ZOOMED_OUT, so privacy mode always shows the basic view.
                if (binding.advancedSwitch.isChecked) binding.basicSwitch.isChecked = true
            }
            else -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.privacyZonesControls.visibility = View.GONE
                for (gridSubView in detectionGridSubViews) {
                    gridSubView.isEnabled = true
                }
                binding.privacyZonesText.visibility = View.INVISIBLE
                binding.motionRegionText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The grid is built only once the subGridView has a real size. If it is not laid out yet, or a
     * layout is pending, the work waits for the next layout change. Each cell is width/columns by
     * height/rows, truncated: a width of 992 with 16 columns gives 62-pixel cells.
     */
    private fun drawGrid(zoneGrid: ZoneGrid) {
        detectionGridSubViews.clear()
        binding.subGridView.visibility = View.VISIBLE
        if(ViewCompat.isLaidOut(binding.subGridView) && !binding.subGridView.isLayoutRequested){
            val width = binding.subGridView.width
            val height = binding.subGridView.height
            val columns = binding.subGridView.columnCount
            val rows = binding.subGridView.rowCount
            val horizontalInterval = width / columns
            val verticalInterval = height / rows

            val gridSize = viewModel.gridSize
            val numCells = gridSize.basicZoneRows * gridSize.basicZoneColumns
            if (detectionGridSubViews.size != numCells) {
                // Cell i is created with index i, so it lines up with gridMask[i] in
                // setGridSubViewsMask.
                for (i in 0 until numCells) {
                    val gridSubView = DetectionGridSubView(this, i)

                    val params = FrameLayout.LayoutParams(horizontalInterval, verticalInterval)
                    gridSubView.layoutParams = params
                    gridSubView.onChangeDetectionMaskListener = this
                    gridSubView.zoomableActivityZonesScrollView = zoomableActivityZonesScrollView
                    gridSubView.contentDescription = getString(R.string.activity_zone)

                    detectionGridSubViews.add(gridSubView)
                    binding.subGridView.addView(gridSubView)
                }
            }
            setGridSubViewsMask(zoneGrid)
        }else {
            // The deferred path repeats the same construction, using the sizes that are in place
            // after the layout pass.
            binding.subGridView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                    p4: Int,
                    p5: Int,
                    p6: Int,
                    p7: Int,
                    p8: Int
                ) {
                    // Removed first so the build runs on only one layout change; otherwise every
                    // later relayout would add another set of cells.
                    view?.removeOnLayoutChangeListener(this)

                    val width = binding.subGridView.width
                    val height = binding.subGridView.height
                    val columns = binding.subGridView.columnCount
                    val rows = binding.subGridView.rowCount
                    val horizontalInterval = width / columns
                    val verticalInterval = height / rows

                    val gridSize = viewModel.gridSize
                    val numCells = gridSize.basicZoneRows * gridSize.basicZoneColumns
                    if (detectionGridSubViews.size != numCells) {
                        for (i in 0 until numCells) {
                            val gridSubView = DetectionGridSubView(this@ActivityZonesActivity, i)

                            val params = FrameLayout.LayoutParams(horizontalInterval, verticalInterval)
                            gridSubView.layoutParams = params
                            gridSubView.onChangeDetectionMaskListener = this@ActivityZonesActivity
                            gridSubView.zoomableActivityZonesScrollView = zoomableActivityZonesScrollView
                            gridSubView.contentDescription = getString(R.string.activity_zone)

                            detectionGridSubViews.add(gridSubView)
                            binding.subGridView.addView(gridSubView)
                        }
                    }
                    setGridSubViewsMask(zoneGrid)
                }
            })
        }
    }

    /**
     * Copies masks by index, and only when the counts are equal. On a mismatch, such as while
     * drawGrid is still waiting for layout, every cell keeps its current mask.
     */
    private fun setGridSubViewsMask(zoneGrid: ZoneGrid) {
        if (detectionGridSubViews.size == zoneGrid.gridMask.size) {
            detectionGridSubViews.forEachIndexed { index, gridSubView ->
                gridSubView.detectionMask = zoneGrid.gridMask[index]
            }
        }
    }

    /**
     * Sets each cell to the view model's default mask. Nothing is saved until save() is called.
     */
    private fun resetAllActivityZones() {
        for (gridSubView in detectionGridSubViews) {
            gridSubView.detectionMask = viewModel.getDefaultSubViewMask()
        }
    }

    /**
     * Not cancelable, so the user must either request a photo or leave the screen. The photo
     * request can still do nothing if updateThumbnail's guard fails.
     */
    private fun showUpdatePhotoRequiredDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.no_thumbnail_for_camera_error)
            .setPositiveButton(R.string.update_photo) { dialog, _ ->
                updateThumbnail()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                // No thumbnail is available, so close the activity
                finish()
            }
            .setCancelable(false)
            .show()
    }

    private fun showStandaloneLotusCloudStorageDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.lotus_no_thumbnail_message)
            .setNegativeButton(R.string.cancel) { _, _ ->
                // No thumbnail is available, so close the activity
                finish()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Yes and No both reset the zones, passing true or false respectively. Cancel dismisses the
     * dialog without calling the view model.
     */
    private fun showEditPrivacyZonesDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.retain_privacy_zones_prompt)
            .setPositiveButton(R.string.yes) { _, _ ->
                viewModel.resetPrivacyZones(true)
            }
            .setNegativeButton(R.string.no) { _, _ ->
                viewModel.resetPrivacyZones(false)
            }
            .setNeutralButton(R.string.cancel, null)
            .show()
    }

    /**
     * runBlocking holds the calling thread until getThumbnailUrl returns. A null URL returns
     * early, leaving isUpdatingPhoto unchanged. Both listener callbacks return false, so Glide
     * still does its own handling of the image or the failure.
     */
    private fun loadThumbnail() {
        val thumbnailUrl = runBlocking { viewModel.getThumbnailUrl() } ?: return
        Glide.with(this).
            load(thumbnailUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    onThumbnailFinishedLoading()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    onThumbnailFinishedLoading()
                    return false
                }
            })
            .into(binding.imageViewPlaceholder)
    }

    private fun onThumbnailFinishedLoading() {
        viewModel.isUpdatingPhoto.value = false
    }

    /**
     * Called by a cell after its mask changes. If any cell is still selected, the change is
     * accepted. If none is, an error is shown and the changed cell is restored: when zoomed in,
     * the result of setBit on its currentRegion and mask; when zoomed out, the default mask. A
     * null zoomState counts as ZOOMED_OUT.
     */
    override fun didChangeDetectionMask(state: DetectionGridSubView.DetectionMaskState, grid: DetectionGridSubView) {
        if (detectionGridSubViews.any { it.isGridSelected }) return

        showErrorMessage(getString(R.string.motion_detection_alert_no_region_selected), false)
        val currentRegion = when (viewModel.zoomState.value ?: ZoomState.ZOOMED_OUT) {
            ZoomState.ZOOMED_IN -> BitWiseOperationUtil.setBit(grid.currentRegion, grid.detectionMask)
            ZoomState.ZOOMED_OUT -> viewModel.getDefaultSubViewMask()
        }
        grid.detectionMask = currentRegion
    }

    /**
     * Only asks the view model; the activity finishes through the saveRequestSuccess observer.
     */
    private fun save() {
        viewModel.saveZones()
    }

    /**
     * The outcome arrives through unsavedChangesError, which either finishes the activity or asks
     * for confirmation.
     */
    private fun cancel() {
        viewModel.cancelZones()
    }

    /**
     * Yes finishes without saving or setting a result. No only closes the dialog.
     */
    private fun showUnsavedChangesDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.activity_zones_unsaved_changes)
            .setPositiveButton(R.string.yes) { _, _ -> finish() }
            .setNeutralButton(R.string.no, null)
            .create()
            .show()
    }

    /**
     * The cells are redrawn so they draw again over the thumbnail.
     */
    private fun onThumbnailUpdateComplete() {
        binding.resetPrivacyZones.isEnabled = true
        for (view in detectionGridSubViews) {
            view.invalidate()
        }
    }

    /**
     * Registers again because homeScreenUpdated unregisters after each callback. The sync result
     * then reloads the thumbnail through homeScreenUpdated.
     */
    private fun onThumbnailUpdateSuccessful() {
        syncManager.setListener(this)
        syncManager.requestImmediateHomeScreenSync()
    }

    /**
     * With shouldExit true, the dialog cannot be cancelled and OK finishes the activity. With
     * false, it can be cancelled and OK only dismisses it.
     */
    private fun showErrorMessage(message: String, shouldExit: Boolean = true) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> if (shouldExit) finish() }
            .setCancelable(!shouldExit)
            .create()
            .show()
    }

    private fun updateThumbnail() {
        // A request needs OnClick.ok() and no photo update in progress; a null isUpdatingPhoto
        // counts as not updating.
        if (OnClick.ok() && viewModel.isUpdatingPhoto.value != true) {
            viewModel.takeUpdatedSnapshot()
        }
    }

    /**
     * Reloads after each sync it is registered for, then unregisters until onStart or
     * onThumbnailUpdateSuccessful registers it again.
     */
    override fun homeScreenUpdated() {
        loadThumbnail()
        syncManager.setListener(null)
    }
}
