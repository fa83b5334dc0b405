/*
 * Declares one injection entry point for a ManageDataFragment instance.
 */
package com.talnonex.blink.settings.account.managedata;

public interface ManageDataFragment_GeneratedInjector {
  void injectManageDataFragment(ManageDataFragment manageDataFragment);
}
