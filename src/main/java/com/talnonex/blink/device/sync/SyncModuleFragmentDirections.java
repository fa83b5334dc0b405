/*
 * Builds the navigation actions a sync module screen can fire. Each static factory returns a
 * NavDirections object that pairs one fixed action id from R.id with the arguments its destination
 * expects: a long syncModuleId for the help screen, or a boolean isFromOtherStatusScreen for each
 * of the six local storage screens. Each action class keeps its argument in a private map that its
 * constructor fills and a chained setter can overwrite, and it copies that map into a fresh Bundle
 * when the navigation library calls getArguments. Equality and hashing cover both the argument and
 * the action id.
 */
package com.talnonex.blink.device.sync;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class SyncModuleFragmentDirections {
  /**
   * The private constructor stops callers from creating instances, so the class is reached only
   * through its static factories.
   */
  private SyncModuleFragmentDirections() {
  }

  /**
   * Starts the help action with the required module id. Callers can still replace the id with
   * setSyncModuleId before they navigate.
   */
  @NonNull
  public static NavigateToSyncModuleHelpFragment navigateToSyncModuleHelpFragment(
      long syncModuleId) {
    return new NavigateToSyncModuleHelpFragment(syncModuleId);
  }

  /**
   * Every local storage factory takes the same flag. The objects they return differ only in the
   * action id they report and the name their toString prints.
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
   * Action to the help screen carrying one long under the key syncModuleId. The key string must
   * match the one SyncModuleHelpFragmentArgs.fromBundle reads, or that side throws for a missing
   * required argument.
   */
  public static class NavigateToSyncModuleHelpFragment implements NavDirections {
    /**
     * Raw map of boxed argument values keyed by name. The constructor always stores the key and
     * nothing removes it, so later reads always find it present.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToSyncModuleHelpFragment(long syncModuleId) {
      this.arguments.put("syncModuleId", syncModuleId);
    }

    @NonNull
    public NavigateToSyncModuleHelpFragment setSyncModuleId(long syncModuleId) {
      this.arguments.put("syncModuleId", syncModuleId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so edits to a returned Bundle never reach this object's
      // map.
      Bundle __result = new Bundle();
      // The presence check follows the map. Because the constructor always stores the key, the
      // Bundle in practice always holds syncModuleId as a long.
      if (arguments.containsKey("syncModuleId")) {
        long syncModuleId = (long) arguments.get("syncModuleId");
        __result.putLong("syncModuleId", syncModuleId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed id of this action in the navigation graph. The navigation controller uses it to
      // choose the destination.
      return R.id.navigateToSyncModuleHelpFragment;
    }

    @SuppressWarnings("unchecked")
    public long getSyncModuleId() {
      // Unboxes the stored Long. The cast works because every put for this key stores a long.
      return (long) arguments.get("syncModuleId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      NavigateToSyncModuleHelpFragment that = (NavigateToSyncModuleHelpFragment) object;
      // Key presence is compared before the values are read, so an object holding the key never
      // equals one without it.
      if (arguments.containsKey("syncModuleId") != that.arguments.containsKey("syncModuleId")) {
        return false;
      }
      if (getSyncModuleId() != that.getSyncModuleId()) {
        return false;
      }
      // Both objects are of the same class here, so they report the same action id and equality
      // rests on syncModuleId.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int by XOR of its high and low halves. For example, id
      // 0x100000002 gives 0x100000003, which truncates to 3, so the result becomes 31 * 1 + 3 = 34
      // before the action id is mixed in.
      result = 31 * result + (int)(getSyncModuleId() ^ (getSyncModuleId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as NavigateToSyncModuleHelpFragment(actionId=<id>){syncModuleId=5},
      // reading the values through the getters.
      return "NavigateToSyncModuleHelpFragment(actionId=" + getActionId() + "){"
          + "syncModuleId=" + getSyncModuleId()
          + "}";
    }
  }

  /**
   * Action to the unmounted storage screen carrying the boolean isFromOtherStatusScreen. The five
   * storage action classes below share this layout and differ only in class name and action id.
   */
  public static class NavigateToLocalStorageUnmountedFragment implements NavDirections {
    /**
     * Holds the boxed flag under its key. The constructor always stores it, so the getter and
     * getArguments always find it.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToLocalStorageUnmountedFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    public NavigateToLocalStorageUnmountedFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      // Replaces the flag and returns this object, so it can be chained straight off the factory
      // call.
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies the flag into a fresh Bundle with putBoolean under the same key the destination
      // reads.
      if (arguments.containsKey("isFromOtherStatusScreen")) {
        boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
        __result.putBoolean("isFromOtherStatusScreen", isFromOtherStatusScreen);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Action id for the unmounted screen. Changing it redirects this action to a different
      // destination in the graph.
      return R.id.navigateToLocalStorageUnmountedFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromOtherStatusScreen() {
      // Unboxes the stored Boolean. The cast works because every put for this key stores a
      // boolean.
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
      // Checks key presence on both sides before comparing the flag values.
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
      // A true flag contributes 1 and a false flag 0. With true the result is 31 * 1 + 1 = 32,
      // which is then multiplied by 31 and added to the action id.
      result = 31 * result + (getIsFromOtherStatusScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the class name, the action id and the flag, for example
      // isFromOtherStatusScreen=true.
      return "NavigateToLocalStorageUnmountedFragment(actionId=" + getActionId() + "){"
          + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
          + "}";
    }
  }

  /**
   * Action to the memory full storage screen, built the same way as the unmounted action with its
   * own action id.
   */
  public static class NavigateToLocalStorageMemoryFullFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToLocalStorageMemoryFullFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    public NavigateToLocalStorageMemoryFullFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      // Chained setter that overwrites the single stored flag.
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call holds the flag as a boolean.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromOtherStatusScreen")) {
        boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
        __result.putBoolean("isFromOtherStatusScreen", isFromOtherStatusScreen);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Action id for the memory full screen.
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
      NavigateToLocalStorageMemoryFullFragment that = (NavigateToLocalStorageMemoryFullFragment) object;
      if (arguments.containsKey("isFromOtherStatusScreen") != that.arguments.containsKey("isFromOtherStatusScreen")) {
        return false;
      }
      // Two memory full actions are equal when their flags match, since their action ids always
      // match.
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
      // Hash follows the flag and the action id, staying consistent with equals.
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
   * Action to the insert device storage screen, carrying the same single flag.
   */
  public static class NavigateToLocalStorageInsertDeviceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToLocalStorageInsertDeviceFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    public NavigateToLocalStorageInsertDeviceFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      // Overwrites the flag and returns this object for chaining.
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
      // Action id for the insert device screen.
      return R.id.navigateToLocalStorageInsertDeviceFragment;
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
      NavigateToLocalStorageInsertDeviceFragment that = (NavigateToLocalStorageInsertDeviceFragment) object;
      if (arguments.containsKey("isFromOtherStatusScreen") != that.arguments.containsKey("isFromOtherStatusScreen")) {
        return false;
      }
      // Compares the flags once presence on both sides agrees.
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
      // The flag maps to 1 or 0 before the action id is folded in.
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
   * Action to the incompatible storage screen, carrying the same single flag.
   */
  public static class NavigateToLocalStorageIncompatibleFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToLocalStorageIncompatibleFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    public NavigateToLocalStorageIncompatibleFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      // Chained setter for the flag.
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
      // Action id for the incompatible screen.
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
      // Same hash scheme as the other storage actions, so equal objects hash equally.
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
   * Action to the main local storage screen, carrying the same single flag.
   */
  public static class NavigateToLocalStorageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToLocalStorageFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    public NavigateToLocalStorageFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      // Chained setter for the flag.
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
      // Action id for the main local storage screen.
      return R.id.navigateToLocalStorageFragment;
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
      NavigateToLocalStorageFragment that = (NavigateToLocalStorageFragment) object;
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
      // The flag maps to 1 or 0, multiplied into the running result before the action id is added.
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
   * Action to the format device storage screen, carrying the same single flag.
   */
  public static class NavigateToLocalStorageFormatDeviceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToLocalStorageFormatDeviceFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    public NavigateToLocalStorageFormatDeviceFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      // Chained setter for the flag.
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
      // Action id for the format device screen.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsFromOtherStatusScreen() ? 1 : 0);
      // Hash built from the flag and then the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text output names the format device action, its id and the flag.
      return "NavigateToLocalStorageFormatDeviceFragment(actionId=" + getActionId() + "){"
          + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
          + "}";
    }
  }
}
