/*
 * Converts the arguments of the phone verification screen between a Bundle or SavedStateHandle and
 * typed getters, keeping every value in one map keyed by argument name. fromBundle and
 * fromSavedStateHandle read seven keys. They throw IllegalArgumentException when any of
 * verificationChannel, allowPinResendSeconds, phoneNumber or formattedPhoneNumber is absent, and
 * they fill an absent password, trustDeviceEnabled or redirectUrl with null or false. toBundle and
 * toSavedStateHandle write the map back out under the same names, so a value written by one can be
 * read by the matching reader. Builder assembles an instance in code, either from the four
 * required values or by copying an existing instance.
 */
package com.talnonex.blink.phonenumber.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.common.account.verification.PhoneVerificationChannel;
import com.talnonex.blink.phonenumber.PhoneNumber;

import java.io.Serializable;
import java.util.HashMap;

public class VerifyPhoneNumberFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed. The long getter unboxes its value, so it needs its key present. The
   * boolean getter treats an absent key as false.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle and fromSavedStateHandle, which then put every key themselves, so
   * their instances always hold all seven keys.
   */
  private VerifyPhoneNumberFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VerifyPhoneNumberFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so setter calls made on the Builder after
    // build() do not change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VerifyPhoneNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VerifyPhoneNumberFragmentArgs __result = new VerifyPhoneNumberFragmentArgs();
    // The Bundle needs a class loader that can find the app's own classes,
    // PhoneVerificationChannel and PhoneNumber, before it can unparcel them; without it, reading
    // those values can fail.
    bundle.setClassLoader(VerifyPhoneNumberFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("verificationChannel")) {
      // This test depends only on how PhoneVerificationChannel is declared, not on the stored
      // value. If the type implements neither interface, even a present key fails with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(PhoneVerificationChannel.class) || Serializable.class.isAssignableFrom(PhoneVerificationChannel.class)) {
        // bundle.get returns the stored object whichever put method stored it, so a value written
        // by putParcelable or by putSerializable is read back here the same way.
        PhoneVerificationChannel verificationChannel = (PhoneVerificationChannel) bundle.get("verificationChannel");
        // A present key that holds null is rejected, unlike phoneNumber below, which accepts null.
        if (verificationChannel == null) {
          throw new IllegalArgumentException("Argument \"verificationChannel\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("verificationChannel", verificationChannel);
      } else {
        throw new UnsupportedOperationException(PhoneVerificationChannel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"verificationChannel\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("allowPinResendSeconds")) {
      // getLong returns 0 when the stored value is not a long, so a key stored with another type
      // reads as 0 instead of failing.
      long allowPinResendSeconds = bundle.getLong("allowPinResendSeconds");
      __result.arguments.put("allowPinResendSeconds", allowPinResendSeconds);
    } else {
      throw new IllegalArgumentException("Required argument \"allowPinResendSeconds\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("phoneNumber")) {
      if (Parcelable.class.isAssignableFrom(PhoneNumber.class) || Serializable.class.isAssignableFrom(PhoneNumber.class)) {
        PhoneNumber phoneNumber = (PhoneNumber) bundle.get("phoneNumber");
        // No null check: a present phoneNumber key may hold null, and getPhoneNumber then returns
        // null.
        __result.arguments.put("phoneNumber", phoneNumber);
      } else {
        throw new UnsupportedOperationException(PhoneNumber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("formattedPhoneNumber")) {
      // getString returns null both for a stored null and for a value that is not a String, so
      // either case ends in the exception below.
      String formattedPhoneNumber = bundle.getString("formattedPhoneNumber");
      if (formattedPhoneNumber == null) {
        throw new IllegalArgumentException("Argument \"formattedPhoneNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("formattedPhoneNumber", formattedPhoneNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"formattedPhoneNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("password")) {
      String password = bundle.getString("password");
      __result.arguments.put("password", password);
    } else {
      // The key is stored even when it is absent, so every instance built here holds all seven
      // keys. This matters because equals compares key presence.
      __result.arguments.put("password", null);
    }
    if (bundle.containsKey("trustDeviceEnabled")) {
      // getBoolean returns false when the stored value is not a boolean.
      boolean trustDeviceEnabled = bundle.getBoolean("trustDeviceEnabled");
      __result.arguments.put("trustDeviceEnabled", trustDeviceEnabled);
    } else {
      // An absent flag defaults to false, which is the same default that getTrustDeviceEnabled,
      // toBundle and toSavedStateHandle use.
      __result.arguments.put("trustDeviceEnabled", false);
    }
    if (bundle.containsKey("redirectUrl")) {
      String redirectUrl = bundle.getString("redirectUrl");
      __result.arguments.put("redirectUrl", redirectUrl);
    } else {
      __result.arguments.put("redirectUrl", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VerifyPhoneNumberFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Uses the same keys, required set and defaults as fromBundle. It casts the handle's values
    // directly instead of using typed Bundle getters, so a value of the wrong type throws
    // ClassCastException here rather than reading as 0, false or null.
    VerifyPhoneNumberFragmentArgs __result = new VerifyPhoneNumberFragmentArgs();
    if (savedStateHandle.contains("verificationChannel")) {
      PhoneVerificationChannel verificationChannel = (PhoneVerificationChannel) savedStateHandle.get("verificationChannel");
      if (verificationChannel == null) {
        throw new IllegalArgumentException("Argument \"verificationChannel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("verificationChannel", verificationChannel);
    } else {
      throw new IllegalArgumentException("Required argument \"verificationChannel\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("allowPinResendSeconds")) {
      // Assigning to a primitive unboxes the value, so a present key holding null throws
      // NullPointerException rather than the IllegalArgumentException used for a missing key.
      long allowPinResendSeconds = savedStateHandle.get("allowPinResendSeconds");
      __result.arguments.put("allowPinResendSeconds", allowPinResendSeconds);
    } else {
      throw new IllegalArgumentException("Required argument \"allowPinResendSeconds\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("phoneNumber")) {
      PhoneNumber phoneNumber = (PhoneNumber) savedStateHandle.get("phoneNumber");
      __result.arguments.put("phoneNumber", phoneNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("formattedPhoneNumber")) {
      String formattedPhoneNumber = (String) savedStateHandle.get("formattedPhoneNumber");
      if (formattedPhoneNumber == null) {
        throw new IllegalArgumentException("Argument \"formattedPhoneNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("formattedPhoneNumber", formattedPhoneNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"formattedPhoneNumber\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("password")) {
      String password = (String) savedStateHandle.get("password");
      __result.arguments.put("password", password);
    } else {
      __result.arguments.put("password", null);
    }
    if (savedStateHandle.contains("trustDeviceEnabled")) {
      // Unboxes in the same way as the long above, so a present key holding null throws
      // NullPointerException.
      boolean trustDeviceEnabled = savedStateHandle.get("trustDeviceEnabled");
      __result.arguments.put("trustDeviceEnabled", trustDeviceEnabled);
    } else {
      __result.arguments.put("trustDeviceEnabled", false);
    }
    if (savedStateHandle.contains("redirectUrl")) {
      String redirectUrl = (String) savedStateHandle.get("redirectUrl");
      __result.arguments.put("redirectUrl", redirectUrl);
    } else {
      __result.arguments.put("redirectUrl", null);
    }
    return __result;
  }

  @NonNull
  public PhoneVerificationChannel getVerificationChannel() {
    // Never null for any instance, because every way of filling the map either checks this value
    // for null or copies it from an instance that did.
    return (PhoneVerificationChannel) arguments.get("verificationChannel");
  }

  public long getAllowPinResendSeconds() {
    // Every path that fills the map stores this key: both readers do, and the Builder constructor
    // does. So this unboxing always has a value to work on.
    return (long) arguments.get("allowPinResendSeconds");
  }

  public PhoneNumber getPhoneNumber() {
    // May return null, because neither reader nor the Builder checks this value.
    return (PhoneNumber) arguments.get("phoneNumber");
  }

  @NonNull
  public String getFormattedPhoneNumber() {
    return (String) arguments.get("formattedPhoneNumber");
  }

  @Nullable
  public String getPassword() {
    return (String) arguments.get("password");
  }

  @SuppressWarnings("unchecked")
  public boolean getTrustDeviceEnabled() {
    // An absent key, as left by a Builder that never set it, reads as the default false.
    return Boolean.TRUE.equals(arguments.get("trustDeviceEnabled"));
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getRedirectUrl() {
    return (String) arguments.get("redirectUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Keys for the four required arguments are written only if the map holds them, while the three
    // optional ones are always written, as null or false when absent. Instances from the readers
    // or the Builder always hold the required keys, so all seven keys are written.
    Bundle __result = new Bundle();
    if (arguments.containsKey("verificationChannel")) {
      PhoneVerificationChannel verificationChannel = (PhoneVerificationChannel) arguments.get("verificationChannel");
      // Parcelable is preferred when the type implements it. A null value also takes this branch,
      // because casting null to Parcelable always succeeds whatever the declared type implements.
      if (Parcelable.class.isAssignableFrom(PhoneVerificationChannel.class) || verificationChannel == null) {
        __result.putParcelable("verificationChannel", (Parcelable) Parcelable.class.cast(verificationChannel));
      } else if (Serializable.class.isAssignableFrom(PhoneVerificationChannel.class)) {
        __result.putSerializable("verificationChannel", (Serializable) Serializable.class.cast(verificationChannel));
      } else {
        throw new UnsupportedOperationException(PhoneVerificationChannel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("allowPinResendSeconds")) {
      long allowPinResendSeconds = (long) arguments.get("allowPinResendSeconds");
      // Stored with putLong, so fromBundle's getLong reads the same number back.
      __result.putLong("allowPinResendSeconds", allowPinResendSeconds);
    }
    if (arguments.containsKey("phoneNumber")) {
      PhoneNumber phoneNumber = (PhoneNumber) arguments.get("phoneNumber");
      // Unlike verificationChannel, phoneNumber can be null here. In that case putParcelable
      // stores a present key holding null, which fromBundle accepts.
      if (Parcelable.class.isAssignableFrom(PhoneNumber.class) || phoneNumber == null) {
        __result.putParcelable("phoneNumber", (Parcelable) Parcelable.class.cast(phoneNumber));
      } else if (Serializable.class.isAssignableFrom(PhoneNumber.class)) {
        __result.putSerializable("phoneNumber", (Serializable) Serializable.class.cast(phoneNumber));
      } else {
        throw new UnsupportedOperationException(PhoneNumber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("formattedPhoneNumber")) {
      String formattedPhoneNumber = (String) arguments.get("formattedPhoneNumber");
      // No null check here; the non-null rule is enforced when the value enters the map, by the
      // readers and by the Builder.
      __result.putString("formattedPhoneNumber", formattedPhoneNumber);
    }
    if (arguments.containsKey("password")) {
      String password = (String) arguments.get("password");
      // A null password is still written as a present key, and fromBundle reads it back as null.
      __result.putString("password", password);
    } else {
      __result.putString("password", null);
    }
    if (arguments.containsKey("trustDeviceEnabled")) {
      // The cast unboxes the stored Boolean. Both readers and the Builder setter store it from a
      // primitive, so the value here is never null.
      boolean trustDeviceEnabled = (boolean) arguments.get("trustDeviceEnabled");
      __result.putBoolean("trustDeviceEnabled", trustDeviceEnabled);
    } else {
      __result.putBoolean("trustDeviceEnabled", false);
    }
    if (arguments.containsKey("redirectUrl")) {
      String redirectUrl = (String) arguments.get("redirectUrl");
      __result.putString("redirectUrl", redirectUrl);
    } else {
      __result.putString("redirectUrl", null);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, storing every value with set so that fromSavedStateHandle can
    // read the same objects back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("verificationChannel")) {
      PhoneVerificationChannel verificationChannel = (PhoneVerificationChannel) arguments.get("verificationChannel");
      if (Parcelable.class.isAssignableFrom(PhoneVerificationChannel.class) || verificationChannel == null) {
        // The Parcelable or Serializable cast only changes the static type passed to set; the same
        // object is stored either way.
        __result.set("verificationChannel", (Parcelable) Parcelable.class.cast(verificationChannel));
      } else if (Serializable.class.isAssignableFrom(PhoneVerificationChannel.class)) {
        __result.set("verificationChannel", (Serializable) Serializable.class.cast(verificationChannel));
      } else {
        throw new UnsupportedOperationException(PhoneVerificationChannel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("allowPinResendSeconds")) {
      long allowPinResendSeconds = (long) arguments.get("allowPinResendSeconds");
      // Stored boxed as a Long, which is the type that fromSavedStateHandle unboxes.
      __result.set("allowPinResendSeconds", allowPinResendSeconds);
    }
    if (arguments.containsKey("phoneNumber")) {
      PhoneNumber phoneNumber = (PhoneNumber) arguments.get("phoneNumber");
      if (Parcelable.class.isAssignableFrom(PhoneNumber.class) || phoneNumber == null) {
        __result.set("phoneNumber", (Parcelable) Parcelable.class.cast(phoneNumber));
      } else if (Serializable.class.isAssignableFrom(PhoneNumber.class)) {
        __result.set("phoneNumber", (Serializable) Serializable.class.cast(phoneNumber));
      } else {
        throw new UnsupportedOperationException(PhoneNumber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("formattedPhoneNumber")) {
      String formattedPhoneNumber = (String) arguments.get("formattedPhoneNumber");
      __result.set("formattedPhoneNumber", formattedPhoneNumber);
    }
    if (arguments.containsKey("password")) {
      String password = (String) arguments.get("password");
      __result.set("password", password);
    } else {
      __result.set("password", null);
    }
    if (arguments.containsKey("trustDeviceEnabled")) {
      boolean trustDeviceEnabled = (boolean) arguments.get("trustDeviceEnabled");
      __result.set("trustDeviceEnabled", trustDeviceEnabled);
    } else {
      __result.set("trustDeviceEnabled", false);
    }
    if (arguments.containsKey("redirectUrl")) {
      String redirectUrl = (String) arguments.get("redirectUrl");
      __result.set("redirectUrl", redirectUrl);
    } else {
      __result.set("redirectUrl", null);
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
    VerifyPhoneNumberFragmentArgs that = (VerifyPhoneNumberFragmentArgs) object;
    // Each argument is compared twice: first whether both maps hold the key, then its value
    // through the getter. So an absent key and a key holding null differ, even though both getters
    // return null. For example, an instance whose Builder called setPassword(null) does not equal
    // one whose Builder never set a password.
    if (arguments.containsKey("verificationChannel") != that.arguments.containsKey("verificationChannel")) {
      return false;
    }
    if (getVerificationChannel() != null ? !getVerificationChannel().equals(that.getVerificationChannel()) : that.getVerificationChannel() != null) {
      return false;
    }
    if (arguments.containsKey("allowPinResendSeconds") != that.arguments.containsKey("allowPinResendSeconds")) {
      return false;
    }
    // A primitive comparison of the two unboxed values; the key check just above already requires
    // both instances to hold the key or both to lack it.
    if (getAllowPinResendSeconds() != that.getAllowPinResendSeconds()) {
      return false;
    }
    if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
      return false;
    }
    if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
      return false;
    }
    if (arguments.containsKey("formattedPhoneNumber") != that.arguments.containsKey("formattedPhoneNumber")) {
      return false;
    }
    if (getFormattedPhoneNumber() != null ? !getFormattedPhoneNumber().equals(that.getFormattedPhoneNumber()) : that.getFormattedPhoneNumber() != null) {
      return false;
    }
    if (arguments.containsKey("password") != that.arguments.containsKey("password")) {
      return false;
    }
    if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
      return false;
    }
    if (arguments.containsKey("trustDeviceEnabled") != that.arguments.containsKey("trustDeviceEnabled")) {
      return false;
    }
    // Missing keys were already treated as different above, so here both sides read their stored
    // value.
    if (getTrustDeviceEnabled() != that.getTrustDeviceEnabled()) {
      return false;
    }
    if (arguments.containsKey("redirectUrl") != that.arguments.containsKey("redirectUrl")) {
      return false;
    }
    if (getRedirectUrl() != null ? !getRedirectUrl().equals(that.getRedirectUrl()) : that.getRedirectUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each getter's value into the result with multiplier 31, in declaration order. Key
    // presence is not hashed, so two instances that differ only in whether an optional key is
    // present get the same hash, and only equals tells them apart.
    int result = 1;
    result = 31 * result + (getVerificationChannel() != null ? getVerificationChannel().hashCode() : 0);
    // XORs the upper 32 bits into the lower ones before truncating to int, the same formula as
    // Long.hashCode. For example, 60 hashes to 60, and 4294967296 (2^32) becomes 2^32 + 1, which
    // truncates to 1.
    result = 31 * result + (int) (getAllowPinResendSeconds() ^ (getAllowPinResendSeconds() >>> 32));
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    result = 31 * result + (getFormattedPhoneNumber() != null ? getFormattedPhoneNumber().hashCode() : 0);
    result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
    // true adds 1 and false adds 0 at this position.
    result = 31 * result + (getTrustDeviceEnabled() ? 1 : 0);
    result = 31 * result + (getRedirectUrl() != null ? getRedirectUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Calls every getter, so the allowPinResendSeconds key must be present.
    return "VerifyPhoneNumberFragmentArgs{"
        + "verificationChannel=" + getVerificationChannel()
        + ", allowPinResendSeconds=" + getAllowPinResendSeconds()
        + ", phoneNumber=" + getPhoneNumber()
        + ", formattedPhoneNumber=" + getFormattedPhoneNumber()
        + ", password=" + getPassword()
        + ", trustDeviceEnabled=" + getTrustDeviceEnabled()
        + ", redirectUrl=" + getRedirectUrl()
        + "}";
  }

  /**
   * Collects argument values in its own map and gives each built instance a copy. One Builder can
   * therefore build several instances and change values between builds without changing the ones
   * already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PhoneVerificationChannel verificationChannel,
        long allowPinResendSeconds, PhoneNumber phoneNumber,
        @NonNull String formattedPhoneNumber) {
      // A null channel throws before anything is stored. A null formattedPhoneNumber is caught
      // only after the first three puts, but the exception means this Builder is never returned to
      // the caller.
      if (verificationChannel == null) {
        throw new IllegalArgumentException("Argument \"verificationChannel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verificationChannel", verificationChannel);
      this.arguments.put("allowPinResendSeconds", allowPinResendSeconds);
      // phoneNumber accepts null without a check, as both readers do.
      this.arguments.put("phoneNumber", phoneNumber);
      if (formattedPhoneNumber == null) {
        throw new IllegalArgumentException("Argument \"formattedPhoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formattedPhoneNumber", formattedPhoneNumber);
    }

    public Builder(@NonNull VerifyPhoneNumberFragmentArgs original) {
      // Copies every key the original holds, including optional keys stored as null, so a Builder
      // made this way builds an instance equal to the original until a setter changes a value.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public VerifyPhoneNumberFragmentArgs build() {
      VerifyPhoneNumberFragmentArgs result = new VerifyPhoneNumberFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setVerificationChannel(@NonNull PhoneVerificationChannel verificationChannel) {
      if (verificationChannel == null) {
        throw new IllegalArgumentException("Argument \"verificationChannel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verificationChannel", verificationChannel);
      return this;
    }

    @NonNull
    public Builder setAllowPinResendSeconds(long allowPinResendSeconds) {
      // Boxed to a Long here; the getters on this Builder and on the built instance unbox it.
      this.arguments.put("allowPinResendSeconds", allowPinResendSeconds);
      return this;
    }

    @NonNull
    public Builder setPhoneNumber(PhoneNumber phoneNumber) {
      this.arguments.put("phoneNumber", phoneNumber);
      return this;
    }

    @NonNull
    public Builder setFormattedPhoneNumber(@NonNull String formattedPhoneNumber) {
      if (formattedPhoneNumber == null) {
        throw new IllegalArgumentException("Argument \"formattedPhoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formattedPhoneNumber", formattedPhoneNumber);
      return this;
    }

    @NonNull
    public Builder setPassword(@Nullable String password) {
      // Stores the key even when the password is null. The built instance is then unequal, under
      // equals, to one whose password was never set, although getPassword returns null for both.
      this.arguments.put("password", password);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTrustDeviceEnabled(boolean trustDeviceEnabled) {
      this.arguments.put("trustDeviceEnabled", trustDeviceEnabled);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRedirectUrl(@Nullable String redirectUrl) {
      this.arguments.put("redirectUrl", redirectUrl);
      return this;
    }

    @NonNull
    public PhoneVerificationChannel getVerificationChannel() {
      return (PhoneVerificationChannel) arguments.get("verificationChannel");
    }

    public long getAllowPinResendSeconds() {
      // Never fails for a Builder: the first constructor puts this key, and the second copies it
      // from an instance that holds it.
      return (long) arguments.get("allowPinResendSeconds");
    }

    public PhoneNumber getPhoneNumber() {
      return (PhoneNumber) arguments.get("phoneNumber");
    }

    @NonNull
    public String getFormattedPhoneNumber() {
      return (String) arguments.get("formattedPhoneNumber");
    }

    @Nullable
    public String getPassword() {
      return (String) arguments.get("password");
    }

    @SuppressWarnings("unchecked")
    public boolean getTrustDeviceEnabled() {
      // Reads false when the key was never set, which is the same default that the built instance
      // and toBundle apply.
      return Boolean.TRUE.equals(arguments.get("trustDeviceEnabled"));
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getRedirectUrl() {
      return (String) arguments.get("redirectUrl");
    }
  }
}
