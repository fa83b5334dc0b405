/*
 * Holds the two required arguments, networkId and lotusId, for the chime type selection screen and
 * moves them between a Bundle, a SavedStateHandle and a private map. fromBundle and
 * fromSavedStateHandle read both keys and throw IllegalArgumentException if either is absent, so
 * instances built by them always have both. toBundle and toSavedStateHandle write back whatever
 * the map holds. The nested Builder fills its own map through its constructor or setters and
 * copies that map into a new instance on build.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChimeTypeSelectionFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ChimeTypeSelectionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChimeTypeSelectionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ChimeTypeSelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChimeTypeSelectionFragmentArgs __result = new ChimeTypeSelectionFragmentArgs();
    // Gives the Bundle this class's loader to use when it unparcels its contents.
    bundle.setClassLoader(ChimeTypeSelectionFragmentArgs.class.getClassLoader());
    // Presence is tested with containsKey because getLong returns 0 for an absent key and could
    // not tell a missing id from an id of 0. A missing networkId throws before lotusId is looked
    // at.
    if (bundle.containsKey("networkId")) {
      long networkId;
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("lotusId")) {
      long lotusId;
      lotusId = bundle.getLong("lotusId");
      __result.arguments.put("lotusId", lotusId);
    } else {
      throw new IllegalArgumentException("Required argument \"lotusId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ChimeTypeSelectionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChimeTypeSelectionFragmentArgs __result = new ChimeTypeSelectionFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // The boxed value from the handle is unboxed into a long. A key present with a null value
      // would therefore throw NullPointerException, and a non-Long value would throw
      // ClassCastException.
      networkId = savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("lotusId")) {
      long lotusId;
      lotusId = savedStateHandle.get("lotusId");
      __result.arguments.put("lotusId", lotusId);
    } else {
      throw new IllegalArgumentException("Required argument \"lotusId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    // Both factories and both Builder constructors store this key, so the unboxing cast does not
    // meet null on instances made through them.
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public long getLotusId() {
    return (long) arguments.get("lotusId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only the keys present in the map, which for instances made here means both ids. They
    // go in as longs, so fromBundle can read them back with getLong.
    Bundle __result = new Bundle();
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.putLong("networkId", networkId);
    }
    if (arguments.containsKey("lotusId")) {
      long lotusId = (long) arguments.get("lotusId");
      __result.putLong("lotusId", lotusId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle instead of writing into an existing one. fromSavedStateHandle reads the
    // boxed values back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.set("networkId", networkId);
    }
    if (arguments.containsKey("lotusId")) {
      long lotusId = (long) arguments.get("lotusId");
      __result.set("lotusId", lotusId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChimeTypeSelectionFragmentArgs that = (ChimeTypeSelectionFragmentArgs) object;
    // Uses the same two-step check for each argument: presence in both maps, then equal values.
    if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
      return false;
    }
    if (getNetworkId() != that.getNetworkId()) {
      return false;
    }
    if (arguments.containsKey("lotusId") != that.arguments.containsKey("lotusId")) {
      return false;
    }
    if (getLotusId() != that.getLotusId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Mixes the two folded ids with the factor 31. For example, networkId 5 and lotusId 7 give
    // 31*(31*1+5)+7 = 1123.
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getLotusId() ^ (getLotusId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ChimeTypeSelectionFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", lotusId=" + getLotusId()
        + "}";
  }

  /**
   * Collects arguments in its own map so a caller can change the ids before calling build. build
   * hands that map to the private constructor, which copies it with putAll, so later setter calls
   * on the Builder do not change instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long networkId, long lotusId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("lotusId", lotusId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ChimeTypeSelectionFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ChimeTypeSelectionFragmentArgs build() {
      ChimeTypeSelectionFragmentArgs result = new ChimeTypeSelectionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public Builder setLotusId(long lotusId) {
      this.arguments.put("lotusId", lotusId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getLotusId() {
      return (long) arguments.get("lotusId");
    }
  }
}
