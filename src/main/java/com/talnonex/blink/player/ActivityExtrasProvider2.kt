package com.talnonex.blink.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies CreationExtras from [extrasProducer], falling back to the hosting activity's
 * default CreationExtras.
 */
internal class ActivityExtrasProvider(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val thisActivityViewModels: Fragment
) : Function0<CreationExtras> {
  /**
   * A null producer, or one returning null, falls back to the activity, and requireActivity throws
   * if the fragment is detached.
   */
  override fun invoke() = extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity()
    .defaultViewModelCreationExtras
}
