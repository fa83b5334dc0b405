/*
 * Supplies the two argument-free navigation actions leaving the chime setup prompt: one toward the
 * prompt about replacing an existing doorbell, and one toward the transformer compatibility check.
 * Each call returns a new ActionOnlyNavDirections with an empty argument Bundle.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class ChimeSetupPromptFragmentDirections {
  private ChimeSetupPromptFragmentDirections() {
  }

  public static NavDirections actionChimeSetupPromptToReplacingExistingDoorbellPrompt() {
    return new ActionOnlyNavDirections(R.id.action_chimeSetupPrompt_to_replacingExistingDoorbellPrompt);
  }

  public static NavDirections actionChimeSetupPromptToConfirmTransformerCompatibility() {
    return new ActionOnlyNavDirections(R.id.action_chimeSetupPrompt_to_confirmTransformerCompatibility);
  }
}
