/*
 * Declares the hook through which Hilt injects dependencies into ScanQrCodeFragment.
 */
package com.talnonex.blink.device.onboard.serial;

public interface ScanQrCodeFragment_GeneratedInjector {
  void injectScanQrCodeFragment(ScanQrCodeFragment scanQrCodeFragment);
}
