/*
 * Closed set of sound test states, where only SaveComplete carries data: the action to run after
 * saving.
 */
package com.talnonex.blink.adddevice.lotus

sealed class SoundTestState {
    object Idle : SoundTestState()
    object TestInProgress : SoundTestState()
    object TestComplete : SoundTestState()
    object Saving : SoundTestState()
    class SaveComplete(val postSaveAction: PostSaveAction) :
        SoundTestState()
}
