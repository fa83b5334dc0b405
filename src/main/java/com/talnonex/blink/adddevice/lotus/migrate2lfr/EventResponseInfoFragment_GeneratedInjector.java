/*
 * Declares the one method through which the dependency-injection component fills an
 * EventResponseInfoFragment.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

public interface EventResponseInfoFragment_GeneratedInjector {
  void injectEventResponseInfoFragment(EventResponseInfoFragment eventResponseInfoFragment);
}
