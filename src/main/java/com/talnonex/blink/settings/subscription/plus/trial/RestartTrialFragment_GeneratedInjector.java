/*
 * Declares the entry point through which a RestartTrialFragment receives its injected members.
 */
package com.talnonex.blink.settings.subscription.plus.trial;

public interface RestartTrialFragment_GeneratedInjector {
  void injectRestartTrialFragment(RestartTrialFragment restartTrialFragment);
}
