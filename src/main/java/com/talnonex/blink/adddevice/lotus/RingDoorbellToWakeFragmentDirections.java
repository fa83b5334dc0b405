/*
 * Provides two argument-free navigation actions out of the ring-doorbell-to-wake screen: one to
 * the not-connected destination and one to the connected destination. Each only wraps its resource
 * action id.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class RingDoorbellToWakeFragmentDirections {
  private RingDoorbellToWakeFragmentDirections() {
  }

  public static NavDirections actionRingDoorbellToWakeToLotusNotConnected() {
    return new ActionOnlyNavDirections(R.id.action_ringDoorbellToWake_to_lotusNotConnected);
  }

  public static NavDirections actionRingDoorbellToWakeToLotusConnected() {
    return new ActionOnlyNavDirections(R.id.action_ringDoorbellToWake_to_lotusConnected);
  }
}
