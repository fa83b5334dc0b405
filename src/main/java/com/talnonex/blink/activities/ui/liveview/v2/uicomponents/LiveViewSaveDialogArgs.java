/*
 * Holds one required navigation argument, a SaveDiscardDisplayState under the key
 * "saveDisplayState", and converts it to and from an Android Bundle. fromBundle reads and
 * validates a received bundle, toBundle writes the value back out, and the nested Builder creates
 * or copies an instance before build(). Both entry paths reject null, so an instance from
 * fromBundle or a Builder holds a non-null state. Only the no-argument constructor starts with an
 * empty map, and fromBundle either fills it or throws before returning it.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class LiveViewSaveDialogArgs implements NavArgs {
    @NonNull
    private final java.util.HashMap arguments = new HashMap();

    private LiveViewSaveDialogArgs() {
    }

    /**
     * Copies the builder's map, so later setter calls on that Builder don't change an instance
     * already built.
     */
    private LiveViewSaveDialogArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static LiveViewSaveDialogArgs fromBundle(@NonNull Bundle bundle) {
        LiveViewSaveDialogArgs __result = new LiveViewSaveDialogArgs();
        // Lets the Bundle resolve the app's own SaveDiscardDisplayState class when it unparcels
        // the stored value.
        bundle.setClassLoader(LiveViewSaveDialogArgs.class.getClassLoader());
        if (bundle.containsKey("saveDisplayState")) {
            // Fails fast with UnsupportedOperationException if the type could not have been stored
            // in a Bundle at all.
            if (!Parcelable.class.isAssignableFrom(SaveDiscardDisplayState.class) && !Serializable.class.isAssignableFrom(SaveDiscardDisplayState.class)) {
                throw new UnsupportedOperationException(SaveDiscardDisplayState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            SaveDiscardDisplayState saveDisplayState;
            // get returns whatever sits under the key, so a value of another type fails here with
            // ClassCastException, before the null check below.
            saveDisplayState = (SaveDiscardDisplayState)bundle.get("saveDisplayState");
            if (saveDisplayState == null) {
                throw new IllegalArgumentException("Argument \"saveDisplayState\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("saveDisplayState", saveDisplayState);
                return __result;
            }
        } else {
            // A missing key and a present-but-null value are both rejected, with separate
            // messages, because the argument has no default.
            throw new IllegalArgumentException("Required argument \"saveDisplayState\" is missing and does not have an android:defaultValue");
        }
    }

    @NonNull
    public SaveDiscardDisplayState getSaveDisplayState() {
        // There is no null check here; for instances built through fromBundle or the Builder, the
        // key is always set.
        return (SaveDiscardDisplayState)this.arguments.get("saveDisplayState");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("saveDisplayState")) {
            SaveDiscardDisplayState saveDisplayState = (SaveDiscardDisplayState) this.arguments.get("saveDisplayState");
            // Parcelable is tried first when the type supports both. A null value also takes this
            // branch, because cast(null) yields null and putParcelable stores it.
            if (Parcelable.class.isAssignableFrom(SaveDiscardDisplayState.class) || saveDisplayState == null) {
                __result.putParcelable("saveDisplayState", Parcelable.class.cast(saveDisplayState));
            } else if (Serializable.class.isAssignableFrom(SaveDiscardDisplayState.class)) {
                __result.putSerializable("saveDisplayState", Serializable.class.cast(saveDisplayState));
            } else {
                throw new UnsupportedOperationException(SaveDiscardDisplayState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        // With an empty map the returned bundle is empty, and fromBundle would reject it as
        // missing the argument.
        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            LiveViewSaveDialogArgs that = (LiveViewSaveDialogArgs)object;
            // Two args differ if only one of them holds the key, even when the other's value is
            // null.
            if (this.arguments.containsKey("saveDisplayState") != that.arguments.containsKey("saveDisplayState")) {
                return false;
            } else {
                return this.getSaveDisplayState() != null ? this.getSaveDisplayState().equals(that.getSaveDisplayState()) : that.getSaveDisplayState() == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Mixes one field into a start of 1. For example, a state hashing to 5 gives 31*1+5 = 36,
        // and a null state gives 31.
        result = 31 * result + (this.getSaveDisplayState() != null ? this.getSaveDisplayState().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LiveViewSaveDialogArgs{saveDisplayState=" + getSaveDisplayState() + "}";
    }

    /**
     * Mutable helper for making args in code; each constructor fills its own new map.
     */
    public static class Builder {
        @NonNull
        private final HashMap arguments;

        public Builder(@NonNull LiveViewSaveDialogArgs original) {
            this.arguments = new HashMap();
            // Copies the map rather than sharing it, so setSaveDisplayState on this builder leaves
            // the original args unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull SaveDiscardDisplayState saveDisplayState) {
            this.arguments = new HashMap();
            // @NonNull is only an annotation, so a Java caller can still pass null; this check
            // enforces it at runtime.
            if (saveDisplayState == null) {
                throw new IllegalArgumentException("Argument \"saveDisplayState\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("saveDisplayState", saveDisplayState);
            }
        }

        @NonNull
        public LiveViewSaveDialogArgs build() {
            return new LiveViewSaveDialogArgs(this.arguments);
        }

        @NonNull
        public Builder setSaveDisplayState(@NonNull SaveDiscardDisplayState saveDisplayState) {
            if (saveDisplayState == null) {
                throw new IllegalArgumentException("Argument \"saveDisplayState\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("saveDisplayState", saveDisplayState);
                // Returns this so calls can be chained before build().
                return this;
            }
        }

        @NonNull
        public SaveDiscardDisplayState getSaveDisplayState() {
            return (SaveDiscardDisplayState)this.arguments.get("saveDisplayState");
        }
    }
}
