/*
 * Declares one method that injects dependencies into an EnterSerialNumberManuallyFragment
 * instance.
 */
package com.talnonex.blink.support.scanner.qrcode;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface EnterSerialNumberManuallyFragment_GeneratedInjector {
  void injectEnterSerialNumberManuallyFragment(
      EnterSerialNumberManuallyFragment enterSerialNumberManuallyFragment);
}
