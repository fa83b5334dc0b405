/*
 * Carries the three navigation arguments of the camera tile more-actions sheet, two long ids and a
 * non-null RichActionSheetConfig, in one untyped HashMap keyed by the argument names. Instances
 * come only from fromBundle, fromSavedStateHandle or Builder.build, and each path fills all three
 * keys or throws. That lets the getters, equals and hashCode read every key without checking it.
 * toBundle and toSavedStateHandle write the same keys back, so a Bundle or SavedStateHandle can
 * round-trip through this class.
 */
package com.talnonex.blink.home.system;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

import java.io.Serializable;
import java.util.HashMap;

public class CameraTileMoreActionSheetArgs implements NavArgs {
  /**
   * Raw HashMap holding boxed values; the string keys must match across every reader and writer
   * below, since a mismatch surfaces only as a missing-argument exception or a
   * NullPointerException when a getter unboxes.
   */
  private final HashMap arguments = new HashMap();

  private CameraTileMoreActionSheetArgs() {
  }

  private CameraTileMoreActionSheetArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads and validates in a fixed order, cameraId, networkId, then the config, so the first
   * missing key decides which IllegalArgumentException is thrown; a Bundle lacking both ids
   * reports cameraId.
   */
  @SuppressWarnings("unchecked")
  public static CameraTileMoreActionSheetArgs fromBundle(Bundle bundle) {
    CameraTileMoreActionSheetArgs __result = new CameraTileMoreActionSheetArgs();
    // The class loader has to be set before the config is read, or the Bundle could not rebuild
    // that app-defined class when it unparcels.
    bundle.setClassLoader(CameraTileMoreActionSheetArgs.class.getClassLoader());
    if (bundle.containsKey("cameraId")) {
      long cameraId;
      // Bundle.getLong yields 0 rather than failing when the key holds a value of another type, so
      // only presence is checked here.
      cameraId = bundle.getLong("cameraId");
      __result.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("networkId")) {
      long networkId;
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("RICH_ACTION_SHEET_CONFIG")) {
      RichActionSheetConfig RICHACTIONSHEETCONFIG;
      // Both branches perform the same cast; the check only rejects a config class that is neither
      // Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(RichActionSheetConfig.class)) {
        RICHACTIONSHEETCONFIG = (RichActionSheetConfig) bundle.get("RICH_ACTION_SHEET_CONFIG");
      } else if (Serializable.class.isAssignableFrom(RichActionSheetConfig.class)) {
        RICHACTIONSHEETCONFIG = (RichActionSheetConfig) bundle.get("RICH_ACTION_SHEET_CONFIG");
      } else {
        throw new UnsupportedOperationException(RichActionSheetConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is rejected too, keeping the config non-null in every
      // instance.
      if (RICHACTIONSHEETCONFIG == null) {
        throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("RICH_ACTION_SHEET_CONFIG", RICHACTIONSHEETCONFIG);
    } else {
      throw new IllegalArgumentException("Required argument \"RICH_ACTION_SHEET_CONFIG\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same order and checks as fromBundle, reading stored objects from the handle instead of typed
   * Bundle getters.
   */
  @SuppressWarnings("unchecked")
  public static CameraTileMoreActionSheetArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CameraTileMoreActionSheetArgs __result = new CameraTileMoreActionSheetArgs();
    if (savedStateHandle.contains("cameraId")) {
      long cameraId;
      // Casting the Object to long unboxes a Long: a stored Integer throws ClassCastException and
      // a stored null throws NullPointerException, unlike the lenient Bundle path.
      cameraId = (long)savedStateHandle.get("cameraId");
      __result.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      networkId = (long)savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("RICH_ACTION_SHEET_CONFIG")) {
      RichActionSheetConfig RICHACTIONSHEETCONFIG;
      RICHACTIONSHEETCONFIG = (RichActionSheetConfig) savedStateHandle.get("RICH_ACTION_SHEET_CONFIG");
      if (RICHACTIONSHEETCONFIG == null) {
        throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("RICH_ACTION_SHEET_CONFIG", RICHACTIONSHEETCONFIG);
    } else {
      throw new IllegalArgumentException("Required argument \"RICH_ACTION_SHEET_CONFIG\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxes the stored Long; the key is always present because every construction path sets it.
   */
  public long getCameraId() {
    return (long) this.arguments.get("cameraId");
  }

  public long getNetworkId() {
    return (long) this.arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public RichActionSheetConfig getRICHACTIONSHEETCONFIG() {
    return (RichActionSheetConfig) this.arguments.get("RICH_ACTION_SHEET_CONFIG");
  }

  /**
   * Writes only keys present in the map, which for any built instance is all three; the config
   * goes in as a Parcelable when RichActionSheetConfig implements Parcelable, otherwise as a
   * Serializable.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cameraId")) {
      long cameraId = (long) this.arguments.get("cameraId");
      __result.putLong("cameraId", cameraId);
    }
    if (arguments.containsKey("networkId")) {
      long networkId = (long) this.arguments.get("networkId");
      __result.putLong("networkId", networkId);
    }
    if (arguments.containsKey("RICH_ACTION_SHEET_CONFIG")) {
      RichActionSheetConfig RICHACTIONSHEETCONFIG = (RichActionSheetConfig) this.arguments.get("RICH_ACTION_SHEET_CONFIG");
      if (Parcelable.class.isAssignableFrom(RichActionSheetConfig.class) || RICHACTIONSHEETCONFIG == null) {
        __result.putParcelable("RICH_ACTION_SHEET_CONFIG", (Parcelable) Parcelable.class.cast(RICHACTIONSHEETCONFIG));
      } else if (Serializable.class.isAssignableFrom(RichActionSheetConfig.class)) {
        __result.putSerializable("RICH_ACTION_SHEET_CONFIG", (Serializable) Serializable.class.cast(RICHACTIONSHEETCONFIG));
      } else {
        throw new UnsupportedOperationException(RichActionSheetConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle but stores the values in a new SavedStateHandle, so the result can be read
   * back by fromSavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cameraId")) {
      long cameraId = (long) this.arguments.get("cameraId");
      __result.set("cameraId", cameraId);
    }
    if (arguments.containsKey("networkId")) {
      long networkId = (long) this.arguments.get("networkId");
      __result.set("networkId", networkId);
    }
    if (arguments.containsKey("RICH_ACTION_SHEET_CONFIG")) {
      RichActionSheetConfig RICHACTIONSHEETCONFIG = (RichActionSheetConfig) this.arguments.get("RICH_ACTION_SHEET_CONFIG");
      if (Parcelable.class.isAssignableFrom(RichActionSheetConfig.class) || RICHACTIONSHEETCONFIG == null) {
        __result.set("RICH_ACTION_SHEET_CONFIG", (Parcelable) Parcelable.class.cast(RICHACTIONSHEETCONFIG));
      } else if (Serializable.class.isAssignableFrom(RichActionSheetConfig.class)) {
        __result.set("RICH_ACTION_SHEET_CONFIG", (Serializable) Serializable.class.cast(RICHACTIONSHEETCONFIG));
      } else {
        throw new UnsupportedOperationException(RichActionSheetConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Compares key presence and then each value in the order cameraId, networkId, config; the ids
   * use primitive inequality and the config uses its own equals, with null handled on either side.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CameraTileMoreActionSheetArgs that = (CameraTileMoreActionSheetArgs) object;
    if (arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
      return false;
    }
    if (getCameraId() != that.getCameraId()) {
      return false;
    }
    if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
      return false;
    }
    if (getNetworkId() != that.getNetworkId()) {
      return false;
    }
    if (arguments.containsKey("RICH_ACTION_SHEET_CONFIG") != that.arguments.containsKey("RICH_ACTION_SHEET_CONFIG")) {
      return false;
    }
    if (getRICHACTIONSHEETCONFIG() != null ? !getRICHACTIONSHEETCONFIG().equals(that.getRICHACTIONSHEETCONFIG()) : that.getRICHACTIONSHEETCONFIG() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds each long into an int by XORing its high and low halves, then combines with the usual 31
   * multiplier: cameraId 5 and networkId 7 give 31*1+5 = 36, then 31*36+7 = 1123, before the
   * config's hash is added the same way.
   */
  @Override
  public int hashCode() {
    int result = 1;
    // For cameraId 4294967296 (1L<<32) the high half is 1 and the low half 0, so the folded value
    // is 1.
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (getRICHACTIONSHEETCONFIG() != null ? getRICHACTIONSHEETCONFIG().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CameraTileMoreActionSheetArgs{"
        + "cameraId=" + getCameraId()
        + ", networkId=" + getNetworkId()
        + ", RICHACTIONSHEETCONFIG=" + getRICHACTIONSHEETCONFIG()
        + "}";
  }

  /**
   * Builds or copies argument sets; its HashMap is copied into the new instance on build, so later
   * setter calls never change an instance already built, though the config object itself is
   * shared.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Stores both ids before checking the config, but a null config throws, so the half-filled
     * builder is never returned.
     */
    @SuppressWarnings("unchecked")
    public Builder(long cameraId, long networkId, RichActionSheetConfig RICHACTIONSHEETCONFIG) {
      this.arguments.put("cameraId", cameraId);
      this.arguments.put("networkId", networkId);
      if (RICHACTIONSHEETCONFIG == null) {
        throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RICH_ACTION_SHEET_CONFIG", RICHACTIONSHEETCONFIG);
    }

    /**
     * Starts from a copy of an existing instance's entries, so changes made here leave the
     * original untouched.
     */
    public Builder(CameraTileMoreActionSheetArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call yields a separate instance holding a snapshot of the current entries.
     */
    public CameraTileMoreActionSheetArgs build() {
      CameraTileMoreActionSheetArgs result = new CameraTileMoreActionSheetArgs(arguments);
      return result;
    }

    public Builder setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    /**
     * Rejects null just as the constructor does, so the config stays non-null across edits.
     */
    @SuppressWarnings("unchecked")
    public Builder setRICHACTIONSHEETCONFIG(RichActionSheetConfig RICHACTIONSHEETCONFIG) {
      if (RICHACTIONSHEETCONFIG == null) {
        throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RICH_ACTION_SHEET_CONFIG", RICHACTIONSHEETCONFIG);
      return this;
    }

    /**
     * Builder getters can unbox without checks because both constructors fill all three keys.
     */
    public long getCameraId() {
      return (long) this.arguments.get("cameraId");
    }

    public long getNetworkId() {
      return (long) this.arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public RichActionSheetConfig getRICHACTIONSHEETCONFIG() {
      return (RichActionSheetConfig) this.arguments.get("RICH_ACTION_SHEET_CONFIG");
    }
  }
}
