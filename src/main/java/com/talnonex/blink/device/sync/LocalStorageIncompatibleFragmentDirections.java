/*
 * Builds navigation requests for five destinations: local storage, insert device, unmounted,
 * format device and memory full. Each request is a NavDirections object that joins a constant R.id
 * action with a Bundle holding one boolean, isFromOtherStatusScreen. A caller gets an object from
 * a static factory, may change the flag through the chained setter, and passes it to the
 * navigation library, which then calls getActionId and getArguments. The flag lives in a
 * per-object HashMap that the getter, the Bundle builder, equals, hashCode and toString all read,
 * so they agree with the latest value.
 */
package com.talnonex.blink.device.sync;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

/**
 * Navigation actions leaving the incompatible-device screen. Every action carries one required boolean,
 * isFromOtherStatusScreen, so each factory method takes it as a parameter and there are no
 * no-argument overloads.
 */
public class LocalStorageIncompatibleFragmentDirections {
  /**
   * Private, so the class is never instantiated; callers use only its static factories and nested
   * types.
   */
  private LocalStorageIncompatibleFragmentDirections() {
  }

  /**
   * The flag is a required parameter because the nested constructors are private and accept only
   * that value, so every object starts with the key stored.
   */
  public static NavigateToLocalStorageFragment navigateToLocalStorageFragment(
      boolean isFromOtherStatusScreen) {
    return new NavigateToLocalStorageFragment(isFromOtherStatusScreen);
  }

  /**
   * Each call returns a new instance; two results made with the same flag are equal and hash alike
   * without being the same object.
   */
  public static NavigateToLocalStorageInsertDeviceFragment navigateToLocalStorageInsertDeviceFragment(
      boolean isFromOtherStatusScreen) {
    return new NavigateToLocalStorageInsertDeviceFragment(isFromOtherStatusScreen);
  }

  public static NavigateToLocalStorageUnmountedFragment navigateToLocalStorageUnmountedFragment(
      boolean isFromOtherStatusScreen) {
    return new NavigateToLocalStorageUnmountedFragment(isFromOtherStatusScreen);
  }

  /**
   * The format-device action takes the same single flag as the others; the returned class fixes
   * its action id.
   */
  public static NavigateToLocalStorageFormatDeviceFragment navigateToLocalStorageFormatDeviceFragment(
      boolean isFromOtherStatusScreen) {
    return new NavigateToLocalStorageFormatDeviceFragment(isFromOtherStatusScreen);
  }

  /**
   * Last factory; a new destination needs a factory here plus a nested class carrying its own
   * action id.
   */
  public static NavigateToLocalStorageMemoryFullFragment navigateToLocalStorageMemoryFullFragment(
      boolean isFromOtherStatusScreen) {
    return new NavigateToLocalStorageMemoryFullFragment(isFromOtherStatusScreen);
  }

  /**
   * Action object for the local storage destination; the navigation library calls getActionId and
   * getArguments on it when it is passed to a navigate call.
   */
  public static class NavigateToLocalStorageFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the boolean is boxed to Boolean on put and unboxed by the
     * (boolean) casts when read, hence the suppressed unchecked warnings.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Puts the flag in the map right away, so the key exists for the object's whole life and no
     * read below meets a missing entry.
     */
    private NavigateToLocalStorageFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    /**
     * Changes the value in place and returns this for chaining; since equality and hashing read
     * the map, changing the flag after storing the object in a hash-based collection changes its
     * hash there.
     */
    public NavigateToLocalStorageFragment setIsFromOtherStatusScreen(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is made on each call, so edits to the returned Bundle leave the stored map
      // unchanged.
      Bundle __result = new Bundle();
      // Always true for objects built through the constructor; the flag is written under the same
      // name, which any reader of the Bundle must use exactly.
      if (arguments.containsKey("isFromOtherStatusScreen")) {
        boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
        __result.putBoolean("isFromOtherStatusScreen", isFromOtherStatusScreen);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant for this class, so instances of it can differ only in the flag.
      return R.id.navigateToLocalStorageFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromOtherStatusScreen() {
      // Gives back the value last set by the constructor or the setter.
      return (boolean) arguments.get("isFromOtherStatusScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass instead of instanceof, so actions of different nested classes are never
      // equal even when their flags match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToLocalStorageFragment that = (NavigateToLocalStorageFragment) object;
      // Every instance holds the key, so both sides agree here and the flag and id decide the
      // result.
      if (arguments.containsKey("isFromOtherStatusScreen") != that.arguments.containsKey("isFromOtherStatusScreen")) {
        return false;
      }
      if (getIsFromOtherStatusScreen() != that.getIsFromOtherStatusScreen()) {
        return false;
      }
      // All instances of this class return the same id, so this test never fails between two of
      // them; it keeps equals in line with the hash, which also uses the id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with the flag true the result is 31*1+1 = 32 and then 31*32 + id = 992 +
      // id; with false it is 31 and then 961 + id, so the two flag values always hash differently
      // for one id.
      result = 31 * result + (getIsFromOtherStatusScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Yields text such as
      // NavigateToLocalStorageFragment(actionId=<id>){isFromOtherStatusScreen=false}, with the id
      // printed as a number; no code here parses it.
      return "NavigateToLocalStorageFragment(actionId=" + getActionId() + "){"
          + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
          + "}";
    }
  }

  /**
   * Mirrors the local storage action except for its name and action id; a change to the shared
   * pattern has to be repeated in each of the five classes.
   */
  public static class NavigateToLocalStorageInsertDeviceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToLocalStorageInsertDeviceFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    public NavigateToLocalStorageInsertDeviceFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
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
      // Binds this class to the insert-device action id, which also flows into equals, hashCode
      // and toString.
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
      // The cast always succeeds because the getClass check has already confirmed the exact type.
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
   * Action object for the unmounted destination, built around the same single stored flag.
   */
  public static class NavigateToLocalStorageUnmountedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToLocalStorageUnmountedFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    public NavigateToLocalStorageUnmountedFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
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
      // Besides the name printed by toString, this id is the only behavioural difference from the
      // sibling classes.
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
      // The unboxed primitives are compared, so equal values match regardless of which Boolean
      // objects hold them.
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
      return "NavigateToLocalStorageUnmountedFragment(actionId=" + getActionId() + "){"
          + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
          + "}";
    }
  }

  /**
   * Action object for the format-device destination, reachable outside this file only through its
   * factory because the constructor is private.
   */
  public static class NavigateToLocalStorageFormatDeviceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToLocalStorageFormatDeviceFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    public NavigateToLocalStorageFormatDeviceFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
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
      // Selects the format-device action that the navigation library resolves in the navigation
      // graph.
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
      // As in the other classes, the flag is the first value compared once the class and key
      // presence already match.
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
   * Action object for the memory-full destination, the last of the five, with the same equality
   * and hashing rules as the first.
   */
  public static class NavigateToLocalStorageMemoryFullFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToLocalStorageMemoryFullFragment(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    public NavigateToLocalStorageMemoryFullFragment setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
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
      // Only reached when both objects are exactly this class, so the flag and id checks below
      // fully decide equality.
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
      // Same 31-based mix as elsewhere, so objects that are equal here always produce equal hashes
      // and work as keys in hash maps and sets.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Leads with the class name, so logs show which of the five actions was created.
      return "NavigateToLocalStorageMemoryFullFragment(actionId=" + getActionId() + "){"
          + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
          + "}";
    }
  }
}
