/*
 * Builds the navigation requests for thirteen actions: each request names an action id and carries
 * a camera id, plus a network id for all but one action. Callers get a request from one of the
 * static factory methods. They may then change its values with the chaining setters and pass it to
 * navigation code, which reads getActionId and getArguments. Each request keeps its values in its
 * own map and copies them into a new Bundle on each getArguments call. The two Rosie requests
 * store their values under snake_case keys and the rest use camelCase keys, so the receiving
 * screen must read the matching spelling.
 */
package com.talnonex.blink.device.setting;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

/**
 * Holds no state of its own. Its members are static factories and static nested request types, and
 * each factory returns a new request with its own argument map, so two callers never share one.
 */
public class DeviceSettingsMainFragmentDirections {
  /**
   * Private, so the class is reached only through its static methods and is never instantiated.
   */
  private DeviceSettingsMainFragmentDirections() {
  }

  /**
   * Both ids are stored exactly as passed, with no range or sign check, so zero or a negative id
   * reaches the destination unchanged. The result can still be changed through its setters before
   * it is used.
   */
  public static NavigateToDeviceSettingsGeneralFragment navigateToDeviceSettingsGeneralFragment(
      long networkId, long cameraId) {
    return new NavigateToDeviceSettingsGeneralFragment(networkId, cameraId);
  }

  public static NavigateToDeviceSettingsMotionFragment navigateToDeviceSettingsMotionFragment(
      long networkId, long cameraId) {
    return new NavigateToDeviceSettingsMotionFragment(networkId, cameraId);
  }

  public static NavigateToDeviceSettingsVideoPhotoFragment navigateToDeviceSettingsVideoPhotoFragment(
      long networkId, long cameraId) {
    return new NavigateToDeviceSettingsVideoPhotoFragment(networkId, cameraId);
  }

  public static NavigateToDeviceSettingsAudioFragment navigateToDeviceSettingsAudioFragment(
      long networkId, long cameraId) {
    return new NavigateToDeviceSettingsAudioFragment(networkId, cameraId);
  }

  public static NavigateToDeviceSettingsFloodlightFragment navigateToDeviceSettingsFloodlightFragment(
      long networkId, long cameraId) {
    return new NavigateToDeviceSettingsFloodlightFragment(networkId, cameraId);
  }

  public static NavigateToDeviceSettingsFloodlightMountFragment navigateToDeviceSettingsFloodlightMountFragment(
      long networkId, long cameraId) {
    return new NavigateToDeviceSettingsFloodlightMountFragment(networkId, cameraId);
  }

  /**
   * The request returned here stores its ids under the camelCase keys networkId and cameraId,
   * unlike the two Rosie factories that follow.
   */
  public static NavigateToFloodlightMountOfflineFragment navigateToFloodlightMountOfflineFragment(
      long networkId, long cameraId) {
    return new NavigateToFloodlightMountOfflineFragment(networkId, cameraId);
  }

  /**
   * The returned request keys its values as network_id and camera_id, so the target screen must
   * read those snake_case names rather than the camelCase names most other requests here use.
   */
  public static NavigateToRosieSettingsFragment navigateToRosieSettingsFragment(long networkId,
      long cameraId) {
    return new NavigateToRosieSettingsFragment(networkId, cameraId);
  }

  /**
   * Uses the same snake_case keys as the settings request above. Its class and action id differ,
   * so the two are never equal even when their ids match.
   */
  public static NavigateToRosieDeleteFragment navigateToRosieDeleteFragment(long networkId,
      long cameraId) {
    return new NavigateToRosieDeleteFragment(networkId, cameraId);
  }

  public static NavigateToDeviceSettingsDoorbellChimeFragment navigateToDeviceSettingsDoorbellChimeFragment(
      long networkId, long cameraId) {
    return new NavigateToDeviceSettingsDoorbellChimeFragment(networkId, cameraId);
  }

  public static NavigateToDeviceSettingsMountingChimeFragment navigateToDeviceSettingsMountingChimeFragment(
      long networkId, long cameraId) {
    return new NavigateToDeviceSettingsMountingChimeFragment(networkId, cameraId);
  }

  public static NavigateToDeviceSettingsPrivacyFragment navigateToDeviceSettingsPrivacyFragment(
      long networkId, long cameraId) {
    return new NavigateToDeviceSettingsPrivacyFragment(networkId, cameraId);
  }

