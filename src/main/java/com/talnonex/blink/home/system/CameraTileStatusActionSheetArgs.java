/*
 * Holds the two required navigation arguments of the tile status action sheet, a
 * CameraTileStatusPayload and a RichActionSheetConfig, in one map under the keys "payload" and
 * "RICH_ACTION_SHEET_CONFIG". Instances come from fromBundle, from fromSavedStateHandle or from
 * the nested Builder, and every one of these paths either stores a non-null value for both keys or
 * throws IllegalArgumentException. toBundle and toSavedStateHandle write the values back under the
 * same keys, so the matching from-method can read them again. equals, hashCode and toString all
 * work through the two getters, so they agree on which values count.
 */
package com.talnonex.blink.home.system;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

import java.io.Serializable;
import java.util.HashMap;

public class CameraTileStatusActionSheetArgs implements NavArgs {
  /**
   * The only state of an instance: argument name to value, and the same names are used as Bundle
   * and SavedStateHandle keys.
   */
  private final HashMap arguments = new HashMap();

  private CameraTileStatusActionSheetArgs() {
  }

  /**
   * putAll copies the entries into this object's own map, so later setter calls on the Builder
   * that built it do not change it; the payload and config objects themselves are shared, not
   * copied.
   */
  private CameraTileStatusActionSheetArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CameraTileStatusActionSheetArgs fromBundle(Bundle bundle) {
    CameraTileStatusActionSheetArgs __result = new CameraTileStatusActionSheetArgs();
    // The Bundle needs the app's class loader before get so that it can unmarshal custom
    // Parcelable or Serializable payload and config classes.
    bundle.setClassLoader(CameraTileStatusActionSheetArgs.class.getClassLoader());
    if (bundle.containsKey("payload")) {
      // This tests the declared class, not the stored value, so it gives the same answer on every
      // call; if the type were neither Parcelable nor Serializable the key would be rejected even
      // though it exists.
      if (Parcelable.class.isAssignableFrom(CameraTileStatusPayload.class) || Serializable.class.isAssignableFrom(CameraTileStatusPayload.class)) {
        // Bundle.get returns Object, so a value of another type under this key fails here with
        // ClassCastException rather than with the messages below.
        CameraTileStatusPayload payload = (CameraTileStatusPayload) bundle.get("payload");
        if (payload == null) {
          throw new IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("payload", payload);
      } else {
        throw new UnsupportedOperationException(CameraTileStatusPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The payload is checked first, so a Bundle missing both keys reports only the missing
      // payload.
      throw new IllegalArgumentException("Required argument \"payload\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("RICH_ACTION_SHEET_CONFIG")) {
      if (Parcelable.class.isAssignableFrom(RichActionSheetConfig.class) || Serializable.class.isAssignableFrom(RichActionSheetConfig.class)) {
        RichActionSheetConfig richActionSheetConfig = (RichActionSheetConfig) bundle.get("RICH_ACTION_SHEET_CONFIG");
        if (richActionSheetConfig == null) {
          throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("RICH_ACTION_SHEET_CONFIG", richActionSheetConfig);
      } else {
        throw new UnsupportedOperationException(RichActionSheetConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"RICH_ACTION_SHEET_CONFIG\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CameraTileStatusActionSheetArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CameraTileStatusActionSheetArgs __result = new CameraTileStatusActionSheetArgs();
    // Unlike fromBundle, this sets no class loader and does no Parcelable or Serializable check; a
    // wrongly typed value shows up only as ClassCastException on the cast.
    if (savedStateHandle.contains("payload")) {
      CameraTileStatusPayload payload = (CameraTileStatusPayload) savedStateHandle.get("payload");
      if (payload == null) {
        throw new IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("payload", payload);
    } else {
      throw new IllegalArgumentException("Required argument \"payload\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("RICH_ACTION_SHEET_CONFIG")) {
      RichActionSheetConfig richActionSheetConfig = (RichActionSheetConfig) savedStateHandle.get("RICH_ACTION_SHEET_CONFIG");
      if (richActionSheetConfig == null) {
        throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("RICH_ACTION_SHEET_CONFIG", richActionSheetConfig);
    } else {
      throw new IllegalArgumentException("Required argument \"RICH_ACTION_SHEET_CONFIG\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public CameraTileStatusPayload getPayload() {
    // Not null for any instance built by the public factories or the Builder, since each of them
    // stores a non-null payload or throws.
    return (CameraTileStatusPayload) arguments.get("payload");
  }

  @SuppressWarnings("unchecked")
  public RichActionSheetConfig getRICHACTIONSHEETCONFIG() {
    return (RichActionSheetConfig) arguments.get("RICH_ACTION_SHEET_CONFIG");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("payload")) {
      CameraTileStatusPayload payload = (CameraTileStatusPayload) arguments.get("payload");
      // Parcelable is chosen first: a payload class that implemented both Parcelable and
      // Serializable would be stored with putParcelable, and Serializable is used only when
      // Parcelable is absent.
      if (Parcelable.class.isAssignableFrom(CameraTileStatusPayload.class) || payload == null) {
        __result.putParcelable("payload", (Parcelable) Parcelable.class.cast(payload));
      } else if (Serializable.class.isAssignableFrom(CameraTileStatusPayload.class)) {
        __result.putSerializable("payload", (Serializable) Serializable.class.cast(payload));
      } else {
        throw new UnsupportedOperationException(CameraTileStatusPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("RICH_ACTION_SHEET_CONFIG")) {
      RichActionSheetConfig richActionSheetConfig = (RichActionSheetConfig) arguments.get("RICH_ACTION_SHEET_CONFIG");
      // Same choice as for the payload, so each value is written with whichever interface its
      // class implements, Parcelable taking precedence.
      if (Parcelable.class.isAssignableFrom(RichActionSheetConfig.class) || richActionSheetConfig == null) {
        __result.putParcelable("RICH_ACTION_SHEET_CONFIG", (Parcelable) Parcelable.class.cast(richActionSheetConfig));
      } else if (Serializable.class.isAssignableFrom(RichActionSheetConfig.class)) {
        __result.putSerializable("RICH_ACTION_SHEET_CONFIG", (Serializable) Serializable.class.cast(richActionSheetConfig));
      } else {
        throw new UnsupportedOperationException(RichActionSheetConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Starts from an empty handle and sets only the keys present in the map, which for any valid
    // instance means both keys.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("payload")) {
      CameraTileStatusPayload payload = (CameraTileStatusPayload) arguments.get("payload");
      if (Parcelable.class.isAssignableFrom(CameraTileStatusPayload.class) || payload == null) {
        __result.set("payload", (Parcelable) Parcelable.class.cast(payload));
      } else if (Serializable.class.isAssignableFrom(CameraTileStatusPayload.class)) {
        __result.set("payload", (Serializable) Serializable.class.cast(payload));
      } else {
        throw new UnsupportedOperationException(CameraTileStatusPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("RICH_ACTION_SHEET_CONFIG")) {
      RichActionSheetConfig richActionSheetConfig = (RichActionSheetConfig) arguments.get("RICH_ACTION_SHEET_CONFIG");
      if (Parcelable.class.isAssignableFrom(RichActionSheetConfig.class) || richActionSheetConfig == null) {
        __result.set("RICH_ACTION_SHEET_CONFIG", (Parcelable) Parcelable.class.cast(richActionSheetConfig));
      } else if (Serializable.class.isAssignableFrom(RichActionSheetConfig.class)) {
        __result.set("RICH_ACTION_SHEET_CONFIG", (Serializable) Serializable.class.cast(richActionSheetConfig));
      } else {
        throw new UnsupportedOperationException(RichActionSheetConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // The exact-class check, rather than instanceof, means a subclass instance never equals a base
    // instance even with the same values.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CameraTileStatusActionSheetArgs that = (CameraTileStatusActionSheetArgs) object;
    // Key presence is compared before the values because get returns null both for a missing key
    // and for a stored null.
    if (arguments.containsKey("payload") != that.arguments.containsKey("payload")) {
      return false;
    }
    if (getPayload() != null ? !getPayload().equals(that.getPayload()) : that.getPayload() != null) {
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

  @Override
  public int hashCode() {
    int result = 1;
    // The usual 31-multiplier fold over the same two values that equals compares, so equal objects
    // hash alike; with both values null it gives 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getPayload() != null ? getPayload().hashCode() : 0);
    result = 31 * result + (getRICHACTIONSHEETCONFIG() != null ? getRICHACTIONSHEETCONFIG().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text relies on the payload's and config's own toString.
    return "CameraTileStatusActionSheetArgs{"
        + "payload=" + getPayload()
        + ", RICHACTIONSHEETCONFIG=" + getRICHACTIONSHEETCONFIG()
        + "}";
  }

  /**
   * A mutable staging map for building or changing args; build copies it, so one Builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance, so changing one value keeps the other; for example new
     * Builder(args).setPayload(p).build() keeps args' config.
     */
    public Builder(CameraTileStatusActionSheetArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(CameraTileStatusPayload payload,
        RichActionSheetConfig richActionSheetConfig) {
      // Both values are required up front, which keeps a built instance from ever lacking a key.
      if (payload == null) {
        throw new IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("payload", payload);
      if (richActionSheetConfig == null) {
        throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RICH_ACTION_SHEET_CONFIG", richActionSheetConfig);
    }

    public CameraTileStatusActionSheetArgs build() {
      CameraTileStatusActionSheetArgs result = new CameraTileStatusActionSheetArgs(arguments);
      return result;
    }

    /**
     * Rejects null to keep the non-null rule that fromBundle and fromSavedStateHandle enforce, and
     * returns this so calls can be chained.
     */
    public Builder setPayload(CameraTileStatusPayload payload) {
      if (payload == null) {
        throw new IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("payload", payload);
      return this;
    }

    public Builder setRICHACTIONSHEETCONFIG(RichActionSheetConfig richActionSheetConfig) {
      if (richActionSheetConfig == null) {
        throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RICH_ACTION_SHEET_CONFIG", richActionSheetConfig);
      return this;
    }

    @SuppressWarnings("unchecked")
    public CameraTileStatusPayload getPayload() {
      return (CameraTileStatusPayload) arguments.get("payload");
    }

    @SuppressWarnings("unchecked")
    public RichActionSheetConfig getRICHACTIONSHEETCONFIG() {
      return (RichActionSheetConfig) arguments.get("RICH_ACTION_SHEET_CONFIG");
    }
  }
}
