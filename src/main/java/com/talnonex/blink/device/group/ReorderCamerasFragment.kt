/*
 * Shows a screen for putting a group's cameras in a new order and saving that order, driven by the
 * `uiState` flow of a `ReorderCamerasViewModel`. The fragment collects that state and passes it to
 * `Screen`. `Screen` keeps a local copy of the camera list, which `ReorderableLazyColumn` updates
 * on every drag, move or promote-to-first. Save sends that copy to `saveGroup`. Navigation away
 * happens on cancel, or once the state reports `groupSaved`, and each time only while this
 * fragment is still the current destination.
 */
package com.talnonex.blink.device.group

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talnonex.blink.R
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud
import com.quarolor.android.safex.base.reorderable.rememberReorderableLazyListState
import com.quarolor.android.safex.base.shadow.LazyColumnWithShadow
import unnamed.SafeTheme

/**
 * Injection comes through the `Hilt_ReorderCamerasFragment` superclass, so the view model below is
 * resolved through Hilt.
 */
@AndroidEntryPoint
class ReorderCamerasFragment : Hilt_ReorderCamerasFragment() {

    private val viewModel: ReorderCamerasViewModel by viewModels()

    override val screenName = "reorder_cameras"

    @Composable
    override fun ComposeContent() {
        // Swallows the system back press.
        BackHandler {}
        // Collection stops while the lifecycle is below the started state, so no state is gathered
        // in the background.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on the flag, so the effect runs again only when `groupSaved` changes, and it acts
        // only when the flag becomes true.
        LaunchedEffect(uiState.groupSaved) {
            if (uiState.groupSaved) {
                val fragment = this@ReorderCamerasFragment
                val controller = fragment.findNavController()
                // Resolves to null when the current destination is neither a fragment nor a dialog
                // destination, and then the name check below never matches.
                val currentClassName =
                    (controller.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
                // Only navigate while this fragment is still the current destination.
                if (fragment.javaClass.name == currentClassName) {
                    // Guarding with the class-name check stops the `exit` action from firing from
                    // another destination, for example after the flag is seen again.
                    fragment.findNavController().navigate(ReorderCamerasFragmentDirections.exit())
                }
            }
        }

        // The cancel callback uses the same current-destination guard as the saved effect, so a
        // repeated tap after leaving does nothing.
        Screen(
            screenName = screenName,
            onCancelClick = {
                val fragment = this@ReorderCamerasFragment
                val controller = fragment.findNavController()
                val currentClassName =
                    (controller.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
                // Only navigate while this fragment is still the current destination.
                if (fragment.javaClass.name == currentClassName) {
                    fragment.findNavController().navigate(ReorderCamerasFragmentDirections.exit())
                }
            },
            onSaveClick = { cameras -> viewModel.saveGroup(cameras) },
            onErrorDismiss = { viewModel.clearError() },
            uiState = uiState
        )
    }

    /**
     * An empty companion gives `Screen` a receiver, so it can be called as
     * `ReorderCamerasFragment.Screen` without needing a fragment instance.
     */
    companion object
}

/**
 * All callbacks default to no-ops, so the screen can be shown from a bare `uiState`.
 */
@Composable
fun ReorderCamerasFragment.Companion.Screen(
    uiState: ReorderCamerasUiState,
    modifier: Modifier = Modifier,
    screenName: String = "",
    onCancelClick: () -> Unit = {},
    onSaveClick: (List<Camera>) -> Unit = {},
    onErrorDismiss: () -> Unit = {},
) {
    // Holds the order that Save will send. Because it is keyed on `uiState.cameras`, a new list
    // from the state drops any unsaved reordering. The column below copies the same key, so both
    // lists reset together.
    val currentCameras: SnapshotStateList<Camera> =
        remember(uiState.cameras) {
            mutableStateListOf<Camera>().apply {
                addAll(uiState.cameras)
            }
        }

    // Progress takes precedence: while `isProgress` is true, no error dialog is shown, even when
    // `error` is set.
    if (uiState.isProgress) {
        ActivityHud()
    } else if (uiState.error != null) {
        BlinkCloudErrorDialog(
            error = uiState.error,
            action = onErrorDismiss
        )
    }

    SafeScaffold(
        modifier = modifier,
        topBar = {
            TopAppBarWithCancel(
                tag = screenName,
                title = stringResource(R.string.pair_camera),
                onCancelClick = onCancelClick
            )
        },
        buttonModule = {
            StickyButtonModule {
                // Sends a snapshot copy, so later edits to `currentCameras` cannot change the list
                // passed to `saveGroup`.
                Button(
                    onClick = { onSaveClick(currentCameras.toList()) },
                    modifier = Modifier.testTag("SaveButton:$screenName"),
                ) {
                    Text(text = stringResource(R.string.save))
                }
            }
        }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DescriptionArea(
                testTag = "DescriptionArea:$screenName",
                title = {
                    Text(
                        text = stringResource(R.string.reorder_cameras_title),
                    )
                },
                subText = {
                    Text(
                        text = stringResource(R.string.reorder_camera_instructions),
                    )
                },
            )
            Text(
                text = stringResource(R.string.reorder_cameras_footer),
            )

            Divider()

            // Spacer to add some space between description and list
            Spacer(
                modifier = Modifier
                    .height(16.dp)
                    .background(SafeTheme.colors.backgroundDeep)
            )

            // The column is seeded from `uiState.cameras`, not from `currentCameras`. It reports
            // every change back, so `currentCameras` mirrors the column's own list.
            ReorderableLazyColumn(
                cameras = uiState.cameras,
                screenName = screenName,
                onCamerasReorder = { reorderedCameras ->
                    currentCameras.clear()
                    currentCameras.addAll(reorderedCameras)
                }
            )
        }
    }
}

/**
 * Owns the list that is shown. Each change path edits `allCameras` first, then passes a copy of it
 * to `onCamerasReorder`.
 */
@Composable
private fun ReorderableLazyColumn(
    cameras: List<Camera>,
    screenName: String,
    onCamerasReorder: (List<Camera>) -> Unit = {},
) {
    val moveUpText = stringResource(R.string.move_up)
    val moveDownText = stringResource(R.string.move_down)
    val primaryText = stringResource(R.string.primary)

    // This list is rebuilt only when a different `cameras` list arrives; otherwise it keeps the
    // order the user made.
    val allCameras =
        remember(cameras) {
            mutableStateListOf<Camera>().apply {
                addAll(cameras)
            }
        }
    val lazyListState = rememberLazyListState()
    // On a drag, the item is moved by removing and reinserting it. For example, in [A,B,C] a move
    // from 0 to 2 gives removeAt(0)=A, leaving [B,C], and add(2,A) gives [B,C,A].
    val reorderableLazyListState =
        rememberReorderableLazyListState(
            lazyListState = lazyListState,
            onMove = { from, to ->
                allCameras.add(to.index, allCameras.removeAt(from.index))
                onCamerasReorder(allCameras.toList())
            }
        )

    // Items are keyed by `camera.id`, so rows keep their identity while moving. Two cameras with
    // the same id would break the key uniqueness that the lazy list requires.
    LazyColumnWithShadow(
        modifier = Modifier
            .testTag("LazyColumnWithShadow:$screenName")
            .fillMaxSize(),
        state = lazyListState,
        content = {
            itemsIndexed(
                items = allCameras,
                key = { _, camera ->
                    camera.id
                }
            ) { index, camera ->
                ReorderableCameraItem(
                    allCameras = allCameras,
                    matchCamerasState = reorderableLazyListState,
                    onReorder = { newList ->
                        allCameras.clear()
                        allCameras.addAll(newList)
                        onCamerasReorder(allCameras.toList())
                    },
                    onSelectFirst = { camera ->
                        val newList = allCameras.toMutableList()
                        newList.remove(camera)
                        newList.add(0, camera)
                        allCameras.clear()
                        allCameras.addAll(newList)
                        onCamerasReorder(allCameras.toList())
                    },
                    moveUpText = moveUpText,
                    moveDownText = moveDownText,
                    primaryText = primaryText,
                    position = index,
                    camera = camera,
                )
            }
        },
    )
}