  /**
   * The only factory that takes a single id. The Help request carries no network id, so its Bundle
   * holds only the cameraId entry.
   */
  public static NavigateToDeviceSettingsHelpFragment navigateToDeviceSettingsHelpFragment(
      long cameraId) {
    return new NavigateToDeviceSettingsHelpFragment(cameraId);
  }

  /**
   * Navigation request whose map holds both ids as boxed Long values under snake_case keys.
   * getArguments turns them into a Bundle, and getActionId names the action the navigator follows.
   */
  public static class NavigateToRosieSettingsFragment implements NavDirections {
    /**
     * Raw map from argument key to boxed Long. The constructor fills both keys and nothing removes
     * one, so each lookup in the getters below finds a non-null value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory. Each long is autoboxed to Long when
     * it is put into the map.
     */
    private NavigateToRosieSettingsFragment(long networkId, long cameraId) {
      this.arguments.put("network_id", networkId);
      this.arguments.put("camera_id", cameraId);
    }

    /**
     * Overwrites the stored value and returns this so calls can chain. For example,
     * navigateToRosieSettingsFragment(1, 2).setNetworkId(3) gives network_id 3 and camera_id 2. A
     * change also changes equals and hashCode, so do not mutate an instance while it is held in a
     * hash-based collection.
     */
    public NavigateToRosieSettingsFragment setNetworkId(long networkId) {
      this.arguments.put("network_id", networkId);
      return this;
    }

    public NavigateToRosieSettingsFragment setCameraId(long cameraId) {
      this.arguments.put("camera_id", cameraId);
      return this;
    }

    /**
     * Builds a new Bundle on every call. Editing the returned Bundle leaves this map untouched,
     * and setter calls made later do not show up in a Bundle that was already returned.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The containsKey guard skips a missing key instead of writing a default. Because the
      // constructor fills both keys, both entries are written here in practice. putLong unboxes
      // the Long.
      if (arguments.containsKey("network_id")) {
        Long value = (Long) arguments.get("network_id");
        __result.putLong("network_id", value);
      }
      if (arguments.containsKey("camera_id")) {
        Long value = (Long) arguments.get("camera_id");
        __result.putLong("camera_id", value);
      }
      return __result;
    }

    /**
     * Fixed for this class. The navigator uses this resource id to pick the action, and it also
     * feeds equals, hashCode and toString.
     */
    @Override
    public int getActionId() {
      return R.id.navigateToRosieSettingsFragment;
    }

