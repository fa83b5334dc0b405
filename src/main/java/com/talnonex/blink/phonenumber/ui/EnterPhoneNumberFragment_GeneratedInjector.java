package com.talnonex.blink.phonenumber.ui;

/** Entry point to inject dependencies into EnterPhoneNumberFragment. */
public interface EnterPhoneNumberFragment_GeneratedInjector {
  /**
   * Implemented by the Hilt component and called to fill the fragment's injected members.
   */
  void injectEnterPhoneNumberFragment(EnterPhoneNumberFragment enterPhoneNumberFragment);
}
