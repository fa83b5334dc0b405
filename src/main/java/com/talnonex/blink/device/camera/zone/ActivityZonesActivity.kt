/*
 * Lets the user edit a camera's motion detection zones on a cell grid drawn over its thumbnail,
 * and switch to a privacy zones view shown in a fragment. onCreate binds buttons and radio groups
 * to ActivityZonesViewModel and observes its LiveData, so most UI changes happen in observers
 * rather than in click handlers. When zoneGrid asks for a reload, the grid is resized and a new
 * ZoomableActivityZonesScrollView is created before drawGrid builds one DetectionGridSubView per
 * cell, since each cell keeps a reference to it. A successful snapshot triggers a home screen sync
 * through syncManager, and homeScreenUpdated then reloads the thumbnail and detaches the listener.
 */
package com.talnonex.blink.device.camera.zone

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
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

@AndroidEntryPoint
class ActivityZonesActivity : Hilt_ActivityZonesActivity(),
    DetectionGridSubView.OnChangeDetectionMaskListener,
    SyncManager.Companion.HomeScreenUpdateListener {
    private lateinit var binding: ActivityCameraDetectionBinding

    private val viewModel: ActivityZonesViewModel by viewModels()

    /**
     * One view per grid cell, in cell index order. The same list object is passed to each new
     * ZoomableActivityZonesScrollView, so clearing or refilling it here changes what that view
     * sees.
     */
    private val detectionGridSubViews: ArrayList<DetectionGridSubView> = arrayListOf()

    var zoomableActivityZonesScrollView: ZoomableActivityZonesScrollView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the flag is already set while the superclass's
        // onCreate runs.
        toolbarActivity = true
        super.onCreate(savedInstanceState)
        binding = ActivityCameraDetectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        binding.toolbarTitle.text = viewModel.getCameraName()

        binding.save.setOnClickListener {
            save()
        }
        binding.cancel.setOnClickListener {
            activityZonesNavigateBack()
        }
        binding.updateSnapshot.setOnClickListener {
            updateThumbnail()
        }
        binding.resetAllRegions.setOnClickListener {
            resetAllActivityZones()
        }
        // Only writes displayMode; the flip animation and the swap of visible controls happen in
        // the displayMode observer.
        binding.zonesTypeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.activity_zones_radio_button -> viewModel.displayMode.value =
                    DisplayMode.ACTIVITY_ZONES
                R.id.privacy_zones_radio_button -> viewModel.displayMode.value =
                    DisplayMode.PRIVACY_ZONES
            }
        }

        if (viewModel.supportsAdvancedActivityZones()) {
            binding.advancedZonesGroup.visibility = View.VISIBLE
            // All devices that support advanced zones default to basic zones
            binding.basicSwitch.isChecked = true
            binding.advancedZonesGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.advanced_switch -> viewModel.zoomState.value = ZoomState.ZOOMED_IN
                    R.id.basic_switch ->viewModel.zoomState.value = ZoomState.ZOOMED_OUT
                }
            }
        }

        binding.resetPrivacyZones.setOnClickListener {
            if (viewModel.hasExistingPrivacyZones()) {
                showEditPrivacyZonesDialog()
            } else {
                viewModel.resetPrivacyZones()
            }
        }

        (binding.zonesWraperLayout.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            // Initial ratio from the view model; the zoneGrid observer replaces it with one fitted
            // to whole cells when the grid reloads.
            it.dimensionRatio = viewModel.aspectRatio
            binding.zonesWraperLayout.layoutParams = it
            binding.imageViewPlaceholder.scaleType = ImageView.ScaleType.CENTER_CROP
        }

        viewModel.isUpdatingPhoto.observe(this) { isUpdating ->
            binding.progress.visibility = if (isUpdating) View.VISIBLE else View.INVISIBLE
            //While updating a photo we must disable Reset Privacy Zones or it will reset with the old photo
            binding.resetPrivacyZones.isEnabled = isUpdating.not()
        }
        viewModel.showProgressIndicator.observe(this) { showProgressIndicator ->
            if (showProgressIndicator) {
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

        // Emits a grid plus a reload flag. A reload rebuilds the cell views and the zoom view;
        // otherwise only the masks of the existing cells are updated.
        viewModel.zoneGrid.observe(this) { (grid, shouldReloadGrid) ->
            if (shouldReloadGrid) {
                viewModel.getGridSize().let { gridSize ->
                    binding.subGridView.rowCount = gridSize.basicZoneRows
                    binding.subGridView.columnCount = gridSize.basicZoneColumns
                }
                // Integer division rounds each cell down, and the wrapper's ratio is then set to
                // whole cells only. For example, width 1000 with 16 columns gives cells 62 wide
                // and a width of 992, and height 560 with 9 rows gives 62 and 558, so the ratio
                // becomes "992:558".
                val cellWidth = binding.subGridView.width / binding.subGridView.columnCount
                val cellHeight = binding.subGridView.height / binding.subGridView.rowCount
                val subGridViewWidth = cellWidth * binding.subGridView.columnCount
                val subGridViewHeight = cellHeight * binding.subGridView.rowCount

                (binding.zonesWraperLayout.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.dimensionRatio = "$subGridViewWidth:$subGridViewHeight"
                    binding.zonesWraperLayout.layoutParams = it
                }

                // Created before drawGrid because every new cell view is handed this instance.
                zoomableActivityZonesScrollView = ZoomableActivityZonesScrollView(
                    this,
                    binding.zoomableView,
                    binding.zonesWraperLayout,
                    binding.subGridView,
                    detectionGridSubViews
                ).apply {
                    setPinchZoomEnabled(true)
                }
                drawGrid(grid)
                // The zoom view was just replaced, so the current zoom state is applied to it
                // again.
                viewModel.zoomState.value?.let { zoomState ->
                    updateZoomState(zoomState)
                }
            } else {
                setGridSubViewsMask(grid)
            }
            // show privacy zones fragment
            if (viewModel.supportsPrivacyZones()) {
                // Re-enables the privacy zones reset button, redraws the cells and requests a home
                // screen sync.
                onThumbnailUpdateComplete()
                onThumbnailUpdateSuccessful()
                // Posted so the transaction runs after the current pass; the tag lookup keeps
                // repeated grid emissions or a recreated activity from adding a second fragment.
                binding.root.post {
                    if (privacyZonesFragment == null) {
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.privacy_zones_fragment_container,
                                PrivacyZonesFragment(),
                                FRAGMENT_TAG_PRIVACY_ZONES
                            )
                            .commit()
                    }
                }
            }
        }

        // Every result ends the update state in the UI; only a success starts the sync that later
        // reloads the thumbnail, and a failure shows an error that closes the activity.
        viewModel.snapshotRequest.observe(this) { result ->
            onThumbnailUpdateComplete()
            if (result.status == LiveDataEvent.Status.SUCCESS) {
                onThumbnailUpdateSuccessful()
            } else {
                showErrorMessage(result.errorMessage.orEmpty())
            }
        }
        viewModel.saveRequestSuccess.observe(this) {
            setResult(RESULT_OK)
            finish()
        }

        viewModel.noThumbnailReason.observe(this) { reason ->
            if (reason == ActivityZonesViewModel.NoThumbnailReason.NO_PHOTO_STANDALONE_LOTUS_CLOUD_STORAGE) {
                showStandaloneLotusCloudStorageDialog()
            } else {
                showUpdatePhotoRequiredDialog()
            }
        }
        viewModel.zoneError.observe(this) { locationError ->
            showErrorMessage(locationError.toBlinkCloudLocalizedError(this))
        }
        viewModel.allZonesSelectedError.observe(this) {
            showErrorMessage(
                message = resources.getString(R.string.motion_detection_alert_no_region_selected),
                exit = false
            )
        }
        // Emitted after cancelZones: true asks the user first, false closes at once.
        viewModel.unsavedChangesError.observe(this) { shouldShowUnsavedChangesDialog ->
            if (shouldShowUnsavedChangesDialog) {
                showUnsavedChangesDialog()
            } else {
                finish()
            }
        }

        if (viewModel.supportsPrivacyZones()) {
            binding.zonesTypeRadioGroup.visibility = View.VISIBLE
        }

        // if lotus in standalone mode disable update thumbnail button
        if (viewModel.isLotusInStandaloneMode()) {
            binding.updateSnapshot.isEnabled = false
        }

        // The thumbnail is loaded before the motion regions are requested.
        loadThumbnail()
        viewModel.getUpdatedMotionRegions()

        intent?.let {
            if (it.getBooleanExtra(EXTRA_PRIVACY_ZONES_START, false)) {
                // Checking the button fires the radio group listener, which sets displayMode and
                // runs the flip into privacy zones.
                binding.zonesTypeRadioGroup.check(R.id.privacy_zones_radio_button)
            }
        }
    }

    /**
     * Looked up by tag on every read, so it reflects whatever fragment the manager holds at that
     * moment.
     */
    private val privacyZonesFragment: PrivacyZonesFragment?
        get() = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_PRIVACY_ZONES) as? PrivacyZonesFragment

    companion object {
        /**
         * Intent extra keys for starting this screen.
         */
        const val EXTRA_ZONES_NETWORK_ID = "EXTRA_ZONES_NETWORK_ID"
        const val EXTRA_ZONES_CAMERA_ID = "EXTRA_ZONES_CAMERA_ID"
        const val EXTRA_ZONES_VERSION = "EXTRA_ZONES_VERSION"
        const val EXTRA_PRIVACY_ZONES_START = "EXTRA_PRIVACY_ZONES_START"
        const val EXTRA_PRIVACY_ZONES_COMPATIBLE = "EXTRA_PRIVACY_ZONES_COMPATIBLE"
        private const val FRAGMENT_TAG_PRIVACY_ZONES = "FRAGMENT_TAG_PRIVACY_ZONES"
        /**
         * Multiplied by the screen density to give the camera distance used by the flip
         * animations.
         */
        private const val ROTATION_ANIMATION_DISTANCE = 8000
    }

    override fun onStart() {
        super.onStart()
        // Attaching the listener while started lets a sync that completes now reach
        // homeScreenUpdated; onStop detaches it.
        syncManager.listener = this
        viewModel.checkThumbnail()
    }

    override fun onStop() {
        super.onStop()
        syncManager.listener = null
    }

    override fun onDestroy() {
        // Clearing the store discards the view model when this activity is finally destroyed. A
        // configuration change keeps the view-model state for the recreated instance.
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                activityZonesNavigateBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Does not finish directly; cancelZones answers through unsavedChangesError, whose observer
     * either finishes or asks first.
     */
    private fun activityZonesNavigateBack() {
        cancel()
    }

    private fun updateZoomState(
        zoomState: ZoomState
    ) {
        // Does nothing until the zoneGrid observer has created the zoom view.
        if (zoomState == ZoomState.ZOOMED_OUT) {
            (zoomableActivityZonesScrollView as? ZoomableActivityZonesScrollView)?.let {
                (it as ZoomableActivityZonesScrollView).zoom(ZoomState.ZOOMED_OUT)
            }
        } else {
            (zoomableActivityZonesScrollView as? ZoomableActivityZonesScrollView)?.let {
                    // The wrapper's current size is recorded as the original size just before
                    // zooming in.
                    it.originalHeight = binding.zonesWraperLayout.height
                    it.originalWidth = binding.zonesWraperLayout.width
                    it.zoom(ZoomState.ZOOMED_IN)
            }
        }

        // Cells are redrawn for the new scale.
        detectionGridSubViews.forEach { subView ->
            subView.invalidate()
        }
    }

    private fun animateToDisplayMode(displayMode: DisplayMode) {
        // Scaling by density keeps the perspective of the flip about the same across screens.
        val distance = ROTATION_ANIMATION_DISTANCE * resources.displayMetrics.density
        binding.mainLayout.cameraDistance = distance

        val startAnimatorRes = when (displayMode) {
            DisplayMode.PRIVACY_ZONES -> R.animator.flip_right_start
            else -> R.animator.flip_left_start
        }
        val endAnimatorRes = when (displayMode) {
            DisplayMode.PRIVACY_ZONES -> R.animator.flip_right_end
            else -> R.animator.flip_left_end
        }

        val startAnimation = AnimatorInflater.loadAnimator(this, startAnimatorRes)
        val endAnimation = AnimatorInflater.loadAnimator(this, endAnimatorRes)

        startAnimation.setTarget(binding.mainLayout)
        endAnimation.setTarget(binding.mainLayout)
        startAnimation.start()

        // The visible controls are swapped only once the first half of the flip ends, and the
        // second half then plays on the same layout.
        startAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                showDisplayMode(displayMode)
                endAnimation.start()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun showDisplayMode(displayMode: DisplayMode) {
        when (displayMode) {
            DisplayMode.PRIVACY_ZONES -> {
                binding.buttonContainer.visibility = View.GONE
                binding.privacyZonesControls.visibility = View.VISIBLE
                // Cells are disabled so that touches in privacy mode cannot change activity zones.
                detectionGridSubViews.forEach { sub ->
                    sub.isEnabled = false
                }
                binding.privacyZonesText.visibility = View.VISIBLE
                binding.motionRegionText.visibility = View.INVISIBLE
                //Automatically zoom out in privacy zones
                if (binding.advancedSwitch.isChecked) {
                    // Fires the advancedZonesGroup listener from onCreate, which sets ZOOMED_OUT.
                    binding.basicSwitch.isChecked = true
                }

            }
            else -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.privacyZonesControls.visibility = View.GONE
                detectionGridSubViews.forEach { sub ->
                    sub.isEnabled = true
                }
                binding.privacyZonesText.visibility = View.INVISIBLE
                binding.motionRegionText.visibility = View.VISIBLE
            }
        }
    }

    private fun drawGrid(zoneGrid: ZoneGrid) {
        // Both the tracked list and the views already added to subGridView are cleared here.
        detectionGridSubViews.clear()
        binding.subGridView.removeAllViews()

        binding.subGridView.visibility = View.VISIBLE
        // Cells can be sized only once the grid has a measured size, so they are built now if
        // layout is done and otherwise on the next layout change.
        if (binding.subGridView.isLaidOut && !binding.subGridView.isLayoutRequested) {
            //This should only change the height and width as cols, rows will not change after callback is called
            val parentViewWidth: Int = binding.subGridView.width
            val parentViewHeight: Int = binding.subGridView.height
            val cols = binding.subGridView.columnCount
            val rows = binding.subGridView.rowCount
            // Each cell gets the same integer size; with 9 rows and 16 columns, 144 views are
            // created with indexes 0 to 143.
            val cellWidth: Int = parentViewWidth / cols
            val cellHeight: Int = parentViewHeight / rows
            val gridSize = viewModel.getGridSize()
            val numViews = gridSize.basicZoneRows * gridSize.basicZoneColumns
            // The list was cleared above, so this holds whenever the grid has at least one cell.
            if (detectionGridSubViews.size != numViews) {
                for (i in 0 until numViews) {
                    val view = DetectionGridSubView(this@ActivityZonesActivity, i)
                    view.layoutParams = FrameLayout.LayoutParams(cellWidth, cellHeight)
                    view.onChangeDetectionMaskListener = this@ActivityZonesActivity
                    // Uses whatever zoom view is current when the cells are built.
                    view.zoomableActivityZonesScrollView = zoomableActivityZonesScrollView
                    view.contentDescription = getString(R.string.activity_zone)
                    detectionGridSubViews.add(view)
                    binding.subGridView.addView(view)
                }
            }
            // Masks are applied only after the cells exist, because setGridSubViewsMask skips any
            // grid whose size does not match.
            setGridSubViewsMask(zoneGrid)

        } else {
            binding.subGridView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so this runs once per drawGrid call and does not repeat on
                    // later layouts.
                    binding.subGridView.removeOnLayoutChangeListener(this)
                    //This should only change the height and width as cols, rows will not change after callback is called
                    val parentViewWidth: Int = binding.subGridView.width
                    val parentViewHeight: Int = binding.subGridView.height
                    val cols = binding.subGridView.columnCount
                    val rows = binding.subGridView.rowCount
                    val cellWidth: Int = parentViewWidth / cols
                    val cellHeight: Int = parentViewHeight / rows
                    val gridSize = viewModel.getGridSize()
                    val numViews = gridSize.basicZoneRows * gridSize.basicZoneColumns
                    if (detectionGridSubViews.size != numViews) {
                        for (i in 0 until numViews) {
                            val view = DetectionGridSubView(this@ActivityZonesActivity, i)
                            view.layoutParams = FrameLayout.LayoutParams(cellWidth, cellHeight)
                            view.onChangeDetectionMaskListener = this@ActivityZonesActivity
                            view.zoomableActivityZonesScrollView = zoomableActivityZonesScrollView
                            view.contentDescription = getString(R.string.activity_zone)
                            detectionGridSubViews.add(view)
                            binding.subGridView.addView(view)
                        }
                    }
                    setGridSubViewsMask(zoneGrid)
                }
            })
        }
    }

    private fun setGridSubViewsMask(zoneGrid: ZoneGrid) {
        // If the counts differ, for example while cells wait for layout, nothing changes and
        // drawGrid applies the masks later.
        if (detectionGridSubViews.size == zoneGrid.gridMask.size) {
            zoneGrid.gridMask.forEachIndexed { idx, gridMask ->
                detectionGridSubViews[idx].detectionMask = gridMask
            }
        }
    }

    private fun resetAllActivityZones() {
        // Only the cell views change here; nothing is sent to the view model until save.
        detectionGridSubViews.forEach { it.detectionMask = viewModel.getDefaultSubViewMask() }
    }

    private fun showUpdatePhotoRequiredDialog() {
        // Not cancelable, so the user must either request a new photo or leave the screen.
        AlertDialog.Builder(this)
            .setMessage(R.string.no_thumbnail_for_camera_error)
            .setPositiveButton(R.string.update_photo) { dialog, _ ->
                updateThumbnail()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                finish()
            }
            .setCancelable(false)
            .show()
    }

    private fun showStandaloneLotusCloudStorageDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.lotus_no_thumbnail_message)
            .setNegativeButton(R.string.cancel) { _, _ ->
                finish()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Yes keeps the existing privacy zones, No discards them, and Cancel only closes the dialog.
     */
    private fun showEditPrivacyZonesDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.retain_privacy_zones_prompt)
            .setPositiveButton(
                R.string.yes,
                DialogInterface.OnClickListener { _, _ ->
                    viewModel.resetPrivacyZones(retainExisting = true)
                })
            .setNegativeButton(
                R.string.no,
                DialogInterface.OnClickListener { _, _ ->
                    viewModel.resetPrivacyZones(retainExisting = false)
                })
            .setNeutralButton(R.string.cancel, null)
            .show()
    }

    private fun loadThumbnail() {
        // Blocks the calling thread until the view model returns the URL; with a null URL nothing
        // is loaded and isUpdatingPhoto is not cleared here.
        runBlocking {
            viewModel.getThumbnailUrl()
        }?.let {
            Glide.with(this@ActivityZonesActivity)
                .load(it)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide still handle the failure for the target
                        // itself.
                        onThumbnailFinishedLoading()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide still set the drawable on the image view.
                        onThumbnailFinishedLoading()
                        return false
                    }
                })
                .into(binding.imageViewPlaceholder)
        }
    }

    private fun onThumbnailFinishedLoading() {
        // Hides the progress bar and re-enables the privacy zones reset button through the
        // isUpdatingPhoto observer.
        viewModel.isUpdatingPhoto.value = false
    }

    // Keeps at least one region selected after a mask change
    override fun didChangeDetectionMask(
        state: DetectionGridSubView.DetectionMaskState,
        grid: DetectionGridSubView
    ) {
        // Runs after the mask has changed: if no cell is still selected, a dismissable error is
        // shown and the changed cell is restored.
        if (detectionGridSubViews.any { it.isGridSelected }.not()) {
            showErrorMessage(getString(R.string.motion_detection_alert_no_region_selected), false)

            grid.detectionMask = when (viewModel.zoomState.value) {
                ZoomState.ZOOMED_IN -> {
                    // When zoomed in, the mask returned by BitWiseOperationUtil.setBit for this
                    // cell's currentRegion is put back, restoring the region that was just
                    // touched.
                    BitWiseOperationUtil.setBit(
                        grid.currentRegion,
                        grid.detectionMask
                    )
                }
                ZoomState.ZOOMED_OUT -> {
                    // When zoomed out, or with no zoom state yet, the whole cell returns to the
                    // default mask.
                    viewModel.getDefaultSubViewMask()
                }
                null -> viewModel.getDefaultSubViewMask()
            }
        }
    }

    private fun save() {
        // Completion arrives through saveRequestSuccess, which sets RESULT_OK and finishes.
        viewModel.saveZones()
    }

    private fun cancel() {
        viewModel.cancelZones()
    }

    private fun showUnsavedChangesDialog() {
        // Yes discards the edits by finishing; No closes the dialog and keeps the screen open.
        AlertDialog.Builder(this)
            .setMessage(R.string.activity_zones_unsaved_changes)
            .setPositiveButton(R.string.yes) { _, _ ->
                finish()
            }
            .setNeutralButton(R.string.no, null)
            .create()
            .show()
    }

    private fun onThumbnailUpdateComplete() {
        //Enable reset privacy zones button
        binding.resetPrivacyZones.isEnabled = true
        //Redraw the zone grid
        detectionGridSubViews.forEach { subView ->
            subView.invalidate()
        }
    }

    private fun onThumbnailUpdateSuccessful() {
        // The listener is set again before the request, because onStop or an earlier
        // homeScreenUpdated may have cleared it.
        syncManager.listener = this
        syncManager.requestImmediateHomeScreenSync()
    }

    /**
     * @param message error message to display
     * @param exit flag whether to exit this activity
     */
    private fun showErrorMessage(
        message: String,
        exit: Boolean = true
    ) {
        // With exit true the dialog cannot be dismissed without OK, and OK finishes the activity;
        // with exit false it can be dismissed and OK only closes it.
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ ->
                if (exit) {
                    finish()
                }
            }
            .setCancelable(exit.not())
            .create()
            .show()
    }

    private fun updateThumbnail() {
        // Runs only when OnClick.ok() returns true and no update is already marked in progress; a
        // null value counts as not updating.
        if (OnClick.ok() && viewModel.isUpdatingPhoto.value != true) {
            viewModel.takeUpdatedSnapshot()
        }
    }

    override fun homeScreenUpdated(success: Boolean) {
        // Reloads the thumbnail whether the sync succeeded or failed, then detaches so later syncs
        // do not reload it again.
        loadThumbnail()
        syncManager.listener = null
    }
}
