/*
 * Shows a full-screen dialog with a search box above a single-select list backed by the subclass's
 * viewModel. Typed text is trimmed and handed to the view model, and each itemList emission
 * replaces the adapter's contents. The loading indicator is shown when the view is created and
 * hidden when a list arrives. Here, picking an item only dismisses the dialog.
 */
package com.talnonex.blink.views.searchablelist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.SingleSelectAdapter
import com.talnonex.blink.core.view.BaseDialogFragment
import com.talnonex.blink.databinding.FragmentFilterableItemSelectorBinding

abstract class SearchableListDialogFragment<T : SearchableListEntry>(val lastSelectedEntry: String?) :
    BaseDialogFragment<FragmentFilterableItemSelectorBinding>(
        FragmentFilterableItemSelectorBinding::inflate
    ),
    SingleSelectAdapter.OnItemSelectedListener<T> {

    abstract val viewModel: SearchableListViewModel<T>

    private var searchText = MutableLiveData<String>()

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)

        val singleSelectAdapter = SingleSelectAdapter<T>().apply {
            listener = this@SearchableListDialogFragment
        }
        binding.itemList.apply {
            // DividerItemDecoration takes its divider drawable from the theme of the context it is
            // given, so wrapping the context in AppTheme makes it use that theme's divider.
            addItemDecoration(
                DividerItemDecoration(
                    ContextThemeWrapper(context, R.style.AppTheme),
                    DividerItemDecoration.VERTICAL
                )
            )
            layoutManager = LinearLayoutManager(rootView.context)
            adapter = singleSelectAdapter
        }
        with(binding.itemListLoadingIndicator) {
            setTransparentBackgroundColor(android.R.color.transparent)
            showProgressIndicator()
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not end up with duplicate observers.
        viewModel.itemList.observe(viewLifecycleOwner) { itemList ->
            binding.itemListLoadingIndicator.hideProgressIndicator()
            singleSelectAdapter.submitList(itemList)
        }

        binding.searchTextInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Null text becomes an empty string. Each assignment restarts the view model's
                // search, so every keystroke cancels the previous lookup.
                viewModel.searchText = s?.toString()?.trim() ?: ""
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onResume() {
        super.onResume()
        // By onResume the dialog has been shown, so its window exists and its layout can be
        // stretched to fill the screen.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onItemSelected(item: T) {
        dismiss()
    }
}
