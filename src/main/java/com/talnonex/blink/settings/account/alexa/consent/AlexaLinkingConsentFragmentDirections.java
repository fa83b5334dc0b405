/*
 * Exposes the single navigation action that leaves the consent screen; the private constructor
 * keeps this class a static holder.
 */
package com.talnonex.blink.settings.account.alexa.consent;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class AlexaLinkingConsentFragmentDirections {
  private AlexaLinkingConsentFragmentDirections() {
  }

  public static NavDirections navigateOut() {
    return new ActionOnlyNavDirections(R.id.navigateOut);
  }
}
