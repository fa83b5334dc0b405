/*
 * Holds the five navigation arguments of the Wi-Fi connection graph in one map keyed by argument
 * name, and converts them to and from a Bundle or a SavedStateHandle. deviceId, deviceIdentity,
 * serialNumber and systemId are optional and may be null. source is required and non-null, and
 * each factory and Builder constructor rejects a missing or null value. Whether a key is present
 * in the map, and not only its value, affects equals and how absent keys are written out.
 * Instances are built by fromBundle, fromSavedStateHandle or the nested Builder, and after that
 * only read through getters.
 */
package com.talnonex.blink;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.common.device.IdentifyDeviceResponse;
import com.talnonex.blink.common.log.event.OnboardingSource;

import java.io.Serializable;
import java.util.HashMap;

public class ConnectToWifiNavGraphArgs implements NavArgs {
  /**
   * A key may be present with a null value, which is not the same as being absent. fromBundle and
   * fromSavedStateHandle always store all five keys, while Builder(source) stores only source
   * until a setter adds the others.
   */
  @SuppressWarnings("HidingField")
  private final HashMap arguments = new HashMap();

  private ConnectToWifiNavGraphArgs() {
  }

  @SuppressWarnings("CopyConstructorMissesField")
  private ConnectToWifiNavGraphArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries so that later setter calls on the Builder that produced the map do not
    // change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConnectToWifiNavGraphArgs fromBundle(@NonNull Bundle bundle) {
    ConnectToWifiNavGraphArgs __result = new ConnectToWifiNavGraphArgs();
    // The bundle has to unmarshal app classes such as IdentifyDeviceResponse, so it needs this
    // class's loader rather than the platform one.
    bundle.setClassLoader(ConnectToWifiNavGraphArgs.class.getClassLoader());
    // An absent optional key is still stored, with a null value, so every instance from this
    // factory has all five keys.
    if (bundle.containsKey("deviceId")) {
      Long deviceId;
      // Long implements Serializable, so this check always passes for Long and the exception
      // branch cannot be reached for it.
      if (Parcelable.class.isAssignableFrom(Long.class) || Serializable.class.isAssignableFrom(Long.class)) {
        deviceId = (Long) bundle.get("deviceId");
      } else {
        throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("deviceId", deviceId);
    } else {
      __result.arguments.put("deviceId", null);
    }
    if (bundle.containsKey("deviceIdentity")) {
      IdentifyDeviceResponse deviceIdentity;
      if (Parcelable.class.isAssignableFrom(IdentifyDeviceResponse.class) || Serializable.class.isAssignableFrom(IdentifyDeviceResponse.class)) {
        deviceIdentity = (IdentifyDeviceResponse) bundle.get("deviceIdentity");
      } else {
        throw new UnsupportedOperationException(IdentifyDeviceResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("deviceIdentity", deviceIdentity);
    } else {
      __result.arguments.put("deviceIdentity", null);
    }
    if (bundle.containsKey("serialNumber")) {
      String serialNumber;
      // Bundle.getString returns null when the key maps to a value that is not a String, so a
      // wrong type yields null rather than an exception.
      serialNumber = bundle.getString("serialNumber");
      __result.arguments.put("serialNumber", serialNumber);
    } else {
      __result.arguments.put("serialNumber", null);
    }
    if (bundle.containsKey("systemId")) {
      Long systemId;
      if (Parcelable.class.isAssignableFrom(Long.class) || Serializable.class.isAssignableFrom(Long.class)) {
        systemId = (Long) bundle.get("systemId");
      } else {
        throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("systemId", systemId);
    } else {
      __result.arguments.put("systemId", null);
    }
    // source is the only required argument. If it is absent or present with a null value, the
    // method throws IllegalArgumentException, so a returned instance always holds a non-null
    // source.
    if (bundle.containsKey("source")) {
      OnboardingSource source;
      if (Parcelable.class.isAssignableFrom(OnboardingSource.class) || Serializable.class.isAssignableFrom(OnboardingSource.class)) {
        source = (OnboardingSource) bundle.get("source");
      } else {
        throw new UnsupportedOperationException(OnboardingSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    } else {
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConnectToWifiNavGraphArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConnectToWifiNavGraphArgs __result = new ConnectToWifiNavGraphArgs();
    // Unlike fromBundle, there are no Parcelable or Serializable checks here; each value is cast
    // directly, so a stored value of the wrong type throws ClassCastException.
    if (savedStateHandle.contains("deviceId")) {
      Long deviceId;
      deviceId = (Long) savedStateHandle.get("deviceId");
      __result.arguments.put("deviceId", deviceId);
    } else {
      __result.arguments.put("deviceId", null);
    }
    if (savedStateHandle.contains("deviceIdentity")) {
      IdentifyDeviceResponse deviceIdentity;
      deviceIdentity = (IdentifyDeviceResponse) savedStateHandle.get("deviceIdentity");
      __result.arguments.put("deviceIdentity", deviceIdentity);
    } else {
      __result.arguments.put("deviceIdentity", null);
    }
    if (savedStateHandle.contains("serialNumber")) {
      String serialNumber;
      serialNumber = (String) savedStateHandle.get("serialNumber");
      __result.arguments.put("serialNumber", serialNumber);
    } else {
      __result.arguments.put("serialNumber", null);
    }
    if (savedStateHandle.contains("systemId")) {
      Long systemId;
      systemId = (Long) savedStateHandle.get("systemId");
      __result.arguments.put("systemId", systemId);
    } else {
      __result.arguments.put("systemId", null);
    }
    // Same rule as in fromBundle: a missing or null source throws IllegalArgumentException.
    if (savedStateHandle.contains("source")) {
      OnboardingSource source;
      source = (OnboardingSource) savedStateHandle.get("source");
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    } else {
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null both when the key is absent and when it is stored with a null value; the getters
   * cannot tell the two apart.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public Long getDeviceId() {
    return (Long) arguments.get("deviceId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public IdentifyDeviceResponse getDeviceIdentity() {
    return (IdentifyDeviceResponse) arguments.get("deviceIdentity");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSerialNumber() {
    return (String) arguments.get("serialNumber");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Long getSystemId() {
    return (Long) arguments.get("systemId");
  }

  /**
   * The non-null promise holds because every construction path shown requires a source, and
   * Builder(original) copies one that was already checked.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public OnboardingSource getSource() {
    return (OnboardingSource) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Every optional key is written even when absent, with a null value, so a reader sees all four
    // keys. source is written only when present, and the construction paths always make it
    // present.
    Bundle __result = new Bundle();
    if (arguments.containsKey("deviceId")) {
      Long deviceId = (Long) arguments.get("deviceId");
      // Long is not Parcelable, so a non-null value such as 5L goes to putSerializable("deviceId",
      // 5L). Only a null takes the putParcelable branch, where casting null succeeds and a null
      // value is stored.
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
      IdentifyDeviceResponse deviceIdentity = (IdentifyDeviceResponse) arguments.get("deviceIdentity");
      // Whether IdentifyDeviceResponse is Parcelable decides the branch for non-null values; a
      // null always takes the putParcelable branch.
      if (Parcelable.class.isAssignableFrom(IdentifyDeviceResponse.class) || deviceIdentity == null) {
        __result.putParcelable("deviceIdentity", (Parcelable) Parcelable.class.cast(deviceIdentity));
      } else if (Serializable.class.isAssignableFrom(IdentifyDeviceResponse.class)) {
        __result.putSerializable("deviceIdentity", (Serializable) Serializable.class.cast(deviceIdentity));
      } else {
        throw new UnsupportedOperationException(IdentifyDeviceResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("deviceIdentity", null);
    }
    if (arguments.containsKey("serialNumber")) {
      String serialNumber = (String) arguments.get("serialNumber");
      // Strings go straight into the bundle and need no Parcelable or Serializable check.
      __result.putString("serialNumber", serialNumber);
    } else {
      __result.putString("serialNumber", null);
    }
    if (arguments.containsKey("systemId")) {
      Long systemId = (Long) arguments.get("systemId");
      // Same routing as deviceId: a non-null Long is stored as Serializable and a null goes
      // through putParcelable.
      if (Parcelable.class.isAssignableFrom(Long.class) || systemId == null) {
        __result.putParcelable("systemId", (Parcelable) Parcelable.class.cast(systemId));
      } else if (Serializable.class.isAssignableFrom(Long.class)) {
        __result.putSerializable("systemId", (Serializable) Serializable.class.cast(systemId));
      } else {
        throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("systemId", null);
    }
    // There is no else branch here, unlike the optional keys, so an absent source would simply
    // leave the key out of the bundle.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, including writing null for absent optional keys.
    // SavedStateHandle.set accepts either cast form, so the branch only decides how the value is
    // typed.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("deviceId")) {
      Long deviceId = (Long) arguments.get("deviceId");
      if (Parcelable.class.isAssignableFrom(Long.class) || deviceId == null) {
        __result.set("deviceId", (Parcelable) Parcelable.class.cast(deviceId));
      } else if (Serializable.class.isAssignableFrom(Long.class)) {
        __result.set("deviceId", (Serializable) Serializable.class.cast(deviceId));
      } else {
        throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("deviceId", null);
    }
    if (arguments.containsKey("deviceIdentity")) {
      IdentifyDeviceResponse deviceIdentity = (IdentifyDeviceResponse) arguments.get("deviceIdentity");
      if (Parcelable.class.isAssignableFrom(IdentifyDeviceResponse.class) || deviceIdentity == null) {
        __result.set("deviceIdentity", (Parcelable) Parcelable.class.cast(deviceIdentity));
      } else if (Serializable.class.isAssignableFrom(IdentifyDeviceResponse.class)) {
        __result.set("deviceIdentity", (Serializable) Serializable.class.cast(deviceIdentity));
      } else {
        throw new UnsupportedOperationException(IdentifyDeviceResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("deviceIdentity", null);
    }
    if (arguments.containsKey("serialNumber")) {
      String serialNumber = (String) arguments.get("serialNumber");
      __result.set("serialNumber", serialNumber);
    } else {
      __result.set("serialNumber", null);
    }
    if (arguments.containsKey("systemId")) {
      Long systemId = (Long) arguments.get("systemId");
      if (Parcelable.class.isAssignableFrom(Long.class) || systemId == null) {
        __result.set("systemId", (Parcelable) Parcelable.class.cast(systemId));
      } else if (Serializable.class.isAssignableFrom(Long.class)) {
        __result.set("systemId", (Serializable) Serializable.class.cast(systemId));
      } else {
        throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("systemId", null);
    }
    if (arguments.containsKey("source")) {
      OnboardingSource source = (OnboardingSource) arguments.get("source");
      if (Parcelable.class.isAssignableFrom(OnboardingSource.class) || source == null) {
        __result.set("source", (Parcelable) Parcelable.class.cast(source));
      } else if (Serializable.class.isAssignableFrom(OnboardingSource.class)) {
        __result.set("source", (Serializable) Serializable.class.cast(source));
      } else {
        throw new UnsupportedOperationException(OnboardingSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two instances are equal only if each key has the same presence and an equal value. For
   * example, Builder(source).build() has no deviceId key, while fromBundle on a bundle without
   * deviceId stores deviceId as null. Their getters return the same values, but equals returns
   * false.
   */
  @Override
  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ConnectToWifiNavGraphArgs that = (ConnectToWifiNavGraphArgs) object;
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
    if (getSystemId() != null ? !getSystemId().equals(that.getSystemId()) : that.getSystemId() != null) {
      return false;
    }
    if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
      return false;
    }
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier hash in key order, with null counted as 0; the int arithmetic wraps
    // on overflow. It ignores key presence, so instances that differ only in presence share a
    // hash, which stays consistent with equals.
    int result = 1;
    result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
    result = 31 * result + (getDeviceIdentity() != null ? getDeviceIdentity().hashCode() : 0);
    result = 31 * result + (getSerialNumber() != null ? getSerialNumber().hashCode() : 0);
    result = 31 * result + (getSystemId() != null ? getSystemId().hashCode() : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Absent keys and null values both print as null.
    return "ConnectToWifiNavGraphArgs{"
        + "deviceId=" + getDeviceId()
        + ", deviceIdentity=" + getDeviceIdentity()
        + ", serialNumber=" + getSerialNumber()
        + ", systemId=" + getSystemId()
        + ", source=" + getSource()
        + "}";
  }

  /**
   * Builder for new argument sets. It starts either from an existing instance or from the required
   * source, and optional values are then added through setters.
   */
  public static final class Builder {
    @SuppressWarnings("HidingField")
    private final HashMap arguments = new HashMap();

    /**
     * Copies all entries, including null-valued ones, so key presence carries over and later
     * setter calls leave the original unchanged. A null original throws NullPointerException.
     */
    public Builder(ConnectToWifiNavGraphArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull OnboardingSource source) {
      // The annotation does not stop Java callers from passing null, so the check is repeated at
      // runtime and source is guaranteed before any setter runs.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    @NonNull
    public ConnectToWifiNavGraphArgs build() {
      // Each build copies the current map, so one Builder can produce several independent
      // instances and keep changing between builds.
      ConnectToWifiNavGraphArgs result = new ConnectToWifiNavGraphArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDeviceId(@Nullable Long deviceId) {
      // Storing null still adds the key, so the built instance counts deviceId as present in
      // equals and writes it through the present-key branch in toBundle.
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @NonNull
    public Builder setDeviceIdentity(@Nullable IdentifyDeviceResponse deviceIdentity) {
      this.arguments.put("deviceIdentity", deviceIdentity);
      return this;
    }

    @NonNull
    public Builder setSerialNumber(@Nullable String serialNumber) {
      this.arguments.put("serialNumber", serialNumber);
      return this;
    }

    @NonNull
    public Builder setSystemId(@Nullable Long systemId) {
      this.arguments.put("systemId", systemId);
      return this;
    }

    @NonNull
    public Builder setSource(@NonNull OnboardingSource source) {
      // Rejects null at runtime like the constructor, keeping the required source non-null
      // whatever order the setters are called in.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    /**
     * Reads the Builder's pending map, which gives null both for unset keys and for keys
     * explicitly set to null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public Long getDeviceId() {
      return (Long) arguments.get("deviceId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public IdentifyDeviceResponse getDeviceIdentity() {
      return (IdentifyDeviceResponse) arguments.get("deviceIdentity");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSerialNumber() {
      return (String) arguments.get("serialNumber");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Long getSystemId() {
      return (Long) arguments.get("systemId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OnboardingSource getSource() {
      return (OnboardingSource) arguments.get("source");
    }
  }
}
