/*
 * Holds typed references to the three views of the fragment_trial_carousel layout: a next button,
 * a TabLayout of page dots and a ViewPager2 pager. inflate builds the view tree and passes it to
 * bind, which finds each child by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talnonex.blink.R;

public final class FragmentTrialCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TabLayout pageDots;

  @NonNull
  public final ViewPager2 pager;

  private FragmentTrialCarouselBinding(@NonNull LinearLayout rootView, @NonNull Button nextButton,
      @NonNull TabLayout pageDots, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.pageDots = pageDots;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrialCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrialCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root, not the parent, reaches bind; the
    // parent, which must be non-null when attachToParent is true, is attached afterwards.
    View root = inflater.inflate(R.layout.fragment_trial_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrialCarouselBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means a lookup failed, with id still holding that id; lookups go
    // next_button, page_dots, pager, so if page_dots and pager are both absent only page_dots is
    // named.
    missingId: {
      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.page_dots;
      TabLayout pageDots = ViewBindings.findChildViewById(rootView, id);
      if (pageDots == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a view of another type throws
      // ClassCastException.
      return new FragmentTrialCarouselBinding((LinearLayout) rootView, nextButton, pageDots, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
