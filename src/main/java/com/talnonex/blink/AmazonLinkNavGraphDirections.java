/*
 * Offers one static method that returns argument-free directions for action id R.id.navigateOut.
 */
package com.talnonex.blink;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AmazonLinkNavGraphDirections {
    private AmazonLinkNavGraphDirections() {
    }

    public static NavDirections navigateOut() {
        return new ActionOnlyNavDirections(R.id.navigateOut);
    }
}
