/*
 * Gives the success screen its only exit by delegating to
 * AmazonLinkNavGraphDirections.navigateOut().
 */
package com.talnonex.blink.activities.ui.main;

import androidx.navigation.NavDirections;

import com.talnonex.blink.AmazonLinkNavGraphDirections;

public class AmazonLinkingSuccessFragmentDirections {
  private AmazonLinkingSuccessFragmentDirections() {
  }

  public static NavDirections navigateOut() {
    return AmazonLinkNavGraphDirections.navigateOut();
  }
}
