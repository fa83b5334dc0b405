/*
 * Offers one static method that returns argument-free directions for action id
 * R.id.navigateToCLipListFragment; the private constructor blocks instantiation.
 */
package com.talnonex.blink;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ClipListNavGraphDirections {
    private ClipListNavGraphDirections() {
    }

    public static NavDirections navigateToCLipListFragment() {
        return new ActionOnlyNavDirections(R.id.navigateToCLipListFragment);
    }
}
