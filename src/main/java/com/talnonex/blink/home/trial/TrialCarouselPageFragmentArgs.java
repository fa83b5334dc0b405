/*
 * Holds the one required navigation argument "content", a CarouselPageContent, in a private map
 * and converts it to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * check that the key is present and its value non-null, throwing IllegalArgumentException
 * otherwise. toBundle and toSavedStateHandle write the value back under the same key, in
 * parcelable or serializable form chosen by the type. The nested Builder fills its own map and
 * copies it into a new instance on build. Equality, hashing and toString depend only on the
 * content value.
 */
package com.talnonex.blink.home.trial;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class TrialCarouselPageFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "content" is the only key any method here puts into it.
   */
  private final HashMap arguments = new HashMap();

  private TrialCarouselPageFragmentArgs() {
  }

  /**
   * Copies the entries rather than sharing the builder's map, so changing the builder after build
   * leaves earlier results unchanged.
   */
  private TrialCarouselPageFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("fallthrough")
  public static TrialCarouselPageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TrialCarouselPageFragmentArgs __result = new TrialCarouselPageFragmentArgs();
    // Points the bundle at the app's class loader so that reading the stored CarouselPageContent
    // can resolve that class.
    bundle.setClassLoader(TrialCarouselPageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("content")) {
      // Checks the declared type, not the stored value, so it fails the same way whatever value
      // the bundle holds.
      if (!Parcelable.class.isAssignableFrom(CarouselPageContent.class) && !Serializable.class.isAssignableFrom(CarouselPageContent.class)) {
        throw new UnsupportedOperationException(CarouselPageContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      CarouselPageContent content;
      // bundle.get returns Object; a value of another type under "content" fails here with
      // ClassCastException.
      content = (CarouselPageContent) bundle.get("content");
      // A present key holding null is rejected here, separately from the missing-key case in the
      // else branch.
      if (content == null) {
        throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("content", content);
    } else {
      throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("fallthrough")
  public static TrialCarouselPageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TrialCarouselPageFragmentArgs __result = new TrialCarouselPageFragmentArgs();
    if (savedStateHandle.contains("content")) {
      CarouselPageContent content;
      // No class loader step here; the handle returns the value already typed by the generic get.
      content = savedStateHandle.get("content");
      if (content == null) {
        throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("content", content);
    } else {
      throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public CarouselPageContent getContent() {
    // Plain cast from the raw map; every factory path here puts a non-null value first.
    return (CarouselPageContent) arguments.get("content");
  }

  @SuppressWarnings("fallthrough")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With no "content" entry the returned bundle is empty instead of throwing.
    if (arguments.containsKey("content")) {
      CarouselPageContent content = (CarouselPageContent) arguments.get("content");
      // A Parcelable type wins over Serializable; a null value also takes this branch and is
      // stored as a null parcelable.
      if (Parcelable.class.isAssignableFrom(CarouselPageContent.class) || content == null) {
        __result.putParcelable("content", (Parcelable) Parcelable.class.cast(content));
      } else if (Serializable.class.isAssignableFrom(CarouselPageContent.class)) {
        __result.putSerializable("content", (Serializable) Serializable.class.cast(content));
      } else {
        throw new UnsupportedOperationException(CarouselPageContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("fallthrough")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("content")) {
      CarouselPageContent content = (CarouselPageContent) arguments.get("content");
      // Same choice as toBundle: Parcelable first, then Serializable, else
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(CarouselPageContent.class) || content == null) {
        __result.set("content", (Parcelable) Parcelable.class.cast(content));
      } else if (Serializable.class.isAssignableFrom(CarouselPageContent.class)) {
        __result.set("content", (Serializable) Serializable.class.cast(content));
      } else {
        throw new UnsupportedOperationException(CarouselPageContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("SimplifiableIfStatement")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TrialCarouselPageFragmentArgs that = (TrialCarouselPageFragmentArgs) object;
    // Key presence is compared before the values so that a missing key and a key mapped to null
    // are not treated as equal.
    if (arguments.containsKey("content") != that.arguments.containsKey("content")) {
      return false;
    }
    // Null-safe value comparison: two nulls count as equal, and one null against a value does not.
    if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the content contributes: a content hash of 7 gives 31 * 1 + 7 = 38, and a null content
    // gives 31.
    result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TrialCarouselPageFragmentArgs{"
        + "content=" + getContent()
        + "}";
  }

  public static final class Builder {
    /**
     * The builder's own map, copied into each instance that build returns.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CarouselPageContent content) {
      // The annotation is not enforced at run time, so null is rejected explicitly, with the same
      // message the bundle path uses.
      if (content == null) {
        throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("content", content);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TrialCarouselPageFragmentArgs original) {
      // Copies the original's entries into a new map, so later setContent calls leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TrialCarouselPageFragmentArgs build() {
      // Each call copies the current map, so repeated builds give independent instances.
      TrialCarouselPageFragmentArgs result = new TrialCarouselPageFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setContent(@NonNull CarouselPageContent content) {
      if (content == null) {
        throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
      }
      // Overwrites any earlier content, so the last value set is the one built.
      this.arguments.put("content", content);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CarouselPageContent getContent() {
      return (CarouselPageContent) arguments.get("content");
    }
  }
}
