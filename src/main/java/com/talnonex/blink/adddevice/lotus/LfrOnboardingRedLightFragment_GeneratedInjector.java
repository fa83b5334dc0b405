/*
 * Declares one method through which the injector receives an LfrOnboardingRedLightFragment to
 * inject.
 */
package com.talnonex.blink.adddevice.lotus;

public interface LfrOnboardingRedLightFragment_GeneratedInjector {
  void injectLfrOnboardingRedLightFragment(
      LfrOnboardingRedLightFragment lfrOnboardingRedLightFragment);
}
