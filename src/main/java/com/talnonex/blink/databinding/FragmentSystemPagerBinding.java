/*
 * Holds direct references to the views of the fragment_system_pager layout, without data binding
 * or observers. inflate builds the view tree and then calls bind, which looks up each required
 * child by id in a fixed order. If any child is missing, bind throws a NullPointerException naming
 * that id's resource, and no binding is built. The root view is cast to ConstraintLayout and
 * returned by getRoot.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talnonex.blink.R;

public final class FragmentSystemPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addDeviceButton;

  @NonNull
  public final ImageButton blinkButton;

  @NonNull
  public final View lineBreaker;

  @NonNull
  public final FrameLayout noSystemsFragmentContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentSystemPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addDeviceButton, @NonNull ImageButton blinkButton,
      @NonNull View lineBreaker, @NonNull FrameLayout noSystemsFragmentContainer,
      @NonNull TabLayout tabs, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.addDeviceButton = addDeviceButton;
    this.blinkButton = blinkButton;
    this.lineBreaker = lineBreaker;
    this.noSystemsFragmentContainer = noSystemsFragmentContainer;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand means bind always receives the layout's own
    // root, not the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_system_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemPagerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the message names the view that was
    // missing.
    int id;
    // Any break leaves the block before the return and falls through to the throw below.
    missingId: {
      id = R.id.add_device_button;
      FrameLayout addDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceButton == null) {
        break missingId;
      }

      id = R.id.blink_button;
      ImageButton blinkButton = ViewBindings.findChildViewById(rootView, id);
      if (blinkButton == null) {
        break missingId;
      }

      id = R.id.line_breaker;
      View lineBreaker = ViewBindings.findChildViewById(rootView, id);
      if (lineBreaker == null) {
        break missingId;
      }

      id = R.id.no_systems_fragment_container;
      FrameLayout noSystemsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (noSystemsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached when all six lookups found a view. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentSystemPagerBinding((ConstraintLayout) rootView, addDeviceButton,
          blinkButton, lineBreaker, noSystemsFragmentContainer, tabs, viewpager);
    }
    // getResourceName turns the numeric id into its resource name. For example, if the tabs view
    // is absent, id is still R.id.tabs and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
