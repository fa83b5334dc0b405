/*
 * Static navigation factories for the save dialog. They offer the same three actions as
 * LiveViewMoreActionsDialogDirections, and each delegates to the same LiveViewNavigationDirections
 * method, so both dialogs get identical action objects. The private constructor blocks
 * instantiation.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.LiveViewNavigationDirections;
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState;

public class LiveViewSaveDialogDirections {
    private LiveViewSaveDialogDirections() {}

    @NonNull
    public static LiveViewNavigationDirections.NavigateToLVSaveErrorDialog actionLvSaveErrorDialog(@NonNull SaveDiscardDisplayState saveDisplayState) {
        return LiveViewNavigationDirections.navigateToLVSaveErrorDialog(saveDisplayState);
    }

    @NonNull
    public static NavDirections actionLiveViewMore() {
        return LiveViewNavigationDirections.navigateToLiveViewMore();
    }

    @NonNull
    public static NavDirections actionExtendedLiveViewUnavailableDialog() {
        return LiveViewNavigationDirections.navigateToExtendedLiveViewUnavailableDialog();
    }
}
