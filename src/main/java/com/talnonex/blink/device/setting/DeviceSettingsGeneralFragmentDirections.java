/*
 * Builds the navigation requests that leave the general device settings screen. Each static
 * factory returns an object that pairs a fixed action id with its arguments. Three of the four
 * keep their arguments in a map keyed by name, and getArguments turns that map into a Bundle. The
 * bep upsell action carries no arguments. The returned objects can be changed through their
 * setters. Their equals and hashCode include the action id, so two requests match only when both
 * the action and the arguments agree.
 */
package com.talnonex.blink.device.setting;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class DeviceSettingsGeneralFragmentDirections {
  private DeviceSettingsGeneralFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException at once if bepSerial is null, before any navigation happens.
   */
  public static NavigateToBepStatusFragment navigateToBepStatusFragment(long networkId,
      String bepSerial) {
    return new NavigateToBepStatusFragment(networkId, bepSerial);
  }

  public static NavigateToSelectCoverageFragment navigateToSelectCoverageFragment(long networkId,
      long cameraId) {
    return new NavigateToSelectCoverageFragment(networkId, cameraId);
  }

  /**
   * Takes no arguments, so the plain action-only type is enough.
   */
  public static NavDirections navigateToBepUpsellFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToBepUpsellFragment);
  }

  public static NavigateToDeviceSettingsTemperatureFragment navigateToDeviceSettingsTemperatureFragment(
      long cameraId) {
    return new NavigateToDeviceSettingsTemperatureFragment(cameraId);
  }

  /**
   * Request for the bep status destination, carrying a network id and a non-null serial string.
   */
  public static class NavigateToBepStatusFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToBepStatusFragment(long networkId, String bepSerial) {
      this.arguments.put("networkId", networkId);
      // networkId is stored before this check, but the exception throws away the half-built
      // object, so no instance with a null serial is ever returned.
      if (bepSerial == null) {
        throw new IllegalArgumentException("Argument \"bepSerial\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bepSerial", bepSerial);
    }

    @SuppressWarnings("unchecked")
    public NavigateToBepStatusFragment setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToBepStatusFragment setBepSerial(String bepSerial) {
      if (bepSerial == null) {
        throw new IllegalArgumentException("Argument \"bepSerial\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bepSerial", bepSerial);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on each call. The constructor sets both keys and nothing removes them,
      // so both entries are always written.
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
    public int getActionId() {
      return R.id.navigateToBepStatusFragment;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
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
      // Compares the serial by content and tolerates null, although the constructor and setter
      // already keep it non-null.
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
      // Uses the same 31-based fold of the long as the Args class, then adds the serial's hash (or
      // 0 for null), then the action id.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (getBepSerial() != null ? getBepSerial().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows the numeric action id, then each argument's name and value.
      return "NavigateToBepStatusFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", bepSerial=" + getBepSerial()
          + "}";
    }
  }

  /**
   * Request for the coverage selection destination. It carries networkId and cameraId under the
   * same key names that DeviceSettingsGeneralFragmentArgs uses.
   */
  public static class NavigateToSelectCoverageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both ids are primitive longs, so unlike the serial there is nothing to null-check.
     */
    @SuppressWarnings("unchecked")
    private NavigateToSelectCoverageFragment(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    @SuppressWarnings("unchecked")
    public NavigateToSelectCoverageFragment setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToSelectCoverageFragment setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Both keys are set at construction, so the bundle always holds both longs.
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
      // For networkId 2 and cameraId 3: 31+2 = 33, then 31*33+3 = 1026, and the result is 31*1026
      // plus the action id, that is 31806 plus the action id.
      int result = 1;
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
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
   * Request for the temperature settings destination. Only the camera id is passed, with no
   * network id.
   */
  public static class NavigateToDeviceSettingsTemperatureFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToDeviceSettingsTemperatureFragment(long cameraId) {
      this.arguments.put("cameraId", cameraId);
    }

    @SuppressWarnings("unchecked")
    public NavigateToDeviceSettingsTemperatureFragment setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Written only under cameraId, so a reader of this bundle finds no networkId.
      if (arguments.containsKey("cameraId")) {
        long cameraId = (long) arguments.get("cameraId");
        __result.putLong("cameraId", cameraId);
      }
      return __result;
    }

    @Override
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
      // Folds one long to an int, then adds the action id. For cameraId 1: 31*1+1 = 32, then 31*32
      // = 992 plus the action id.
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
