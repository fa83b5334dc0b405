/*
 * Stateless function object that inflates the clip list layout binding, passing the parent and
 * attach flag straight to the generated inflate.
 */
package com.talnonex.blink.video.clip

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talnonex.blink.databinding.FragmentClipListBinding

object ClipListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentClipListBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentClipListBinding {
        return FragmentClipListBinding.inflate(inflater, parent, attachToParent)
    }
}
