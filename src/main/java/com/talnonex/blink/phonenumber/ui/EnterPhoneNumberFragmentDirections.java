/*
 * Builds the navigation action that leads from the phone-number entry screen to the verification
 * screen, carrying its arguments in a raw HashMap keyed by argument name. The static factory
 * method takes the four required values and returns an action whose chained setters then add or
 * replace the three optional ones: password, trustDeviceEnabled and redirectUrl. When navigation
 * runs, getArguments turns the map into a Bundle, filling absent optional keys with null or false,
 * and getActionId names the navigation action resource. Getters, equals, hashCode and toString all
 * read the same map.
 */
package com.talnonex.blink.phonenumber.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;
import com.talnonex.blink.common.account.verification.PhoneVerificationChannel;
import com.talnonex.blink.phonenumber.PhoneNumber;

import java.io.Serializable;
import java.util.HashMap;

public class EnterPhoneNumberFragmentDirections {
  private EnterPhoneNumberFragmentDirections() {
  }

  /**
   * Only way to obtain the action, because its constructor is private; a null verificationChannel
   * or formattedPhoneNumber throws IllegalArgumentException before anything is returned.
   */
  @NonNull
  public static NavigateToVerifyPhoneNumberFragment navigateToVerifyPhoneNumberFragment(
      @NonNull PhoneVerificationChannel verificationChannel, long allowPinResendSeconds,
      @NonNull PhoneNumber phoneNumber, @NonNull String formattedPhoneNumber) {
    return new NavigateToVerifyPhoneNumberFragment(verificationChannel, allowPinResendSeconds, phoneNumber, formattedPhoneNumber);
  }

