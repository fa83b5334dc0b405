/*
 * Declares the one method the injection container uses to fill a PlansFragment's injected members.
 */
package com.talnonex.blink.settings.subscription;

public interface PlansFragment_GeneratedInjector {
  void injectPlansFragment(PlansFragment plansFragment);
}
