/*
 * Declares the hook through which Hilt injects dependencies into QrCodeLocationFragment.
 */
package com.talnonex.blink.device.onboard.serial;

public interface QrCodeLocationFragment_GeneratedInjector {
  void injectQrCodeLocationFragment(QrCodeLocationFragment qrCodeLocationFragment);
}
