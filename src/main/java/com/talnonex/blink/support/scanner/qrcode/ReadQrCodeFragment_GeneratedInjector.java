/*
 * Declares one method that injects dependencies into a ReadQrCodeFragment.
 */
package com.talnonex.blink.support.scanner.qrcode;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface ReadQrCodeFragment_GeneratedInjector {
  void injectReadQrCodeFragment(ReadQrCodeFragment readQrCodeFragment);
}
