/*
 * Declares the hook that fills the dependencies of a WedgeOrCornerPromptFragment.
 */
package com.talnonex.blink.adddevice.lotus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface WedgeOrCornerPromptFragment_GeneratedInjector {
  void injectWedgeOrCornerPromptFragment(WedgeOrCornerPromptFragment wedgeOrCornerPromptFragment);
}
