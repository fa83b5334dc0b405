/*
 * Carries the four navigation arguments of the Rosie delete screen: network, Rosie and camera ids
 * as longs, and a toolbar flag as a boolean. They are stored in an untyped HashMap keyed by string
 * names. Values come in through fromBundle, fromSavedStateHandle or the Builder. They go out
 * through the typed getters, toBundle and toSavedStateHandle, and all of these use the same four
 * key strings. Both readers reject a source that lacks any key. equals, hashCode and toString read
 * through the getters, so they rely on every key being present.
 */
package com.talnonex.blink.activities.home.rosiesettings;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RosieDeleteFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed Long or Boolean. It is private and filled only during
   * construction, so its contents are fixed once an instance is returned.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RosieDeleteFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RosieDeleteFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so later setter calls on that Builder do not change this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RosieDeleteFragmentArgs fromBundle(Bundle bundle) {
    RosieDeleteFragmentArgs __result = new RosieDeleteFragmentArgs();
    // Sets the class loader before any read so the bundle can unparcel its contents using this
    // app's classes.
    bundle.setClassLoader(RosieDeleteFragmentArgs.class.getClassLoader());
    // Every argument is required, and a missing key throws IllegalArgumentException at once, so a
    // partly filled instance is never returned. Keys are checked in a fixed order; for example, a
    // bundle missing both rosie_id and camera_id reports rosie_id.
    if (bundle.containsKey("network_id")) {
      long networkId ;
      // getLong returns 0 when the key holds a value of another type, so a mistyped entry reads as
      // zero instead of failing.
      networkId = bundle.getLong("network_id");
      __result.arguments.put("network_id", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"network_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("rosie_id")) {
      long rosieId ;
      rosieId = bundle.getLong("rosie_id");
      __result.arguments.put("rosie_id", rosieId);
    } else {
      throw new IllegalArgumentException("Required argument \"rosie_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("camera_id")) {
      long cameraId ;
      cameraId = bundle.getLong("camera_id");
      __result.arguments.put("camera_id", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"camera_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("show_toolbar")) {
      boolean showToolbar ;
      showToolbar = bundle.getBoolean("show_toolbar");
      __result.arguments.put("show_toolbar", showToolbar);
    } else {
      throw new IllegalArgumentException("Required argument \"show_toolbar\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RosieDeleteFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    RosieDeleteFragmentArgs __result = new RosieDeleteFragmentArgs();
    if (savedStateHandle.contains("network_id")) {
      long networkId ;
      // Unboxes the stored Long. A key that is present but holds null throws NullPointerException
      // here, and a value of another type throws ClassCastException.
      networkId = savedStateHandle.<Long>get("network_id");
      __result.arguments.put("network_id", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"network_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("rosie_id")) {
      long rosieId ;
      rosieId = savedStateHandle.<Long>get("rosie_id");
      __result.arguments.put("rosie_id", rosieId);
    } else {
      throw new IllegalArgumentException("Required argument \"rosie_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("camera_id")) {
      long cameraId ;
      cameraId = savedStateHandle.<Long>get("camera_id");
      __result.arguments.put("camera_id", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"camera_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("show_toolbar")) {
      boolean showToolbar ;
      // Same unboxing rule as the ids: a null stored under show_toolbar throws
      // NullPointerException rather than reading as false.
      showToolbar = savedStateHandle.<Boolean>get("show_toolbar");
      __result.arguments.put("show_toolbar", showToolbar);
    } else {
      throw new IllegalArgumentException("Required argument \"show_toolbar\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public long getNetworkId() {
    // Every way of creating an instance stores all four keys, so this unboxing finds a value.
    return (long) arguments.get("network_id");
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public long getRosieId() {
    return (long) arguments.get("rosie_id");
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public long getCameraId() {
    return (long) arguments.get("camera_id");
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public boolean getShowToolbar() {
    return (boolean) arguments.get("show_toolbar");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Each key is written only if it is present. Since every instance holds all four keys, the
    // bundle always receives all four and can be read back by fromBundle.
    Bundle __result = new Bundle();
    if (arguments.containsKey("network_id")) {
      long networkId = (long) arguments.get("network_id");
      __result.putLong("network_id", networkId);
    }
    if (arguments.containsKey("rosie_id")) {
      long rosieId = (long) arguments.get("rosie_id");
      __result.putLong("rosie_id", rosieId);
    }
    if (arguments.containsKey("camera_id")) {
      long cameraId = (long) arguments.get("camera_id");
      __result.putLong("camera_id", cameraId);
    }
    if (arguments.containsKey("show_toolbar")) {
      boolean showToolbar = (boolean) arguments.get("show_toolbar");
      __result.putBoolean("show_toolbar", showToolbar);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with the same key strings, so fromSavedStateHandle can read the result
    // back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("network_id")) {
      long networkId = (long) arguments.get("network_id");
      __result.set("network_id", networkId);
    }
    if (arguments.containsKey("rosie_id")) {
      long rosieId = (long) arguments.get("rosie_id");
      __result.set("rosie_id", rosieId);
    }
    if (arguments.containsKey("camera_id")) {
      long cameraId = (long) arguments.get("camera_id");
      __result.set("camera_id", cameraId);
    }
    if (arguments.containsKey("show_toolbar")) {
      boolean showToolbar = (boolean) arguments.get("show_toolbar");
      __result.set("show_toolbar", showToolbar);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires an exact class match rather than instanceof, so a subclass instance never equals
    // this one.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RosieDeleteFragmentArgs that = (RosieDeleteFragmentArgs) object;
    // For each key, presence must match before the values are compared. Because every instance
    // holds all four keys, the value checks decide the result.
    if (arguments.containsKey("network_id") != that.arguments.containsKey("network_id")) {
      return false;
    }
    if (getNetworkId() != that.getNetworkId()) {
      return false;
    }
    if (arguments.containsKey("rosie_id") != that.arguments.containsKey("rosie_id")) {
      return false;
    }
    if (getRosieId() != that.getRosieId()) {
      return false;
    }
    if (arguments.containsKey("camera_id") != that.arguments.containsKey("camera_id")) {
      return false;
    }
    if (getCameraId() != that.getCameraId()) {
      return false;
    }
    if (arguments.containsKey("show_toolbar") != that.arguments.containsKey("show_toolbar")) {
      return false;
    }
    if (getShowToolbar() != that.getShowToolbar()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each 64-bit id into 32 bits by XORing its high and low halves, then chains the results
    // by multiplying by 31. For example, an id of 1L contributes 1, and so does 1L << 32, because
    // (2^32 ^ 1) cast to int is 1.
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getRosieId() ^ (getRosieId() >>> 32));
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    // The last step adds 1 for true and 0 for false, so two instances that differ only in the flag
    // have hashes that differ by exactly 1.
    result = 31 * result + (getShowToolbar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RosieDeleteFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", rosieId=" + getRosieId()
        + ", cameraId=" + getCameraId()
        + ", showToolbar=" + getShowToolbar()
        + "}";
  }

  /**
   * Mutable counterpart used to create or modify arguments. Each setter overwrites one key and
   * returns the same Builder, so calls can be chained.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Copies the source instance's map, so edits made through this Builder leave the original
     * unchanged.
     */
    public Builder(RosieDeleteFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes all four values up front, which keeps every built instance complete.
     */
    public Builder(long networkId, long rosieId, long cameraId, boolean showToolbar) {
      this.arguments.put("network_id", networkId);
      this.arguments.put("rosie_id", rosieId);
      this.arguments.put("camera_id", cameraId);
      this.arguments.put("show_toolbar", showToolbar);
    }

    public RosieDeleteFragmentArgs build() {
      // Each build copies the current map, so later setter calls affect only later builds.
      RosieDeleteFragmentArgs result = new RosieDeleteFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setNetworkId(long networkId) {
      this.arguments.put("network_id", networkId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setRosieId(long rosieId) {
      this.arguments.put("rosie_id", rosieId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setCameraId(long cameraId) {
      this.arguments.put("camera_id", cameraId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setShowToolbar(boolean showToolbar) {
      this.arguments.put("show_toolbar", showToolbar);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getNetworkId() {
      return (long) arguments.get("network_id");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getRosieId() {
      return (long) arguments.get("rosie_id");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getCameraId() {
      return (long) arguments.get("camera_id");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getShowToolbar() {
      return (boolean) arguments.get("show_toolbar");
    }
  }
}
