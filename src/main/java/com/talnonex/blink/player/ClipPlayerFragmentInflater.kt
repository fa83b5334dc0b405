/*
 * Wraps the generated binding's inflate call as one shared function object that takes an inflater,
 * a parent and an attach flag.
 */
package com.talnonex.blink.player

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talnonex.blink.databinding.FragmentClipPlayerBinding

internal object ClipPlayerFragmentInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentClipPlayerBinding> {
  /**
   * All three arguments are passed through unchanged.
   */
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): FragmentClipPlayerBinding = FragmentClipPlayerBinding.inflate(inflater, parent, attachToParent)
}
