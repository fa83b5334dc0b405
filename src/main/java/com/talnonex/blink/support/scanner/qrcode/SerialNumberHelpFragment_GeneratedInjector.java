/*
 * Declares one method that injects dependencies into a SerialNumberHelpFragment.
 */
package com.talnonex.blink.support.scanner.qrcode;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface SerialNumberHelpFragment_GeneratedInjector {
  void injectSerialNumberHelpFragment(SerialNumberHelpFragment serialNumberHelpFragment);
}
