/*
 * Carries the one required navigation argument for the searchable country list dialog: a
 * Country.DisplayType stored under the key "country_display_type". Callers make an instance with
 * Builder and turn it into a Bundle with toBundle. The receiving side rebuilds it with fromBundle
 * and reads the value through getCountryDisplayType. The outer class and Builder each keep the
 * value in their own HashMap. The private map constructor copies the builder's entries, so later
 * changes to the builder do not reach an instance already built.
 */
package com.talnonex.blink.phonenumber.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.talnonex.blink.phonenumber.Country;

import java.io.Serializable;
import java.util.HashMap;

public class SearchableCountryListDialogFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; it holds at most the single "country_display_type" entry.
     */
    private final HashMap arguments = new HashMap();

    private SearchableCountryListDialogFragmentArgs() {
    }

    private SearchableCountryListDialogFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SearchableCountryListDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SearchableCountryListDialogFragmentArgs __result = new SearchableCountryListDialogFragmentArgs();
        // Sets this class's loader on the bundle so the stored value's class can be resolved when
        // the bundle is read.
        bundle.setClassLoader(SearchableCountryListDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("country_display_type")) {
            // Rejects a type that can be neither parcelled nor serialized; an enum passes because
            // every Java enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(Country.DisplayType.class) && !Serializable.class.isAssignableFrom(Country.DisplayType.class)) {
                throw new UnsupportedOperationException(Country.DisplayType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key with a null value is refused below, so an instance returned from here
            // always holds a non-null value.
            Country.DisplayType countryDisplayType = (Country.DisplayType)bundle.get("country_display_type");
            if (countryDisplayType == null) {
                throw new IllegalArgumentException("Argument \"country_display_type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("country_display_type", countryDisplayType);
        } else {
            // There is no default, so a bundle without the key fails instead of producing an empty
            // instance.
            throw new IllegalArgumentException("Required argument \"country_display_type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Country.DisplayType getCountryDisplayType() {
        return (Country.DisplayType) arguments.get("country_display_type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An empty map gives an empty Bundle, which fromBundle would then reject as missing the
        // required key.
        if (arguments.containsKey("country_display_type")) {
            Country.DisplayType countryDisplayType = (Country.DisplayType) arguments.get("country_display_type");
            // A null value goes to putParcelable, because null fits either branch. A non-null
            // value whose type is only Serializable, such as an enum, goes to putSerializable
            // instead.
            if (Parcelable.class.isAssignableFrom(Country.DisplayType.class) || countryDisplayType == null) {
                __result.putParcelable("country_display_type", (Parcelable) Parcelable.class.cast(countryDisplayType));
            } else if (Serializable.class.isAssignableFrom(Country.DisplayType.class)) {
                __result.putSerializable("country_display_type", (Serializable) Serializable.class.cast(countryDisplayType));
            } else {
                throw new UnsupportedOperationException(Country.DisplayType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        SearchableCountryListDialogFragmentArgs that = (SearchableCountryListDialogFragmentArgs) object;
        // Two instances are equal only if both have or both lack the key and their values match by
        // equals; two nulls count as equal.
        if (arguments.containsKey("country_display_type") != that.arguments.containsKey("country_display_type")) {
            return false;
        }
        if (getCountryDisplayType() != null ? !getCountryDisplayType().equals(that.getCountryDisplayType()) : that.getCountryDisplayType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hashes the same single value that equals compares, so equal instances hash alike; a
        // missing value adds 0, giving 31.
        result = 31 * result + (getCountryDisplayType() != null ? getCountryDisplayType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchableCountryListDialogFragmentArgs{"
            + "countryDisplayType=" + getCountryDisplayType()
            + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Requires the value up front, so a Builder made this way already holds the key and build
         * never yields an instance without it.
         */
        public Builder(@NonNull Country.DisplayType countryDisplayType) {
            if (countryDisplayType == null) {
                throw new IllegalArgumentException("Argument \"country_display_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("country_display_type", countryDisplayType);
        }

        /**
         * Copies the original's entries, so editing this builder leaves the original instance
         * unchanged.
         */
        public Builder(@NonNull SearchableCountryListDialogFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public SearchableCountryListDialogFragmentArgs build() {
            // Each build copies the current map, so instances built before and after a setter call
            // stay independent of each other.
            SearchableCountryListDialogFragmentArgs result = new SearchableCountryListDialogFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setCountryDisplayType(@NonNull Country.DisplayType countryDisplayType) {
            if (countryDisplayType == null) {
                throw new IllegalArgumentException("Argument \"country_display_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("country_display_type", countryDisplayType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Country.DisplayType getCountryDisplayType() {
            return (Country.DisplayType) arguments.get("country_display_type");
        }
    }
}
