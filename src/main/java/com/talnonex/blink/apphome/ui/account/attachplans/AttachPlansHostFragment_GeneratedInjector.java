/*
 * Declares one method that takes an AttachPlansHostFragment so its dependencies can be injected.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

public interface AttachPlansHostFragment_GeneratedInjector {
  void injectAttachPlansHostFragment(AttachPlansHostFragment attachPlansHostFragment);
}
