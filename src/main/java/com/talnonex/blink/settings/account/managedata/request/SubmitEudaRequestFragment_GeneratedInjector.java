/*
 * Declares one injection entry point for a SubmitEudaRequestFragment instance.
 */
package com.talnonex.blink.settings.account.managedata.request;

public interface SubmitEudaRequestFragment_GeneratedInjector {
  void injectSubmitEudaRequestFragment(SubmitEudaRequestFragment submitEudaRequestFragment);
}
