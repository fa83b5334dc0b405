/*
 * Declares one method that injects dependencies into an EnterSerialNumberFragment.
 */
package com.talnonex.blink.support.scanner.qrcode;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface EnterSerialNumberFragment_GeneratedInjector {
  void injectEnterSerialNumberFragment(EnterSerialNumberFragment enterSerialNumberFragment);
}
