/*
 * Carries the navigation arguments of the storage selection dialog: one required StorageOption
 * array under the key "storageOptions". fromBundle and fromSavedStateHandle read it and throw when
 * the key is absent or its value is null. toBundle and toSavedStateHandle write it back out.
 * Builder starts from an array or copies an existing instance, and build copies its map again, so
 * a finished instance's map is not changed afterward.
 */
package com.talnonex.blink.video.clip.storage;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class SelectStorageDialogFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. Every instance handed out holds a non-null array under
     * "storageOptions", because each path that fills the map either stores one or throws.
     */
    private final HashMap arguments = new HashMap();

    private SelectStorageDialogFragmentArgs() {
    }

    private SelectStorageDialogFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static SelectStorageDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SelectStorageDialogFragmentArgs __result = new SelectStorageDialogFragmentArgs();
        // The class loader must be set before reading so the Bundle can unmarshal StorageOption,
        // an app class.
        bundle.setClassLoader(SelectStorageDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("storageOptions")) {
            StorageOption[] storageOptions;
            Parcelable[] __array = bundle.getParcelableArray("storageOptions");
            if (__array != null) {
                // getParcelableArray returns a Parcelable[], which cannot be cast to
                // StorageOption[], so the elements are copied into a new typed array. A 3-element
                // result becomes a StorageOption[3] holding the same three references, and an
                // element of another type makes arraycopy throw ArrayStoreException.
                storageOptions = new StorageOption[__array.length];
                System.arraycopy(__array, 0, storageOptions, 0, __array.length);
            } else {
                storageOptions = null;
            }
            if (storageOptions != null) {
                __result.arguments.put("storageOptions", storageOptions);
            } else {
                throw new IllegalArgumentException("Argument \"storageOptions\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"storageOptions\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static SelectStorageDialogFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        SelectStorageDialogFragmentArgs __result = new SelectStorageDialogFragmentArgs();
        if (savedStateHandle.contains("storageOptions")) {
            StorageOption[] storageOptions;
            // Unlike the Bundle path, the stored value is cast directly, so it must already be a
            // StorageOption[].
            storageOptions = (StorageOption[]) savedStateHandle.get("storageOptions");
            if (storageOptions != null) {
                __result.arguments.put("storageOptions", storageOptions);
            } else {
                throw new IllegalArgumentException("Argument \"storageOptions\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"storageOptions\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public StorageOption[] getStorageOptions() {
        return (StorageOption[]) arguments.get("storageOptions");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("storageOptions")) {
            StorageOption[] storageOptions = (StorageOption[]) arguments.get("storageOptions");
            __result.putParcelableArray("storageOptions", storageOptions);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("storageOptions")) {
            StorageOption[] storageOptions = (StorageOption[]) arguments.get("storageOptions");
            __result.set("storageOptions", storageOptions);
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
        SelectStorageDialogFragmentArgs that = (SelectStorageDialogFragmentArgs) object;
        if (arguments.containsKey("storageOptions") != that.arguments.containsKey("storageOptions")) {
            return false;
        }
        // Arrays are compared with Object.equals, which is reference identity, so two instances
        // are equal only when they hold the same array object.
        if (getStorageOptions() != null ? !getStorageOptions().equals(that.getStorageOptions()) : that.getStorageOptions() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Arrays.hashCode works on the elements, so the result is 31 plus the content hash. For an
        // empty array that is 31 + 1 = 32.
        result = 31 * result + (Arrays.hashCode(getStorageOptions()));
        return result;
    }

    @Override
    public String toString() {
        // Concatenating an array prints its type and identity hash, not its elements.
        return "SelectStorageDialogFragmentArgs{"
                + "storageOptions=" + getStorageOptions()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull SelectStorageDialogFragmentArgs original) {
            // The map is copied, but the array inside it is shared, so changing its elements shows
            // through both the original and anything this builder builds.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull StorageOption[] storageOptions) {
            // @NonNull is not enforced at runtime, so this check keeps the same non-null rule that
            // fromBundle applies.
            if (storageOptions == null) {
                throw new IllegalArgumentException("Argument \"storageOptions\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("storageOptions", storageOptions);
        }

        @NonNull
        public SelectStorageDialogFragmentArgs build() {
            // The private constructor copies this map, so later setStorageOptions calls leave an
            // already built instance unchanged.
            SelectStorageDialogFragmentArgs result = new SelectStorageDialogFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setStorageOptions(@NonNull StorageOption[] storageOptions) {
            if (storageOptions == null) {
                throw new IllegalArgumentException("Argument \"storageOptions\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("storageOptions", storageOptions);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public StorageOption[] getStorageOptions() {
            return (StorageOption[]) arguments.get("storageOptions");
        }
    }
}
