/*
 * Declares one method that injects dependencies into a SerialNumberLocationFragment instance.
 */
package com.talnonex.blink.support.scanner.qrcode;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface SerialNumberLocationFragment_GeneratedInjector {
  void injectSerialNumberLocationFragment(SerialNumberLocationFragment serialNumberLocationFragment);
}
