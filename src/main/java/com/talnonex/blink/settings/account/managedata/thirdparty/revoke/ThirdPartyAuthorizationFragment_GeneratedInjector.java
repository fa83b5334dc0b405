/*
 * Declares one injection entry point that takes a ThirdPartyAuthorizationFragment as its target
 * instance.
 */
package com.talnonex.blink.settings.account.managedata.thirdparty.revoke;

public interface ThirdPartyAuthorizationFragment_GeneratedInjector {
  void injectThirdPartyAuthorizationFragment(
      ThirdPartyAuthorizationFragment thirdPartyAuthorizationFragment);
}
