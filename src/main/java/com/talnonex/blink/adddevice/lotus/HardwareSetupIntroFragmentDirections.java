/*
 * Offers three static factories, each returning an argument-free NavDirections for a different
 * action out of the hardware setup intro screen: to a chime setup prompt, to a
 * replacing-existing-doorbell prompt, or to a transformer compatibility check. The caller decides
 * which one to use, and the private constructor blocks instantiation.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class HardwareSetupIntroFragmentDirections {
  private HardwareSetupIntroFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHardwareSetupIntroToChimeSetupPrompt() {
    return new ActionOnlyNavDirections(R.id.action_hardwareSetupIntro_to_chimeSetupPrompt);
  }

  @NonNull
  public static NavDirections actionHardwareSetupIntroToReplacingExistingDoorbellPrompt() {
    return new ActionOnlyNavDirections(R.id.action_hardwareSetupIntro_to_replacingExistingDoorbellPrompt);
  }

  @NonNull
  public static NavDirections actionHardwareSetupIntroToConfirmTransformerCompatibility() {
    return new ActionOnlyNavDirections(R.id.action_hardwareSetupIntro_to_confirmTransformerCompatibility);
  }
}
