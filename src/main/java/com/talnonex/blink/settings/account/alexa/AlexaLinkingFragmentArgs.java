/*
 * Carries the two optional navigation arguments of the Alexa linking screen, a link status and a
 * deeplink string, in a map keyed by argument name. It converts them to and from a Bundle or a
 * SavedStateHandle. fromBundle() and fromSavedStateHandle() read each key and store null when it
 * is absent, so after either call both keys are present in the map. toBundle() and
 * toSavedStateHandle() write both keys back, choosing the parcelable or serializable form for the
 * status. The Builder copies and edits the same kind of map, and equals(), hashCode() and
 * toString() work through the getters.
 */
package com.talnonex.blink.settings.account.alexa;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * AlexaLinkingFragmentArgs is a generated class that implements {@link androidx.navigation.NavArgs}.
 * It stores path arguments in a HashMap and provides type-safety for getting argument values.
 */
public class AlexaLinkingFragmentArgs implements NavArgs {
  /**
   * A key can map to null, so later code checks containsKey separately from reading the value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used by the static readers, which fill the map themselves.
   */
  private AlexaLinkingFragmentArgs() {
  }

  private AlexaLinkingFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later builder changes do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AlexaLinkingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AlexaLinkingFragmentArgs __result = new AlexaLinkingFragmentArgs();
    // Sets the class loader before any read, so custom parcelable or serializable status values in
    // the bundle can be resolved.
    bundle.setClassLoader(AlexaLinkingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("linkStatus")) {
      // Run-time check that the status type can live in a Bundle; if not, the read throws
      // UnsupportedOperationException instead of attempting the cast.
      if (Parcelable.class.isAssignableFrom(AlexaLinkStatus.class) || Serializable.class.isAssignableFrom(AlexaLinkStatus.class)) {
        AlexaLinkStatus linkStatus = (AlexaLinkStatus) bundle.get("linkStatus");
        __result.arguments.put("linkStatus", linkStatus);
      } else {
        throw new UnsupportedOperationException(AlexaLinkStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key becomes an explicit null entry, so getLinkStatus() returns null and
      // toBundle() still writes the key.
      __result.arguments.put("linkStatus", null);
    }
    if (bundle.containsKey("deeplink")) {
      String deeplink;
      deeplink = bundle.getString("deeplink");
      __result.arguments.put("deeplink", deeplink);
    } else {
      __result.arguments.put("deeplink", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AlexaLinkingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AlexaLinkingFragmentArgs __result = new AlexaLinkingFragmentArgs();
    // Unlike fromBundle(), no type check is made here; the value is cast on assignment, so a
    // stored value of another type throws ClassCastException.
    if (savedStateHandle.contains("linkStatus")) {
      AlexaLinkStatus linkStatus;
      linkStatus = savedStateHandle.get("linkStatus");
      __result.arguments.put("linkStatus", linkStatus);
    } else {
      __result.arguments.put("linkStatus", null);
    }
    if (savedStateHandle.contains("deeplink")) {
      String deeplink;
      deeplink = savedStateHandle.get("deeplink");
      __result.arguments.put("deeplink", deeplink);
    } else {
      __result.arguments.put("deeplink", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public AlexaLinkStatus getLinkStatus() {
    return (AlexaLinkStatus) arguments.get("linkStatus");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getDeeplink() {
    return (String) arguments.get("deeplink");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("linkStatus")) {
      AlexaLinkStatus linkStatus = (AlexaLinkStatus) arguments.get("linkStatus");
      // A null status takes the parcelable branch because casting null through Parcelable.class
      // always succeeds, so an unset status never reaches the exception.
      if (Parcelable.class.isAssignableFrom(AlexaLinkStatus.class) || linkStatus == null) {
        __result.putParcelable("linkStatus", (Parcelable) Parcelable.class.cast(linkStatus));
      } else if (Serializable.class.isAssignableFrom(AlexaLinkStatus.class)) {
        __result.putSerializable("linkStatus", (Serializable) Serializable.class.cast(linkStatus));
      } else {
        throw new UnsupportedOperationException(AlexaLinkStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only when the map lacks the key, for example an instance built by a Builder that
      // never called setLinkStatus(); the key is still written, as null.
      __result.putSerializable("linkStatus", null);
    }
    if (arguments.containsKey("deeplink")) {
      String deeplink = (String) arguments.get("deeplink");
      __result.putString("deeplink", deeplink);
    } else {
      __result.putString("deeplink", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("linkStatus")) {
      AlexaLinkStatus linkStatus = (AlexaLinkStatus) arguments.get("linkStatus");
      if (Parcelable.class.isAssignableFrom(AlexaLinkStatus.class) || linkStatus == null) {
        // Same type choice as toBundle(); SavedStateHandle.set accepts either form through one
        // method.
        __result.set("linkStatus", (Parcelable) Parcelable.class.cast(linkStatus));
      } else if (Serializable.class.isAssignableFrom(AlexaLinkStatus.class)) {
        __result.set("linkStatus", (Serializable) Serializable.class.cast(linkStatus));
      } else {
        throw new UnsupportedOperationException(AlexaLinkStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("linkStatus", null);
    }
    if (arguments.containsKey("deeplink")) {
      String deeplink = (String) arguments.get("deeplink");
      __result.set("deeplink", deeplink);
    } else {
      __result.set("deeplink", null);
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
    AlexaLinkingFragmentArgs that = (AlexaLinkingFragmentArgs) object;
    // Key presence is compared before values. An explicit null and a missing key therefore count
    // as different, even though both getters return null.
    if (arguments.containsKey("linkStatus") != that.arguments.containsKey("linkStatus")) {
      return false;
    }
    if (getLinkStatus() != null ? !getLinkStatus().equals(that.getLinkStatus()) : that.getLinkStatus() != null) {
      return false;
    }
    if (arguments.containsKey("deeplink") != that.arguments.containsKey("deeplink")) {
      return false;
    }
    if (getDeeplink() != null ? !getDeeplink().equals(that.getDeeplink()) : that.getDeeplink() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the two getter values with the 31 multiplier, ignoring key presence; equal objects
    // still hash alike. With both values null: 31*1+0 = 31, then 31*31+0 = 961.
    int result = 1;
    result = 31 * result + (getLinkStatus() != null ? getLinkStatus().hashCode() : 0);
    result = 31 * result + (getDeeplink() != null ? getDeeplink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AlexaLinkingFragmentArgs{"
        + "linkStatus=" + getLinkStatus()
        + ", deeplink=" + getDeeplink()
        + "}";
  }

  /**
   * The Builder keeps its own map. build() hands it to the private constructor, which copies it,
   * so one builder can produce several independent args objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AlexaLinkingFragmentArgs original) {
      // Starts from every entry of an existing instance, including explicit nulls.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AlexaLinkingFragmentArgs build() {
      AlexaLinkingFragmentArgs result = new AlexaLinkingFragmentArgs(arguments);
      return result;
    }

    /**
     * Sets the argument linkStatus.
     */
    @NonNull
    public Builder setLinkStatus(@Nullable AlexaLinkStatus linkStatus) {
      arguments.put("linkStatus", linkStatus);
      return this;
    }

    /**
     * Sets the argument deeplink.
     */
    @NonNull
    public Builder setDeeplink(@Nullable String deeplink) {
      arguments.put("deeplink", deeplink);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AlexaLinkStatus getLinkStatus() {
      return (AlexaLinkStatus) arguments.get("linkStatus");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDeeplink() {
      return (String) arguments.get("deeplink");
    }
  }
}
