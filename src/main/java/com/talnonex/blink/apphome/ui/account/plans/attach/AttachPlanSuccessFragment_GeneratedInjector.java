/*
 * Declares the method through which dependency injection fills an AttachPlanSuccessFragment.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach;

public interface AttachPlanSuccessFragment_GeneratedInjector {
  void injectAttachPlanSuccessFragment(AttachPlanSuccessFragment attachPlanSuccessFragment);
}
