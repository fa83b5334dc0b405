/*
 * Shows a bottom-sheet dialog with extra live-view actions in a three-column grid. The
 * activity-scoped view model supplies the camera's action types, and each type maps to a fixed
 * list of actions. Taps either send Rosie commands through the view model or open camera settings.
 * The list's height is capped from the window size, and the dialog dismisses itself when live view
 * stops or the screen turns landscape.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents

import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.activities.home.CameraSettingsActivity
import com.talnonex.blink.activities.ui.liveview.v2.LiveViewV2ViewModel
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.moreactions.LiveViewMoreActions
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.moreactions.LiveViewMoreActionsAdapter
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.moreactions.LiveViewMoreActionsListener
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.moreactions.LiveViewMoreActionsType
import com.talnonex.blink.databinding.DialogLiveViewMoreActionsBinding
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.views.BlinkBottomSheetDialog
import kotlinx.coroutines.launch

class LiveViewMoreActionsDialog : BlinkBottomSheetDialog() {

	private val binding by viewBinding(DialogLiveViewMoreActionsBinding::bind)

	private val liveViewViewModel: LiveViewV2ViewModel by activityViewModels()

	companion object {

		private const val ACTIONS_LIST_GRID_COLUMNS = 3

		// Each type expands to its actions in the order listed. A type reported by the view model
		// but missing from this map adds nothing, and a type reported twice adds its actions
		// twice.
		private val actionsForType: Map<LiveViewMoreActionsType, List<LiveViewMoreActions>> = mapOf(
			LiveViewMoreActionsType.ROSIE to listOf(
				LiveViewMoreActions.ROSIE_360_PAN,
				LiveViewMoreActions.ROSIE_UPDATE_DEFAULT_POSITION
			),
			LiveViewMoreActionsType.ELV to listOf(LiveViewMoreActions.EXTENDED_LIVE_VIEW),
			LiveViewMoreActionsType.SETTINGS to listOf(
				LiveViewMoreActions.DEVICE_SETTINGS
			)
		)
	}

	private val moreActionListener = object : LiveViewMoreActionsListener {
		override fun onClick(action: LiveViewMoreActions) {
			// EXTENDED_LIVE_VIEW reaches the else branch, so tapping it does nothing. Opening
			// settings leaves this sheet open, while both Rosie commands close it.
			when (action) {
				LiveViewMoreActions.DEVICE_SETTINGS -> goToCameraSettings()
				LiveViewMoreActions.ROSIE_UPDATE_DEFAULT_POSITION -> showRosieSetHomeButtonDialog()
				LiveViewMoreActions.ROSIE_360_PAN -> rosie360ButtonPressed()
				else -> {}
			}
		}
	}

	private fun isOrientationLandscape(): Boolean {
		return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
	}

	private fun rosie360ButtonPressed() {
		liveViewViewModel.rosieSend360Command()
		dismiss()
	}

	private fun showRosieSetHomeButtonDialog() {
		// With no context, nothing is shown. The set-home command is sent only after the user
		// confirms. Cancel closes just the alert and leaves this sheet open.
		context?.let {
			val builder = AlertDialog.Builder(it)
				.setTitle(R.string.update_default_view)
				.setMessage(R.string.rosie_set_home_explanation)
				.setPositiveButton(R.string.update) { _, _ ->
					liveViewViewModel.rosieSendSetHomeCommand()
					dismiss()
				}.setNegativeButton(R.string.cancel_button, null)
			builder.show()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return inflater.inflate(R.layout.dialog_live_view_more_actions, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Limit the height of the recyclerview so it doesn't reach the top edge of the actionbar.
		activity?.let { activity ->
			// Actionbar height
			val actionBarValue = TypedValue()
			// The final true resolves a theme reference down to the dimension value, which the
			// next line converts to pixels.
			activity.theme.resolveAttribute(R.attr.actionBarSize, actionBarValue, true)
			val actionBarHeight = TypedValue.complexToDimensionPixelSize(actionBarValue.data, activity.resources.displayMetrics)

			// Height of the area above the list (16:9 of the window width)
			val constraintHeight = activity.window.decorView.width * 0.5625

			// The list gets the window height minus the video area and the action bar. For
			// example, a 1080×2340 window with a 168 px bar gives 2340 − (607.5 + 168) = 1564.5,
			// which toInt() truncates to 1564 px.
			val actualListHeight = activity.window.decorView.height - (constraintHeight + actionBarHeight)

			binding.moreActionsList.updateLayoutParams<ConstraintLayout.LayoutParams> {
				matchConstraintMaxHeight = actualListHeight.toInt()
			}
		}

		// Launched in the view's lifecycle scope, so the work is cancelled if the view is
		// destroyed. The adapter is attached only after the action types are read. If no types map
		// to actions, the grid is empty.
		viewLifecycleOwner.lifecycleScope.launch {
			val moreActionsList: MutableList<LiveViewMoreActions> = ArrayList()
			for (type in liveViewViewModel.getCameraActionTypes()) {
				val actions = actionsForType[type]
				if (actions != null) {
					moreActionsList.addAll(actions)
				}
			}

			val layoutManager = GridLayoutManager(context, ACTIONS_LIST_GRID_COLUMNS)
			binding.moreActionsList.layoutManager = layoutManager
			binding.moreActionsList.adapter = LiveViewMoreActionsAdapter(moreActionsList, moreActionListener)
		}

		binding.dialogCloseButton.setOnClickListener { dismiss() }

		// The observer is tied to the view lifecycle, so it stops when the view is destroyed. Only
		// STOPPED closes the sheet; other states are ignored.
		liveViewViewModel.liveViewState.observe(viewLifecycleOwner) {
			if (it == LiveViewState.STOPPED) {
				dismiss()
			}
		}
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		changeVisibilityForOrientation()
	}

	private fun changeVisibilityForOrientation() {
		// Rotating to portrait keeps the sheet open; only landscape dismisses it.
		if (isOrientationLandscape()) {
			dismiss()
		}
	}

	private fun goToCameraSettings() {
		activity?.let {
			// Opens settings for the camera and network currently held by the view model, with
			// null as the last argument.
			val intent = CameraSettingsActivity.newIntent(it, liveViewViewModel.currentCameraId, liveViewViewModel.currentNetworkId, null)
			it.startActivity(intent)
			it.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity)
		}
	}
}
