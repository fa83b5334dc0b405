/*
 * Builds navigation directions that carry one BatteryPackInstructionState argument under the key
 * "state". The static factory creates the directions object, which stores the argument in a map;
 * getActionId and getArguments then supply the action id and a Bundle for the navigation library.
 * Null is rejected both at creation and in setState, so the map always holds a non-null state.
 */
package com.talnonex.blink;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.talnonex.blink.adddevice.BatteryPackInstructionState;

import java.io.Serializable;
import java.util.HashMap;

public class AddDeviceNavGraphDirections {
    /**
     * Private so instances come only from the static factory.
     */
    private AddDeviceNavGraphDirections() {
    }

    public static NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(BatteryPackInstructionState state) {
        return new NavigateToCameraBatteryPackInstruction(state);
    }

    public static class NavigateToCameraBatteryPackInstruction implements NavDirections {
        /**
         * Raw map keyed by argument name; the constructor always puts "state", so
         * containsKey("state") is true for every instance.
         */
        private final HashMap arguments;

        private NavigateToCameraBatteryPackInstruction(BatteryPackInstructionState state) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // The map is created first but filled only after the null check, so a null argument
            // throws before any state is stored.
            if (state == null) {
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("state", state);
        }

        /**
         * Returns this so calls can be chained, and rejects null just as the constructor does.
         */
        public NavigateToCameraBatteryPackInstruction setState(BatteryPackInstructionState state) {
            if (state == null) {
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("state", state);
            return this;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("state")) {
                BatteryPackInstructionState state = (BatteryPackInstructionState) this.arguments.get("state");
                // The test is on the class, not the value: a Parcelable type is put as a
                // parcelable, otherwise a Serializable type as serializable, otherwise the call
                // throws here rather than at construction.
                if (Parcelable.class.isAssignableFrom(BatteryPackInstructionState.class) || state == null) {
                    __result.putParcelable("state", (Parcelable) Parcelable.class.cast(state));
                } else if (Serializable.class.isAssignableFrom(BatteryPackInstructionState.class)) {
                    __result.putSerializable("state", (Serializable) Serializable.class.cast(state));
                } else {
                    throw new UnsupportedOperationException(BatteryPackInstructionState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.navigateToCameraBatteryPackInstruction;
        }

        public BatteryPackInstructionState getState() {
            return (BatteryPackInstructionState) this.arguments.get("state");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateToCameraBatteryPackInstruction that = (NavigateToCameraBatteryPackInstruction) object;
            // Two instances are equal only with the same key presence, equal states (compared
            // null-safely) and the same action id.
            if (this.arguments.containsKey("state") != that.arguments.containsKey("state")) {
                return false;
            }
            if (getState() != null) {
                if (!getState().equals(that.getState())) {
                    return false;
                }
            } else if (that.getState() != null) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        /**
         * Computes 31 * (31 + stateHash) + actionId; for a state hash of 5 that is 36 * 31 = 1116
         * plus the action id, matching equals.
         */
        public int hashCode() {
            int result = 1;
            int result2 = result * 31;
            return ((result2 + (getState() != null ? getState().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "NavigateToCameraBatteryPackInstruction(actionId=" + getActionId() + "){state=" + getState() + "}";
        }
    }
}
