/*
 * Builds the one navigation action that leads from the settings screen to calibration, carrying
 * network_id, camera_id and calibrated. NavigateToRosieCalibrate keeps the values in a raw
 * HashMap, lets callers change them through chained setters, and turns them into a Bundle when the
 * navigation library asks through getArguments. The constructor puts all three keys and nothing
 * removes one, so each getter and each Bundle always find all three.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class RosieSettingsFragmentDirections {
    private RosieSettingsFragmentDirections() {
    }

    @NonNull
    public static NavigateToRosieCalibrate navigateToRosieCalibrate(long networkId, long cameraId,
            boolean calibrated) {
        // All three values are required up front; the setters can change them afterwards.
        return new NavigateToRosieCalibrate(networkId, cameraId, calibrated);
    }

    public static class NavigateToRosieCalibrate implements NavDirections {
        /**
         * Boxed values keyed by argument name; getArguments writes the same keys into the Bundle.
         */
        private final HashMap arguments = new HashMap();

        private NavigateToRosieCalibrate(long networkId, long cameraId, boolean calibrated) {
            this.arguments.put("network_id", networkId);
            this.arguments.put("camera_id", cameraId);
            this.arguments.put("calibrated", calibrated);
        }

        @NonNull
        public NavigateToRosieCalibrate setNetworkId(long networkId) {
            this.arguments.put("network_id", networkId);
            return this;
        }

        @NonNull
        public NavigateToRosieCalibrate setCameraId(long cameraId) {
            this.arguments.put("camera_id", cameraId);
            return this;
        }

        @NonNull
        public NavigateToRosieCalibrate setCalibrated(boolean calibrated) {
            this.arguments.put("calibrated", calibrated);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // Writes a fresh Bundle on each call, so later setter calls show up in the next call
            // and do not alter a Bundle already returned.
            Bundle __result = new Bundle();
            if (arguments.containsKey("network_id")) {
                long networkId = (long) arguments.get("network_id");
                __result.putLong("network_id", networkId);
            }
            if (arguments.containsKey("camera_id")) {
                long cameraId = (long) arguments.get("camera_id");
                __result.putLong("camera_id", cameraId);
            }
            if (arguments.containsKey("calibrated")) {
                // calibrated is stored with putBoolean, while the two ids use putLong.
                boolean calibrated = (boolean) arguments.get("calibrated");
                __result.putBoolean("calibrated", calibrated);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The action id is fixed and the same for every instance; equals and hashCode include
            // it.
            return R.id.navigateToRosieCalibrate;
        }

        @SuppressWarnings("unchecked")
        public long getNetworkId() {
            return (long) arguments.get("network_id");
        }

        @SuppressWarnings("unchecked")
        public long getCameraId() {
            return (long) arguments.get("camera_id");
        }

        @SuppressWarnings("unchecked")
        public boolean getCalibrated() {
            return (boolean) arguments.get("calibrated");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateToRosieCalibrate that = (NavigateToRosieCalibrate) object;
            // With all three keys always present, two actions are equal when their ids, calibrated
            // flag and action id all match.
            if (arguments.containsKey("network_id") != that.arguments.containsKey("network_id")) {
                return false;
            }
            if (getNetworkId() != that.getNetworkId()) {
                return false;
            }
            if (arguments.containsKey("camera_id") != that.arguments.containsKey("camera_id")) {
                return false;
            }
            if (getCameraId() != that.getCameraId()) {
                return false;
            }
            if (arguments.containsKey("calibrated") != that.arguments.containsKey("calibrated")) {
                return false;
            }
            if (getCalibrated() != that.getCalibrated()) {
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
            // Example: networkId 5, cameraId 7, calibrated true gives 31*1+5 = 36, 31*36+7 = 1123,
            // 31*1123+1 = 34814; the last step multiplies by 31 and adds the action id.
            result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
            result = 31 * result + (int) (getCameraId() ^ (getCameraId() >>> 32));
            result = 31 * result + (getCalibrated() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToRosieCalibrate(actionId=" + getActionId() + "){"
                + "networkId=" + getNetworkId()
                + ", cameraId=" + getCameraId()
                + ", calibrated=" + getCalibrated()
                + "}";
        }
    }
}
