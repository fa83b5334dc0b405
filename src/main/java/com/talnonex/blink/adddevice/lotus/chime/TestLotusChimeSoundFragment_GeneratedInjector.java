/*
 * Declares one method that takes a TestLotusChimeSoundFragment to inject.
 */
package com.talnonex.blink.adddevice.lotus.chime;

public interface TestLotusChimeSoundFragment_GeneratedInjector {
  void injectTestLotusChimeSoundFragment(TestLotusChimeSoundFragment testLotusChimeSoundFragment);
}
