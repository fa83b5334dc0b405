/*
 * Declares the hook through which a SubscriptionUpgradeFragment receives its injected
 * dependencies.
 */
package com.talnonex.blink.common.subscription;

public interface SubscriptionUpgradeFragment_GeneratedInjector {
  void injectSubscriptionUpgradeFragment(SubscriptionUpgradeFragment subscriptionUpgradeFragment);
}
