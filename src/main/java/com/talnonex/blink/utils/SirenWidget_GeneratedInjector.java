/*
 * Declares the one method that injects dependencies into a SirenWidget.
 */
package com.talnonex.blink.utils;

public interface SirenWidget_GeneratedInjector {
  void injectSirenWidget(SirenWidget unused);
}
