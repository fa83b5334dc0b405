/*
 * Builds the navigation requests used by the secondary main graph; each static factory returns an
 * object holding a resource action id plus the arguments to deliver with it. Routes without
 * arguments come back as plain ActionOnlyNavDirections, while the others are nested NavDirections
 * classes that keep their values in a private HashMap. In each of those classes the constructor
 * fills the map and chainable setters overwrite entries. getArguments copies the map into a fresh
 * Bundle on every call, so setter calls made later affect only Bundles built afterwards. Non-null
 * reference arguments are checked both on construction and in setters, and equals, hashCode and
 * toString all read through the same getters.
 */
package com.talnonex.blink;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.common.log.event.OnboardingSource;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holder for static factories only; callers never create it, they call a factory and pass the
 * result to navigation.
 */
public class SecondaryMainNavGraphDirections {
    /**
     * Private so the class cannot be instantiated.
     */
    private SecondaryMainNavGraphDirections() {
    }

    /**
     * Both ids are primitive longs, so a caller cannot pass null; the returned object can still be
     * adjusted through its setters before it is used.
     */
    public static NavigateToDeviceSettings navigateToDeviceSettings(long cameraId, long networkId) {
        return new NavigateToDeviceSettings(cameraId, networkId);
    }

    /**
     * Takes the same two ids as the device settings route but returns a different class with its
     * own action id, so the two never compare equal even with identical ids.
     */
    public static NavigateToGroupCameras navigateToGroupCameras(long cameraId, long networkId) {
        return new NavigateToGroupCameras(cameraId, networkId);
    }

    /**
     * Wraps a single sync module id; getArguments later writes it under the key "syncModuleId"
     * with putLong.
     */
    public static NavigateToSyncModuleFlow navigateToSyncModuleFlow(long syncModuleId) {
        return new NavigateToSyncModuleFlow(syncModuleId);
    }

    /**
     * The two Long parameters may be null and are still stored, while a null source makes the
     * constructor throw IllegalArgumentException before any object is returned.
     */
    public static NavigateToDeviceOnboarding navigateToDeviceOnboarding(boolean fromOnboarding, @NonNull OnboardingSource source, @Nullable Long networkId, @Nullable Long doorbellId) {
        return new NavigateToDeviceOnboarding(fromOnboarding, source, networkId, doorbellId);
    }

    /**
     * A null source throws IllegalArgumentException from the constructor, so no object escapes
     * with a missing source.
     */
    public static NavigateToConnectToWifi navigateToConnectToWifi(long deviceId, @NonNull OnboardingSource source) {
        return new NavigateToConnectToWifi(deviceId, source);
    }

    /**
     * Returns a builder for R.id.action_global_lotus_to_lfr_migration carrying serverLotusId as a
     * long.
     */
    public static SecondaryMainNavGraphDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(long serverLotusId) {
        return new SecondaryMainNavGraphDirections.ActionGlobalLotusToLfrMigration(serverLotusId);
    }

    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so routes
     * like this one and the ones that follow need no nested class.
     */
    public static NavDirections navigateToShareAccessFlow() {
        return new ActionOnlyNavDirections(R.id.navigateToShareAccessFlow);
    }

    public static NavDirections navigateToAccessReceivedInfoFragment() {
        return new ActionOnlyNavDirections(R.id.navigateToAccessReceivedInfoFragment);
    }

    public static NavDirections navigateToAccessGivenInfoFragment() {
        return new ActionOnlyNavDirections(R.id.navigateToAccessGivenInfoFragment);
    }

    /**
     * The invitation id must be non-null or the constructor throws IllegalArgumentException.
     */
    public static NavigateToAcceptInvitationNavGraph navigateToAcceptInvitationNavGraph(@NonNull String invitationId) {
        return new NavigateToAcceptInvitationNavGraph(invitationId);
    }

    public static NavDirections navigateToManageDataFragment() {
        return new ActionOnlyNavDirections(R.id.navigateToManageDataFragment);
    }

