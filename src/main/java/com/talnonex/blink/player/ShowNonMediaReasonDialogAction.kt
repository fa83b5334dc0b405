/*
 * A zero-argument function object that calls the fragment's showNonMediaReasonDialog when invoked.
 */
package com.talnonex.blink.player

internal class ShowNonMediaReasonDialogAction(
  private val receiver: ClipPlayerFragment
) : Function0<Unit> {
  override fun invoke() {
    receiver.showNonMediaReasonDialog()
  }
}
