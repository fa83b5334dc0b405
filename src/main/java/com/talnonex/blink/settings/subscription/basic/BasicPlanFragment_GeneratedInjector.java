package com.talnonex.blink.settings.subscription.basic;

/**
 * The dependency component implements this. BasicPlanFragment's injected members are set through
 * this call.
 */
public interface BasicPlanFragment_GeneratedInjector {
  /**
   * Injects dependencies into the {@link com.talnonex.blink.settings.subscription.basic.BasicPlanFragment}.
   */
  void injectBasicPlanFragment(BasicPlanFragment basicPlanFragment);
}
