/*
 * Creates the navigation requests that leave the local-storage screen for seven storage-related
 * destinations. Two of the factories return a request that holds only an action ID. The other five
 * return a request object that also holds one required boolean, isFromOtherStatusScreen, in a
 * private map. The navigation library reads getActionId() and getArguments() from these objects,
 * and getArguments() copies the map into a new Bundle on every call. The five request classes are
 * built the same way and differ only in the action ID they return and the name that toString()
 * prints.
 */
package com.talnonex.blink.device.sync;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

/**
 * Holds static factory methods only; each call returns a new request object, so callers never
 * share one request by accident.
 */
public class LocalStorageFragmentDirections {
  /**
   * Private, so the class can only be used through its static methods.
   */
  private LocalStorageFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToLocalStorage2SmFragment() {
    // ActionOnlyNavDirections carries just the action ID and an empty argument Bundle, because
    // this destination takes no arguments.
    return new ActionOnlyNavDirections(R.id.navigateToLocalStorage2SmFragment);
  }

  @NonNull
  public static NavDirections navigateToLocalStorageClipBackupFragment() {
    // Takes no arguments, the same as the request above.
    return new ActionOnlyNavDirections(R.id.navigateToLocalStorageClipBackupFragment);
  }

  @NonNull
  public static NavigateToLocalStorageInsertDeviceFragment navigateToLocalStorageInsertDeviceFragment(
      boolean isFromOtherStatusScreen) {
    // The flag has to be passed here, so every returned request already holds the key before
    // anyone calls a getter or getArguments().
    return new NavigateToLocalStorageInsertDeviceFragment(isFromOtherStatusScreen);
  }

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
   * Request for the insert-device action, holding one boolean argument. It can be changed after
   * creation through its setter, and equality covers both the argument and the action ID.
   */
  public static class NavigateToLocalStorageInsertDeviceFragment implements NavDirections {
    /**
     * Raw map from argument name to a boxed Boolean. It is the only state in the object and is
     * read by every other method.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToLocalStorageInsertDeviceFragment(boolean isFromOtherStatusScreen) {
      // Storing the key here keeps getIsFromOtherStatusScreen() from unboxing a missing value,
      // which would throw NullPointerException.
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToLocalStorageInsertDeviceFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      // Overwrites the stored value in this same instance and returns it so calls can be chained,
      // so anyone already holding the reference sees the change.
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the returned Bundle does not touch the
      // map.
      Bundle __result = new Bundle();
      // The constructor always sets the key, so in practice this branch always runs and the Bundle
      // always holds the boolean.
      if (arguments.containsKey("isFromOtherStatusScreen")) {
        boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
        __result.putBoolean("isFromOtherStatusScreen", isFromOtherStatusScreen);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource ID of the action in the navigation graph. It is fixed for the class and also
      // feeds equals(), hashCode() and toString().
      return R.id.navigateToLocalStorageInsertDeviceFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromOtherStatusScreen() {
      // Casting the boxed value to boolean unboxes it; this works because the constructor always
      // stores the key.
      return (boolean) arguments.get("isFromOtherStatusScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass() is used instead of instanceof, so a request of another class is never equal to
      // this one, even when its flag has the same value.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToLocalStorageInsertDeviceFragment that = (NavigateToLocalStorageInsertDeviceFragment) object;
      // Whether the key is present is compared before the values, so the getters below are only
      // reached when both sides hold the key or both lack it.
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
      // Worked example: true gives 31 * 1 + 1 = 32, and false gives 31 * 1 + 0 = 31.
      result = 31 * result + (getIsFromOtherStatusScreen() ? 1 : 0);
      // Continuing the example: with the flag true the result is 31 * 32 + actionId = 992 +
      // actionId, and with false it is 961 + actionId. Int overflow simply wraps around.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For example, this prints
      // NavigateToLocalStorageInsertDeviceFragment(actionId=<id>){isFromOtherStatusScreen=true}.
      return "NavigateToLocalStorageInsertDeviceFragment(actionId=" + getActionId() + "){"
          + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
          + "}";
    }
  }

  /**
   * Request for the memory-full action. It has the same structure and rules as the insert-device
   * request above.
   */
  public static class NavigateToLocalStorageMemoryFullFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToLocalStorageMemoryFullFragment(boolean isFromOtherStatusScreen) {
      // Setting the key at construction keeps the getter and getArguments() from running into a
      // missing value.
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToLocalStorageMemoryFullFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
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
    @IdRes
    public int getActionId() {
      // This is the only value that separates requests of this class in equals() and hashCode()
      // from the other request classes.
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
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The cast is safe, because the getClass() check above has already confirmed the exact type.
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
   * Request for the unmounted action. It has the same structure and rules as the insert-device
   * request.
   */
  public static class NavigateToLocalStorageUnmountedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToLocalStorageUnmountedFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToLocalStorageUnmountedFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only a key stored in the map is copied into the Bundle; no default value is supplied here.
      if (arguments.containsKey("isFromOtherStatusScreen")) {
        boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
        __result.putBoolean("isFromOtherStatusScreen", isFromOtherStatusScreen);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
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
      // The boolean adds 1 or 0 before the multiply by 31, so two requests that differ only in the
      // flag get hash codes 31 apart.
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
   * Request for the format-device action. It has the same structure and rules as the insert-device
   * request.
   */
  public static class NavigateToLocalStorageFormatDeviceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToLocalStorageFormatDeviceFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToLocalStorageFormatDeviceFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      // The value is changed in place, so a request reused after this call carries the new flag.
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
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
    @IdRes
    public int getActionId() {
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
      NavigateToLocalStorageFormatDeviceFragment that = (NavigateToLocalStorageFormatDeviceFragment) object;
      if (arguments.containsKey("isFromOtherStatusScreen") != that.arguments.containsKey("isFromOtherStatusScreen")) {
        return false;
      }
      if (getIsFromOtherStatusScreen() != that.getIsFromOtherStatusScreen()) {
        return false;
      }
      // Compared last; after the class check the action IDs are always equal, so the flag alone
      // decides the result.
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
   * Request for the incompatible action. Its flag is the argument that
   * LocalStorageIncompatibleFragmentArgs reads back under the same key.
   */
  public static class NavigateToLocalStorageIncompatibleFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToLocalStorageIncompatibleFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToLocalStorageIncompatibleFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromOtherStatusScreen")) {
        boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
        // This key must match the one that the args class checks in fromBundle(), or that call
        // throws.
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
      result = 31 * result + (getIsFromOtherStatusScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The printed action ID is the numeric resource value, not the resource name.
      return "NavigateToLocalStorageIncompatibleFragment(actionId=" + getActionId() + "){"
          + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
          + "}";
    }
  }
}
