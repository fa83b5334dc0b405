/*
 * Declares one method that receives a ContactSupportFragment instance to inject.
 */
package com.talnonex.blink.adddevice;

public interface ContactSupportFragment_GeneratedInjector {
  void injectContactSupportFragment(ContactSupportFragment contactSupportFragment);
}
