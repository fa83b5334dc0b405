/*
 * Gives typed access to the views of the clip list pager layout, so callers skip repeated id
 * lookups. An instance comes from inflate, which builds the tree from the layout resource and
 * passes its root to bind, or from calling bind on an existing tree. bind resolves each required
 * child by id and wraps the included no-storage section in its own binding. It then returns a
 * complete instance or throws, naming the first id it could not find.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talnonex.blink.R;

public final class FragmentClipListPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View clipListLineBreaker;

  /**
   * A nested binding made from the included section's root view, not a raw View, so that section's
   * views are reached through this object.
   */
  @NonNull
  public final ClipListNoStorageBinding clipListNoStorage;

  @NonNull
  public final ConstraintLayout clipListTabBar;

  @NonNull
  public final TabLayout clipListTabs;

  @NonNull
  public final ViewPager2 clipListViewpager;

  @NonNull
  public final ImageView toggleMuteImage;

  /**
   * Private, so bind is the only way to build an instance; bind passes a found, non-null view for
   * every argument, which is what keeps the NonNull field annotations true.
   */
  private FragmentClipListPagerBinding(@NonNull LinearLayout rootView,
      @NonNull View clipListLineBreaker, @NonNull ClipListNoStorageBinding clipListNoStorage,
      @NonNull ConstraintLayout clipListTabBar, @NonNull TabLayout clipListTabs,
      @NonNull ViewPager2 clipListViewpager, @NonNull ImageView toggleMuteImage) {
    this.rootView = rootView;
    this.clipListLineBreaker = clipListLineBreaker;
    this.clipListNoStorage = clipListNoStorage;
    this.clipListTabBar = clipListTabBar;
    this.clipListTabs = clipListTabs;
    this.clipListViewpager = clipListViewpager;
    this.toggleMuteImage = toggleMuteImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClipListPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClipListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards, so the returned root is the
    // layout's own root, not the parent; a given parent still supplies layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_clip_list_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClipListPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so when a break leaves this block, id still holds
    // the id that failed.
    missingId: {
      id = R.id.clip_list_line_breaker;
      View clipListLineBreaker = ViewBindings.findChildViewById(rootView, id);
      if (clipListLineBreaker == null) {
        break missingId;
      }

      id = R.id.clip_list_no_storage;
      View clipListNoStorage = ViewBindings.findChildViewById(rootView, id);
      if (clipListNoStorage == null) {
        break missingId;
      }
      // The nested bind runs before the tab bar is checked, so a failure inside the included
      // section surfaces ahead of any later missing view.
      ClipListNoStorageBinding binding_clipListNoStorage = ClipListNoStorageBinding.bind(clipListNoStorage);

      id = R.id.clip_list_tab_bar;
      ConstraintLayout clipListTabBar = ViewBindings.findChildViewById(rootView, id);
      if (clipListTabBar == null) {
        break missingId;
      }

      id = R.id.clip_list_tabs;
      TabLayout clipListTabs = ViewBindings.findChildViewById(rootView, id);
      if (clipListTabs == null) {
        break missingId;
      }

      id = R.id.clip_list_viewpager;
      ViewPager2 clipListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (clipListViewpager == null) {
        break missingId;
      }

      id = R.id.toggle_mute_image;
      ImageView toggleMuteImage = ViewBindings.findChildViewById(rootView, id);
      if (toggleMuteImage == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout makes this throw
      // ClassCastException.
      return new FragmentClipListPagerBinding((LinearLayout) rootView, clipListLineBreaker,
          binding_clipListNoStorage, clipListTabBar, clipListTabs, clipListViewpager,
          toggleMuteImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
