/*
 * Wraps the inflated filterable item selector layout: a ConstraintLayout root with three required
 * child views, a RecyclerView list, a ProgressLayout loading indicator and an EditText search
 * input. Both inflate overloads end in bind. bind looks up each child by id and either builds the
 * binding or throws, so a constructed instance never holds a null view.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.views.ProgressLayout;

public final class FragmentFilterableItemSelectorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView itemList;

  public final ProgressLayout itemListLoadingIndicator;

  public final EditText searchTextInput;

  private FragmentFilterableItemSelectorBinding(ConstraintLayout rootView, RecyclerView itemList,
      ProgressLayout itemListLoadingIndicator, EditText searchTextInput) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.itemListLoadingIndicator = itemListLoadingIndicator;
    this.searchTextInput = searchTextInput;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentFilterableItemSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFilterableItemSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when asked to attach, so the parent only supplies
    // layout parameters here. The view is added by hand below, and passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_filterable_item_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFilterableItemSelectorBinding bind(View rootView) {
    // Set before each lookup so that, after a break, it names the first view not found; a layout
    // without the loading indicator reports that id, not the list's.
    int id;
    missingId: {
      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_list_loading_indicator;
      ProgressLayout itemListLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemListLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.search_text_input;
      EditText searchTextInput = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInput == null) {
        break missingId;
      }

      return new FragmentFilterableItemSelectorBinding((ConstraintLayout) rootView, itemList,
          itemListLoadingIndicator, searchTextInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
