/*
 * Declares the one method the injection container uses to fill an AttachPlanSuccessFragment's
 * injected members.
 */
package com.talnonex.blink.settings.subscription.basic;

public interface AttachPlanSuccessFragment_GeneratedInjector {
  void injectAttachPlanSuccessFragment(AttachPlanSuccessFragment attachPlanSuccessFragment);
}
