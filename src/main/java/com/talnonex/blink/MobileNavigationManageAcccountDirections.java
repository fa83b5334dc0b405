/*
 * Builds navigation requests for one navigation graph. Each static factory returns either a bare
 * ActionOnlyNavDirections that holds only an action id, or an instance of a nested NavDirections
 * class that also holds arguments. Each nested class keeps its values in a private HashMap. The
 * keys are the same strings that getArguments writes into a fresh Bundle, so the destination must
 * read those exact keys. A caller takes a factory result, may chain setters that overwrite map
 * entries on the same object, and then passes it to the navigation library, which reads
 * getActionId and getArguments. Object arguments are null-checked on entry and written as
 * Parcelable or Serializable depending on their declared class.
 */
package com.talnonex.blink;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.apphome.ui.systems.NewDeviceUpdateType;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.system.CameraTileStatusPayload;
import com.talnonex.blink.home.trial.ScreenVariation;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

import java.io.Serializable;
import java.util.HashMap;

public class MobileNavigationManageAcccountDirections {
    /**
     * The private constructor means the outer class is never instantiated; all use goes through
     * its static factory methods.
     */
    private MobileNavigationManageAcccountDirections() {
    }

    @NonNull
    public static NavDirections navigateToDeviceOnboarding() {
        // ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so this
        // destination needs nothing set before navigating.
        return new ActionOnlyNavDirections(R.id.navigateToDeviceOnboarding);
    }

    @NonNull
    public static MobileNavigationManageAcccountDirections.NavigateToDeviceSettings navigateToDeviceSettings(
            long cameraId, long networkId) {
        // Both arguments are plain longs. Swapping cameraId and networkId at a call site still
        // compiles, but each value then lands under the other Bundle key.
        return new MobileNavigationManageAcccountDirections.NavigateToDeviceSettings(cameraId, networkId);
    }

    @NonNull
    public static MobileNavigationManageAcccountDirections.NavigateToSystemSettings navigateToSystemSettings(
            long networkId) {
        // Wraps the single required networkId. The resulting holder can still be changed with
        // setNetworkId before it is used.
        return new MobileNavigationManageAcccountDirections.NavigateToSystemSettings(networkId);
    }

    @NonNull
    public static MobileNavigationManageAcccountDirections.NavigateToAllDevices navigateToAllDevices(long networkId) {
        // Wraps one networkId. Its Bundle key, "networkId", is the same string used by several
        // other holders here, but each holder keeps its own map.
        return new MobileNavigationManageAcccountDirections.NavigateToAllDevices(networkId);
    }

