package com.talnonex.blink.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default [ViewModelProvider.Factory] of the fragment's hosting activity.
 */
internal class ActivityFactoryProvider(private val thisActivityViewModels: Fragment) :
  Function0<ViewModelProvider.Factory> {
  /**
   * Throws IllegalStateException through requireActivity when the fragment has no hosting
   * activity.
   */
  override fun invoke() = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