  public static class NavigateToVerifyPhoneNumberFragment implements NavDirections {
    /**
     * Map of argument name to value; a primitive passed in is stored boxed, as Long or Boolean,
     * and unboxed again by the casts in the getters and getArguments.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToVerifyPhoneNumberFragment(
        @NonNull PhoneVerificationChannel verificationChannel, long allowPinResendSeconds,
        @NonNull PhoneNumber phoneNumber, @NonNull String formattedPhoneNumber) {
      if (verificationChannel == null) {
        throw new IllegalArgumentException("Argument \"verificationChannel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verificationChannel", verificationChannel);
      // The seconds value is autoboxed to Long here, and since no code removes this key,
      // getAllowPinResendSeconds can always unbox it.
      this.arguments.put("allowPinResendSeconds", allowPinResendSeconds);
      this.arguments.put("phoneNumber", phoneNumber);
      if (formattedPhoneNumber == null) {
        throw new IllegalArgumentException("Argument \"formattedPhoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formattedPhoneNumber", formattedPhoneNumber);
    }

    @NonNull
    public NavigateToVerifyPhoneNumberFragment setVerificationChannel(
        @NonNull PhoneVerificationChannel verificationChannel) {
      if (verificationChannel == null) {
        throw new IllegalArgumentException("Argument \"verificationChannel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verificationChannel", verificationChannel);
      return this;
    }

    @NonNull
    public NavigateToVerifyPhoneNumberFragment setAllowPinResendSeconds(long allowPinResendSeconds) {
      // Overwrites the boxed value in place with no range check, so zero or negative seconds are
      // stored as given.
      this.arguments.put("allowPinResendSeconds", allowPinResendSeconds);
      return this;
    }

    @NonNull
    public NavigateToVerifyPhoneNumberFragment setPhoneNumber(@NonNull PhoneNumber phoneNumber) {
      this.arguments.put("phoneNumber", phoneNumber);
      return this;
    }

    @NonNull
    public NavigateToVerifyPhoneNumberFragment setFormattedPhoneNumber(
        @NonNull String formattedPhoneNumber) {
      if (formattedPhoneNumber == null) {
        throw new IllegalArgumentException("Argument \"formattedPhoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formattedPhoneNumber", formattedPhoneNumber);
      return this;
    }

    @NonNull
    public NavigateToVerifyPhoneNumberFragment setPassword(@Nullable String password) {
      // Storing null still adds the key, so an action given setPassword(null) writes the same
      // bundle as one never given a password, yet compares unequal to it in equals.
      this.arguments.put("password", password);
      return this;
    }

    @NonNull
    public NavigateToVerifyPhoneNumberFragment setTrustDeviceEnabled(boolean trustDeviceEnabled) {
      this.arguments.put("trustDeviceEnabled", trustDeviceEnabled);
      return this;
    }

    @NonNull
    public NavigateToVerifyPhoneNumberFragment setRedirectUrl(@Nullable String redirectUrl) {
      this.arguments.put("redirectUrl", redirectUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each stored argument into a new Bundle under its own name; the four required keys
      // are written only when present, while the optional ones fall back to null or false when
      // absent.
      Bundle __result = new Bundle();
      if (arguments.containsKey("verificationChannel")) {
        PhoneVerificationChannel verificationChannel = (PhoneVerificationChannel) arguments.get("verificationChannel");
        // The type test is on the declared class, not the value, so a null channel takes the
        // putParcelable branch; an enum, being Serializable, takes putSerializable unless it also
        // implements Parcelable, and a class that is neither reaches the
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(PhoneVerificationChannel.class) || verificationChannel == null) {
          __result.putParcelable("verificationChannel", (Parcelable) Parcelable.class.cast(verificationChannel));
        } else if (Serializable.class.isAssignableFrom(PhoneVerificationChannel.class)) {
          __result.putSerializable("verificationChannel", (Serializable) Serializable.class.cast(verificationChannel));
        } else {
          throw new UnsupportedOperationException(PhoneVerificationChannel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("allowPinResendSeconds")) {
        // The cast unboxes the stored Long; for example 30 given to the factory method comes out
        // as putLong("allowPinResendSeconds", 30).
        long allowPinResendSeconds = (long) arguments.get("allowPinResendSeconds");
        __result.putLong("allowPinResendSeconds", allowPinResendSeconds);
      }
      if (arguments.containsKey("phoneNumber")) {
        PhoneNumber phoneNumber = (PhoneNumber) arguments.get("phoneNumber");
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
        __result.putString("formattedPhoneNumber", formattedPhoneNumber);
      }
      // Unlike the required keys, each optional key is always written, so the receiving side finds
      // "password" and "redirectUrl" mapped to null when never set.
      if (arguments.containsKey("password")) {
        String password = (String) arguments.get("password");
        __result.putString("password", password);
      } else {
        __result.putString("password", null);
      }
      if (arguments.containsKey("trustDeviceEnabled")) {
        boolean trustDeviceEnabled = (boolean) arguments.get("trustDeviceEnabled");
        __result.putBoolean("trustDeviceEnabled", trustDeviceEnabled);
      } else {
        // An absent trustDeviceEnabled is written as false, matching the default that
        // getTrustDeviceEnabled returns.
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

    @Override
    public int getActionId() {
      // Resource id of the navigation action that the NavController looks up to find the
      // destination.
      return R.id.navigateToVerifyPhoneNumberFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PhoneVerificationChannel getVerificationChannel() {
      return (PhoneVerificationChannel) arguments.get("verificationChannel");
    }

    @SuppressWarnings("unchecked")
    public long getAllowPinResendSeconds() {
      // Unboxing would throw NullPointerException on a missing entry, but the constructor always
      // puts this key.
      return (long) arguments.get("allowPinResendSeconds");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PhoneNumber getPhoneNumber() {
      return (PhoneNumber) arguments.get("phoneNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFormattedPhoneNumber() {
      return (String) arguments.get("formattedPhoneNumber");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPassword() {
      return (String) arguments.get("password");
    }

    @SuppressWarnings("unchecked")
    public boolean getTrustDeviceEnabled() {
      // Falls back to false when the setter was never called, so a missing key cannot reach the
      // unboxing cast.
      return arguments.containsKey("trustDeviceEnabled") ? (boolean) arguments.get("trustDeviceEnabled") : false;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRedirectUrl() {
      return (String) arguments.get("redirectUrl");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToVerifyPhoneNumberFragment that = (NavigateToVerifyPhoneNumberFragment) object;
      // Each argument is checked twice: first whether both maps hold its key, then whether the
      // values match, with two nulls counted equal.
      if (arguments.containsKey("verificationChannel") != that.arguments.containsKey("verificationChannel")) {
        return false;
      }
      if (getVerificationChannel() != null ? !getVerificationChannel().equals(that.getVerificationChannel()) : that.getVerificationChannel() != null) {
        return false;
      }
      if (arguments.containsKey("allowPinResendSeconds") != that.arguments.containsKey("allowPinResendSeconds")) {
        return false;
      }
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
      if (getTrustDeviceEnabled() != that.getTrustDeviceEnabled()) {
        return false;
      }
      if (arguments.containsKey("redirectUrl") != that.arguments.containsKey("redirectUrl")) {
        return false;
      }
      if (getRedirectUrl() != null ? !getRedirectUrl().equals(that.getRedirectUrl()) : that.getRedirectUrl() != null) {
        return false;
      }
      // Both sides already share this class, so their ids are the same constant and this check
      // passes whenever it is reached.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getVerificationChannel() != null ? getVerificationChannel().hashCode() : 0);
      // Folds the 64-bit value into an int by XOR of its high and low halves, as Long.hashCode
      // does; for example 60 gives 60, while 4294967296 gives 1.
      __result = 31 * __result + (int)(getAllowPinResendSeconds() ^ (getAllowPinResendSeconds() >>> 32));
      __result = 31 * __result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
      __result = 31 * __result + (getFormattedPhoneNumber() != null ? getFormattedPhoneNumber().hashCode() : 0);
      __result = 31 * __result + (getPassword() != null ? getPassword().hashCode() : 0);
      __result = 31 * __result + (getTrustDeviceEnabled() ? 1 : 0);
      __result = 31 * __result + (getRedirectUrl() != null ? getRedirectUrl().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "NavigateToVerifyPhoneNumberFragment(actionId=" + getActionId() + "){"
          + "verificationChannel=" + getVerificationChannel()
          + ", allowPinResendSeconds=" + getAllowPinResendSeconds()
          + ", phoneNumber=" + getPhoneNumber()
          + ", formattedPhoneNumber=" + getFormattedPhoneNumber()
          + ", password=" + getPassword()
          + ", trustDeviceEnabled=" + getTrustDeviceEnabled()
          + ", redirectUrl=" + getRedirectUrl()
          + "}";
      }
  }
}
