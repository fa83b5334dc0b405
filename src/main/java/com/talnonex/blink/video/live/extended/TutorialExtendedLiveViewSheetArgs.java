/*
 * Carries the three navigation arguments of the tutorial extended-live-view sheet (a camera id, a
 * tutorial variant and an upsell state) in one key-to-value map, and converts them to and from a
 * Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read and check the three
 * keys. The getters read the map back with casts, and toBundle and toSavedStateHandle write it out
 * again under the same keys. The nested Builder fills its own map and copies it into a new
 * instance on build. The key strings must match across all of these, including the mixed-case
 * camera_Id.
 */
package com.talnonex.blink.video.live.extended;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.common.subscription.upsell.UpsellState;

import java.io.Serializable;
import java.util.HashMap;

public class TutorialExtendedLiveViewSheetArgs implements NavArgs {
  /**
   * Raw map from key string to boxed value. Every instance made by fromBundle,
   * fromSavedStateHandle or Builder.build holds all three keys, because the constructors are
   * private and those paths either fill each key or throw.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance for the two from methods to fill; code outside the class must go through those
   * or the Builder.
   */
  private TutorialExtendedLiveViewSheetArgs() {
  }

  /**
   * Copies the given entries into this instance's own map, so later changes to the source map,
   * such as further Builder setter calls, do not reach the built object; the value objects
   * themselves are shared, not copied.
   */
  private TutorialExtendedLiveViewSheetArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TutorialExtendedLiveViewSheetArgs fromBundle(@NonNull Bundle bundle) {
    TutorialExtendedLiveViewSheetArgs __result = new TutorialExtendedLiveViewSheetArgs();
    // Setting the class loader lets the bundle resolve this app's classes when it unpacks the
    // stored variant and upsell objects.
    bundle.setClassLoader(TutorialExtendedLiveViewSheetArgs.class.getClassLoader());
    // All three keys are required and none has a default, so a missing key ends the read with
    // IllegalArgumentException. Keys are checked in the order camera id, variant, upsell state, so
    // the first missing one is the one reported.
    if (bundle.containsKey("camera_Id")) {
      long cameraId;
      cameraId = bundle.getLong("camera_Id");
      __result.arguments.put("camera_Id", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"camera_Id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("elvTutorialState")) {
      ExtendedLiveViewTutorialVariant elvTutorialState;
      // The test looks only at the declared class, never at the bundle contents, so it takes the
      // same branch on every call. An enum passes because every enum is Serializable.
      if (Parcelable.class.isAssignableFrom(ExtendedLiveViewTutorialVariant.class) || Serializable.class.isAssignableFrom(ExtendedLiveViewTutorialVariant.class)) {
        elvTutorialState = (ExtendedLiveViewTutorialVariant) bundle.get("elvTutorialState");
      } else {
        throw new UnsupportedOperationException(ExtendedLiveViewTutorialVariant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected separately from an absent key, with its
      // own message.
      if (elvTutorialState == null) {
        throw new IllegalArgumentException("Argument \"elvTutorialState\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("elvTutorialState", elvTutorialState);
    } else {
      throw new IllegalArgumentException("Required argument \"elvTutorialState\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("upsellState")) {
      UpsellState upsellState;
      // Same class-level test and null rule as for the variant above.
      if (Parcelable.class.isAssignableFrom(UpsellState.class) || Serializable.class.isAssignableFrom(UpsellState.class)) {
        upsellState = (UpsellState) bundle.get("upsellState");
      } else {
        throw new UnsupportedOperationException(UpsellState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (upsellState == null) {
        throw new IllegalArgumentException("Argument \"upsellState\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("upsellState", upsellState);
    } else {
      throw new IllegalArgumentException("Required argument \"upsellState\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TutorialExtendedLiveViewSheetArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TutorialExtendedLiveViewSheetArgs __result = new TutorialExtendedLiveViewSheetArgs();
    // Same required-key order and messages as fromBundle, but with no class-loader setup and no
    // Parcelable or Serializable test.
    if (savedStateHandle.contains("camera_Id")) {
      long cameraId;
      // The stored value is unboxed into a long. A key present with a null value therefore throws
      // NullPointerException here, not the IllegalArgumentException used for the other two keys,
      // and a value of another type throws ClassCastException.
      cameraId = savedStateHandle.get("camera_Id");
      __result.arguments.put("camera_Id", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"camera_Id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("elvTutorialState")) {
      ExtendedLiveViewTutorialVariant elvTutorialState;
      elvTutorialState = (ExtendedLiveViewTutorialVariant) savedStateHandle.get("elvTutorialState");
      if (elvTutorialState == null) {
        throw new IllegalArgumentException("Argument \"elvTutorialState\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("elvTutorialState", elvTutorialState);
    } else {
      throw new IllegalArgumentException("Required argument \"elvTutorialState\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("upsellState")) {
      UpsellState upsellState;
      upsellState = (UpsellState) savedStateHandle.get("upsellState");
      if (upsellState == null) {
        throw new IllegalArgumentException("Argument \"upsellState\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("upsellState", upsellState);
    } else {
      throw new IllegalArgumentException("Required argument \"upsellState\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxes the stored Long. This relies on the camera_Id key being present, which every creation
   * path above guarantees.
   */
  public long getCameraId() {
    return (long) this.arguments.get("camera_Id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ExtendedLiveViewTutorialVariant getElvTutorialState() {
    // Cast back from the raw map; the from methods and the Builder only ever put this type under
    // this key.
    return (ExtendedLiveViewTutorialVariant) this.arguments.get("elvTutorialState");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UpsellState getUpsellState() {
    return (UpsellState) this.arguments.get("upsellState");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (this.arguments.containsKey("camera_Id")) {
      long cameraId = (long) this.arguments.get("camera_Id");
      __result.putLong("camera_Id", cameraId);
    }
    if (this.arguments.containsKey("elvTutorialState")) {
      ExtendedLiveViewTutorialVariant elvTutorialState = (ExtendedLiveViewTutorialVariant) this.arguments.get("elvTutorialState");
      // Parcelable is chosen over Serializable when the class is both. A null value also goes
      // through putParcelable and is stored as a null entry under the key.
      if (Parcelable.class.isAssignableFrom(ExtendedLiveViewTutorialVariant.class) || elvTutorialState == null) {
        __result.putParcelable("elvTutorialState", (Parcelable) Parcelable.class.cast(elvTutorialState));
      } else if (Serializable.class.isAssignableFrom(ExtendedLiveViewTutorialVariant.class)) {
        __result.putSerializable("elvTutorialState", (Serializable) Serializable.class.cast(elvTutorialState));
      } else {
        // Reached only when the class is neither Parcelable nor Serializable, the same condition
        // that makes fromBundle throw.
        throw new UnsupportedOperationException(ExtendedLiveViewTutorialVariant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (this.arguments.containsKey("upsellState")) {
      UpsellState upsellState = (UpsellState) this.arguments.get("upsellState");
      if (Parcelable.class.isAssignableFrom(UpsellState.class) || upsellState == null) {
        __result.putParcelable("upsellState", (Parcelable) Parcelable.class.cast(upsellState));
      } else if (Serializable.class.isAssignableFrom(UpsellState.class)) {
        __result.putSerializable("upsellState", (Serializable) Serializable.class.cast(upsellState));
      } else {
        throw new UnsupportedOperationException(UpsellState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (this.arguments.containsKey("camera_Id")) {
      long cameraId = (long) this.arguments.get("camera_Id");
      __result.set("camera_Id", cameraId);
    }
    if (this.arguments.containsKey("elvTutorialState")) {
      ExtendedLiveViewTutorialVariant elvTutorialState = (ExtendedLiveViewTutorialVariant) this.arguments.get("elvTutorialState");
      if (Parcelable.class.isAssignableFrom(ExtendedLiveViewTutorialVariant.class) || elvTutorialState == null) {
        __result.set("elvTutorialState", (Parcelable) Parcelable.class.cast(elvTutorialState));
      } else if (Serializable.class.isAssignableFrom(ExtendedLiveViewTutorialVariant.class)) {
        __result.set("elvTutorialState", (Serializable) Serializable.class.cast(elvTutorialState));
      } else {
        throw new UnsupportedOperationException(ExtendedLiveViewTutorialVariant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (this.arguments.containsKey("upsellState")) {
      UpsellState upsellState = (UpsellState) this.arguments.get("upsellState");
      if (Parcelable.class.isAssignableFrom(UpsellState.class) || upsellState == null) {
        __result.set("upsellState", (Parcelable) Parcelable.class.cast(upsellState));
      } else if (Serializable.class.isAssignableFrom(UpsellState.class)) {
        __result.set("upsellState", (Serializable) Serializable.class.cast(upsellState));
      } else {
        throw new UnsupportedOperationException(UpsellState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    TutorialExtendedLiveViewSheetArgs that = (TutorialExtendedLiveViewSheetArgs) object;
    // A key present on one side but not the other makes the objects unequal before any value is
    // compared.
    if (this.arguments.containsKey("camera_Id") != that.arguments.containsKey("camera_Id")) {
      return false;
    }
    // Camera ids compare as primitive longs. The other two values use equals, and null is equal
    // only to null.
    if (getCameraId() != that.getCameraId()) {
      return false;
    }
    if (this.arguments.containsKey("elvTutorialState") != that.arguments.containsKey("elvTutorialState")) {
      return false;
    }
    if (getElvTutorialState() != null ? !getElvTutorialState().equals(that.getElvTutorialState()) : that.getElvTutorialState() != null) {
      return false;
    }
    if (this.arguments.containsKey("upsellState") != that.arguments.containsKey("upsellState")) {
      return false;
    }
    if (getUpsellState() != null ? !getUpsellState().equals(that.getUpsellState()) : that.getUpsellState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same three values that equals compares, using the 31 multiplier, so equal
    // objects get equal hashes.
    int result = 1;
    // Folds the 64-bit id into 32 bits by XORing its high half into its low half. For example, id
    // 4294967297 (2^32 + 1) XOR 1 gives 4294967296, whose low 32 bits are 0.
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    result = 31 * result + (getElvTutorialState() != null ? getElvTutorialState().hashCode() : 0);
    result = 31 * result + (getUpsellState() != null ? getUpsellState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TutorialExtendedLiveViewSheetArgs{"
        + "cameraId=" + getCameraId()
        + ", elvTutorialState=" + getElvTutorialState()
        + ", upsellState=" + getUpsellState()
        + "}";
  }

  /**
   * Assembles arguments for a new sheet or a changed copy of existing ones. Each setter returns
   * the builder for chaining, and the object setters reject null, so build never sees a missing or
   * null entry.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long cameraId, @NonNull ExtendedLiveViewTutorialVariant elvTutorialState,
        @NonNull UpsellState upsellState) {
      // The camera id needs no null check because a primitive long cannot be null; it is boxed
      // into the map.
      this.arguments.put("camera_Id", cameraId);
      if (elvTutorialState == null) {
        throw new IllegalArgumentException("Argument \"elvTutorialState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("elvTutorialState", elvTutorialState);
      if (upsellState == null) {
        throw new IllegalArgumentException("Argument \"upsellState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("upsellState", upsellState);
    }

    public Builder(@NonNull TutorialExtendedLiveViewSheetArgs original) {
      // Starts from all of original's entries. Because the map is copied, setters on this builder
      // leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TutorialExtendedLiveViewSheetArgs build() {
      // The constructor copies the builder's map, so the builder can still be changed and reused
      // after build without affecting this result.
      TutorialExtendedLiveViewSheetArgs result = new TutorialExtendedLiveViewSheetArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCameraId(long cameraId) {
      this.arguments.put("camera_Id", cameraId);
      return this;
    }

    @NonNull
    public Builder setElvTutorialState(@NonNull ExtendedLiveViewTutorialVariant elvTutorialState) {
      if (elvTutorialState == null) {
        throw new IllegalArgumentException("Argument \"elvTutorialState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("elvTutorialState", elvTutorialState);
      return this;
    }

    @NonNull
    public Builder setUpsellState(@NonNull UpsellState upsellState) {
      if (upsellState == null) {
        throw new IllegalArgumentException("Argument \"upsellState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("upsellState", upsellState);
      return this;
    }

    /**
     * Reads back what the constructor or setters stored, so pending values can be inspected before
     * build.
     */
    public long getCameraId() {
      return (long) this.arguments.get("camera_Id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ExtendedLiveViewTutorialVariant getElvTutorialState() {
      return (ExtendedLiveViewTutorialVariant) this.arguments.get("elvTutorialState");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UpsellState getUpsellState() {
      return (UpsellState) this.arguments.get("upsellState");
    }
  }
}
