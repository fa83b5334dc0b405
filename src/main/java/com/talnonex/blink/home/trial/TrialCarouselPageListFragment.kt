/*
 * Shows the trial carousel content as a list, handing a view model to the data-bound layout to
 * render.
 */
package com.talnonex.blink.home.trial

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talnonex.blink.databinding.FragmentTrialCarouselPageListBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * A list view of the contents of the trial carousel.
 */
@AndroidEntryPoint
class TrialCarouselPageListFragment :
    Hilt_TrialCarouselPageListFragment<FragmentTrialCarouselPageListBinding>(
        FragmentTrialCarouselPageListBinding::inflate
    ) {

    private val viewModel by viewModels<TrialCarouselPageListViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigning the view model lets the layout's binding expressions read their data from it,
        // so the fragment sets no views itself.
        binding.viewModel = viewModel
    }
}
