/*
 * Holds the navigation arguments for the system-help screen, whose one argument is a required,
 * non-null DeviceType stored under the key "deviceType" in a raw HashMap. fromBundle and
 * fromSavedStateHandle read an instance, and Builder creates one. toBundle and toSavedStateHandle
 * write the value back out, choosing Parcelable or Serializable storage by DeviceType's class.
 * Equality, hashing and toString all read through getDeviceType.
 */
package com.talnonex.blink.adddevice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.utils.onboarding.DeviceType;

import java.io.Serializable;
import java.util.HashMap;

public class SystemHelpActivityArgs implements NavArgs {
  /**
   * This is the backing map for every argument, and the key string "deviceType" must match in
   * every reader and writer below.
   */
  private final HashMap arguments = new HashMap();

  private SystemHelpActivityArgs() {
  }

  /**
   * The entries are copied from the builder's map, so later builder changes do not alter an
   * instance that was already built.
   */
  @SuppressWarnings("unchecked")
  private SystemHelpActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SystemHelpActivityArgs fromBundle(Bundle bundle) {
    SystemHelpActivityArgs __result = new SystemHelpActivityArgs();
    // Setting the class loader lets the bundle unmarshal the app's DeviceType class when the value
    // is read.
    bundle.setClassLoader(SystemHelpActivityArgs.class.getClassLoader());
    if (bundle.containsKey("deviceType")) {
      // This runtime check requires DeviceType to be Parcelable or Serializable to come out of a
      // bundle; an enum passes because every enum is Serializable.
      if (!Parcelable.class.isAssignableFrom(DeviceType.class) && !Serializable.class.isAssignableFrom(DeviceType.class)) {
        throw new UnsupportedOperationException(DeviceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected, just as a missing key is, though with a
      // different message.
      DeviceType deviceType = (DeviceType) bundle.get("deviceType");
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceType", deviceType);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SystemHelpActivityArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SystemHelpActivityArgs __result = new SystemHelpActivityArgs();
    // Unlike fromBundle, this sets no class loader and checks no type; the stored value is cast
    // directly.
    if (savedStateHandle.contains("deviceType")) {
      DeviceType deviceType = (DeviceType) savedStateHandle.get("deviceType");
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceType", deviceType);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public DeviceType getDeviceType() {
    return (DeviceType) arguments.get("deviceType");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("deviceType")) {
      DeviceType deviceType = (DeviceType) arguments.get("deviceType");
      // Storage is chosen by DeviceType's class, not by the value: a Parcelable type goes to
      // putParcelable, and otherwise a Serializable type, such as an enum, goes to
      // putSerializable.
      if (Parcelable.class.isAssignableFrom(DeviceType.class) || deviceType == null) {
        __result.putParcelable("deviceType", (Parcelable) Parcelable.class.cast(deviceType));
      } else if (Serializable.class.isAssignableFrom(DeviceType.class)) {
        __result.putSerializable("deviceType", (Serializable) Serializable.class.cast(deviceType));
      } else {
        throw new UnsupportedOperationException(DeviceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("deviceType")) {
      DeviceType deviceType = (DeviceType) arguments.get("deviceType");
      // Chooses the same storage form as toBundle, so both outputs hold the value the same way.
      if (Parcelable.class.isAssignableFrom(DeviceType.class) || deviceType == null) {
        __result.set("deviceType", (Parcelable) Parcelable.class.cast(deviceType));
      } else if (Serializable.class.isAssignableFrom(DeviceType.class)) {
        __result.set("deviceType", (Serializable) Serializable.class.cast(deviceType));
      } else {
        throw new UnsupportedOperationException(DeviceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    SystemHelpActivityArgs that = (SystemHelpActivityArgs) object;
    // Key presence is compared before the values, so an instance that lacks the key never equals
    // one that has it.
    if (arguments.containsKey("deviceType") != that.arguments.containsKey("deviceType")) {
      return false;
    }
    if (getDeviceType() != null ? !getDeviceType().equals(that.getDeviceType()) : that.getDeviceType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field, the result is 31 plus the device type's hash, or 31 when it is null, which
    // stays consistent with equals.
    result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SystemHelpActivityArgs{"
        + "deviceType=" + getDeviceType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so edits made through this builder never
     * reach the original.
     */
    public Builder(SystemHelpActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(DeviceType deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
    }

    /**
     * The private constructor copies the map, so the builder can be changed and built again
     * without affecting earlier results.
     */
    public SystemHelpActivityArgs build() {
      SystemHelpActivityArgs result = new SystemHelpActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setDeviceType(DeviceType deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public DeviceType getDeviceType() {
      return (DeviceType) arguments.get("deviceType");
    }
  }
}
