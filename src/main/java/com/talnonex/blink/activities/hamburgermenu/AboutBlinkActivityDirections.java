/*
 * Gathers the navigation actions reachable from this activity as static methods. Each call
 * delegates to the identically named method of MobileNavigationManageAcccountDirections, passing
 * its arguments through in their given order and returning the object it builds. No state is
 * shared between calls and no call order is required. Destinations and argument handling live
 * entirely in the delegate class.
 */
package com.talnonex.blink.activities.hamburgermenu;

import androidx.navigation.NavDirections;

import com.talnonex.blink.MobileNavigationManageAcccountDirections;
import com.talnonex.blink.apphome.ui.systems.NewDeviceUpdateType;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.trial.ScreenVariation;

public class AboutBlinkActivityDirections {
    /**
     * A private constructor keeps this holder of static methods from being instantiated.
     */
    private AboutBlinkActivityDirections() {}

    /**
     * The parameter order is camera id then network id. The snooze actions below use the opposite
     * order, and both ids are long, so a swap is not caught at compile time.
     */
    public static MobileNavigationManageAcccountDirections.NavigateToDeviceSettings navigateToDeviceSettings(long localCameraId,
                                                                       long localNetworkId) {

        return MobileNavigationManageAcccountDirections.navigateToDeviceSettings(localCameraId, localNetworkId);
    }

    public static MobileNavigationManageAcccountDirections.NavigateToSystemSettings navigateToSystemSettings(long localNetworkId) {
        return MobileNavigationManageAcccountDirections.navigateToSystemSettings(localNetworkId);
    }

    /**
     * The accessory reference goes straight through without a check, so a null reaches the
     * delegate unchanged.
     */
    public static MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(NewAccessory accessory) {
        return MobileNavigationManageAcccountDirections.actionGlobalNewAccessoryAdded(accessory);
    }

    public static MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(long serverLotusId) {
        return MobileNavigationManageAcccountDirections.actionGlobalLotusToLfrMigration(serverLotusId);
    }

    /**
     * The network id comes before the camera id; for example, (3, 7) reaches the delegate as
     * network 3 and camera 7.
     */
    public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(long localNetworkId, long localCameraId) {
        return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsFragment(localNetworkId, localCameraId);
    }

    /**
     * The order matches the snooze action above: network id first, then camera id.
     */
    public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(long localNetworkId, long localCameraId) {
        return MobileNavigationManageAcccountDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(localNetworkId, localCameraId);
    }

    /**
     * No check is done on the update type here; it is handed on exactly as received.
     */
    public static MobileNavigationManageAcccountDirections.ActionGlobalNewDeviceUpdatesPopupFragment actionGlobalNewDeviceUpdatesPopupFragment(NewDeviceUpdateType updateType) {
        return MobileNavigationManageAcccountDirections.actionGlobalNewDeviceUpdatesPopupFragment(updateType);
    }

    public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(ScreenVariation screenVariation) {
        return MobileNavigationManageAcccountDirections.actionNavigationAccountToTrialSummaryFragment(screenVariation);
    }

    /**
     * These three no-argument actions return only the NavDirections interface, not a nested class
     * of the delegate.
     */
    public static NavDirections actionNavigationAccountToSnoozeNotificationsDialogFragment() {
        return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsDialogFragment();
    }

    public static NavDirections actionNavigationAccountToDebugMenuFragment() {
        return MobileNavigationManageAcccountDirections.actionNavigationAccountToDebugMenuFragment();
    }

    public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
        return MobileNavigationManageAcccountDirections.actionNavigationAccountToAdditionalTrialFragment();
    }
}
