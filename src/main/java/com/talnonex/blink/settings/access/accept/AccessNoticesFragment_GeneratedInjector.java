/*
 * Declares one method that receives an AccessNoticesFragment for member injection.
 */
package com.talnonex.blink.settings.access.accept;

public interface AccessNoticesFragment_GeneratedInjector {
  void injectAccessNoticesFragment(AccessNoticesFragment accessNoticesFragment);
}
