/*
 * Builds the navigation actions that lead out of the delete screen: one argument-free action to
 * the live view screen, and four that call LiveViewNavigationDirections and return its action
 * objects unchanged. The class holds no state and cannot be instantiated.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.LiveViewNavigationDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState;

public class RosieDeleteFragmentDirections {
    private RosieDeleteFragmentDirections() {
    }

    @NonNull
    public static NavDirections navigateToLiveViewV2Fragment() {
        // ActionOnlyNavDirections carries only the action id and an empty argument set.
        return new ActionOnlyNavDirections(R.id.navigateToLiveViewV2Fragment);
    }

    /**
     * Takes cameraId before networkId and passes them on in that order, so callers must not swap
     * them.
     */
    @NonNull
    public static LiveViewNavigationDirections.NavigateToDeviceSettings navigateToDeviceSettings(long cameraId,
        long networkId) {

        return LiveViewNavigationDirections.
                navigateToDeviceSettings( cameraId, networkId);
    }

    @NonNull
    public static LiveViewNavigationDirections.NavigateToLVSaveErrorDialog navigateToLVSaveErrorDialog(
        @NonNull SaveDiscardDisplayState saveDiscardDisplayState) {
        return LiveViewNavigationDirections.navigateToLVSaveErrorDialog(saveDiscardDisplayState);
    }

    @NonNull
    public static NavDirections navigateToLiveViewMore() {
        return LiveViewNavigationDirections.navigateToLiveViewMore();
    }

    @NonNull
    public static NavDirections navigateToExtendedLiveViewUnavailableDialog() {
        return LiveViewNavigationDirections.navigateToExtendedLiveViewUnavailableDialog();
    }
}
