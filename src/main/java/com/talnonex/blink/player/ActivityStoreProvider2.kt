package com.talnonex.blink.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the fragment's hosting activity.
 */
internal class ActivityStoreProvider(private val thisActivityViewModels: Fragment) :
  Function0<ViewModelStore> {
  /**
   * requireActivity throws IllegalStateException if the fragment is not attached, so call this
   * only while attached.
   */
  override fun invoke() = thisActivityViewModels.requireActivity().viewModelStore
}
