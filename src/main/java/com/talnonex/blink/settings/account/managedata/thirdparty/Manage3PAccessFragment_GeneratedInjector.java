/*
 * Declares one injection entry point for a Manage3PAccessFragment instance.
 */
package com.talnonex.blink.settings.account.managedata.thirdparty;

public interface Manage3PAccessFragment_GeneratedInjector {
  void injectManage3PAccessFragment(Manage3PAccessFragment manage3PAccessFragment);
}
