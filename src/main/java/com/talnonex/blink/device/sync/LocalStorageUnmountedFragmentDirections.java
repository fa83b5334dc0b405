/*
 * Builds navigation actions that lead to five local storage screens, and each action carries one
 * boolean, isFromOtherStatusScreen. Each static method wraps that flag in a new action object,
 * which stores it in a private map under the key "isFromOtherStatusScreen". The navigation library
 * then reads getActionId to pick the destination and getArguments to get a Bundle that carries the
 * flag. The five nested classes share one layout and differ only in their action ID and toString
 * name. Their setters change the same instance and return it, so a caller can adjust the flag
 * before the action is used.
 */
package com.talnonex.blink.device.sync;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

/**
 * Offers only static factory methods; the private constructor keeps instances from being made.
 */
public class LocalStorageUnmountedFragmentDirections {
  private LocalStorageUnmountedFragmentDirections() {
  }

  /**
   * The flag is stored when the action is built, so every action returned here already holds it,
   * and getArguments always puts it into the Bundle.
   */
  @NonNull
  public static NavigateToLocalStorageFragment navigateToLocalStorageFragment(
      boolean isFromOtherStatusScreen) {
    return new NavigateToLocalStorageFragment(isFromOtherStatusScreen);
  }

  @NonNull
  public static NavigateToLocalStorageInsertDeviceFragment navigateToLocalStorageInsertDeviceFragment(
      boolean isFromOtherStatusScreen) {
    return new NavigateToLocalStorageInsertDeviceFragment(isFromOtherStatusScreen);
  }

