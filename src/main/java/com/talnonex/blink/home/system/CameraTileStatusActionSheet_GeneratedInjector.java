/*
 * Declares the one method that injects fields into a CameraTileStatusActionSheet.
 */
package com.talnonex.blink.home.system;

public interface CameraTileStatusActionSheet_GeneratedInjector {
  void injectCameraTileStatusActionSheet(CameraTileStatusActionSheet cameraTileStatusActionSheet);
}
