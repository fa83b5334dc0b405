/*
 * Describes the one navigation action from the chime sound screen to the adjust-length screen. The
 * static factory returns a NavigateToDigitalAdjustLength that holds a chime config and two long
 * ids in a name-keyed map. Its setters can replace any of these values before navigating.
 * getArguments packs them into a Bundle with the same keys and Parcelable-or-Serializable encoding
 * that DigitalChimeSoundRightFragmentArgs uses. getActionId supplies the action resource id that
 * NavController.navigate resolves. Equality and hashing cover the three values plus the action id.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;
import com.talnonex.blink.models.LotusChimeConfig;

import java.io.Serializable;
import java.util.HashMap;

public class DigitalChimeSoundRightFragmentDirections {
    /**
     * Holds only static factories, so it is never instantiated.
     */
    private DigitalChimeSoundRightFragmentDirections() {
    }

    @NonNull
    public static NavigateToDigitalAdjustLength navigateToDigitalAdjustLength(
            @NonNull LotusChimeConfig chimeConfig, long networkId, long doorbellId) {
        // The only way to obtain the action. The private constructor validates the config.
        return new NavigateToDigitalAdjustLength(chimeConfig, networkId, doorbellId);
    }

    public static class NavigateToDigitalAdjustLength implements NavDirections {
        /**
         * Uses the same key names and boxed Long ids as the args class, so getArguments writes the
         * same Bundle layout.
         */
        private final HashMap arguments = new HashMap();

        private NavigateToDigitalAdjustLength(@NonNull LotusChimeConfig chimeConfig, long networkId,
                long doorbellId) {
            // Rejects null at run time because the @NonNull annotation alone enforces nothing.
            if (chimeConfig == null) {
                throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("chimeConfig", chimeConfig);
            this.arguments.put("networkId", networkId);
            this.arguments.put("doorbellId", doorbellId);
        }

        @NonNull
        public NavigateToDigitalAdjustLength setChimeConfig(@NonNull LotusChimeConfig chimeConfig) {
            if (chimeConfig == null) {
                throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("chimeConfig", chimeConfig);
            return this;
        }

        @NonNull
        public NavigateToDigitalAdjustLength setNetworkId(long networkId) {
            this.arguments.put("networkId", networkId);
            return this;
        }

        @NonNull
        public NavigateToDigitalAdjustLength setDoorbellId(long doorbellId) {
            this.arguments.put("doorbellId", doorbellId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            // Writes only the keys present. The constructor always stores all three, so every call
            // yields a Bundle with the config and both ids.
            Bundle __result = new Bundle();
            if (arguments.containsKey("chimeConfig")) {
                LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
                // Parcelable encoding is preferred when LotusChimeConfig implements it. Otherwise
                // Serializable is used. If it implements neither, packing fails with
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
                    __result.putParcelable("chimeConfig", Parcelable.class.cast(chimeConfig));
                } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
                    __result.putSerializable("chimeConfig", Serializable.class.cast(chimeConfig));
                } else {
                    throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("networkId")) {
                long networkId = (long) arguments.get("networkId");
                __result.putLong("networkId", networkId);
            }
            if (arguments.containsKey("doorbellId")) {
                long doorbellId = (long) arguments.get("doorbellId");
                __result.putLong("doorbellId", doorbellId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The resource id of the action that NavController.navigate looks up from the current
            // destination.
            return R.id.navigateToDigitalAdjustLength;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public LotusChimeConfig getChimeConfig() {
            // Never null, since both the constructor and setChimeConfig reject null.
            return (LotusChimeConfig) arguments.get("chimeConfig");
        }

        @SuppressWarnings("unchecked")
        public long getNetworkId() {
            return (long) arguments.get("networkId");
        }

        @SuppressWarnings("unchecked")
        public long getDoorbellId() {
            return (long) arguments.get("doorbellId");
        }

        /**
         * Compares the same fields as the args class and also compares the action id, which is the
         * same constant for every instance of this class.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateToDigitalAdjustLength that = (NavigateToDigitalAdjustLength) object;
            if (arguments.containsKey("chimeConfig") != that.arguments.containsKey("chimeConfig")) {
                return false;
            }
            if (getChimeConfig() != null ? !getChimeConfig().equals(that.getChimeConfig()) : that.getChimeConfig() != null) {
                return false;
            }
            if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
                return false;
            }
            if (getNetworkId() != that.getNetworkId()) {
                return false;
            }
            if (arguments.containsKey("doorbellId") != that.arguments.containsKey("doorbellId")) {
                return false;
            }
            if (getDoorbellId() != that.getDoorbellId()) {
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
            // Same 31-multiplier scheme as the args class, with the action id folded in last.
            result = 31 * result + (getChimeConfig() != null ? getChimeConfig().hashCode() : 0);
            result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
            result = 31 * result + (int) (getDoorbellId() ^ (getDoorbellId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prefixes the argument list with the action id so that logs can tell actions apart.
            return "NavigateToDigitalAdjustLength(actionId=" + getActionId() + "){"
                    + "chimeConfig=" + getChimeConfig()
                    + ", networkId=" + getNetworkId()
                    + ", doorbellId=" + getDoorbellId()
                    + "}";
        }
    }
}
