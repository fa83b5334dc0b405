/*
 * Declares the single method that injects dependencies into a VerifyManageClientsFragment.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

public interface VerifyManageClientsFragment_GeneratedInjector {
  void injectVerifyManageClientsFragment(VerifyManageClientsFragment verifyManageClientsFragment);
}
