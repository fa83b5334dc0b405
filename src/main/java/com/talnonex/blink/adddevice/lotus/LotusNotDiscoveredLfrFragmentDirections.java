/*
 * Supplies two argument-free navigation requests from this not-discovered screen, one to the
 * adding screen and one to the press-reset-button screen. Each holds only its action ID.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class LotusNotDiscoveredLfrFragmentDirections {
    private LotusNotDiscoveredLfrFragmentDirections() {
    }

    public static NavDirections lotusNotDiscoveredLfrToAddingLotus() {
        return new ActionOnlyNavDirections(R.id.lotusNotDiscoveredLfr_to_addingLotus);
    }

    public static NavDirections lotusNotDiscoveredLfrToPressResetButton() {
        return new ActionOnlyNavDirections(R.id.lotusNotDiscoveredLfr_to_pressResetButton);
    }
}
