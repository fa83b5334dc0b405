/*
 * Supplies two argument-free navigation requests from the not-connected screen, one to the
 * connection-check screen and one to the ring-doorbell-to-wake screen. Each is an
 * ActionOnlyNavDirections holding only its action ID.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class LotusNotConnectedFragmentDirections {
    private LotusNotConnectedFragmentDirections() {
    }

    public static NavDirections actionLotusNotConnectedToCheckLotusConnections() {
        return new ActionOnlyNavDirections(R.id.action_lotusNotConnected_to_checkLotusConnections);
    }

    public static NavDirections actionLotusNotConnectedToRingDoorbellToWake() {
        return new ActionOnlyNavDirections(R.id.action_lotusNotConnected_to_ringDoorbellToWake);
    }
}
