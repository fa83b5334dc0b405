/*
 * Builds the navigation request that leads from the connected screen to the chime configuration
 * screen and carries two long IDs, networkId and lotusId. A caller gets an
 * ActionLotusConnectedToLotusChimeConfig from the static factory and may overwrite either ID
 * through the chained setters. The object then serves as NavDirections: getActionId names the
 * navigation action and getArguments supplies the IDs. The IDs live in a private map and are
 * copied into a new Bundle on each getArguments call, so later setter calls do not change a Bundle
 * already returned.
 */
package com.talnonex.blink.adddevice.lotus;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class LotusConnectedFragmentDirections {
    /**
     * Private, so the class is reached only through its static factory method.
     */
    private LotusConnectedFragmentDirections() {
    }

    public static ActionLotusConnectedToLotusChimeConfig actionLotusConnectedToLotusChimeConfig(long networkId, long lotusId) {
        return new ActionLotusConnectedToLotusChimeConfig(networkId, lotusId);
    }

    public static class ActionLotusConnectedToLotusChimeConfig implements NavDirections {
        /**
         * Both keys are stored by the constructor and never removed, so the unboxing casts in the
         * getters, equals and hashCode always find a Long here.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionLotusConnectedToLotusChimeConfig(long networkId, long lotusId) {
            // The long values are autoboxed to Long, which the getters unbox again with their
            // (long) casts.
            this.arguments.put("networkId", networkId);
            this.arguments.put("lotusId", lotusId);
        }

        /**
         * Returns this so several setters can be chained before navigating.
         */
        @SuppressWarnings("unchecked")
        public ActionLotusConnectedToLotusChimeConfig setNetworkId(long networkId) {
            this.arguments.put("networkId", networkId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionLotusConnectedToLotusChimeConfig setLotusId(long lotusId) {
            this.arguments.put("lotusId", lotusId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A fresh Bundle per call, so a caller that edits the returned Bundle leaves the
            // stored arguments unchanged.
            Bundle __result = new Bundle();
            // Always true for this class, since both keys are put at construction.
            if (arguments.containsKey("networkId")) {
                long networkId = (long) arguments.get("networkId");
                __result.putLong("networkId", networkId);
            }
            if (arguments.containsKey("lotusId")) {
                long lotusId = (long) arguments.get("lotusId");
                __result.putLong("lotusId", lotusId);
            }
            return __result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_lotusConnected_to_lotusChimeConfig;
        }

        @SuppressWarnings("unchecked")
        public long getNetworkId() {
            return (long) arguments.get("networkId");
        }

        @SuppressWarnings("unchecked")
        public long getLotusId() {
            return (long) arguments.get("lotusId");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionLotusConnectedToLotusChimeConfig that = (ActionLotusConnectedToLotusChimeConfig) object;
            // Key presence is compared before the values, so two objects that both hold a key are
            // then judged by the stored value.
            if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
                return false;
            }
            if (getNetworkId() != that.getNetworkId()) {
                return false;
            }
            if (arguments.containsKey("lotusId") != that.arguments.containsKey("lotusId")) {
                return false;
            }
            if (getLotusId() != that.getLotusId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int result = 1;
            // Folds the 64-bit ID into an int the same way Long.hashCode does: for networkId
            // 0x100000005, the high half 1 XOR the low half 5 gives 4.
            result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
            result = 31 * result + (int) (getLotusId() ^ (getLotusId() >>> 32));
            // The action ID enters the hash too, matching its check in equals.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionLotusConnectedToLotusChimeConfig(actionId=" + getActionId() + "){"
                    + "networkId=" + getNetworkId()
                    + ", lotusId=" + getLotusId()
                    + "}";
        }
    }
}
