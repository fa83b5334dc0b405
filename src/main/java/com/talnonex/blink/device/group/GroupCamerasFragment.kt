/*
 * Lets the user pick exactly two cameras of one type to pair, starting from the camera passed in
 * the navigation arguments. The fragment collects UI state from its view model and hands it to a
 * Compose Screen. That Screen keeps the current selection in remembered state and reports it
 * through callbacks. Next forwards the selected ids and the network id to the reorder destination,
 * while cancel exits. Both navigations run only while this fragment is still the current
 * destination.
 */
package com.talnonex.blink.device.group

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.common.view.asEnabled
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.cell.ImageIconCellCheckable
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.header.SectionHeader
import com.quarolor.android.safex.base.shadow.LazyColumnWithShadow
import unnamed.SafeTheme

/**
 * Back presses are swallowed, so the user can leave only through cancel or next.
 */
@AndroidEntryPoint
class GroupCamerasFragment : Hilt_GroupCamerasFragment() {

    private val viewModel: GroupCamerasViewModel by viewModels()

    /**
     * cameraId seeds the initial selection, and networkId is forwarded unchanged to the reorder
     * screen.
     */
    private val args: GroupCamerasFragmentArgs by navArgs()

    @Composable
    override fun ComposeContent() {
        // Back navigation is disabled on this screen
        BackHandler(enabled = true) {}
        // The collection pauses while the lifecycle is below STARTED, so the screen is not updated
        // in the background.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val cameraId = args.cameraId

        // The class-name check skips the navigate call once another destination is on top, for
        // example after a quick second tap. Without it the action would be resolved from the wrong
        // destination, and the call can throw.
        val onExit = {
            if (javaClass.name == findNavController().currentDestinationClassName) {
                findNavController().navigate(GroupCamerasFragmentDirections.exit())
            }
        }
        // The same guard applies here; the selected ids are passed in selection order.
        val onReorder: (LongArray) -> Unit = { selectedIds ->
            if (javaClass.name == findNavController().currentDestinationClassName) {
                findNavController().navigate(
                    GroupCamerasFragmentDirections.navigateToReorderCameras(selectedIds, args.networkId)
                )
            }
        }
        Screen(
            uiState = uiState,
            initialCameraId = cameraId,
            screenName = screenName,
            onCancelClick = onExit,
            onNextClick = onReorder,
        )
    }

    /**
     * This value prefixes the test tags and tags the top bar.
     */
    override val screenName: String
        get() = "select_camera"

    /**
     * The empty companion serves as the receiver for the Screen extension, so it can be called as
     * GroupCamerasFragment.Screen.
     */
    companion object
}

// Class name of the current destination, if it is a fragment or dialog fragment destination
private val NavController.currentDestinationClassName: String?
    get() = (currentDestination as? FragmentNavigator.Destination)?.className
        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className

@Composable
fun GroupCamerasFragment.Companion.Screen(
    uiState: GroupCamerasUiState,
    initialCameraId: Long,
    modifier: Modifier = Modifier,
    screenName: String = "",
    onCancelClick: () -> Unit = {},
    onNextClick: (LongArray) -> Unit = {},
) {
    // The selection starts with the initial camera. It uses remember rather than rememberSaveable,
    // so it lasts across recompositions but not configuration changes.
    var selectedCameras by remember { mutableStateOf(listOf(initialCameraId)) }
    // The initial camera plus one more gives two and enables Next. Unchecking either drops the
    // count to one and disables it again.
    val isSaveEnabled = selectedCameras.size == 2

    SafeScaffold(
        modifier = modifier,
        topBar = {
            TopAppBarWithCancel(
                tag = screenName,
                title = stringResource(R.string.pair_camera),
                onCancelClick = onCancelClick,
            )
        },
        buttonModule = {
            StickyButtonModule {
                ButtonModule.ButtonBackgroundPrimary(
                    testTag = "ButtonBackgroundPrimary:$screenName",
                    onClick = { onNextClick(selectedCameras.toLongArray()) },
                    text = stringResource(id = R.string.next),
                    state = isSaveEnabled.asEnabled,
                )
            }
        }
    ) {
        Column {
            DescriptionArea(
                testTag = "DescriptionArea:$screenName",
                title = {
                    Text(text = stringResource(id = R.string.group_camera_title))
                },
                subText = {
                    Text(text = stringResource(id = R.string.group_camera_message))
                },
                image = {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_new_data_center),
                        contentDescription = null,
                        tint = SafeTheme.colors.contentBase,
                    )
                },
            )
            Divider()
            SectionHeader(
                testTag = "SectionHeader:$screenName",
                text = stringResource(R.string.group_camera_available_cameras)
            )
            LazyColumnWithShadow(
                modifier = Modifier.testTag("LazyColumnWithShadow:$screenName")
            ) {
                // Each entry is a pair: first carries the id, name and type, and second is a
                // string resource used as the subtitle. The index only feeds the test tag.
                uiState.cameras.forEachIndexed { index, camera ->
                    item {
                        // Once a camera is selected, only cameras of the same type stay selectable.
                        val isEnabled = when {
                            // The selection is empty after the user unchecks everything, including
                            // the initial camera; then every camera is enabled again.
                            selectedCameras.isEmpty() -> {
                                true
                            }
                            // Selected cameras stay enabled so that they can be unchecked.
                            camera.first.id in selectedCameras -> {
                                true
                            }
                            else -> {
                                // The first selected camera sets the allowed type. If its id is
                                // not in the list, the comparison is against null, so cameras with
                                // a non-null type are disabled.
                                val selectedCamera = uiState.cameras.find { it.first.id == selectedCameras.first() }
                                selectedCamera?.first?.type == camera.first.type
                            }
                        }

                        ImageIconCellCheckable(
                            testTag = "ImageIconCellCheckable:$index",
                            checked = camera.first.id in selectedCameras,
                            onCheckedChange = {
                                selectedCameras = if (it) {
                                    // Appending keeps selection order, which is the order of the
                                    // ids handed to onNextClick.
                                    selectedCameras + camera.first.id
                                } else {
                                    // If the removed id was first, the next remaining id becomes
                                    // the type reference.
                                    selectedCameras - camera.first.id
                                }
                            },
                            enabled = isEnabled,
                            image = {
                                IconValueCell.Icon(
                                    painterResource(id = R.drawable.icon_camera),
                                    color = if (isEnabled) Color.Unspecified else SafeTheme.colors.primaryDisabled,
                                )
                            },
                            title = {
                                Text(
                                    text = camera.first.name,
                                    color = if (isEnabled) Color.Unspecified else SafeTheme.colors.contentDisabled
                                )
                            },
                            subtitle = stringResource(id = camera.second),
                        )
                    }
                }
            }
        }
    }
}
