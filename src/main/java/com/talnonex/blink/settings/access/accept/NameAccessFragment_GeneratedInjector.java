/*
 * Declares one method that receives a NameAccessFragment for member injection.
 */
package com.talnonex.blink.settings.access.accept;

public interface NameAccessFragment_GeneratedInjector {
  void injectNameAccessFragment(NameAccessFragment nameAccessFragment);
}