    /**
     * Carries one long argument; the same map-backed pattern repeats in every argument class
     * below.
     */
    public static class ActionGlobalLotusToLfrMigration implements NavDirections {
        /**
         * Raw HashMap of boxed values; getters cast and unbox, so they rely on the constructor
         * having put every key.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalLotusToLfrMigration(long serverLotusId) {
            this.arguments.put("serverLotusId", serverLotusId);
        }

        /**
         * Overwrites the stored id and returns this so calls can be chained; the action id is
         * fixed for the class.
         */
        @NonNull
        public SecondaryMainNavGraphDirections.ActionGlobalLotusToLfrMigration setServerLotusId(long serverLotusId) {
            this.arguments.put("serverLotusId", serverLotusId);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on every call, so a caller may modify it without touching this
            // object's map.
            Bundle __result = new Bundle();
            // The key is written only when present in the map; since the constructor always stores
            // it, every Bundle from this class contains serverLotusId.
            if (this.arguments.containsKey("serverLotusId")) {
                // The map holds a Long boxed by put, so the cast unboxes it before putLong.
                __result.putLong("serverLotusId", (long) this.arguments.get("serverLotusId"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_lotus_to_lfr_migration;
        }

        /**
         * Reads back through the map with an unboxing cast; after setServerLotusId(7) this returns
         * 7.
         */
        public long getServerLotusId() {
            return (long) this.arguments.get("serverLotusId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // getClass rather than instanceof, so only objects of exactly this class can be equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SecondaryMainNavGraphDirections.ActionGlobalLotusToLfrMigration that = (SecondaryMainNavGraphDirections.ActionGlobalLotusToLfrMigration) object;
            // Presence is compared first so an instance lacking the key never matches one that has
            // it.
            if (this.arguments.containsKey("serverLotusId") != that.arguments.containsKey("serverLotusId")) {
                return false;
            }
            // Primitive comparison of the unboxed ids.
            if (getServerLotusId() != that.getServerLotusId()) {
                return false;
            }
            // getActionId returns a constant for the class, so once the classes match this check
            // always passes.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Mixes each argument and then the action id into result with the 31 multiplier;
            // serverLotusId 5 gives 31*1+5 = 36, then 36*31 plus the action id.
            int result = 1;
            // Folds the 64-bit id into 32 bits by XORing its halves: 0x100000002 has high half 1
            // and low half 2, so the cast keeps 1 ^ 2 = 3.
            result = 31 * result + (int)(getServerLotusId() ^ (getServerLotusId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Yields text such as
            // ActionGlobalLotusToLfrMigration(actionId=<int>){serverLotusId=5}, with the action id
            // printed as the raw resource integer.
            return "ActionGlobalLotusToLfrMigration(actionId=" + getActionId() + "){"
                    + "serverLotusId=" + getServerLotusId()
                    + "}";
        }
    }

    /**
     * Same single-long pattern as the migration action, here for a sync module id sent with
     * R.id.navigateToSyncModuleFlow.
     */
    public static class NavigateToSyncModuleFlow implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateToSyncModuleFlow(long syncModuleId) {
            this.arguments.put("syncModuleId", syncModuleId);
        }

        @NonNull
        public SecondaryMainNavGraphDirections.NavigateToSyncModuleFlow setSyncModuleId(long syncModuleId) {
            this.arguments.put("syncModuleId", syncModuleId);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Written with putLong, so the destination receives a primitive long under
            // "syncModuleId".
            if (this.arguments.containsKey("syncModuleId")) {
                __result.putLong("syncModuleId", (long) this.arguments.get("syncModuleId"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToSyncModuleFlow;
        }

        public long getSyncModuleId() {
            return (long) this.arguments.get("syncModuleId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SecondaryMainNavGraphDirections.NavigateToSyncModuleFlow that = (SecondaryMainNavGraphDirections.NavigateToSyncModuleFlow) object;
            if (this.arguments.containsKey("syncModuleId") != that.arguments.containsKey("syncModuleId")) {
                return false;
            }
            if (getSyncModuleId() != that.getSyncModuleId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same 32-bit fold as above: syncModuleId 3 gives 31+3 = 34 before the action id is
            // mixed in.
            result = 31 * result + (int)(getSyncModuleId() ^ (getSyncModuleId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToSyncModuleFlow(actionId=" + getActionId() + "){"
                    + "syncModuleId=" + getSyncModuleId()
                    + "}";
        }
    }

    /**
     * Two-long argument class; shares the cameraId and networkId keys with
     * NavigateToDeviceSettings but has a different action id.
     */
    public static class NavigateToGroupCameras implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Both keys are stored here, so every Bundle from this class carries two longs.
         */
        private NavigateToGroupCameras(long cameraId, long networkId) {
            this.arguments.put("cameraId", cameraId);
            this.arguments.put("networkId", networkId);
        }

        @NonNull
        public SecondaryMainNavGraphDirections.NavigateToGroupCameras setCameraId(long cameraId) {
            this.arguments.put("cameraId", cameraId);
            return this;
        }

        @NonNull
        public SecondaryMainNavGraphDirections.NavigateToGroupCameras setNetworkId(long networkId) {
            this.arguments.put("networkId", networkId);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Each key is checked and copied on its own; Bundle lookup is by key, so the order of
            // puts does not matter.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("cameraId")) {
                __result.putLong("cameraId", (long) this.arguments.get("cameraId"));
            }
            if (this.arguments.containsKey("networkId")) {
                __result.putLong("networkId", (long) this.arguments.get("networkId"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToGroupCameras;
        }

        public long getCameraId() {
            return (long) this.arguments.get("cameraId");
        }

        public long getNetworkId() {
            return (long) this.arguments.get("networkId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SecondaryMainNavGraphDirections.NavigateToGroupCameras that = (SecondaryMainNavGraphDirections.NavigateToGroupCameras) object;
            // Fields are compared in declaration order, returning false at the first mismatch.
            if (this.arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
                return false;
            }
            if (getCameraId() != that.getCameraId()) {
                return false;
            }
            if (this.arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
                return false;
            }
            if (getNetworkId() != that.getNetworkId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With cameraId 1 and networkId 2: 31+1 = 32, then 32*31+2 = 994, then 994*31 plus the
            // action id.
            result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
            result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToGroupCameras(actionId=" + getActionId() + "){"
                    + "cameraId=" + getCameraId()
                    + ", networkId=" + getNetworkId()
                    + "}";
        }
    }

    /**
     * Same shape as NavigateToGroupCameras; only the class, the toString prefix and
     * R.id.navigateToDeviceSettings differ, and getClass in equals keeps instances of the two
     * apart.
     */
    public static class NavigateToDeviceSettings implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateToDeviceSettings(long cameraId, long networkId) {
            this.arguments.put("cameraId", cameraId);
            this.arguments.put("networkId", networkId);
        }

        @NonNull
        public SecondaryMainNavGraphDirections.NavigateToDeviceSettings setCameraId(long cameraId) {
            this.arguments.put("cameraId", cameraId);
            return this;
        }

        @NonNull
        public SecondaryMainNavGraphDirections.NavigateToDeviceSettings setNetworkId(long networkId) {
            this.arguments.put("networkId", networkId);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Copies cameraId and then networkId, each only if its key is in the map.
            if (this.arguments.containsKey("cameraId")) {
                __result.putLong("cameraId", (long) this.arguments.get("cameraId"));
            }
            if (this.arguments.containsKey("networkId")) {
                __result.putLong("networkId", (long) this.arguments.get("networkId"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToDeviceSettings;
        }

        public long getCameraId() {
            return (long) this.arguments.get("cameraId");
        }

        public long getNetworkId() {
            return (long) this.arguments.get("networkId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SecondaryMainNavGraphDirections.NavigateToDeviceSettings that = (SecondaryMainNavGraphDirections.NavigateToDeviceSettings) object;
            if (this.arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
                return false;
            }
            if (getCameraId() != that.getCameraId()) {
                return false;
            }
            if (this.arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
                return false;
            }
            if (getNetworkId() != that.getNetworkId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
            result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToDeviceSettings(actionId=" + getActionId() + "){"
                    + "cameraId=" + getCameraId()
                    + ", networkId=" + getNetworkId()
                    + "}";
        }
    }

    /**
     * Carries four arguments of mixed kinds, a boolean, a non-null OnboardingSource and two
     * nullable Longs, stored under snake_case keys unlike the camelCase keys of the other classes.
     */
    public static class NavigateToDeviceOnboarding implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * fromOnboarding is stored before the source check; if the check throws, the object is
         * never returned, so the partly filled map is never seen.
         */
        private NavigateToDeviceOnboarding(boolean fromOnboarding, @NonNull OnboardingSource source, @Nullable Long networkId, @Nullable Long doorbellId) {
            this.arguments.put("from_onboarding", fromOnboarding);
            // Enforces the @NonNull contract at runtime, since the annotation alone does not stop
            // a null.
            if (source == null) {
                throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("source", source);
            // Null Longs are stored as real map entries, so containsKey stays true and
            // getArguments still writes the key with a null value.
            this.arguments.put("network_id", networkId);
            this.arguments.put("doorbell_id", doorbellId);
        }

        @NonNull
        public SecondaryMainNavGraphDirections.NavigateToDeviceOnboarding setFromOnboarding(boolean fromOnboarding) {
            this.arguments.put("from_onboarding", fromOnboarding);
            return this;
        }

        @NonNull
        public SecondaryMainNavGraphDirections.NavigateToDeviceOnboarding setSource(@NonNull OnboardingSource source) {
            // Same null check as the constructor, so source stays non-null for the object's whole
            // life.
            if (source == null) {
                throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("source", source);
            return this;
        }

        /**
         * Accepts null to clear the id; the key itself remains in the map.
         */
        @NonNull
        public SecondaryMainNavGraphDirections.NavigateToDeviceOnboarding setNetworkId(@Nullable Long networkId) {
            this.arguments.put("network_id", networkId);
            return this;
        }

        @NonNull
        public SecondaryMainNavGraphDirections.NavigateToDeviceOnboarding setDoorbellId(@Nullable Long doorbellId) {
            this.arguments.put("doorbell_id", doorbellId);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Chooses the Bundle put per value: a primitive put for the boolean, and for object
            // types a Parcelable or Serializable put decided at runtime from the class.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("from_onboarding")) {
                __result.putBoolean("from_onboarding", (boolean) this.arguments.get("from_onboarding"));
            }
            if (this.arguments.containsKey("source")) {
                // Which branch runs depends on whether OnboardingSource implements Parcelable or
                // Serializable; a type that is neither makes every getArguments call throw
                // UnsupportedOperationException.
                OnboardingSource source = (OnboardingSource) this.arguments.get("source");
                // A null value always takes the putParcelable branch, since
                // Parcelable.class.cast(null) returns null without a type check.
                if (Parcelable.class.isAssignableFrom(OnboardingSource.class) || source == null) {
                    __result.putParcelable("source", Parcelable.class.cast(source));
                } else if (Serializable.class.isAssignableFrom(OnboardingSource.class)) {
                    __result.putSerializable("source", Serializable.class.cast(source));
                } else {
                    throw new UnsupportedOperationException(OnboardingSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("network_id")) {
                Long networkId = (Long) this.arguments.get("network_id");
                // Long is not Parcelable but is Serializable, so a non-null id such as 42L goes
                // through putSerializable, while a null id goes through putParcelable as a null
                // entry.
                if (Parcelable.class.isAssignableFrom(Long.class) || networkId == null) {
                    __result.putParcelable("network_id", Parcelable.class.cast(networkId));
                } else if (Serializable.class.isAssignableFrom(Long.class)) {
                    __result.putSerializable("network_id", Serializable.class.cast(networkId));
                } else {
                    throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("doorbell_id")) {
                Long doorbellId = (Long) this.arguments.get("doorbell_id");
                // Same rule as network_id: null is written through putParcelable, any other value
                // through putSerializable.
                if (Parcelable.class.isAssignableFrom(Long.class) || doorbellId == null) {
                    __result.putParcelable("doorbell_id", Parcelable.class.cast(doorbellId));
                } else if (Serializable.class.isAssignableFrom(Long.class)) {
                    __result.putSerializable("doorbell_id", Serializable.class.cast(doorbellId));
                } else {
                    throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToDeviceOnboarding;
        }

        /**
         * Unboxes the stored Boolean, which the constructor always puts.
         */
        public boolean getFromOnboarding() {
            return (boolean) this.arguments.get("from_onboarding");
        }

        /**
         * Returns the stored source, which both the constructor and setSource keep non-null.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public OnboardingSource getSource() {
            return (OnboardingSource) this.arguments.get("source");
        }

        /**
         * Returns null when the caller passed or set null; the map entry itself is still present.
         */
        @SuppressWarnings("unchecked")
        @Nullable
        public Long getNetworkId() {
            return (Long) this.arguments.get("network_id");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Long getDoorbellId() {
            return (Long) this.arguments.get("doorbell_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SecondaryMainNavGraphDirections.NavigateToDeviceOnboarding that = (SecondaryMainNavGraphDirections.NavigateToDeviceOnboarding) object;
            if (this.arguments.containsKey("from_onboarding") != that.arguments.containsKey("from_onboarding")) {
                return false;
            }
            if (getFromOnboarding() != that.getFromOnboarding()) {
                return false;
            }
            if (this.arguments.containsKey("source") != that.arguments.containsKey("source")) {
                return false;
            }
            // Reference arguments use equals with a null-aware ternary, so two null values count
            // as equal and a null never equals a non-null.
            if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
                return false;
            }
            if (this.arguments.containsKey("network_id") != that.arguments.containsKey("network_id")) {
                return false;
            }
            if (getNetworkId() != null ? !getNetworkId().equals(that.getNetworkId()) : that.getNetworkId() != null) {
                return false;
            }
            if (this.arguments.containsKey("doorbell_id") != that.arguments.containsKey("doorbell_id")) {
                return false;
            }
            if (getDoorbellId() != null ? !getDoorbellId().equals(that.getDoorbellId()) : that.getDoorbellId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Uses 1 or 0 for the boolean and 0 for a null object; a null networkId and 0L both
         * contribute 0, though equals still tells them apart.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFromOnboarding() ? 1 : 0);
            result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
            result = 31 * result + (getNetworkId() != null ? getNetworkId().hashCode() : 0);
            result = 31 * result + (getDoorbellId() != null ? getDoorbellId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * String concatenation prints a null id as the word null.
         */
        @Override
        public String toString() {
            return "NavigateToDeviceOnboarding(actionId=" + getActionId() + "){"
                    + "fromOnboarding=" + getFromOnboarding()
                    + ", source=" + getSource()
                    + ", networkId=" + getNetworkId()
                    + ", doorbellId=" + getDoorbellId()
                    + "}";
        }
    }

    /**
     * Carries a primitive device id and a non-null OnboardingSource for
     * R.id.navigateToConnectToWifi.
     */
    public static class NavigateToConnectToWifi implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateToConnectToWifi(long deviceId, @NonNull OnboardingSource source) {
            this.arguments.put("deviceId", deviceId);
            // The check follows the deviceId put, but a throw here discards the object, so callers
            // never see one without a source.
            if (source == null) {
                throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("source", source);
        }

        @NonNull
        public SecondaryMainNavGraphDirections.NavigateToConnectToWifi setDeviceId(long deviceId) {
            this.arguments.put("deviceId", deviceId);
            return this;
        }

        @NonNull
        public SecondaryMainNavGraphDirections.NavigateToConnectToWifi setSource(@NonNull OnboardingSource source) {
            if (source == null) {
                throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("source", source);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("deviceId")) {
                __result.putLong("deviceId", (long) this.arguments.get("deviceId"));
            }
            // Same runtime Parcelable-or-Serializable choice as in NavigateToDeviceOnboarding,
            // because the kind of OnboardingSource is only checked when the Bundle is built.
            if (this.arguments.containsKey("source")) {
                OnboardingSource source = (OnboardingSource) this.arguments.get("source");
                if (Parcelable.class.isAssignableFrom(OnboardingSource.class) || source == null) {
                    __result.putParcelable("source", Parcelable.class.cast(source));
                } else if (Serializable.class.isAssignableFrom(OnboardingSource.class)) {
                    __result.putSerializable("source", Serializable.class.cast(source));
                } else {
                    throw new UnsupportedOperationException(OnboardingSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToConnectToWifi;
        }

        /**
         * Unboxes the Long stored under "deviceId".
         */
        public long getDeviceId() {
            return (long) this.arguments.get("deviceId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OnboardingSource getSource() {
            return (OnboardingSource) this.arguments.get("source");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SecondaryMainNavGraphDirections.NavigateToConnectToWifi that = (SecondaryMainNavGraphDirections.NavigateToConnectToWifi) object;
            if (this.arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
                return false;
            }
            if (getDeviceId() != that.getDeviceId()) {
                return false;
            }
            if (this.arguments.containsKey("source") != that.arguments.containsKey("source")) {
                return false;
            }
            if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // deviceId folds like the other longs; 10 contributes 10, giving 31+10 = 41 before
            // source and action id are mixed in.
            result = 31 * result + (int)(getDeviceId() ^ (getDeviceId() >>> 32));
            result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToConnectToWifi(actionId=" + getActionId() + "){"
                    + "deviceId=" + getDeviceId()
                    + ", source=" + getSource()
                    + "}";
        }
    }

    /**
     * Carries one non-null String; unlike the long arguments, equals and hashCode treat it as an
     * object.
     */
    public static class NavigateToAcceptInvitationNavGraph implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateToAcceptInvitationNavGraph(@NonNull String invitationId) {
            // Rejects null up front so the map never holds a null invitation id from construction.
            if (invitationId == null) {
                throw new IllegalArgumentException("Argument \"invitationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("invitationId", invitationId);
        }

        @NonNull
        public SecondaryMainNavGraphDirections.NavigateToAcceptInvitationNavGraph setInvitationId(@NonNull String invitationId) {
            // Same guard on replacement, keeping getInvitationId non-null.
            if (invitationId == null) {
                throw new IllegalArgumentException("Argument \"invitationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("invitationId", invitationId);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("invitationId")) {
                // Strings go straight into the Bundle with putString, so no Parcelable or
                // Serializable choice is needed.
                __result.putString("invitationId", (String) this.arguments.get("invitationId"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToAcceptInvitationNavGraph;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getInvitationId() {
            return (String) this.arguments.get("invitationId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SecondaryMainNavGraphDirections.NavigateToAcceptInvitationNavGraph that = (SecondaryMainNavGraphDirections.NavigateToAcceptInvitationNavGraph) object;
            if (this.arguments.containsKey("invitationId") != that.arguments.containsKey("invitationId")) {
                return false;
            }
            // Compares ids with String.equals, so two separately built objects with the same text
            // are equal.
            if (getInvitationId() != null ? !getInvitationId().equals(that.getInvitationId()) : that.getInvitationId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses String.hashCode of the id: "ab" hashes to 97*31+98 = 3105, so result becomes
            // 31+3105 = 3136 before the action id is mixed in.
            result = 31 * result + (getInvitationId() != null ? getInvitationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints the action id and invitation id for logging, in the same format as the other
         * classes.
         */
        @Override
        public String toString() {
            return "NavigateToAcceptInvitationNavGraph(actionId=" + getActionId() + "){"
                    + "invitationId=" + getInvitationId()
                    + "}";
        }
    }
}
