/*
 * Holds the two navigation arguments of TutorialExtendedLiveViewFragment, a non-null entitlement
 * status and a hasTrial flag, in one untyped map keyed by argument name. fromBundle and
 * fromSavedStateHandle read and validate the arguments, the Builder creates them from values or
 * copies an existing set, and toBundle and toSavedStateHandle write them back under the same keys.
 * Every read path and the Builder leave both keys present, and the typed getters, equals and
 * hashCode rely on that.
 */
package com.talnonex.blink.activities.ui.liveview.v2.extended;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.db.enums.EntitlementStatus;

import java.io.Serializable;
import java.util.HashMap;

public class TutorialExtendedLiveViewFragmentArgs implements NavArgs {
  /**
   * A raw HashMap keyed by argument name. The getters cast its values back, so each key must only
   * ever hold its declared type.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TutorialExtendedLiveViewFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later changes to the builder do not alter the built arguments.
   */
  @SuppressWarnings("unchecked")
  private TutorialExtendedLiveViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TutorialExtendedLiveViewFragmentArgs fromBundle(Bundle bundle) {
    TutorialExtendedLiveViewFragmentArgs __result = new TutorialExtendedLiveViewFragmentArgs();
    // Sets the app's class loader so that a Parcelable or Serializable status stored in the bundle
    // can be unmarshalled as the app's own class.
    bundle.setClassLoader(TutorialExtendedLiveViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("elvEntitlementStatus")) {
      // This check depends only on the type. If EntitlementStatus were neither Parcelable nor
      // Serializable, every call with the key present would throw.
      if (Parcelable.class.isAssignableFrom(EntitlementStatus.class) || Serializable.class.isAssignableFrom(EntitlementStatus.class)) {
        EntitlementStatus elvEntitlementStatus = (EntitlementStatus) bundle.get("elvEntitlementStatus");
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
      // hasTrial has no default: a missing key throws instead of falling back to the false that
      // getBoolean alone would return.
      boolean hasTrial = bundle.getBoolean("hasTrial");
      __result.arguments.put("hasTrial", hasTrial);
    } else {
      throw new IllegalArgumentException("Required argument \"hasTrial\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same required-key and non-null rules as fromBundle. There is no class loader step
   * or type check here; the status is taken as whatever object the handle stores.
   */
  @SuppressWarnings("unchecked")
  public static TutorialExtendedLiveViewFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    TutorialExtendedLiveViewFragmentArgs __result = new TutorialExtendedLiveViewFragmentArgs();
    if (savedStateHandle.contains("elvEntitlementStatus")) {
      EntitlementStatus elvEntitlementStatus = savedStateHandle.get("elvEntitlementStatus");
      if (elvEntitlementStatus == null) {
        throw new IllegalArgumentException("Argument \"elvEntitlementStatus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("elvEntitlementStatus", elvEntitlementStatus);
    } else {
      throw new IllegalArgumentException("Required argument \"elvEntitlementStatus\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("hasTrial")) {
      // The stored Boolean is unboxed, so a null under this key ends in a NullPointerException
      // rather than an IllegalArgumentException.
      boolean hasTrial = savedStateHandle.get("hasTrial");
      __result.arguments.put("hasTrial", hasTrial);
    } else {
      throw new IllegalArgumentException("Required argument \"hasTrial\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public EntitlementStatus getElvEntitlementStatus() {
    return (EntitlementStatus) arguments.get("elvEntitlementStatus");
  }

  /**
   * Unboxes the stored value. Every instance built by the readers or the Builder holds this key,
   * so the cast does not meet null.
   */
  @SuppressWarnings("unchecked")
  public boolean getHasTrial() {
    return (boolean) arguments.get("hasTrial");
  }

  /**
   * Writes only the keys present in the map. Both are always set, so the bundle gets both and
   * fromBundle can read it back.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("elvEntitlementStatus")) {
      EntitlementStatus elvEntitlementStatus = (EntitlementStatus) arguments.get("elvEntitlementStatus");
      // Parcelable is tried first, so a type implementing both interfaces is stored as Parcelable.
      // A null value also takes this branch and is stored as null.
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

  /**
   * Mirrors toBundle but stores values with set, using the same keys and branch order so that
   * fromSavedStateHandle can read them back.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("elvEntitlementStatus")) {
      EntitlementStatus elvEntitlementStatus = (EntitlementStatus) arguments.get("elvEntitlementStatus");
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
   * Two instances are equal when both maps agree on which keys are present and on each value. The
   * status is compared with equals and the flag by value.
   */
  @Override
  @SuppressWarnings("unchecked")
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

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: with hasTrial true and a status whose hash is h, result goes from 1 to 31 +
    // h, then to 31 * (31 + h) + 1 = 962 + 31h. The int arithmetic wraps on overflow.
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

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of an existing argument set, so unchanged values carry over and the
     * setters then override single keys.
     */
    public Builder(TutorialExtendedLiveViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(EntitlementStatus elvEntitlementStatus, boolean hasTrial) {
      // Null is rejected here and in setElvEntitlementStatus, which keeps the non-null rule on
      // every Builder path.
      if (elvEntitlementStatus == null) {
        throw new IllegalArgumentException("Argument \"elvEntitlementStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("elvEntitlementStatus", elvEntitlementStatus);
      this.arguments.put("hasTrial", hasTrial);
    }

    public TutorialExtendedLiveViewFragmentArgs build() {
      TutorialExtendedLiveViewFragmentArgs result = new TutorialExtendedLiveViewFragmentArgs(arguments);
      return result;
    }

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

    @SuppressWarnings("unchecked")
    public EntitlementStatus getElvEntitlementStatus() {
      return (EntitlementStatus) arguments.get("elvEntitlementStatus");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasTrial() {
      return (boolean) arguments.get("hasTrial");
    }
  }
}
