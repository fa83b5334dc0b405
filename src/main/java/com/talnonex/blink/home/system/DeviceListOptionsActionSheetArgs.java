/*
 * Holds the two navigation arguments for the device-list options action sheet, a network id and a
 * rich action sheet config, in one untyped map keyed by the argument names. fromBundle and
 * fromSavedStateHandle read both keys and throw IllegalArgumentException if either is absent or
 * the config is null, so every instance they return carries both. The Builder offers a second way
 * to fill the map. toBundle and toSavedStateHandle write the map back under the same keys, so a
 * round trip through either restores equal arguments. equals, hashCode and toString all read
 * through the getters.
 */
package com.talnonex.blink.home.system;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

import java.io.Serializable;
import java.util.HashMap;

public class DeviceListOptionsActionSheetArgs implements NavArgs {
  /**
   * Keys are "networkId", holding a boxed Long, and "RICH_ACTION_SHEET_CONFIG", holding the
   * config. Each factory and Builder path shown fills both keys, so the getters never find them
   * missing.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DeviceListOptionsActionSheetArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceListOptionsActionSheetArgs(@NonNull HashMap argumentsMap) {
    // The entries are copied rather than the caller's map being kept, so calling Builder setters
    // after build() does not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceListOptionsActionSheetArgs fromBundle(@NonNull Bundle bundle) {
    DeviceListOptionsActionSheetArgs __result = new DeviceListOptionsActionSheetArgs();
    // Setting the app's class loader lets the bundle unmarshal the custom config class; without
    // it, reading that object can fail with ClassNotFoundException.
    bundle.setClassLoader(DeviceListOptionsActionSheetArgs.class.getClassLoader());
    if (bundle.containsKey("networkId")) {
      long networkId;
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("RICH_ACTION_SHEET_CONFIG")) {
      RichActionSheetConfig RICHACTIONSHEETCONFIG;
      // This test depends only on the declared class, so it gives the same outcome on every call;
      // it decides whether the config may be read with a plain get.
      if (Parcelable.class.isAssignableFrom(RichActionSheetConfig.class) || Serializable.class.isAssignableFrom(RichActionSheetConfig.class)) {
        // bundle.get returns the stored object whether it was written with putParcelable or
        // putSerializable, so one cast covers both branches of toBundle.
        RICHACTIONSHEETCONFIG = (RichActionSheetConfig) bundle.get("RICH_ACTION_SHEET_CONFIG");
      } else {
        throw new UnsupportedOperationException(RichActionSheetConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected here, so a bundle made by
      // putParcelable(key, null) fails now instead of producing args whose getter returns null.
      if (RICHACTIONSHEETCONFIG == null) {
        throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("RICH_ACTION_SHEET_CONFIG", RICHACTIONSHEETCONFIG);
    } else {
      throw new IllegalArgumentException("Required argument \"RICH_ACTION_SHEET_CONFIG\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceListOptionsActionSheetArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DeviceListOptionsActionSheetArgs __result = new DeviceListOptionsActionSheetArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // The stored Long is unboxed into a primitive, so a key that is present but holds null
      // throws NullPointerException here rather than IllegalArgumentException.
      networkId = savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("RICH_ACTION_SHEET_CONFIG")) {
      RichActionSheetConfig RICHACTIONSHEETCONFIG;
      RICHACTIONSHEETCONFIG = savedStateHandle.get("RICH_ACTION_SHEET_CONFIG");
      if (RICHACTIONSHEETCONFIG == null) {
        throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("RICH_ACTION_SHEET_CONFIG", RICHACTIONSHEETCONFIG);
    } else {
      throw new IllegalArgumentException("Required argument \"RICH_ACTION_SHEET_CONFIG\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  public long getNetworkId() {
    // The unboxing cast is safe for every instance the factories and Builder produce, because each
    // of them puts "networkId".
    return (long) arguments.get("networkId");
  }

  @NonNull
  @SuppressWarnings({"unchecked","GrazieInspection"})
  public RichActionSheetConfig getRICHACTIONSHEETCONFIG() {
    return (RichActionSheetConfig) arguments.get("RICH_ACTION_SHEET_CONFIG");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Each key is written only when present in the map, so the output holds exactly what the map
    // holds.
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __outBundle.putLong("networkId", networkId);
    }
    if (arguments.containsKey("RICH_ACTION_SHEET_CONFIG")) {
      RichActionSheetConfig RICHACTIONSHEETCONFIG = (RichActionSheetConfig) arguments.get("RICH_ACTION_SHEET_CONFIG");
      // If the config type is Parcelable, or the value is null, the value goes through
      // putParcelable, and a null passes the cast as a null entry. The Serializable branch runs
      // only when the type is not Parcelable.
      if (Parcelable.class.isAssignableFrom(RichActionSheetConfig.class) || RICHACTIONSHEETCONFIG == null) {
        __outBundle.putParcelable("RICH_ACTION_SHEET_CONFIG", (Parcelable) Parcelable.class.cast(RICHACTIONSHEETCONFIG));
      } else if (Serializable.class.isAssignableFrom(RichActionSheetConfig.class)) {
        __outBundle.putSerializable("RICH_ACTION_SHEET_CONFIG", (Serializable) Serializable.class.cast(RICHACTIONSHEETCONFIG));
      } else {
        throw new UnsupportedOperationException(RichActionSheetConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, writing the same keys into a new SavedStateHandle so that
    // fromSavedStateHandle can read them back.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __outSavedStateHandle.set("networkId", networkId);
    }
    if (arguments.containsKey("RICH_ACTION_SHEET_CONFIG")) {
      RichActionSheetConfig RICHACTIONSHEETCONFIG = (RichActionSheetConfig) arguments.get("RICH_ACTION_SHEET_CONFIG");
      if (Parcelable.class.isAssignableFrom(RichActionSheetConfig.class) || RICHACTIONSHEETCONFIG == null) {
        __outSavedStateHandle.set("RICH_ACTION_SHEET_CONFIG", (Parcelable) Parcelable.class.cast(RICHACTIONSHEETCONFIG));
      } else if (Serializable.class.isAssignableFrom(RichActionSheetConfig.class)) {
        __outSavedStateHandle.set("RICH_ACTION_SHEET_CONFIG", (Serializable) Serializable.class.cast(RICHACTIONSHEETCONFIG));
      } else {
        throw new UnsupportedOperationException(RichActionSheetConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DeviceListOptionsActionSheetArgs that = (DeviceListOptionsActionSheetArgs) object;
    // Key presence is compared before the values, and networkId is compared as a primitive.
    if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
      return false;
    }
    if (getNetworkId() != that.getNetworkId()) {
      return false;
    }
    if (arguments.containsKey("RICH_ACTION_SHEET_CONFIG") != that.arguments.containsKey("RICH_ACTION_SHEET_CONFIG")) {
      return false;
    }
    // Null-safe comparison that delegates to RichActionSheetConfig.equals when this side is
    // non-null.
    if (getRICHACTIONSHEETCONFIG() != null ? !getRICHACTIONSHEETCONFIG().equals(that.getRICHACTIONSHEETCONFIG()) : that.getRICHACTIONSHEETCONFIG() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XOR of its high and low halves. For example, networkId 5
    // folds to 5, giving 31*1+5 = 36, which is then multiplied by 31 before the config's hash is
    // added.
    result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (getRICHACTIONSHEETCONFIG() != null ? getRICHACTIONSHEETCONFIG().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "DeviceListOptionsActionSheetArgs{"
        + "networkId=" + getNetworkId()
        + ", RICHACTIONSHEETCONFIG=" + getRICHACTIONSHEETCONFIG()
        + "}";
  }

  /**
   * Starts either from both values or from a copy of an existing instance. Setters replace single
   * entries and return this for chaining, and build() copies the map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(long networkId, @NonNull RichActionSheetConfig RICHACTIONSHEETCONFIG) {
      // networkId is stored before the config is checked. A null config still throws, and the
      // half-filled builder is never returned.
      this.arguments.put("networkId", networkId);
      if (RICHACTIONSHEETCONFIG == null) {
        throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RICH_ACTION_SHEET_CONFIG", RICHACTIONSHEETCONFIG);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DeviceListOptionsActionSheetArgs original) {
      // This is a shallow copy: the new builder shares the original's config object and holds its
      // own map.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @NonNull
    public DeviceListOptionsActionSheetArgs build() {
      DeviceListOptionsActionSheetArgs result = new DeviceListOptionsActionSheetArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRICHACTIONSHEETCONFIG(@NonNull RichActionSheetConfig RICHACTIONSHEETCONFIG) {
      if (RICHACTIONSHEETCONFIG == null) {
        throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RICH_ACTION_SHEET_CONFIG", RICHACTIONSHEETCONFIG);
      return this;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @NonNull
    @SuppressWarnings({"unchecked","GrazieInspection"})
    public RichActionSheetConfig getRICHACTIONSHEETCONFIG() {
      return (RichActionSheetConfig) arguments.get("RICH_ACTION_SHEET_CONFIG");
    }
  }
}
