/*
 * Builds navigation directions from the insert-device local-storage screen to five other
 * local-storage screens, each carrying one boolean argument, isFromOtherStatusScreen. A static
 * factory wraps the caller's flag in a small NavDirections object. That object's getActionId picks
 * the navigation action, and its getArguments copies the stored flag into a Bundle for the
 * destination. The flag sits in a per-object map under the key isFromOtherStatusScreen, the same
 * key LocalStorageMemoryFullFragmentArgs reads back from a Bundle, so the key string must stay
 * identical on both sides. The five direction classes have identical bodies and differ only in the
 * action id and the name printed by toString.
 */
package com.talnonex.blink.device.sync;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class LocalStorageInsertDeviceFragmentDirections {
  /**
   * The class only holds static factories; the private constructor keeps it from being
   * instantiated.
   */
  private LocalStorageInsertDeviceFragmentDirections() {
  }

  /**
   * Each call returns a new object, so a caller can change its flag with
   * setIsFromOtherStatusScreen before navigating without affecting any other directions object.
   */
  @NonNull
  public static NavigateToLocalStorageFragment navigateToLocalStorageFragment(
      boolean isFromOtherStatusScreen) {
    return new NavigateToLocalStorageFragment(isFromOtherStatusScreen);
  }

  /**
   * Same shape as the factory above; only the returned type, and so the action id, differs.
   */
  @NonNull
  public static NavigateToLocalStorageMemoryFullFragment navigateToLocalStorageMemoryFullFragment(
      boolean isFromOtherStatusScreen) {
    return new NavigateToLocalStorageMemoryFullFragment(isFromOtherStatusScreen);
  }

  @NonNull
  public static NavigateToLocalStorageUnmountedFragment navigateToLocalStorageUnmountedFragment(
      boolean isFromOtherStatusScreen) {
    return new NavigateToLocalStorageUnmountedFragment(isFromOtherStatusScreen);
  }

  @NonNull
  public static NavigateToLocalStorageFormatDeviceFragment navigateToLocalStorageFormatDeviceFragment(
      boolean isFromOtherStatusScreen) {
    return new NavigateToLocalStorageFormatDeviceFragment(isFromOtherStatusScreen);
  }

  @NonNull
  public static NavigateToLocalStorageIncompatibleFragment navigateToLocalStorageIncompatibleFragment(
      boolean isFromOtherStatusScreen) {
    return new NavigateToLocalStorageIncompatibleFragment(isFromOtherStatusScreen);
  }

  /**
   * Every instance holds the flag from construction, because the only constructor stores it and
   * nothing removes it, so the containsKey checks in this class always succeed.
   */
  public static class NavigateToLocalStorageFragment implements NavDirections {
    /**
     * Maps argument name to value; the boolean is autoboxed to Boolean on put and unboxed by the
     * cast on read.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToLocalStorageFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    public NavigateToLocalStorageFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      // Overwrites the constructor's value under the same key instead of adding an entry, and
      // returns this so calls can be chained.
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so editing the returned Bundle never changes this
      // object's map.
      Bundle __result = new Bundle();
      // The guard would leave the Bundle empty if the key were absent; because the constructor
      // always stores it, the Bundle always ends up with exactly one boolean.
      if (arguments.containsKey("isFromOtherStatusScreen")) {
        boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
        __result.putBoolean("isFromOtherStatusScreen", isFromOtherStatusScreen);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Tells the navigation component which action in the graph to run; this constant is the only
      // behavioural difference between the five classes.
      return R.id.navigateToLocalStorageFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromOtherStatusScreen() {
      // The cast unboxes the stored Boolean; it relies on the key always being present, which the
      // constructor ensures.
      return (boolean) arguments.get("isFromOtherStatusScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so an object of any of the other four direction
      // classes is never equal to this one, even with the same flag.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToLocalStorageFragment that = (NavigateToLocalStorageFragment) object;
      // Presence is checked before the values, so the comparison below only ever compares two
      // stored flags.
      if (arguments.containsKey("isFromOtherStatusScreen") != that.arguments.containsKey("isFromOtherStatusScreen")) {
        return false;
      }
      if (getIsFromOtherStatusScreen() != that.getIsFromOtherStatusScreen()) {
        return false;
      }
      // Both objects return the same R.id constant here, so once the class check above has passed
      // this test never fails.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: flag true gives 31*1+1 = 32, then 31*32+actionId = 992+actionId, while
      // flag false gives 961+actionId; objects that are equal share flag and id and so hash the
      // same.
      result = 31 * result + (getIsFromOtherStatusScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as
      // NavigateToLocalStorageFragment(actionId=<id>){isFromOtherStatusScreen=true}, useful only
      // for logging and debugging.
      return "NavigateToLocalStorageFragment(actionId=" + getActionId() + "){"
          + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
          + "}";
    }
  }

  /**
   * Same structure and rules as NavigateToLocalStorageFragment; only the action id and the
   * toString name differ.
   */
  public static class NavigateToLocalStorageMemoryFullFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToLocalStorageMemoryFullFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    public NavigateToLocalStorageMemoryFullFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      // Replaces the value set in the constructor and returns this for chaining.
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromOtherStatusScreen")) {
        boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
        __result.putBoolean("isFromOtherStatusScreen", isFromOtherStatusScreen);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Selects the memory-full action; everything else in this class matches the other direction
      // classes.
      return R.id.navigateToLocalStorageMemoryFullFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromOtherStatusScreen() {
      return (boolean) arguments.get("isFromOtherStatusScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Objects of other direction classes are rejected here even if they hold the same flag.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToLocalStorageMemoryFullFragment that = (NavigateToLocalStorageMemoryFullFragment) object;
      if (arguments.containsKey("isFromOtherStatusScreen") != that.arguments.containsKey("isFromOtherStatusScreen")) {
        return false;
      }
      if (getIsFromOtherStatusScreen() != that.getIsFromOtherStatusScreen()) {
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
      // Flag true hashes to 992+actionId, false to 961+actionId, with this class's action id.
      result = 31 * result + (getIsFromOtherStatusScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToLocalStorageMemoryFullFragment(actionId=" + getActionId() + "){"
          + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
          + "}";
    }
  }

  /**
   * Same structure as the classes above, carrying the unmounted action id.
   */
  public static class NavigateToLocalStorageUnmountedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToLocalStorageUnmountedFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    public NavigateToLocalStorageUnmountedFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromOtherStatusScreen")) {
        boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
        // Copies the flag into a new Bundle under the same key the constructor used.
        __result.putBoolean("isFromOtherStatusScreen", isFromOtherStatusScreen);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Selects the unmounted action.
      return R.id.navigateToLocalStorageUnmountedFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromOtherStatusScreen() {
      return (boolean) arguments.get("isFromOtherStatusScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToLocalStorageUnmountedFragment that = (NavigateToLocalStorageUnmountedFragment) object;
      if (arguments.containsKey("isFromOtherStatusScreen") != that.arguments.containsKey("isFromOtherStatusScreen")) {
        return false;
      }
      if (getIsFromOtherStatusScreen() != that.getIsFromOtherStatusScreen()) {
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
      // Same hash formula as the other classes: 32 or 31 from the flag, times 31, plus the action
      // id.
      result = 31 * result + (getIsFromOtherStatusScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToLocalStorageUnmountedFragment(actionId=" + getActionId() + "){"
          + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
          + "}";
    }
  }

  /**
   * Same structure as the classes above, carrying the format-device action id.
   */
  public static class NavigateToLocalStorageFormatDeviceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToLocalStorageFormatDeviceFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    public NavigateToLocalStorageFormatDeviceFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromOtherStatusScreen")) {
        boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
        // Writes the single flag; the returned Bundle is independent of this object's map.
        __result.putBoolean("isFromOtherStatusScreen", isFromOtherStatusScreen);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Selects the format-device action.
      return R.id.navigateToLocalStorageFormatDeviceFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromOtherStatusScreen() {
      return (boolean) arguments.get("isFromOtherStatusScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The cast cannot fail because the getClass check above has already matched the classes.
      NavigateToLocalStorageFormatDeviceFragment that = (NavigateToLocalStorageFormatDeviceFragment) object;
      if (arguments.containsKey("isFromOtherStatusScreen") != that.arguments.containsKey("isFromOtherStatusScreen")) {
        return false;
      }
      if (getIsFromOtherStatusScreen() != that.getIsFromOtherStatusScreen()) {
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
      result = 31 * result + (getIsFromOtherStatusScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToLocalStorageFormatDeviceFragment(actionId=" + getActionId() + "){"
          + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
          + "}";
    }
  }

  /**
   * Same structure as the classes above, carrying the incompatible action id.
   */
  public static class NavigateToLocalStorageIncompatibleFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToLocalStorageIncompatibleFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    public NavigateToLocalStorageIncompatibleFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromOtherStatusScreen")) {
        boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
        __result.putBoolean("isFromOtherStatusScreen", isFromOtherStatusScreen);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Selects the incompatible action.
      return R.id.navigateToLocalStorageIncompatibleFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromOtherStatusScreen() {
      return (boolean) arguments.get("isFromOtherStatusScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToLocalStorageIncompatibleFragment that = (NavigateToLocalStorageIncompatibleFragment) object;
      if (arguments.containsKey("isFromOtherStatusScreen") != that.arguments.containsKey("isFromOtherStatusScreen")) {
        return false;
      }
      if (getIsFromOtherStatusScreen() != that.getIsFromOtherStatusScreen()) {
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
      // Flag true gives 992+actionId and false gives 961+actionId, so the flag always changes the
      // hash.
      result = 31 * result + (getIsFromOtherStatusScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the class name, action id and flag, in the same format as the other four classes.
      return "NavigateToLocalStorageIncompatibleFragment(actionId=" + getActionId() + "){"
          + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
          + "}";
    }
  }
}
