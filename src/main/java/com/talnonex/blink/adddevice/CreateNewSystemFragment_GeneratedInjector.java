/*
 * Declares one method that receives a CreateNewSystemFragment instance to inject.
 */
package com.talnonex.blink.adddevice;

public interface CreateNewSystemFragment_GeneratedInjector {
  void injectCreateNewSystemFragment(CreateNewSystemFragment createNewSystemFragment);
}