  @NonNull
  public static NavigateToLocalStorageMemoryFullFragment navigateToLocalStorageMemoryFullFragment(
      boolean isFromOtherStatusScreen) {
    return new NavigateToLocalStorageMemoryFullFragment(isFromOtherStatusScreen);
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
   * Action for R.id.navigateToLocalStorageMemoryFullFragment; the flag lives in the raw map as a
   * boxed Boolean and is unboxed by the getter and by getArguments.
   */
  public static class NavigateToLocalStorageMemoryFullFragment implements NavDirections {
    /**
     * The only key ever stored is "isFromOtherStatusScreen": the constructor puts it and the
     * setter overwrites it, so the map holds exactly one entry for the object's whole life.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToLocalStorageMemoryFullFragment(boolean isFromOtherStatusScreen) {
      // Putting the key here is what lets getIsFromOtherStatusScreen unbox without a null check.
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    public NavigateToLocalStorageMemoryFullFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      // Changes this object in place rather than making a copy, so every holder of this reference
      // sees the new flag.
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present after construction, so the Bundle always gets the boolean; if
      // the map ever lacked it, an empty Bundle would be returned and the destination would see no
      // flag.
      if (arguments.containsKey("isFromOtherStatusScreen")) {
        boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
        __result.putBoolean("isFromOtherStatusScreen", isFromOtherStatusScreen);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.navigateToLocalStorageMemoryFullFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromOtherStatusScreen() {
      // Unboxes the stored Boolean; this would throw NullPointerException if the key were absent,
      // which the constructor rules out.
      return (boolean) arguments.get("isFromOtherStatusScreen");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass instead of instanceof, so an action to one screen never equals an action to
      // another screen, even when both carry the same flag.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToLocalStorageMemoryFullFragment that = (NavigateToLocalStorageMemoryFullFragment) object;
      // Presence is compared before values so that two maps differing only in whether they hold
      // the key are unequal before any unboxing.
      if (arguments.containsKey("isFromOtherStatusScreen") != that.arguments.containsKey("isFromOtherStatusScreen")) {
        return false;
      }
      // With the same class and the same flag, two actions count as equal, which lets them serve
      // as keys in sets or maps.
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
      // Worked example: a true flag gives 31 * 1 + 1 = 32 and then 31 * 32 + actionId = 992 +
      // actionId; a false flag gives 31 and then 961 + actionId. Equal actions therefore always
      // share a hash.
      result = 31 * result + (getIsFromOtherStatusScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Gives, for example, "NavigateToLocalStorageMemoryFullFragment(actionId=<numeric
      // id>){isFromOtherStatusScreen=true}", which is handy in logs.
      return "NavigateToLocalStorageMemoryFullFragment(actionId=" + getActionId() + "){"
          + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
          + "}";
    }
  }

  /**
   * Same layout as the memory-full action, but its getActionId returns
   * R.id.navigateToLocalStorageInsertDeviceFragment; it is built only through
   * navigateToLocalStorageInsertDeviceFragment.
   */
  public static class NavigateToLocalStorageInsertDeviceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToLocalStorageInsertDeviceFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    public NavigateToLocalStorageInsertDeviceFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      // Same in-place update as the other setters; it returns this so calls can be chained.
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // As in the other actions, this branch always runs because the constructor stored the key.
      if (arguments.containsKey("isFromOtherStatusScreen")) {
        boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
        __result.putBoolean("isFromOtherStatusScreen", isFromOtherStatusScreen);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.navigateToLocalStorageInsertDeviceFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromOtherStatusScreen() {
      return (boolean) arguments.get("isFromOtherStatusScreen");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // The class check keeps an insert-device action from equalling any of the four other
      // actions, even with a matching flag.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToLocalStorageInsertDeviceFragment that = (NavigateToLocalStorageInsertDeviceFragment) object;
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
      // The hash depends only on the flag and the action ID, following the formula worked through
      // for the memory-full action.
      result = 31 * result + (getIsFromOtherStatusScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToLocalStorageInsertDeviceFragment(actionId=" + getActionId() + "){"
          + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
          + "}";
    }
  }

  /**
   * Action for R.id.navigateToLocalStorageIncompatibleFragment; built through
   * navigateToLocalStorageIncompatibleFragment, with the same map, setter and equality rules as
   * the others.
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
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromOtherStatusScreen")) {
        // The cast unboxes the Boolean that was stored by the constructor or the setter.
        boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
        __result.putBoolean("isFromOtherStatusScreen", isFromOtherStatusScreen);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.navigateToLocalStorageIncompatibleFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromOtherStatusScreen() {
      return (boolean) arguments.get("isFromOtherStatusScreen");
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
      NavigateToLocalStorageIncompatibleFragment that = (NavigateToLocalStorageIncompatibleFragment) object;
      // Compares key presence first, then the unboxed flag, the same order the other actions use.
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
      // Each class returns its own action ID, so actions to different screens that carry the same
      // flag still get different inputs to this formula.
      result = 31 * result + (getIsFromOtherStatusScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToLocalStorageIncompatibleFragment(actionId=" + getActionId() + "){"
          + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
          + "}";
    }
  }

  /**
   * Action for R.id.navigateToLocalStorageFragment; it is returned by
   * navigateToLocalStorageFragment and follows the same pattern.
   */
  public static class NavigateToLocalStorageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToLocalStorageFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    public NavigateToLocalStorageFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromOtherStatusScreen")) {
        boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
        // The destination reads this boolean from the Bundle under the same key string used in the
        // map.
        __result.putBoolean("isFromOtherStatusScreen", isFromOtherStatusScreen);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.navigateToLocalStorageFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromOtherStatusScreen() {
      return (boolean) arguments.get("isFromOtherStatusScreen");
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
      NavigateToLocalStorageFragment that = (NavigateToLocalStorageFragment) object;
      // Actions with different flags but the same target compare unequal, so the flag is part of
      // the action's identity.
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
      return "NavigateToLocalStorageFragment(actionId=" + getActionId() + "){"
          + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
          + "}";
    }
  }

  /**
   * Action for R.id.navigateToLocalStorageFormatDeviceFragment; built through
   * navigateToLocalStorageFormatDeviceFragment, with the same map, setter and equality rules.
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
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromOtherStatusScreen")) {
        boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
        // Writes the flag as a primitive boolean, so the Bundle never holds a null value for this
        // key.
        __result.putBoolean("isFromOtherStatusScreen", isFromOtherStatusScreen);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.navigateToLocalStorageFormatDeviceFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromOtherStatusScreen() {
      return (boolean) arguments.get("isFromOtherStatusScreen");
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
      // For a false flag the first step leaves 31, so the hash is 961 plus this class's action ID.
      result = 31 * result + (getIsFromOtherStatusScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Names this class in the string so the five otherwise alike actions can be told apart in
      // logs.
      return "NavigateToLocalStorageFormatDeviceFragment(actionId=" + getActionId() + "){"
          + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
          + "}";
    }
  }
}
