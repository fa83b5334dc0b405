/*
 * Lets Hilt's component inject dependencies into a ChimeTypeSelectionFragment instance.
 */
package com.talnonex.blink.adddevice.lotus.chime;

public interface ChimeTypeSelectionFragment_GeneratedInjector {
    void injectChimeTypeSelectionFragment(ChimeTypeSelectionFragment chimeTypeSelectionFragment);
}