    @NonNull
    public static MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
            @NonNull NewAccessory newAccessory) {
        // The @NonNull on the parameter is backed by a runtime check in the holder constructor,
        // which throws IllegalArgumentException for null.
        return new MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded(newAccessory);
    }

    @NonNull
    public static MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(
            long serverLotusId) {
        // The long is boxed into the holder's map under "serverLotusId". No range check is made,
        // so zero and negative ids pass through unchanged.
        return new MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration(serverLotusId);
    }

    @NonNull
    public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
            long networkId, long localCameraId) {
        // Only networkId and localCameraId are required here. applyToAll stays unset unless
        // setApplyToAll is chained on the result, and in that case the Bundle carries false for
        // it.
        return new MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
    }

    @NonNull
    public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
            long networkId, long localCameraId) {
        // Takes the same two ids as the snooze factory, but the holder it returns has no
        // applyToAll argument at all.
        return new MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
    }

    @NonNull
    public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
            @NonNull ScreenVariation variation) {
        // A null variation makes the holder constructor throw IllegalArgumentException before any
        // object is returned.
        return new MobileNavigationManageAcccountDirections.ActionNavigationAccountToTrialSummaryFragment(variation);
    }

    @NonNull
    public static NavDirections actionNavigationAccountToDebugMenuFragment() {
        // A bare action with no arguments, so the Bundle the navigation library reads is empty.
        return new ActionOnlyNavDirections(R.id.action_navigation_account_to_debug_menu_fragment);
    }

    @NonNull
    public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
        // Like the debug menu action, this carries only its action id.
        return new ActionOnlyNavDirections(R.id.action_navigation_account_to_additional_trial_fragment);
    }

    @NonNull
    public static MobileNavigationManageAcccountDirections.NavigateToTileStatusActionSheet navigateToTileStatusActionSheet(
            @NonNull CameraTileStatusPayload payload, @NonNull RichActionSheetConfig RICHACTIONSHEETCONFIG) {
        // The holder checks payload before RICHACTIONSHEETCONFIG, so if both are null the
        // exception message names payload.
        return new MobileNavigationManageAcccountDirections.NavigateToTileStatusActionSheet(payload, RICHACTIONSHEETCONFIG);
    }

    @NonNull
    public static MobileNavigationManageAcccountDirections.NavigateToSyncModuleFlow navigateToSyncModuleFlow(
            long syncModuleId) {
        // Stores syncModuleId as a boxed Long under the key "syncModuleId", with no validation of
        // its value.
        return new MobileNavigationManageAcccountDirections.NavigateToSyncModuleFlow(syncModuleId);
    }

    @NonNull
    public static MobileNavigationManageAcccountDirections.NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(
            long cameraId, long networkId, @NonNull RichActionSheetConfig RICHACTIONSHEETCONFIG) {
        // The two longs come first and are stored without checks. Only RICHACTIONSHEETCONFIG is
        // null-checked, inside the holder constructor.
        return new MobileNavigationManageAcccountDirections.NavigateToTileMoreActionSheet(cameraId, networkId, RICHACTIONSHEETCONFIG);
    }

    @NonNull
    public static MobileNavigationManageAcccountDirections.NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
            long networkId, @NonNull RichActionSheetConfig RICHACTIONSHEETCONFIG) {
        // networkId is stored before RICHACTIONSHEETCONFIG is checked, but a null config still
        // throws, so no half-filled holder reaches the caller.
        return new MobileNavigationManageAcccountDirections.NavigateToDeviceListOptionsActionSheet(networkId, RICHACTIONSHEETCONFIG);
    }

    @NonNull
    public static MobileNavigationManageAcccountDirections.NavigateToPlusPlanBenefitsUpsellFragment navigateToPlusPlanBenefitsUpsellFragment(
            long messagePriority) {
        // messagePriority is kept as an opaque long. This code neither interprets nor bounds it.
        return new MobileNavigationManageAcccountDirections.NavigateToPlusPlanBenefitsUpsellFragment(messagePriority);
    }

    /**
     * updateType must be non-null. The holder constructor checks it and throws
     * IllegalArgumentException.
     */
    @NonNull
    public static MobileNavigationManageAcccountDirections.ActionGlobalNewDeviceUpdatesPopupFragment actionGlobalNewDeviceUpdatesPopupFragment(
            @NonNull NewDeviceUpdateType updateType) {
        // Each call returns a new holder. Two calls with equal updateType values give objects that
        // compare equal and share a hash code.
        return new MobileNavigationManageAcccountDirections.ActionGlobalNewDeviceUpdatesPopupFragment(updateType);
    }

    @NonNull
    public static NavDirections actionNavigationAccountToSnoozeNotificationsDialogFragment() {
        // A bare action with no arguments; the destination receives an empty Bundle.
        return new ActionOnlyNavDirections(R.id.action_navigation_account_to_snooze_notifications_dialog_fragment);
    }

    /**
     * Holds one argument, serverLotusId. It is present in every instance, because the constructor
     * stores it and no method removes keys.
     */
    public static class ActionGlobalLotusToLfrMigration implements NavDirections {
        /**
         * A raw map from argument name to boxed value. Getters cast entries back to their real
         * types, so each key must only ever receive one type.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalLotusToLfrMigration(long serverLotusId) {
            // Autoboxing stores a Long. getServerLotusId and getArguments depend on that when they
            // cast the entry back.
            this.arguments.put("serverLotusId", serverLotusId);
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration setServerLotusId(long serverLotusId) {
            // Overwrites the entry on this same object and returns it for chaining. Any code
            // already holding the reference sees the new value.
            this.arguments.put("serverLotusId", serverLotusId);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so values changed through setters after one
            // call appear in the next.
            Bundle __result = new Bundle();
            // The presence check mirrors the optional-argument pattern used across these holders;
            // here the key is set in the constructor.
            if (this.arguments.containsKey("serverLotusId")) {
                long serverLotusId = (Long) this.arguments.get("serverLotusId");
                __result.putLong("serverLotusId", serverLotusId);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            // A fixed resource id. Together with the Bundle, it tells the navigation library which
            // action to run.
            return R.id.action_global_lotus_to_lfr_migration;
        }

        public long getServerLotusId() {
            // The cast and unboxing would throw NullPointerException on a missing key. The
            // constructor stores the key, so instances made through the factory return a value.
            return (Long) this.arguments.get("serverLotusId");
        }

        @Override
        public boolean equals(Object object) {
            // An identity shortcut, so comparing an object with itself skips the argument checks.
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                // Requires the exact same runtime class, so an instance of any other NavDirections
                // type is never equal.
                MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration that = (MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration)object;
                // Key presence is compared before the values, so an entry absent on one side
                // decides the result without unboxing.
                if (this.arguments.containsKey("serverLotusId") != that.arguments.containsKey("serverLotusId")) {
                    return false;
                } else if (this.getServerLotusId() != that.getServerLotusId()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // The long is folded into an int as v ^ (v >>> 32), since >>> binds tighter than ^.
            // For serverLotusId 5 this gives 5, and the running result becomes 31 + 5 = 36.
            __result = 31 * __result + (int)(this.getServerLotusId() ^ this.getServerLotusId() >>> 32);
            // Continuing the example, the final hash is 31 * 36 + actionId, that is 1116 plus the
            // resource id.
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        @Override
        public String toString() {
            // For serverLotusId 5 this produces
            // "ActionGlobalLotusToLfrMigration(actionId=<id>){serverLotusId=5}", with the numeric
            // resource id in place of <id>.
            return "ActionGlobalLotusToLfrMigration(actionId=" + this.getActionId() + "){serverLotusId=" + this.getServerLotusId() + "}";
        }
    }

    /**
     * Holds one required NewAccessory. The constructor and the setter both reject null before
     * anything is stored.
     */
    public static class ActionGlobalNewAccessoryAdded implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalNewAccessoryAdded(@NonNull NewAccessory newAccessory) {
            // Throwing here means a factory call with null never yields a holder, so the map
            // cannot hold a null value.
            if (newAccessory == null) {
                throw new IllegalArgumentException("Argument \"newAccessory\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("newAccessory", newAccessory);
            }
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded setNewAccessory(@NonNull NewAccessory newAccessory) {
            if (newAccessory == null) {
                throw new IllegalArgumentException("Argument \"newAccessory\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("newAccessory", newAccessory);
                return this;
            }
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is put by the constructor, so this branch runs for every instance created
            // through the factory.
            if (this.arguments.containsKey("newAccessory")) {
                NewAccessory newAccessory = (NewAccessory)this.arguments.get("newAccessory");
                // The branch depends on whether the declared class NewAccessory implements
                // Parcelable, not on the runtime object. A Parcelable type goes in with
                // putParcelable, and anything else falls through to the Serializable path.
                if (Parcelable.class.isAssignableFrom(NewAccessory.class) || newAccessory == null) {
                    __result.putParcelable("newAccessory", (Parcelable)Parcelable.class.cast(newAccessory));
                } else {
                    // A class that is neither Parcelable nor Serializable raises
                    // UnsupportedOperationException only when getArguments runs, not when the
                    // holder is built.
                    if (!Serializable.class.isAssignableFrom(NewAccessory.class)) {
                        throw new UnsupportedOperationException(NewAccessory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    // Serializable.class.cast does a checked cast, so the value is stored under
                    // the same "newAccessory" key either way.
                    __result.putSerializable("newAccessory", (Serializable)Serializable.class.cast(newAccessory));
                }
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_new_accessory_added;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public NewAccessory getNewAccessory() {
            // Returns the stored object itself, not a copy, so changes the caller makes to it are
            // visible through this holder.
            return (NewAccessory)this.arguments.get("newAccessory");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded that = (MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded)object;
                if (this.arguments.containsKey("newAccessory") != that.arguments.containsKey("newAccessory")) {
                    return false;
                } else {
                    // Delegates to NewAccessory.equals when this side is non-null, so holder
                    // equality depends on how that class defines equality.
                    if (this.getNewAccessory() != null) {
                        if (!this.getNewAccessory().equals(that.getNewAccessory())) {
                            return false;
                        }
                    } else if (that.getNewAccessory() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // Uses NewAccessory.hashCode, or 0 for null, keeping the hash consistent with the
            // null-aware comparison in equals.
            __result = 31 * __result + (this.getNewAccessory() != null ? this.getNewAccessory().hashCode() : 0);
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        @Override
        public String toString() {
            // The accessory part of the text comes from NewAccessory.toString.
            return "ActionGlobalNewAccessoryAdded(actionId=" + this.getActionId() + "){newAccessory=" + this.getNewAccessory() + "}";
        }
    }

    /**
     * Holds two required ids plus an optional applyToAll flag. Only the flag can be missing from
     * the map.
     */
    public static class ActionNavigationAccountToSnoozeNotificationsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionNavigationAccountToSnoozeNotificationsFragment(long networkId, long localCameraId) {
            this.arguments.put("networkId", networkId);
            // Only the two ids are stored here, so a fresh holder has no "applyToAll" key until
            // setApplyToAll is called.
            this.arguments.put("localCameraId", localCameraId);
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment setNetworkId(long networkId) {
            this.arguments.put("networkId", networkId);
            return this;
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment setLocalCameraId(long localCameraId) {
            this.arguments.put("localCameraId", localCameraId);
            return this;
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment setApplyToAll(boolean applyToAll) {
            // The only place applyToAll enters the map. Once put, the key stays even if it is
            // later set back to false.
            this.arguments.put("applyToAll", applyToAll);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("networkId")) {
                long networkId = (Long)this.arguments.get("networkId");
                __result.putLong("networkId", networkId);
            }

            if (this.arguments.containsKey("localCameraId")) {
                long localCameraId = (Long)this.arguments.get("localCameraId");
                __result.putLong("localCameraId", localCameraId);
            }

            // A stored flag is unboxed and copied. When it was never set, the else branch below
            // writes a default.
            if (this.arguments.containsKey("applyToAll")) {
                boolean applyToAll = (Boolean)this.arguments.get("applyToAll");
                __result.putBoolean("applyToAll", applyToAll);
            } else {
                // Writing false when the flag was never set means the destination always finds an
                // "applyToAll" key in this Bundle.
                __result.putBoolean("applyToAll", false);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_navigation_account_to_snooze_notifications_fragment;
        }

        public long getNetworkId() {
            return (Long)this.arguments.get("networkId");
        }

        public long getLocalCameraId() {
            return (Long)this.arguments.get("localCameraId");
        }

        public boolean getApplyToAll() {
            // Boolean.TRUE.equals returns false for a missing key instead of failing on unboxing,
            // which matches the false that getArguments writes.
            return Boolean.TRUE.equals(this.arguments.get("applyToAll"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment that = (MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment)object;
                if (this.arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
                    return false;
                } else if (this.getNetworkId() != that.getNetworkId()) {
                    return false;
                } else if (this.arguments.containsKey("localCameraId") != that.arguments.containsKey("localCameraId")) {
                    return false;
                } else if (this.getLocalCameraId() != that.getLocalCameraId()) {
                    // Presence of applyToAll is compared separately from its value. A holder with
                    // applyToAll set to false is not equal to one where it was never set, even
                    // though both report false and write false.
                    return false;
                } else if (this.arguments.containsKey("applyToAll") != that.arguments.containsKey("applyToAll")) {
                    return false;
                } else if (this.getApplyToAll() != that.getApplyToAll()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (int)(this.getNetworkId() ^ this.getNetworkId() >>> 32);
            __result = 31 * __result + (int)(this.getLocalCameraId() ^ this.getLocalCameraId() >>> 32);
            // The flag adds 1 or 0. For networkId 2, localCameraId 3 and applyToAll true the steps
            // give 33, 1026 and 31807, and the final hash is 986017 plus the action id.
            __result = 31 * __result + (this.getApplyToAll() ? 1 : 0);
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        @Override
        public String toString() {
            return "ActionNavigationAccountToSnoozeNotificationsFragment(actionId=" + this.getActionId() + "){networkId=" + this.getNetworkId() + ", localCameraId=" + this.getLocalCameraId() + ", applyToAll=" + this.getApplyToAll() + "}";
        }
    }

    /**
     * Holds one required ScreenVariation. It is null-checked in both the constructor and the
     * setter.
     */
    public static class ActionNavigationAccountToTrialSummaryFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionNavigationAccountToTrialSummaryFragment(@NonNull ScreenVariation variation) {
            // Rejecting null here keeps the "variation" entry non-null, which the cast in
            // getVariation relies on.
            if (variation == null) {
                throw new IllegalArgumentException("Argument \"variation\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("variation", variation);
            }
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.ActionNavigationAccountToTrialSummaryFragment setVariation(@NonNull ScreenVariation variation) {
            if (variation == null) {
                throw new IllegalArgumentException("Argument \"variation\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("variation", variation);
                return this;
            }
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("variation")) {
                ScreenVariation variation = (ScreenVariation)this.arguments.get("variation");
                // The write method is chosen from the declared ScreenVariation class: Parcelable
                // if it implements that interface, otherwise Serializable if possible.
                if (Parcelable.class.isAssignableFrom(ScreenVariation.class) || variation == null) {
                    __result.putParcelable("variation", (Parcelable)Parcelable.class.cast(variation));
                } else {
                    if (!Serializable.class.isAssignableFrom(ScreenVariation.class)) {
                        // A ScreenVariation that implements neither interface makes getArguments
                        // throw UnsupportedOperationException at navigation time.
                        throw new UnsupportedOperationException(ScreenVariation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("variation", (Serializable)Serializable.class.cast(variation));
                }
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_navigation_account_to_trial_summary_fragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ScreenVariation getVariation() {
            // Returns the stored reference directly; the constructor and setter keep it non-null.
            return (ScreenVariation)this.arguments.get("variation");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MobileNavigationManageAcccountDirections.ActionNavigationAccountToTrialSummaryFragment that = (MobileNavigationManageAcccountDirections.ActionNavigationAccountToTrialSummaryFragment)object;
                if (this.arguments.containsKey("variation") != that.arguments.containsKey("variation")) {
                    return false;
                } else {
                    // Equality is delegated to ScreenVariation.equals, with a matching null check
                    // on the other side.
                    if (this.getVariation() != null) {
                        if (!this.getVariation().equals(that.getVariation())) {
                            return false;
                        }
                    } else if (that.getVariation() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // Mixes in ScreenVariation.hashCode, or 0 for null, and then the action id.
            __result = 31 * __result + (this.getVariation() != null ? this.getVariation().hashCode() : 0);
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        @Override
        public String toString() {
            return "ActionNavigationAccountToTrialSummaryFragment(actionId=" + this.getActionId() + "){variation=" + this.getVariation() + "}";
        }
    }

    /**
     * Carries networkId and localCameraId only. Both are stored by the constructor, so both are
     * present in every instance.
     */
    public static class ActionNavigationAccountToUnSnoozeNotificationsDialog implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionNavigationAccountToUnSnoozeNotificationsDialog(long networkId, long localCameraId) {
            this.arguments.put("networkId", networkId);
            this.arguments.put("localCameraId", localCameraId);
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog setNetworkId(long networkId) {
            this.arguments.put("networkId", networkId);
            return this;
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog setLocalCameraId(long localCameraId) {
            this.arguments.put("localCameraId", localCameraId);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Unlike the snooze-fragment holder, no default key is added, so the Bundle holds
            // exactly the two ids.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("networkId")) {
                long networkId = (Long)this.arguments.get("networkId");
                __result.putLong("networkId", networkId);
            }

            if (this.arguments.containsKey("localCameraId")) {
                long localCameraId = (Long)this.arguments.get("localCameraId");
                __result.putLong("localCameraId", localCameraId);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_navigation_account_to_un_snooze_notifications_dialog;
        }

        public long getNetworkId() {
            // The cast and unboxing work because the constructor stores networkId as a Long.
            return (Long)this.arguments.get("networkId");
        }

        public long getLocalCameraId() {
            return (Long)this.arguments.get("localCameraId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog that = (MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog)object;
                // Each id is compared first by key presence and then by value, networkId before
                // localCameraId.
                if (this.arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
                    return false;
                } else if (this.getNetworkId() != that.getNetworkId()) {
                    return false;
                } else if (this.arguments.containsKey("localCameraId") != that.arguments.containsKey("localCameraId")) {
                    return false;
                } else if (this.getLocalCameraId() != that.getLocalCameraId()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // For networkId -1 the fold is -1 ^ 0xFFFFFFFFL, which has all low 32 bits clear, so
            // this id adds 0 to the hash.
            __result = 31 * __result + (int)(this.getNetworkId() ^ this.getNetworkId() >>> 32);
            __result = 31 * __result + (int)(this.getLocalCameraId() ^ this.getLocalCameraId() >>> 32);
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        @Override
        public String toString() {
            return "ActionNavigationAccountToUnSnoozeNotificationsDialog(actionId=" + this.getActionId() + "){networkId=" + this.getNetworkId() + ", localCameraId=" + this.getLocalCameraId() + "}";
        }
    }

    /**
     * Holds only networkId, which the constructor stores and setNetworkId replaces.
     */
    public static class NavigateToAllDevices implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateToAllDevices(long networkId) {
            this.arguments.put("networkId", networkId);
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.NavigateToAllDevices setNetworkId(long networkId) {
            // Returns this holder, so a call such as navigateToAllDevices(1).setNetworkId(2) ends
            // with networkId 2.
            this.arguments.put("networkId", networkId);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // The Bundle holds one long under "networkId", read by the same key on the receiving
            // side.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("networkId")) {
                long networkId = (Long)this.arguments.get("networkId");
                __result.putLong("networkId", networkId);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToAllDevices;
        }

        public long getNetworkId() {
            return (Long)this.arguments.get("networkId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MobileNavigationManageAcccountDirections.NavigateToAllDevices that = (MobileNavigationManageAcccountDirections.NavigateToAllDevices)object;
                // Because the key is put in the constructor, both sides always have it and the
                // comparison comes down to the value.
                if (this.arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
                    return false;
                } else if (this.getNetworkId() != that.getNetworkId()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // For networkId 4294967296 (1L << 32), v >>> 32 is 1, and v ^ 1 truncated to int is 1.
            // So this step gives 31 * 1 + 1 = 32.
            __result = 31 * __result + (int)(this.getNetworkId() ^ this.getNetworkId() >>> 32);
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        @Override
        public String toString() {
            return "NavigateToAllDevices(actionId=" + this.getActionId() + "){networkId=" + this.getNetworkId() + "}";
        }
    }

    /**
     * Holds cameraId and networkId, both required and both stored as boxed Longs.
     */
    public static class NavigateToDeviceSettings implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateToDeviceSettings(long cameraId, long networkId) {
            this.arguments.put("cameraId", cameraId);
            this.arguments.put("networkId", networkId);
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.NavigateToDeviceSettings setCameraId(long cameraId) {
            this.arguments.put("cameraId", cameraId);
            return this;
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.NavigateToDeviceSettings setNetworkId(long networkId) {
            this.arguments.put("networkId", networkId);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("cameraId")) {
                // The local variable name differs from the key, but the value is still written
                // under "cameraId".
                long CAMERAIDARG = (Long)this.arguments.get("cameraId");
                __result.putLong("cameraId", CAMERAIDARG);
            }

            if (this.arguments.containsKey("networkId")) {
                long networkId = (Long)this.arguments.get("networkId");
                __result.putLong("networkId", networkId);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToDeviceSettings;
        }

        public long getCameraId() {
            return (Long)this.arguments.get("cameraId");
        }

        public long getNetworkId() {
            return (Long)this.arguments.get("networkId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MobileNavigationManageAcccountDirections.NavigateToDeviceSettings that = (MobileNavigationManageAcccountDirections.NavigateToDeviceSettings)object;
                // cameraId is compared before networkId; the first mismatch returns false without
                // checking the rest.
                if (this.arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
                    return false;
                } else if (this.getCameraId() != that.getCameraId()) {
                    return false;
                } else if (this.arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
                    return false;
                } else if (this.getNetworkId() != that.getNetworkId()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // cameraId is mixed in first, so the hash changes if cameraId and networkId swap
            // values, unless the two are equal.
            __result = 31 * __result + (int)(this.getCameraId() ^ this.getCameraId() >>> 32);
            __result = 31 * __result + (int)(this.getNetworkId() ^ this.getNetworkId() >>> 32);
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        @Override
        public String toString() {
            return "NavigateToDeviceSettings(actionId=" + this.getActionId() + "){cameraId=" + this.getCameraId() + ", networkId=" + this.getNetworkId() + "}";
        }
    }

    /**
     * Holds a networkId and a required RICHACTIONSHEETCONFIG. The config is stored under the key
     * "RICH_ACTION_SHEET_CONFIG", which differs from the parameter and accessor names.
     */
    public static class NavigateToDeviceListOptionsActionSheet implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateToDeviceListOptionsActionSheet(long networkId,
                                                       @NonNull RichActionSheetConfig RICHACTIONSHEETCONFIG) {
            // networkId goes into the map before the config is checked. A null config still
            // throws, so the holder is never returned half filled.
            this.arguments.put("networkId", networkId);
            if (RICHACTIONSHEETCONFIG == null) {
                throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
            } else {
                // The Bundle key "RICH_ACTION_SHEET_CONFIG" is what the destination must read; the
                // parameter name plays no part in it.
                this.arguments.put("RICH_ACTION_SHEET_CONFIG", RICHACTIONSHEETCONFIG);
            }
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.NavigateToDeviceListOptionsActionSheet setNetworkId(long networkId) {
            this.arguments.put("networkId", networkId);
            return this;
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.NavigateToDeviceListOptionsActionSheet setRICHACTIONSHEETCONFIG(@NonNull RichActionSheetConfig RICHACTIONSHEETCONFIG) {
            // Same null rule as the constructor, so chaining a null through the setter throws
            // IllegalArgumentException instead of clearing the config.
            if (RICHACTIONSHEETCONFIG == null) {
                throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("RICH_ACTION_SHEET_CONFIG", RICHACTIONSHEETCONFIG);
                return this;
            }
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("networkId")) {
                long networkId = (Long)this.arguments.get("networkId");
                __result.putLong("networkId", networkId);
            }

            if (this.arguments.containsKey("RICH_ACTION_SHEET_CONFIG")) {
                RichActionSheetConfig RICHACTIONSHEETCONFIG = (RichActionSheetConfig)this.arguments.get("RICH_ACTION_SHEET_CONFIG");
                // Whether the config goes in as Parcelable or Serializable depends on what the
                // RichActionSheetConfig class implements.
                if (Parcelable.class.isAssignableFrom(RichActionSheetConfig.class) || RICHACTIONSHEETCONFIG == null) {
                    __result.putParcelable("RICH_ACTION_SHEET_CONFIG", (Parcelable)Parcelable.class.cast(RICHACTIONSHEETCONFIG));
                } else {
                    if (!Serializable.class.isAssignableFrom(RichActionSheetConfig.class)) {
                        // This throw happens inside getArguments, so a config class that cannot be
                        // put into a Bundle fails only when the holder is used.
                        throw new UnsupportedOperationException(RichActionSheetConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("RICH_ACTION_SHEET_CONFIG", (Serializable)Serializable.class.cast(RICHACTIONSHEETCONFIG));
                }
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.navigate_to_device_list_options_action_sheet;
        }

        public long getNetworkId() {
            return (Long)this.arguments.get("networkId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public RichActionSheetConfig getRICHACTIONSHEETCONFIG() {
            // Reads the entry under "RICH_ACTION_SHEET_CONFIG" and casts it without checking. Only
            // the constructor and setter write this key, and both pass a RichActionSheetConfig.
            return (RichActionSheetConfig)this.arguments.get("RICH_ACTION_SHEET_CONFIG");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MobileNavigationManageAcccountDirections.NavigateToDeviceListOptionsActionSheet that = (MobileNavigationManageAcccountDirections.NavigateToDeviceListOptionsActionSheet)object;
                if (this.arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
                    return false;
                } else if (this.getNetworkId() != that.getNetworkId()) {
                    return false;
                } else if (this.arguments.containsKey("RICH_ACTION_SHEET_CONFIG") != that.arguments.containsKey("RICH_ACTION_SHEET_CONFIG")) {
                    return false;
                } else {
                    // Config equality is delegated to RichActionSheetConfig.equals, so two
                    // separately built configs match only if that class compares their contents.
                    if (this.getRICHACTIONSHEETCONFIG() != null) {
                        if (!this.getRICHACTIONSHEETCONFIG().equals(that.getRICHACTIONSHEETCONFIG())) {
                            return false;
                        }
                    } else if (that.getRICHACTIONSHEETCONFIG() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (int)(this.getNetworkId() ^ this.getNetworkId() >>> 32);
            // Uses the config's own hashCode, or 0 for null, so this stays consistent with the
            // equals check above.
            __result = 31 * __result + (this.getRICHACTIONSHEETCONFIG() != null ? this.getRICHACTIONSHEETCONFIG().hashCode() : 0);
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        @Override
        public String toString() {
            // The text labels the config RICHACTIONSHEETCONFIG, while the Bundle key is
            // RICH_ACTION_SHEET_CONFIG.
            return "NavigateToDeviceListOptionsActionSheet(actionId=" + this.getActionId() + "){networkId=" + this.getNetworkId() + ", RICHACTIONSHEETCONFIG=" + this.getRICHACTIONSHEETCONFIG() + "}";
        }
    }

    /**
     * Holds one required messagePriority long, stored on construction.
     */
    public static class NavigateToPlusPlanBenefitsUpsellFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateToPlusPlanBenefitsUpsellFragment(long messagePriority) {
            // No range is enforced, so zero, negative or very large priorities are stored as
            // given.
            this.arguments.put("messagePriority", messagePriority);
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.NavigateToPlusPlanBenefitsUpsellFragment setMessagePriority(long messagePriority) {
            this.arguments.put("messagePriority", messagePriority);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("messagePriority")) {
                // Copied into the Bundle as a primitive long under "messagePriority".
                long messagePriority = (Long)this.arguments.get("messagePriority");
                __result.putLong("messagePriority", messagePriority);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToPlusPlanBenefitsUpsellFragment;
        }

        public long getMessagePriority() {
            return (Long)this.arguments.get("messagePriority");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MobileNavigationManageAcccountDirections.NavigateToPlusPlanBenefitsUpsellFragment that = (MobileNavigationManageAcccountDirections.NavigateToPlusPlanBenefitsUpsellFragment)object;
                if (this.arguments.containsKey("messagePriority") != that.arguments.containsKey("messagePriority")) {
                    return false;
                } else if (this.getMessagePriority() != that.getMessagePriority()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // For messagePriority 7 this step gives 31 + 7 = 38, and the final hash is 31 * 38 +
            // actionId.
            __result = 31 * __result + (int)(this.getMessagePriority() ^ this.getMessagePriority() >>> 32);
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        @Override
        public String toString() {
            return "NavigateToPlusPlanBenefitsUpsellFragment(actionId=" + this.getActionId() + "){messagePriority=" + this.getMessagePriority() + "}";
        }
    }

    /**
     * Holds one required syncModuleId long.
     */
    public static class NavigateToSyncModuleFlow implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateToSyncModuleFlow(long syncModuleId) {
            this.arguments.put("syncModuleId", syncModuleId);
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.NavigateToSyncModuleFlow setSyncModuleId(long syncModuleId) {
            // Overwrites the id in place. Because the holder is mutable, a stored reference
            // changes with it.
            this.arguments.put("syncModuleId", syncModuleId);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("syncModuleId")) {
                // Unboxes the stored Long and writes it with putLong, so the destination reads a
                // primitive long.
                long syncModuleId = (Long)this.arguments.get("syncModuleId");
                __result.putLong("syncModuleId", syncModuleId);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToSyncModuleFlow;
        }

        public long getSyncModuleId() {
            return (Long)this.arguments.get("syncModuleId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MobileNavigationManageAcccountDirections.NavigateToSyncModuleFlow that = (MobileNavigationManageAcccountDirections.NavigateToSyncModuleFlow)object;
                // The presence check passes for every factory-made instance, so only the id value
                // and the action id decide equality.
                if (this.arguments.containsKey("syncModuleId") != that.arguments.containsKey("syncModuleId")) {
                    return false;
                } else if (this.getSyncModuleId() != that.getSyncModuleId()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // A syncModuleId of 0 adds nothing in the fold, so the hash becomes 31 * 31 +
            // actionId, that is 961 plus the id.
            __result = 31 * __result + (int)(this.getSyncModuleId() ^ this.getSyncModuleId() >>> 32);
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        @Override
        public String toString() {
            return "NavigateToSyncModuleFlow(actionId=" + this.getActionId() + "){syncModuleId=" + this.getSyncModuleId() + "}";
        }
    }

    /**
     * Holds one required networkId. It has the same shape as NavigateToAllDevices but a different
     * action id.
     */
    public static class NavigateToSystemSettings implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateToSystemSettings(long networkId) {
            this.arguments.put("networkId", networkId);
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.NavigateToSystemSettings setNetworkId(long networkId) {
            this.arguments.put("networkId", networkId);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is put by the constructor, so the Bundle always contains "networkId" for
            // factory-made instances.
            if (this.arguments.containsKey("networkId")) {
                long networkId = (Long)this.arguments.get("networkId");
                __result.putLong("networkId", networkId);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToSystemSettings;
        }

        public long getNetworkId() {
            return (Long)this.arguments.get("networkId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MobileNavigationManageAcccountDirections.NavigateToSystemSettings that = (MobileNavigationManageAcccountDirections.NavigateToSystemSettings)object;
                // Instances of this class and of NavigateToAllDevices with the same networkId are
                // never equal, because the exact-class check fails first.
                if (this.arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
                    return false;
                } else if (this.getNetworkId() != that.getNetworkId()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // The same long fold as the other holders; the action id added next is what separates
            // hashes across these classes.
            __result = 31 * __result + (int)(this.getNetworkId() ^ this.getNetworkId() >>> 32);
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        @Override
        public String toString() {
            return "NavigateToSystemSettings(actionId=" + this.getActionId() + "){networkId=" + this.getNetworkId() + "}";
        }
    }

    /**
     * Holds cameraId, networkId and a required RICHACTIONSHEETCONFIG. Only the config is
     * null-checked.
     */
    public static class NavigateToTileMoreActionSheet implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateToTileMoreActionSheet(long cameraId, long networkId,
                                              @NonNull RichActionSheetConfig RICHACTIONSHEETCONFIG) {
            // Both ids are stored before the config check. If the config is null the constructor
            // throws and the partly filled map is discarded with the object.
            this.arguments.put("cameraId", cameraId);
            this.arguments.put("networkId", networkId);
            if (RICHACTIONSHEETCONFIG == null) {
                throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("RICH_ACTION_SHEET_CONFIG", RICHACTIONSHEETCONFIG);
            }
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.NavigateToTileMoreActionSheet setCameraId(long cameraId) {
            this.arguments.put("cameraId", cameraId);
            return this;
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.NavigateToTileMoreActionSheet setNetworkId(long networkId) {
            this.arguments.put("networkId", networkId);
            return this;
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.NavigateToTileMoreActionSheet setRICHACTIONSHEETCONFIG(@NonNull RichActionSheetConfig RICHACTIONSHEETCONFIG) {
            if (RICHACTIONSHEETCONFIG == null) {
                throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("RICH_ACTION_SHEET_CONFIG", RICHACTIONSHEETCONFIG);
                return this;
            }
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("cameraId")) {
                // The local name differs from the key, but the value is written under "cameraId",
                // which the destination reads.
                long CAMERAIDARG = (Long)this.arguments.get("cameraId");
                __result.putLong("cameraId", CAMERAIDARG);
            }

            if (this.arguments.containsKey("networkId")) {
                long networkId = (Long)this.arguments.get("networkId");
                __result.putLong("networkId", networkId);
            }

            if (this.arguments.containsKey("RICH_ACTION_SHEET_CONFIG")) {
                RichActionSheetConfig RICHACTIONSHEETCONFIG = (RichActionSheetConfig)this.arguments.get("RICH_ACTION_SHEET_CONFIG");
                // The same declared-type dispatch as the other config holders: Parcelable when
                // RichActionSheetConfig implements it, otherwise the Serializable path.
                if (Parcelable.class.isAssignableFrom(RichActionSheetConfig.class) || RICHACTIONSHEETCONFIG == null) {
                    __result.putParcelable("RICH_ACTION_SHEET_CONFIG", (Parcelable)Parcelable.class.cast(RICHACTIONSHEETCONFIG));
                } else {
                    if (!Serializable.class.isAssignableFrom(RichActionSheetConfig.class)) {
                        throw new UnsupportedOperationException(RichActionSheetConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("RICH_ACTION_SHEET_CONFIG", (Serializable)Serializable.class.cast(RICHACTIONSHEETCONFIG));
                }
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.navigate_to_tile_more_action_sheet;
        }

        public long getCameraId() {
            return (Long)this.arguments.get("cameraId");
        }

        public long getNetworkId() {
            return (Long)this.arguments.get("networkId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public RichActionSheetConfig getRICHACTIONSHEETCONFIG() {
            // The stored config reference is returned as is, so changes to it after navigating are
            // not reflected in a Bundle already built.
            return (RichActionSheetConfig)this.arguments.get("RICH_ACTION_SHEET_CONFIG");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MobileNavigationManageAcccountDirections.NavigateToTileMoreActionSheet that = (MobileNavigationManageAcccountDirections.NavigateToTileMoreActionSheet)object;
                // Fields are compared in a fixed order, cameraId, networkId, then config, and
                // comparison stops at the first difference.
                if (this.arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
                    return false;
                } else if (this.getCameraId() != that.getCameraId()) {
                    return false;
                } else if (this.arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
                    return false;
                } else if (this.getNetworkId() != that.getNetworkId()) {
                    return false;
                } else if (this.arguments.containsKey("RICH_ACTION_SHEET_CONFIG") != that.arguments.containsKey("RICH_ACTION_SHEET_CONFIG")) {
                    return false;
                } else {
                    if (this.getRICHACTIONSHEETCONFIG() != null) {
                        if (!this.getRICHACTIONSHEETCONFIG().equals(that.getRICHACTIONSHEETCONFIG())) {
                            return false;
                        }
                    } else if (that.getRICHACTIONSHEETCONFIG() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (int)(this.getCameraId() ^ this.getCameraId() >>> 32);
            __result = 31 * __result + (int)(this.getNetworkId() ^ this.getNetworkId() >>> 32);
            // The config contributes its own hashCode, so the overall hash is only as stable as
            // RichActionSheetConfig.hashCode.
            __result = 31 * __result + (this.getRICHACTIONSHEETCONFIG() != null ? this.getRICHACTIONSHEETCONFIG().hashCode() : 0);
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        @Override
        public String toString() {
            return "NavigateToTileMoreActionSheet(actionId=" + this.getActionId() + "){cameraId=" + this.getCameraId() + ", networkId=" + this.getNetworkId() + ", RICHACTIONSHEETCONFIG=" + this.getRICHACTIONSHEETCONFIG() + "}";
        }
    }

    /**
     * Holds two required objects, payload and RICHACTIONSHEETCONFIG. Each is null-checked on entry
     * and written to the Bundle by its declared type.
     */
    public static class NavigateToTileStatusActionSheet implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateToTileStatusActionSheet(@NonNull CameraTileStatusPayload payload,
                                                @NonNull RichActionSheetConfig RICHACTIONSHEETCONFIG) {
            // payload is checked and stored first, and the config check runs only after that.
            // Either null makes the constructor throw.
            if (payload == null) {
                throw new IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("payload", payload);
                if (RICHACTIONSHEETCONFIG == null) {
                    throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("RICH_ACTION_SHEET_CONFIG", RICHACTIONSHEETCONFIG);
                }
            }
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.NavigateToTileStatusActionSheet setPayload(@NonNull CameraTileStatusPayload payload) {
            // Rejects null with the same message as the constructor, so the payload entry stays
            // non-null for the life of the holder.
            if (payload == null) {
                throw new IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("payload", payload);
                return this;
            }
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.NavigateToTileStatusActionSheet setRICHACTIONSHEETCONFIG(@NonNull RichActionSheetConfig RICHACTIONSHEETCONFIG) {
            if (RICHACTIONSHEETCONFIG == null) {
                throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("RICH_ACTION_SHEET_CONFIG", RICHACTIONSHEETCONFIG);
                return this;
            }
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("payload")) {
                CameraTileStatusPayload payload = (CameraTileStatusPayload)this.arguments.get("payload");
                // The write method for payload is picked from what CameraTileStatusPayload
                // implements, independently of how the config is written below.
                if (Parcelable.class.isAssignableFrom(CameraTileStatusPayload.class) || payload == null) {
                    __result.putParcelable("payload", (Parcelable)Parcelable.class.cast(payload));
                } else {
                    if (!Serializable.class.isAssignableFrom(CameraTileStatusPayload.class)) {
                        // A payload class that is neither Parcelable nor Serializable fails here,
                        // before the config is written, so no Bundle is returned.
                        throw new UnsupportedOperationException(CameraTileStatusPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("payload", (Serializable)Serializable.class.cast(payload));
                }
            }

            if (this.arguments.containsKey("RICH_ACTION_SHEET_CONFIG")) {
                RichActionSheetConfig RICHACTIONSHEETCONFIG = (RichActionSheetConfig)this.arguments.get("RICH_ACTION_SHEET_CONFIG");
                // The config is handled after payload. An exception from the payload branch means
                // this code is never reached.
                if (Parcelable.class.isAssignableFrom(RichActionSheetConfig.class) || RICHACTIONSHEETCONFIG == null) {
                    __result.putParcelable("RICH_ACTION_SHEET_CONFIG", (Parcelable)Parcelable.class.cast(RICHACTIONSHEETCONFIG));
                } else {
                    if (!Serializable.class.isAssignableFrom(RichActionSheetConfig.class)) {
                        throw new UnsupportedOperationException(RichActionSheetConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("RICH_ACTION_SHEET_CONFIG", (Serializable)Serializable.class.cast(RICHACTIONSHEETCONFIG));
                }
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.navigate_to_tile_status_action_sheet;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CameraTileStatusPayload getPayload() {
            // Returns the stored reference directly; the constructor and setter keep it non-null.
            return (CameraTileStatusPayload)this.arguments.get("payload");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public RichActionSheetConfig getRICHACTIONSHEETCONFIG() {
            return (RichActionSheetConfig)this.arguments.get("RICH_ACTION_SHEET_CONFIG");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MobileNavigationManageAcccountDirections.NavigateToTileStatusActionSheet that = (MobileNavigationManageAcccountDirections.NavigateToTileStatusActionSheet)object;
                // Compares payload fully before looking at the config, so a payload mismatch
                // returns false without consulting RichActionSheetConfig.equals.
                if (this.arguments.containsKey("payload") != that.arguments.containsKey("payload")) {
                    return false;
                } else {
                    if (this.getPayload() != null) {
                        if (!this.getPayload().equals(that.getPayload())) {
                            return false;
                        }
                    } else if (that.getPayload() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("RICH_ACTION_SHEET_CONFIG") != that.arguments.containsKey("RICH_ACTION_SHEET_CONFIG")) {
                        return false;
                    } else {
                        if (this.getRICHACTIONSHEETCONFIG() != null) {
                            if (!this.getRICHACTIONSHEETCONFIG().equals(that.getRICHACTIONSHEETCONFIG())) {
                                return false;
                            }
                        } else if (that.getRICHACTIONSHEETCONFIG() != null) {
                            return false;
                        }

                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // Payload is mixed in before the config, so the hash depends on both objects' hashCode
            // methods and on their order.
            __result = 31 * __result + (this.getPayload() != null ? this.getPayload().hashCode() : 0);
            __result = 31 * __result + (this.getRICHACTIONSHEETCONFIG() != null ? this.getRICHACTIONSHEETCONFIG().hashCode() : 0);
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        @Override
        public String toString() {
            // The output relies on the toString methods of CameraTileStatusPayload and
            // RichActionSheetConfig.
            return "NavigateToTileStatusActionSheet(actionId=" + this.getActionId() + "){payload=" + this.getPayload() + ", RICHACTIONSHEETCONFIG=" + this.getRICHACTIONSHEETCONFIG() + "}";
        }
    }

    /**
     * Carries one required NewDeviceUpdateType. The constructor and setter both reject null.
     */
    public static class ActionGlobalNewDeviceUpdatesPopupFragment implements NavDirections {
        /**
         * The only key ever put here is "updateType", and it is written solely by the constructor
         * and setUpdateType.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalNewDeviceUpdatesPopupFragment(@NonNull NewDeviceUpdateType updateType) {
            if (updateType == null) {
                throw new IllegalArgumentException("Argument \"updateType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("updateType", updateType);
        }

        @NonNull
        public MobileNavigationManageAcccountDirections.ActionGlobalNewDeviceUpdatesPopupFragment setUpdateType(@NonNull NewDeviceUpdateType updateType) {
            if (updateType == null) {
                throw new IllegalArgumentException("Argument \"updateType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("updateType", updateType);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("updateType")) {
                NewDeviceUpdateType updateType = (NewDeviceUpdateType)this.arguments.get("updateType");
                // Parcelable is tried first based on the declared class NewDeviceUpdateType.
                // Otherwise the value goes in through putSerializable.
                if (Parcelable.class.isAssignableFrom(NewDeviceUpdateType.class) || updateType == null) {
                    __result.putParcelable("updateType", (Parcelable)Parcelable.class.cast(updateType));
                } else {
                    if (!Serializable.class.isAssignableFrom(NewDeviceUpdateType.class)) {
                        // This message also covers enums, which are always Serializable in Java,
                        // so an enum type reaches the Serializable branch instead of this throw.
                        throw new UnsupportedOperationException(NewDeviceUpdateType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    __result.putSerializable("updateType", (Serializable)Serializable.class.cast(updateType));
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_new_device_updates_popup_fragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public NewDeviceUpdateType getUpdateType() {
            // The cast is unchecked at compile time but holds at run time, because only
            // NewDeviceUpdateType values are stored under this key.
            return (NewDeviceUpdateType)this.arguments.get("updateType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MobileNavigationManageAcccountDirections.ActionGlobalNewDeviceUpdatesPopupFragment that = (MobileNavigationManageAcccountDirections.ActionGlobalNewDeviceUpdatesPopupFragment)object;
                if (this.arguments.containsKey("updateType") != that.arguments.containsKey("updateType")) {
                    return false;
                } else if (this.getUpdateType() != null ? !this.getUpdateType().equals(that.getUpdateType()) : that.getUpdateType() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // Mixes in NewDeviceUpdateType.hashCode, which matches the equals test above.
            __result = 31 * __result + (this.getUpdateType() != null ? this.getUpdateType().hashCode() : 0);
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        @Override
        public String toString() {
            // For an enum value the text shows its constant name, as produced by the default
            // Enum.toString.
            return "ActionGlobalNewDeviceUpdatesPopupFragment(actionId=" + this.getActionId() + "){updateType=" + this.getUpdateType() + "}";
        }
    }
}
