/*
 * Builds the navigation actions that leave the general device settings screen, with one static
 * method per destination. Actions that need arguments return a nested NavDirections class holding
 * them in a private map keyed by argument name. The two argument-less actions return
 * ActionOnlyNavDirections with just the action id. The navigation library reads getActionId and
 * getArguments from the returned object, so each nested class turns its map into a fresh Bundle on
 * demand. The nested constructors are private, so other classes can only obtain these objects
 * through the factory methods here, then adjust values with the setters before navigating.
 */
package com.talnonex.blink.device.setting.general;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class DeviceSettingsGeneralFragmentDirections {
    /**
     * Private constructor, so the class is used only through its static factory methods.
     */
    private DeviceSettingsGeneralFragmentDirections() {
    }

    @NonNull
    public static NavigateToBepStatusFragment navigateToBepStatusFragment(long networkId,
            @NonNull String bepSerial) {
        // The constructor checks bepSerial, so passing null here throws IllegalArgumentException
        // immediately.
        return new NavigateToBepStatusFragment(networkId, bepSerial);
    }

    @NonNull
    public static NavDirections navigateToBepUpsellFragment() {
        // No arguments are attached: the returned object carries only the action id and an empty
        // argument bundle.
        return new ActionOnlyNavDirections(R.id.navigateToBepUpsellFragment);
    }

    @NonNull
    public static NavigateToSelectCoverageFragment navigateToSelectCoverageFragment(long networkId,
            long cameraId) {
        return new NavigateToSelectCoverageFragment(networkId, cameraId);
    }

    @NonNull
    public static NavigateToDeviceSettingsTemperatureFragment navigateToDeviceSettingsTemperatureFragment(
            long cameraId) {
        return new NavigateToDeviceSettingsTemperatureFragment(cameraId);
    }

    @NonNull
    public static NavDirections navigateToSafetyAndComplianceFragment() {
        return new ActionOnlyNavDirections(R.id.navigateToSafetyAndComplianceFragment);
    }

    /**
     * Action carrying networkId and bepSerial; both keys are set in the constructor and the
     * setters only replace them, so the map always holds both.
     */
    public static class NavigateToBepStatusFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private NavigateToBepStatusFragment(long networkId, @NonNull String bepSerial) {
            // @NonNull is not enforced at run time, so a caller can still pass null; this check
            // turns that into an immediate IllegalArgumentException instead of a later failure.
            if (bepSerial == null) {
                throw new IllegalArgumentException("Argument \"bepSerial\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("networkId", networkId);
            this.arguments.put("bepSerial", bepSerial);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public NavigateToBepStatusFragment setNetworkId(long networkId) {
            this.arguments.put("networkId", networkId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public NavigateToBepStatusFragment setBepSerial(@NonNull String bepSerial) {
            if (bepSerial == null) {
                throw new IllegalArgumentException("Argument \"bepSerial\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bepSerial", bepSerial);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on every call, so changes to the returned bundle do not affect
            // this object's arguments.
            Bundle __result = new Bundle();
            if (arguments.containsKey("networkId")) {
                long networkId = (long) arguments.get("networkId");
                __result.putLong("networkId", networkId);
            }
            if (arguments.containsKey("bepSerial")) {
                String bepSerial = (String) arguments.get("bepSerial");
                __result.putString("bepSerial", bepSerial);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.navigateToBepStatusFragment;
        }

        @SuppressWarnings("unchecked")
        public long getNetworkId() {
            // Unboxes the stored Long; the key is always present from construction, so this does
            // not meet null.
            return (long) arguments.get("networkId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getBepSerial() {
            return (String) arguments.get("bepSerial");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateToBepStatusFragment that = (NavigateToBepStatusFragment) object;
            if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
                return false;
            }
            if (getNetworkId() != that.getNetworkId()) {
                return false;
            }
            if (arguments.containsKey("bepSerial") != that.arguments.containsKey("bepSerial")) {
                return false;
            }
            // Serials are compared with equals, not identity, so two separate but equal strings
            // match.
            if (getBepSerial() != null ? !getBepSerial().equals(that.getBepSerial()) : that.getBepSerial() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example: networkId 2 gives 31*1+2=33, then 31*33 plus the serial's hash h
            // gives 1023+h, and the action id is folded in last the same way.
            result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
            result = 31 * result + (getBepSerial() != null ? getBepSerial().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToBepStatusFragment(actionId=" + getActionId() + "){"
                + "networkId=" + getNetworkId()
                + ", bepSerial=" + getBepSerial()
                + "}";
        }
    }

    /**
     * Action carrying networkId and cameraId, stored and converted like the status action but with
     * two long arguments.
     */
    public static class NavigateToSelectCoverageFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private NavigateToSelectCoverageFragment(long networkId, long cameraId) {
            this.arguments.put("networkId", networkId);
            this.arguments.put("cameraId", cameraId);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public NavigateToSelectCoverageFragment setNetworkId(long networkId) {
            this.arguments.put("networkId", networkId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public NavigateToSelectCoverageFragment setCameraId(long cameraId) {
            this.arguments.put("cameraId", cameraId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Each call copies both ids into a new Bundle under the keys networkId and cameraId.
            Bundle __result = new Bundle();
            if (arguments.containsKey("networkId")) {
                long networkId = (long) arguments.get("networkId");
                __result.putLong("networkId", networkId);
            }
            if (arguments.containsKey("cameraId")) {
                long cameraId = (long) arguments.get("cameraId");
                __result.putLong("cameraId", cameraId);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.navigateToSelectCoverageFragment;
        }

        @SuppressWarnings("unchecked")
        public long getNetworkId() {
            return (long) arguments.get("networkId");
        }

        @SuppressWarnings("unchecked")
        public long getCameraId() {
            return (long) arguments.get("cameraId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateToSelectCoverageFragment that = (NavigateToSelectCoverageFragment) object;
            // Presence is compared before value, because the getters unbox and would throw on a
            // missing key.
            if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
                return false;
            }
            if (getNetworkId() != that.getNetworkId()) {
                return false;
            }
            if (arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
                return false;
            }
            if (getCameraId() != that.getCameraId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // An id of 4294967296 (1 in the upper half, 0 in the lower) folds to 1, the same as an
            // id of 1, so such ids collide in the hash while equals still tells them apart.
            result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
            result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
            // For networkId 5 and cameraId 7 the argument part is 1123, so the result is 31*1123 +
            // actionId = 34813 + actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToSelectCoverageFragment(actionId=" + getActionId() + "){"
                + "networkId=" + getNetworkId()
                + ", cameraId=" + getCameraId()
                + "}";
        }
    }

    /**
     * Action carrying only cameraId; the constructor sets it, so the key is always present.
     */
    public static class NavigateToDeviceSettingsTemperatureFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private NavigateToDeviceSettingsTemperatureFragment(long cameraId) {
            this.arguments.put("cameraId", cameraId);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public NavigateToDeviceSettingsTemperatureFragment setCameraId(long cameraId) {
            this.arguments.put("cameraId", cameraId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("cameraId")) {
                long cameraId = (long) arguments.get("cameraId");
                // cameraId is the only value this action places in the bundle.
                __result.putLong("cameraId", cameraId);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.navigateToDeviceSettingsTemperatureFragment;
        }

        @SuppressWarnings("unchecked")
        public long getCameraId() {
            return (long) arguments.get("cameraId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateToDeviceSettingsTemperatureFragment that = (NavigateToDeviceSettingsTemperatureFragment) object;
            if (arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
                return false;
            }
            if (getCameraId() != that.getCameraId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For cameraId 7: 31*1+7=38, then 31*38 + actionId = 1178 + actionId.
            result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToDeviceSettingsTemperatureFragment(actionId=" + getActionId() + "){"
                + "cameraId=" + getCameraId()
                + "}";
        }
    }
}