    /**
     * Casts the stored Object back to long by unboxing a Long. A missing key would unbox null and
     * throw NullPointerException, which the constructor's filling of the map prevents.
     */
    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("network_id");
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) arguments.get("camera_id");
    }

    /**
     * Two requests are equal only if they have the same runtime class, the same presence of each
     * key, the same id values and the same action id. A request of another type with the same ids
     * never equals this one.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToRosieSettingsFragment that = (NavigateToRosieSettingsFragment) object;
      // Presence is compared before value so the getter is never called on an object that lacks
      // the key while the other has it.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines networkId, cameraId and actionId in that order with multiplier 31. It uses the same
     * fields as equals, so equal requests get equal hashes. Int overflow wraps silently.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // Each long is folded to an int by xoring its high 32 bits into its low 32 bits. Example:
      // networkId 5 and cameraId 7 give 31*1+5 = 36, then 36*31+7 = 1123, then 1123*31 = 34813
      // plus the action id. A networkId of -1 folds to 0.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the camelCase labels networkId and cameraId, even though this type's Bundle keys are
     * network_id and camera_id.
     */
    @Override
    public String toString() {
      return "NavigateToRosieSettingsFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + "}";
    }
  }

  /**
   * Same shape as the Rosie settings request, including the snake_case keys network_id and
   * camera_id. It has its own class and action id, so the two are never equal.
   */
  public static class NavigateToRosieDeleteFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToRosieDeleteFragment(long networkId, long cameraId) {
      this.arguments.put("network_id", networkId);
      this.arguments.put("camera_id", cameraId);
    }

    /**
     * The new Long replaces the previous one, so calling the setter twice keeps only the last
     * value.
     */
    public NavigateToRosieDeleteFragment setNetworkId(long networkId) {
      this.arguments.put("network_id", networkId);
      return this;
    }

    public NavigateToRosieDeleteFragment setCameraId(long cameraId) {
      this.arguments.put("camera_id", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each present entry becomes a Bundle long under the same snake_case key. A receiver that
      // reads networkId instead would find nothing, and Bundle.getLong would return 0 for it.
      if (arguments.containsKey("network_id")) {
        Long value = (Long) arguments.get("network_id");
        __result.putLong("network_id", value);
      }
      if (arguments.containsKey("camera_id")) {
        Long value = (Long) arguments.get("camera_id");
        __result.putLong("camera_id", value);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToRosieDeleteFragment;
    }

    /**
     * Reads network_id. This key string must stay identical to the one used in the constructor,
     * the setter and getArguments, or the unboxing cast meets null.
     */
    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("network_id");
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) arguments.get("camera_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // This cast cannot fail because the getClass comparison above already rejected every other
      // type. With getClass rather than instanceof, even a subclass would be unequal.
      NavigateToRosieDeleteFragment that = (NavigateToRosieDeleteFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: networkId 0 and cameraId 0 give 31*1+0 = 31, then 31*31+0 = 961, then 961*31 =
      // 29791 plus this class's action id.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToRosieDeleteFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + "}";
    }
  }

  /**
   * Request carrying networkId and cameraId under camelCase keys, with action id
   * navigateToFloodlightMountOfflineFragment.
   */
  public static class NavigateToFloodlightMountOfflineFragment implements NavDirections {
    /**
     * Only the constructor and the two setters write to this map, each storing a long, so every
     * value read back is a Long.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToFloodlightMountOfflineFragment(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    /**
     * Returns the same instance, not a copy, so the caller's reference sees the change.
     */
    public NavigateToFloodlightMountOfflineFragment setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    public NavigateToFloodlightMountOfflineFragment setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // These camelCase keys match the ones the constructor writes. A destination that reads
      // network_id instead would not find this value.
      if (arguments.containsKey("networkId")) {
        Long value = (Long) arguments.get("networkId");
        __result.putLong("networkId", value);
      }
      if (arguments.containsKey("cameraId")) {
        Long value = (Long) arguments.get("cameraId");
        __result.putLong("cameraId", value);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToFloodlightMountOfflineFragment;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      // Unboxes the value under networkId. It cannot be null because the key is set at
      // construction and never removed.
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
      // Reached only after the null check and the exact-class check, so both objects keep their
      // ids under the same camelCase keys.
      NavigateToFloodlightMountOfflineFragment that = (NavigateToFloodlightMountOfflineFragment) object;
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
      // A cameraId of 4294967296 (1 shifted left 32 bits) folds to 1, the same as a cameraId of 1.
      // Such pairs collide in the hash but are still told apart by equals.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output starts with the class name and numeric action id, then lists both ids, for example
      // with networkId=5, cameraId=7 inside braces.
      return "NavigateToFloodlightMountOfflineFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + "}";
    }
  }

  /**
   * Request carrying both ids under camelCase keys, with action id
   * navigateToDeviceSettingsVideoPhotoFragment.
   */
  public static class NavigateToDeviceSettingsVideoPhotoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToDeviceSettingsVideoPhotoFragment(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    public NavigateToDeviceSettingsVideoPhotoFragment setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    public NavigateToDeviceSettingsVideoPhotoFragment setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // If neither key were present the result would be an empty Bundle, never null. With the
      // constructor filling both keys, it holds two longs.
      Bundle __result = new Bundle();
      if (arguments.containsKey("networkId")) {
        Long value = (Long) arguments.get("networkId");
        __result.putLong("networkId", value);
      }
      if (arguments.containsKey("cameraId")) {
        Long value = (Long) arguments.get("cameraId");
        __result.putLong("cameraId", value);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToDeviceSettingsVideoPhotoFragment;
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
      // Compares presence, then value, for each key in turn, and returns at the first difference.
      // Two requests built with the same ids are equal.
      NavigateToDeviceSettingsVideoPhotoFragment that = (NavigateToDeviceSettingsVideoPhotoFragment) object;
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
      // Example: networkId 10 and cameraId 20 give 31+10 = 41, then 41*31+20 = 1291, then 1291*31
      // = 40021 plus the action id.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToDeviceSettingsVideoPhotoFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + "}";
    }
  }

  /**
   * Request carrying both ids under camelCase keys, with action id
   * navigateToDeviceSettingsPrivacyFragment.
   */
  public static class NavigateToDeviceSettingsPrivacyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToDeviceSettingsPrivacyFragment(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    /**
     * Mutates this object in place and returns it. Any Bundle built earlier by getArguments keeps
     * the old value.
     */
    public NavigateToDeviceSettingsPrivacyFragment setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    public NavigateToDeviceSettingsPrivacyFragment setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is allocated each time, so two calls return distinct Bundles with the same
      // contents.
      Bundle __result = new Bundle();
      if (arguments.containsKey("networkId")) {
        Long value = (Long) arguments.get("networkId");
        __result.putLong("networkId", value);
      }
      if (arguments.containsKey("cameraId")) {
        Long value = (Long) arguments.get("cameraId");
        __result.putLong("cameraId", value);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToDeviceSettingsPrivacyFragment;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      // The Long to long conversion happens through the cast. The value is whatever the
      // constructor or the last setCameraId call stored.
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
      NavigateToDeviceSettingsPrivacyFragment that = (NavigateToDeviceSettingsPrivacyFragment) object;
      // The key-presence comparisons come before the getters, so a getter is never asked for a key
      // that only one of the two objects holds.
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
      // The same fold-and-multiply scheme as the other request types, so equal ids under different
      // classes still differ in the final action-id term.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToDeviceSettingsPrivacyFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + "}";
    }
  }

  /**
   * Request carrying both ids under camelCase keys, with action id
   * navigateToDeviceSettingsMountingChimeFragment.
   */
  public static class NavigateToDeviceSettingsMountingChimeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Writes both keys, which sets up the invariant the getters and equals depend on: both entries
     * are always present.
     */
    private NavigateToDeviceSettingsMountingChimeFragment(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    public NavigateToDeviceSettingsMountingChimeFragment setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    public NavigateToDeviceSettingsMountingChimeFragment setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Copies present entries only. Since both are present from construction on, the Bundle
      // always has networkId and cameraId.
      Bundle __result = new Bundle();
      if (arguments.containsKey("networkId")) {
        Long value = (Long) arguments.get("networkId");
        __result.putLong("networkId", value);
      }
      if (arguments.containsKey("cameraId")) {
        Long value = (Long) arguments.get("cameraId");
        __result.putLong("cameraId", value);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Navigation looks this id up among the defined actions. It is constant for every instance
      // of this class.
      return R.id.navigateToDeviceSettingsMountingChimeFragment;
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
      // The getClass check has already rejected other types, including other request classes with
      // the same ids, so this cast cannot fail.
      NavigateToDeviceSettingsMountingChimeFragment that = (NavigateToDeviceSettingsMountingChimeFragment) object;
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
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToDeviceSettingsMountingChimeFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + "}";
    }
  }

  /**
   * Request carrying both ids under camelCase keys, with action id
   * navigateToDeviceSettingsMotionFragment.
   */
  public static class NavigateToDeviceSettingsMotionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Long parameters are boxed on put, so the map never holds a primitive or a null for these
     * keys.
     */
    private NavigateToDeviceSettingsMotionFragment(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    public NavigateToDeviceSettingsMotionFragment setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    public NavigateToDeviceSettingsMotionFragment setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Unboxing through putLong cannot meet null, because only non-null boxed values are stored.
      Bundle __result = new Bundle();
      if (arguments.containsKey("networkId")) {
        Long value = (Long) arguments.get("networkId");
        __result.putLong("networkId", value);
      }
      if (arguments.containsKey("cameraId")) {
        Long value = (Long) arguments.get("cameraId");
        __result.putLong("cameraId", value);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Feeds equals, hashCode and toString as well as navigation, so changing it changes how
      // instances of this class compare.
      return R.id.navigateToDeviceSettingsMotionFragment;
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
      NavigateToDeviceSettingsMotionFragment that = (NavigateToDeviceSettingsMotionFragment) object;
      // Checks that both objects agree on whether networkId is present before comparing the values
      // themselves.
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
      // Example: networkId 1 and cameraId 1 give 31+1 = 32, then 32*31+1 = 993, then 993*31 =
      // 30783 plus the action id.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToDeviceSettingsMotionFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + "}";
    }
  }

  /**
   * The only request here with a single argument, cameraId under a camelCase key, and action id
   * navigateToDeviceSettingsHelpFragment.
   */
  public static class NavigateToDeviceSettingsHelpFragment implements NavDirections {
    /**
     * Holds exactly one entry, cameraId, from construction on.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Stores only the camera id. No network id is kept or sent.
     */
    private NavigateToDeviceSettingsHelpFragment(long cameraId) {
      this.arguments.put("cameraId", cameraId);
    }

    public NavigateToDeviceSettingsHelpFragment setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The resulting Bundle has at most one entry, and in practice exactly one, because the
      // constructor always sets cameraId.
      Bundle __result = new Bundle();
      if (arguments.containsKey("cameraId")) {
        Long value = (Long) arguments.get("cameraId");
        __result.putLong("cameraId", value);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToDeviceSettingsHelpFragment;
    }

    /**
     * Unboxes the single stored value, which the constructor guarantees is present.
     */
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
      // Compares only camera id presence, camera id value and action id, since no network id
      // exists on this type.
      NavigateToDeviceSettingsHelpFragment that = (NavigateToDeviceSettingsHelpFragment) object;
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
      // Has only two terms. Example: cameraId 7 gives 31*1+7 = 38, then 38*31 = 1178 plus the
      // action id.
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists only cameraId inside the braces, matching the single argument this type carries.
      return "NavigateToDeviceSettingsHelpFragment(actionId=" + getActionId() + "){"
          + "cameraId=" + getCameraId()
          + "}";
    }
  }

  /**
   * Request carrying both ids under camelCase keys, with action id
   * navigateToDeviceSettingsGeneralFragment.
   */
  public static class NavigateToDeviceSettingsGeneralFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Sets both keys at once, so the getters below can unbox without a null check.
     */
    private NavigateToDeviceSettingsGeneralFragment(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    public NavigateToDeviceSettingsGeneralFragment setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    public NavigateToDeviceSettingsGeneralFragment setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each guarded block copies one id. Both run, because neither key is ever removed from the
      // map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("networkId")) {
        Long value = (Long) arguments.get("networkId");
        __result.putLong("networkId", value);
      }
      if (arguments.containsKey("cameraId")) {
        Long value = (Long) arguments.get("cameraId");
        __result.putLong("cameraId", value);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant for this class. Navigation pairs it with the Bundle from getArguments.
      return R.id.navigateToDeviceSettingsGeneralFragment;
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
      // The cast follows the exact-class check, so that holds the same two camelCase keys.
      NavigateToDeviceSettingsGeneralFragment that = (NavigateToDeviceSettingsGeneralFragment) object;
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
      // A networkId of -1 folds to 0 (all ones xored with its upper half leaves zero low bits), so
      // -1 and 0 contribute the same term to the hash.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToDeviceSettingsGeneralFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + "}";
    }
  }

  /**
   * Request carrying both ids under camelCase keys, with action id
   * navigateToDeviceSettingsFloodlightMountFragment.
   */
  public static class NavigateToDeviceSettingsFloodlightMountFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToDeviceSettingsFloodlightMountFragment(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    /**
     * Replaces the boxed value under networkId and returns this, so setNetworkId(a).setCameraId(b)
     * updates both values in one expression.
     */
    public NavigateToDeviceSettingsFloodlightMountFragment setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    public NavigateToDeviceSettingsFloodlightMountFragment setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes networkId first and then cameraId. Order does not matter to a Bundle, which is
      // keyed by name.
      if (arguments.containsKey("networkId")) {
        Long value = (Long) arguments.get("networkId");
        __result.putLong("networkId", value);
      }
      if (arguments.containsKey("cameraId")) {
        Long value = (Long) arguments.get("cameraId");
        __result.putLong("cameraId", value);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToDeviceSettingsFloodlightMountFragment;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      // Unboxes cameraId. The result is the constructor argument unless setCameraId has changed it
      // since.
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
      // The exact-class match means a different request type carrying these same ids is rejected
      // before any field is compared.
      NavigateToDeviceSettingsFloodlightMountFragment that = (NavigateToDeviceSettingsFloodlightMountFragment) object;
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
      // Folding loses information, so distinct ids can share a hash. equals still tells them apart
      // by comparing the full long values.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToDeviceSettingsFloodlightMountFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + "}";
    }
  }

  /**
   * Request carrying both ids under camelCase keys, with action id
   * navigateToDeviceSettingsFloodlightFragment.
   */
  public static class NavigateToDeviceSettingsFloodlightFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToDeviceSettingsFloodlightFragment(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    /**
     * The setter returns the same instance, so the object created by the factory is the one being
     * changed.
     */
    public NavigateToDeviceSettingsFloodlightFragment setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    public NavigateToDeviceSettingsFloodlightFragment setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Produces a Bundle independent of this map. Later setter calls affect only Bundles built
      // afterwards.
      Bundle __result = new Bundle();
      if (arguments.containsKey("networkId")) {
        Long value = (Long) arguments.get("networkId");
        __result.putLong("networkId", value);
      }
      if (arguments.containsKey("cameraId")) {
        Long value = (Long) arguments.get("cameraId");
        __result.putLong("cameraId", value);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The resource id that identifies this action to the navigator, and also the last term in
      // equals and hashCode.
      return R.id.navigateToDeviceSettingsFloodlightFragment;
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
      NavigateToDeviceSettingsFloodlightFragment that = (NavigateToDeviceSettingsFloodlightFragment) object;
      // Compares presence before value so a getter is never asked for a key only one of the two
      // objects holds.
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
      // Multiplying by 31 before each term makes order matter. Swapping networkId and cameraId
      // usually changes the hash.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToDeviceSettingsFloodlightFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + "}";
    }
  }

  /**
   * Request carrying both ids under camelCase keys, with action id
   * navigateToDeviceSettingsDoorbellChimeFragment.
   */
  public static class NavigateToDeviceSettingsDoorbellChimeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToDeviceSettingsDoorbellChimeFragment(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    /**
     * Overwrites networkId. The new value shows in every later getArguments, equals, hashCode and
     * toString call.
     */
    public NavigateToDeviceSettingsDoorbellChimeFragment setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    public NavigateToDeviceSettingsDoorbellChimeFragment setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Copies each stored Long into the Bundle as a primitive long under the same camelCase key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("networkId")) {
        Long value = (Long) arguments.get("networkId");
        __result.putLong("networkId", value);
      }
      if (arguments.containsKey("cameraId")) {
        Long value = (Long) arguments.get("cameraId");
        __result.putLong("cameraId", value);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed for the class. The navigator uses it to choose the action, alongside the Bundle from
      // getArguments.
      return R.id.navigateToDeviceSettingsDoorbellChimeFragment;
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
      // Only an object of this exact class passes the earlier check, so the cast here cannot
      // throw.
      NavigateToDeviceSettingsDoorbellChimeFragment that = (NavigateToDeviceSettingsDoorbellChimeFragment) object;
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
      // Example: networkId 2 and cameraId 3 give 31+2 = 33, then 33*31+3 = 1026, then 1026*31 =
      // 31806 plus the action id.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToDeviceSettingsDoorbellChimeFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + "}";
    }
  }

  /**
   * Request carrying both ids under camelCase keys, with action id
   * navigateToDeviceSettingsAudioFragment.
   */
  public static class NavigateToDeviceSettingsAudioFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Fills both keys, so getNetworkId and getCameraId can be called at any time after
     * construction.
     */
    private NavigateToDeviceSettingsAudioFragment(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    public NavigateToDeviceSettingsAudioFragment setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    public NavigateToDeviceSettingsAudioFragment setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Returns a new Bundle with both longs. Modifying it does not change this request.
      Bundle __result = new Bundle();
      if (arguments.containsKey("networkId")) {
        Long value = (Long) arguments.get("networkId");
        __result.putLong("networkId", value);
      }
      if (arguments.containsKey("cameraId")) {
        Long value = (Long) arguments.get("cameraId");
        __result.putLong("cameraId", value);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Used by navigation and by the equality, hash and string methods of this class.
      return R.id.navigateToDeviceSettingsAudioFragment;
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
      // The cast follows the class check. The remaining steps compare presence and value for each
      // id, then the action id.
      NavigateToDeviceSettingsAudioFragment that = (NavigateToDeviceSettingsAudioFragment) object;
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
      // Uses the same fold as the other types: the high 32 bits are xored into the low 32 before
      // the truncating cast to int.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Formats the action id as a number followed by both ids, for debugging and logging output.
      return "NavigateToDeviceSettingsAudioFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + "}";
    }
  }
}
