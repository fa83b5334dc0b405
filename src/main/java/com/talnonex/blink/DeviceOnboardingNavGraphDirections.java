/*
 * Provides the navigation actions of the device onboarding graph as static factories. Most return
 * an argument-free ActionOnlyNavDirections. navigateToConnectToWifi instead returns a
 * NavigateToConnectToWifi that carries a device identity, serial number, system id, onboarding
 * source and an optional device id. That class validates its required arguments when built and in
 * each setter, and keeps them in a private map. It turns them into a Bundle only when getArguments
 * is called, and its equals and hashCode cover every argument plus the action id.
 */
package com.talnonex.blink;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.common.device.IdentifyDeviceResponse;
import com.talnonex.blink.common.log.event.OnboardingSource;

import java.io.Serializable;
import java.util.HashMap;

public class DeviceOnboardingNavGraphDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private DeviceOnboardingNavGraphDirections() {
  }

  /**
   * Uses R.id.exit, the same id as the exit factories of the other navigation classes in this
   * package.
   */
  public static NavDirections exit() {
    return new ActionOnlyNavDirections(R.id.exit);
  }

  /**
   * This factory and the other ActionOnlyNavDirections factories below send only an action id, so
   * the target destination receives no arguments from them.
   */
  public static NavDirections navigateToSerialNumberModule() {
    return new ActionOnlyNavDirections(R.id.navigateToSerialNumberModule);
  }

  public static NavDirections navigateToSelectNameModule() {
    return new ActionOnlyNavDirections(R.id.navigateToSelectNameModule);
  }

  public static NavDirections navigateToSelectSystemModule() {
    return new ActionOnlyNavDirections(R.id.navigateToSelectSystemModule);
  }

  public static NavDirections navigateToAddSyncModuleModule() {
    return new ActionOnlyNavDirections(R.id.navigateToAddSyncModuleModule);
  }

  /**
   * Takes the four required arguments. deviceId is optional and is added afterwards with
   * setDeviceId. A null object argument throws IllegalArgumentException.
   */
  public static NavigateToConnectToWifi navigateToConnectToWifi(
      @NonNull IdentifyDeviceResponse deviceIdentity, @NonNull String serialNumber,
      long systemId, @NonNull OnboardingSource source) {
    return new NavigateToConnectToWifi(deviceIdentity, serialNumber, systemId, source);
  }

  /**
   * Uses a different action id from navigateToConnectToWifi and sends no arguments.
   */
  public static NavDirections navigateToConnectToWifiModule() {
    return new ActionOnlyNavDirections(R.id.navigateToConnectToWifiModule);
  }

  public static NavDirections navigateToBatteriesModule() {
    return new ActionOnlyNavDirections(R.id.navigateToBatteriesModule);
  }

  public static NavDirections navigateToAddDoorbellLfrModule() {
    return new ActionOnlyNavDirections(R.id.navigateToAddDoorbellLfrModule);
  }

  public static NavDirections navigateToMountModule() {
    return new ActionOnlyNavDirections(R.id.navigateToMountModule);
  }

  public static NavDirections navigateToMountCraneModule() {
    return new ActionOnlyNavDirections(R.id.navigateToMountCraneModule);
  }

  public static NavDirections navigateToChimeModule() {
    return new ActionOnlyNavDirections(R.id.navigateToChimeModule);
  }

  public static NavDirections navigateToInstallationCompleteModule() {
    return new ActionOnlyNavDirections(R.id.navigateToInstallationCompleteModule);
  }

  public static NavDirections navigateToPlugInDeviceModule() {
    return new ActionOnlyNavDirections(R.id.navigateToPlugInDeviceModule);
  }

  /**
   * Has the same simple name and action id as the class in ConnectToWifiNavGraphDirections but a
   * different set of arguments. The two never compare equal, because equals also requires the same
   * class.
   */
  public static class NavigateToConnectToWifi implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToConnectToWifi(@NonNull IdentifyDeviceResponse deviceIdentity,
        @NonNull String serialNumber, long systemId, @NonNull OnboardingSource source) {
      // Arguments are checked and stored one at a time. A failure leaves a partly filled map, but
      // the object is never returned in that case.
      if (deviceIdentity == null) {
        throw new IllegalArgumentException("Argument \"deviceIdentity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceIdentity", deviceIdentity);
      if (serialNumber == null) {
        throw new IllegalArgumentException("Argument \"serialNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serialNumber", serialNumber);
      // The primitive systemId needs no null check. It is autoboxed to Long in the map, and any
      // value, including 0 or a negative number, is accepted.
      this.arguments.put("systemId", systemId);
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    @NonNull
    public NavigateToConnectToWifi setDeviceId(@Nullable Long deviceId) {
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @NonNull
    public NavigateToConnectToWifi setDeviceIdentity(@NonNull IdentifyDeviceResponse deviceIdentity
        ) {
      if (deviceIdentity == null) {
        throw new IllegalArgumentException("Argument \"deviceIdentity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceIdentity", deviceIdentity);
      return this;
    }

    @NonNull
    public NavigateToConnectToWifi setSerialNumber(@NonNull String serialNumber) {
      if (serialNumber == null) {
        throw new IllegalArgumentException("Argument \"serialNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serialNumber", serialNumber);
      return this;
    }

    @NonNull
    public NavigateToConnectToWifi setSystemId(long systemId) {
      this.arguments.put("systemId", systemId);
      return this;
    }

    @NonNull
    public NavigateToConnectToWifi setSource(@NonNull OnboardingSource source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // deviceId is always written. A stored value goes through the type-based branch below, and
      // an unset one is written as a null Serializable, so the receiving Bundle always has the
      // key.
      if (arguments.containsKey("deviceId")) {
        Long deviceId = (Long) arguments.get("deviceId");
        // Long is not Parcelable but is Serializable. A non-null id therefore takes the
        // putSerializable branch, a stored null takes the putParcelable branch, and the exception
        // branch cannot be reached.
        if (Parcelable.class.isAssignableFrom(Long.class) || deviceId == null) {
          __result.putParcelable("deviceId", (Parcelable) Parcelable.class.cast(deviceId));
        } else if (Serializable.class.isAssignableFrom(Long.class)) {
          __result.putSerializable("deviceId", (Serializable) Serializable.class.cast(deviceId));
        } else {
          throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("deviceId", null);
      }
      if (arguments.containsKey("deviceIdentity")) {
        IdentifyDeviceResponse deviceIdentity = (IdentifyDeviceResponse) arguments.get(
            "deviceIdentity");
        // The choice depends on the declared class IdentifyDeviceResponse, so the same branch runs
        // on every call.
        if (Parcelable.class.isAssignableFrom(IdentifyDeviceResponse.class) || deviceIdentity == null) {
          __result.putParcelable("deviceIdentity", (Parcelable) Parcelable.class.cast(deviceIdentity
              ));
        } else if (Serializable.class.isAssignableFrom(IdentifyDeviceResponse.class)) {
          __result.putSerializable("deviceIdentity", (Serializable) Serializable.class.cast(deviceIdentity
              ));
        } else {
          throw new UnsupportedOperationException(IdentifyDeviceResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("serialNumber")) {
        String serialNumber = (String) arguments.get("serialNumber");
        // serialNumber and systemId use typed putters, so they need no Parcelable or Serializable
        // check.
        __result.putString("serialNumber", serialNumber);
      }
      if (arguments.containsKey("systemId")) {
        // The cast unboxes the stored Long. The constructor always stores systemId, so the key is
        // present here.
        long systemId = (long) arguments.get("systemId");
        __result.putLong("systemId", systemId);
      }
      if (arguments.containsKey("source")) {
        OnboardingSource source = (OnboardingSource) arguments.get("source");
        if (Parcelable.class.isAssignableFrom(OnboardingSource.class) || source == null) {
          __result.putParcelable("source", (Parcelable) Parcelable.class.cast(source));
        } else if (Serializable.class.isAssignableFrom(OnboardingSource.class)) {
          __result.putSerializable("source", (Serializable) Serializable.class.cast(source));
        } else {
          throw new UnsupportedOperationException(OnboardingSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.navigateToConnectToWifi;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Long getDeviceId() {
      // Returns null both when setDeviceId was never called and when it was called with null.
      return (Long) arguments.get("deviceId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IdentifyDeviceResponse getDeviceIdentity() {
      return (IdentifyDeviceResponse) arguments.get("deviceIdentity");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSerialNumber() {
      return (String) arguments.get("serialNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public long getSystemId() {
      // Unboxes the stored Long. The constructor always puts systemId, so an instance from
      // navigateToConnectToWifi never has the key missing here.
      return (long) arguments.get("systemId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OnboardingSource getSource() {
      return (OnboardingSource) arguments.get("source");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToConnectToWifi that = (NavigateToConnectToWifi) object;
      // Each argument is compared first by key presence and then by value, in a fixed order, and
      // the action id is compared last. systemId is compared as a primitive.
      if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
        return false;
      }
      if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
        return false;
      }
      if (arguments.containsKey("deviceIdentity") != that.arguments.containsKey("deviceIdentity")) {
        return false;
      }
      if (getDeviceIdentity() != null ? !getDeviceIdentity().equals(that.getDeviceIdentity()) : that.getDeviceIdentity() != null) {
        return false;
      }
      if (arguments.containsKey("serialNumber") != that.arguments.containsKey("serialNumber")) {
        return false;
      }
      if (getSerialNumber() != null ? !getSerialNumber().equals(that.getSerialNumber()) : that.getSerialNumber() != null) {
        return false;
      }
      if (arguments.containsKey("systemId") != that.arguments.containsKey("systemId")) {
        return false;
      }
      if (getSystemId() != that.getSystemId()) {
        return false;
      }
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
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
      result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
      result = 31 * result + (getDeviceIdentity() != null ? getDeviceIdentity().hashCode() : 0);
      result = 31 * result + (getSerialNumber() != null ? getSerialNumber().hashCode() : 0);
      // Folds the 64-bit systemId into 32 bits by XOR of its two halves. For example, systemId 5
      // gives 5, and systemId 4294967296 (2^32) gives 1.
      result = 31 * result + (int) (getSystemId() ^ (getSystemId() >>> 32));
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      // Including the action id keeps the hash in step with equals, which also compares it.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists every argument, including an unset or null deviceId shown as null.
      return "NavigateToConnectToWifi(actionId=" + getActionId() + "){"
          + "deviceId=" + getDeviceId()
          + ", deviceIdentity=" + getDeviceIdentity()
          + ", serialNumber=" + getSerialNumber()
          + ", systemId=" + getSystemId()
          + ", source=" + getSource()
          + "}";
    }
  }
}
