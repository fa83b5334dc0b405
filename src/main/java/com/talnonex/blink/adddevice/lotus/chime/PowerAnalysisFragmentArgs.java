/*
 * Holds the navigation arguments a PowerAnalysisFragment receives: two required ids and a
 * showInstallationComplete flag that defaults to true. Instances come from a Bundle or a
 * SavedStateHandle, whose readers throw IllegalArgumentException when either id is absent, or from
 * the nested Builder. toBundle and toSavedStateHandle write the values back under the same keys.
 * All values live in one name-keyed map that the getters, writers and equals share.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PowerAnalysisFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PowerAnalysisFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PowerAnalysisFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not alter an instance already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PowerAnalysisFragmentArgs fromBundle(Bundle bundle) {
    PowerAnalysisFragmentArgs __result = new PowerAnalysisFragmentArgs();
    // Bundle uses this class loader when it unparcels app types, so it is set before any value is
    // read.
    bundle.setClassLoader(PowerAnalysisFragmentArgs.class.getClassLoader());
    // Both ids are required: a missing key aborts with IllegalArgumentException instead of leaving
    // a zero default.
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
    if (bundle.containsKey("showInstallationComplete")) {
      boolean showInstallationComplete;
      showInstallationComplete = bundle.getBoolean("showInstallationComplete");
      __result.arguments.put("showInstallationComplete", showInstallationComplete);
    } else {
      // A missing flag is filled with true, so every instance from fromBundle holds all three
      // keys; a Bundle with only networkId=7 and lotusId=3 gives getShowInstallationComplete() ==
      // true.
      __result.arguments.put("showInstallationComplete", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PowerAnalysisFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PowerAnalysisFragmentArgs __result = new PowerAnalysisFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // SavedStateHandle.get returns the stored object, which is unboxed to long here; the same
      // presence rules as fromBundle apply.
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
    if (savedStateHandle.contains("showInstallationComplete")) {
      boolean showInstallationComplete;
      showInstallationComplete = savedStateHandle.get("showInstallationComplete");
      __result.arguments.put("showInstallationComplete", showInstallationComplete);
    } else {
      __result.arguments.put("showInstallationComplete", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public long getLotusId() {
    return (long) arguments.get("lotusId");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowInstallationComplete() {
    return (boolean) arguments.get("showInstallationComplete");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Writes the ids when present and always writes the flag, true when unset, so the Bundle meets
    // fromBundle's rules for any instance that holds both ids.
    Bundle __result = new Bundle();
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.putLong("networkId", networkId);
    }
    if (arguments.containsKey("lotusId")) {
      long lotusId = (long) arguments.get("lotusId");
      __result.putLong("lotusId", lotusId);
    }
    if (arguments.containsKey("showInstallationComplete")) {
      boolean showInstallationComplete = (boolean) arguments.get("showInstallationComplete");
      __result.putBoolean("showInstallationComplete", showInstallationComplete);
    } else {
      __result.putBoolean("showInstallationComplete", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle for a SavedStateHandle, with the same default for the flag.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.set("networkId", networkId);
    }
    if (arguments.containsKey("lotusId")) {
      long lotusId = (long) arguments.get("lotusId");
      __result.set("lotusId", lotusId);
    }
    if (arguments.containsKey("showInstallationComplete")) {
      boolean showInstallationComplete = (boolean) arguments.get("showInstallationComplete");
      __result.set("showInstallationComplete", showInstallationComplete);
    } else {
      __result.set("showInstallationComplete", true);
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
    PowerAnalysisFragmentArgs that = (PowerAnalysisFragmentArgs) object;
    // Presence is compared before each value, so a Builder-made instance that never set the flag
    // is not equal to one read from a Bundle, even though toBundle writes true for both.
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
    if (arguments.containsKey("showInstallationComplete") != that.arguments.containsKey("showInstallationComplete")) {
      return false;
    }
    if (getShowInstallationComplete() != that.getShowInstallationComplete()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each long id as high half XOR low half and adds 1 or 0 for the flag; networkId 1,
    // lotusId 2 and flag true give ((31+1)*31+2)*31+1 = 30815.
    result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int) (getLotusId() ^ (getLotusId() >>> 32));
    result = 31 * result + (getShowInstallationComplete() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PowerAnalysisFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", lotusId=" + getLotusId()
        + ", showInstallationComplete=" + getShowInstallationComplete()
        + "}";
  }

  /**
   * The (networkId, lotusId) constructor fills both required ids, and the copy constructor starts
   * from an existing instance so a single value can be changed; a flag never set stays absent
   * after build, and toBundle then writes true for it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PowerAnalysisFragmentArgs original) {
      // Copies the entries, so setters on this Builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long networkId, long lotusId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("lotusId", lotusId);
    }

    public PowerAnalysisFragmentArgs build() {
      // The constructor copies the map, so the Builder can still be changed and reused after
      // build.
      PowerAnalysisFragmentArgs result = new PowerAnalysisFragmentArgs(arguments);
      return result;
    }

    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    public Builder setLotusId(long lotusId) {
      this.arguments.put("lotusId", lotusId);
      return this;
    }

    public Builder setShowInstallationComplete(boolean showInstallationComplete) {
      this.arguments.put("showInstallationComplete", showInstallationComplete);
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

    @SuppressWarnings("unchecked")
    public boolean getShowInstallationComplete() {
      return (boolean) arguments.get("showInstallationComplete");
    }
  }
}
