/*
 * Carries the tutorial extended live view screen's two arguments, an EntitlementStatus and a
 * hasTrial flag, in a string-keyed map. fromBundle and fromSavedStateHandle read them back and
 * reject a missing key or a null status. toBundle and toSavedStateHandle write whatever keys are
 * present. Builder fills its own map, and build copies it into a new instance.
 */
package com.talnonex.blink.video.live.extended;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.db.enums.EntitlementStatus;

import java.io.Serializable;
import java.util.HashMap;

public class TutorialExtendedLiveViewFragmentArgs implements NavArgs {
  /**
   * The raw map is keyed by the argument names. Every construction path puts both keys or throws,
   * so the getters' casts always find a value.
   */
  private final HashMap arguments = new HashMap();

  private TutorialExtendedLiveViewFragmentArgs() {
  }

  /**
   * Copies the map, so later Builder changes do not reach args that were already built.
   */
  private TutorialExtendedLiveViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static TutorialExtendedLiveViewFragmentArgs fromBundle(Bundle bundle) {
    TutorialExtendedLiveViewFragmentArgs __result = new TutorialExtendedLiveViewFragmentArgs();
    // The class loader is set before reading so that the stored EntitlementStatus can be resolved
    // when the bundle is unparcelled.
    bundle.setClassLoader(TutorialExtendedLiveViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("elvEntitlementStatus")) {
      // Checks that EntitlementStatus can travel in a Bundle; if it is neither Parcelable nor
      // Serializable, reading stops with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(EntitlementStatus.class) || Serializable.class.isAssignableFrom(EntitlementStatus.class)) {
        EntitlementStatus elvEntitlementStatus = (EntitlementStatus) bundle.get("elvEntitlementStatus");
        // A key that is present but holds null is rejected the same way as a missing key, which
        // keeps the status non-null for its getter.
        if (elvEntitlementStatus == null) {
          throw new IllegalArgumentException("Argument \"elvEntitlementStatus\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("elvEntitlementStatus", elvEntitlementStatus);
      } else {
        throw new UnsupportedOperationException(EntitlementStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"elvEntitlementStatus\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hasTrial")) {
      // getBoolean runs only after the key is confirmed present, so its false default never stands
      // in for a missing value.
      boolean hasTrial = bundle.getBoolean("hasTrial");
      __result.arguments.put("hasTrial", hasTrial);
    } else {
      throw new IllegalArgumentException("Required argument \"hasTrial\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static TutorialExtendedLiveViewFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    TutorialExtendedLiveViewFragmentArgs __result = new TutorialExtendedLiveViewFragmentArgs();
    // No class loader or Parcelable check is done here, because the handle returns the stored
    // object directly.
    if (savedStateHandle.contains("elvEntitlementStatus")) {
      EntitlementStatus elvEntitlementStatus = (EntitlementStatus) savedStateHandle.get("elvEntitlementStatus");
      if (elvEntitlementStatus == null) {
        throw new IllegalArgumentException("Argument \"elvEntitlementStatus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("elvEntitlementStatus", elvEntitlementStatus);
    } else {
      throw new IllegalArgumentException("Required argument \"elvEntitlementStatus\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("hasTrial")) {
      // Unboxing throws NullPointerException if the key maps to null, rather than the
      // IllegalArgumentException used for the status.
      boolean hasTrial = (Boolean) savedStateHandle.get("hasTrial");
      __result.arguments.put("hasTrial", hasTrial);
    } else {
      throw new IllegalArgumentException("Required argument \"hasTrial\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public EntitlementStatus getElvEntitlementStatus() {
    return (EntitlementStatus) arguments.get("elvEntitlementStatus");
  }

  public boolean getHasTrial() {
    return (boolean) arguments.get("hasTrial");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("elvEntitlementStatus")) {
      EntitlementStatus elvEntitlementStatus = (EntitlementStatus) arguments.get("elvEntitlementStatus");
      // The status is written as Parcelable when its type is Parcelable or the value is null;
      // otherwise it is written as Serializable. For example, a status that is Serializable but
      // not Parcelable takes the putSerializable branch.
      if (Parcelable.class.isAssignableFrom(EntitlementStatus.class) || elvEntitlementStatus == null) {
        __result.putParcelable("elvEntitlementStatus", Parcelable.class.cast(elvEntitlementStatus));
      } else if (Serializable.class.isAssignableFrom(EntitlementStatus.class)) {
        __result.putSerializable("elvEntitlementStatus", Serializable.class.cast(elvEntitlementStatus));
      } else {
        throw new UnsupportedOperationException(EntitlementStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("hasTrial")) {
      boolean hasTrial = (boolean) arguments.get("hasTrial");
      __result.putBoolean("hasTrial", hasTrial);
    }
    return __result;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("elvEntitlementStatus")) {
      EntitlementStatus elvEntitlementStatus = (EntitlementStatus) arguments.get("elvEntitlementStatus");
      // The branch choice matches toBundle, so both outputs store the status in the same form
      // under the same key.
      if (Parcelable.class.isAssignableFrom(EntitlementStatus.class) || elvEntitlementStatus == null) {
        __result.set("elvEntitlementStatus", Parcelable.class.cast(elvEntitlementStatus));
      } else if (Serializable.class.isAssignableFrom(EntitlementStatus.class)) {
        __result.set("elvEntitlementStatus", Serializable.class.cast(elvEntitlementStatus));
      } else {
        throw new UnsupportedOperationException(EntitlementStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("hasTrial")) {
      boolean hasTrial = (boolean) arguments.get("hasTrial");
      __result.set("hasTrial", hasTrial);
    }
    return __result;
  }

  /**
   * Two args are equal when they hold the same keys, the statuses compare equal with equals, and
   * the hasTrial values match.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TutorialExtendedLiveViewFragmentArgs that = (TutorialExtendedLiveViewFragmentArgs) object;
    if (arguments.containsKey("elvEntitlementStatus") != that.arguments.containsKey("elvEntitlementStatus")) {
      return false;
    }
    if (getElvEntitlementStatus() != null ? !getElvEntitlementStatus().equals(that.getElvEntitlementStatus()) : that.getElvEntitlementStatus() != null) {
      return false;
    }
    if (arguments.containsKey("hasTrial") != that.arguments.containsKey("hasTrial")) {
      return false;
    }
    if (getHasTrial() != that.getHasTrial()) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the status hash and hasTrial (counted as 1 or 0) using the multiplier 31. For example, a
   * null status and hasTrial true give 31*(31*1+0)+1 = 962.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getElvEntitlementStatus() != null ? getElvEntitlementStatus().hashCode() : 0);
    result = 31 * result + (getHasTrial() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TutorialExtendedLiveViewFragmentArgs{"
        + "elvEntitlementStatus=" + getElvEntitlementStatus()
        + ", hasTrial=" + getHasTrial()
        + "}";
  }

  /**
   * Builds args either from both values or from an existing instance. The setters return this for
   * chaining, and build snapshots the current map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both values are required up front, so a Builder made this way always yields complete args; a
     * null status throws at once.
     */
    public Builder(EntitlementStatus elvEntitlementStatus, boolean hasTrial) {
      if (elvEntitlementStatus == null) {
        throw new IllegalArgumentException("Argument \"elvEntitlementStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("elvEntitlementStatus", elvEntitlementStatus);
      this.arguments.put("hasTrial", hasTrial);
    }

    /**
     * Copies the source's map, so changes made through this Builder leave the original args
     * untouched.
     */
    public Builder(TutorialExtendedLiveViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public TutorialExtendedLiveViewFragmentArgs build() {
      TutorialExtendedLiveViewFragmentArgs result = new TutorialExtendedLiveViewFragmentArgs(arguments);
      return result;
    }

    /**
     * A null status is refused here too, matching the non-null rule that fromBundle enforces.
     */
    public Builder setElvEntitlementStatus(EntitlementStatus elvEntitlementStatus) {
      if (elvEntitlementStatus == null) {
        throw new IllegalArgumentException("Argument \"elvEntitlementStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("elvEntitlementStatus", elvEntitlementStatus);
      return this;
    }

    public Builder setHasTrial(boolean hasTrial) {
      this.arguments.put("hasTrial", hasTrial);
      return this;
    }

    public EntitlementStatus getElvEntitlementStatus() {
      return (EntitlementStatus) arguments.get("elvEntitlementStatus");
    }

    public boolean getHasTrial() {
      return (boolean) arguments.get("hasTrial");
    }
  }
}
