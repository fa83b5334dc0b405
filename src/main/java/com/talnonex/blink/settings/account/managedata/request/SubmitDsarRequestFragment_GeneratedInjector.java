/*
 * Declares one injection entry point for a SubmitDsarRequestFragment instance.
 */
package com.talnonex.blink.settings.account.managedata.request;

public interface SubmitDsarRequestFragment_GeneratedInjector {
  void injectSubmitDsarRequestFragment(SubmitDsarRequestFragment submitDsarRequestFragment);
}
