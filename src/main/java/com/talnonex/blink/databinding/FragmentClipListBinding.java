/*
 * Declares the typed view references and bound variables for the fragment_clip_list layout: two
 * RecyclerViews, toolbars, action buttons, a recording banner and an included clip player binding.
 * The static inflate and bind methods pass the layout resource to the data binding library, which
 * builds the concrete subclass and hands each located view to the protected constructor. Three
 * bindable variables, a view model and two item bindings, sit in protected fields that the plain
 * getters return. The abstract setters are left to the subclass, which stores each value and then
 * schedules a rebind.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarolor.android.safe.card.IconOutlineCard;
import com.quarolor.android.safe.toolbar.SafeToolbar;
import com.talnonex.blink.R;
import com.talnonex.blink.video.clip.ClipListViewModel;
import com.talnonex.blink.video.clip.item.ClipListItem;
import com.talnonex.blink.video.clip.item.MediaItem;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for the clip list: the player above the list of clips, the edit action bar, the
 * recording banner and the moment details sheet. Both lists are filled from the view model
 * through their item bindings.
 */
public abstract class FragmentClipListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView clipList;

  @NonNull
  public final LinearLayout clipListActionBar;

  @NonNull
  public final Button clipListDelete;

  @NonNull
  public final Button clipListDeleteAll;

  @NonNull
  public final ImageButton clipListFilterButton;

  @NonNull
  public final Button clipListMarkViewed;

  @NonNull
  public final ImageButton clipListMomentsButton;

  @NonNull
  public final ImageButton clipListOverflowButton;

  @NonNull
  public final CoordinatorLayout clipListRootLayout;

  @NonNull
  public final Button clipListSelectDeselectAll;

  @NonNull
  public final TextView clipListStorageSwitcher;

  @NonNull
  public final SwipeRefreshLayout clipListSwipeRefreshLayout;

  /**
   * Child binding for the included clip player layout; the constructor registers it with
   * setContainedBinding so its rebind requests go through this binding.
   */
  @NonNull
  public final ClipPlayerBinding clipPlayer;

  @NonNull
  public final FrameLayout clipPlayerContainer;

  @NonNull
  public final RecyclerView momentDetailList;

  @NonNull
  public final LinearLayout momentDetails;

  @NonNull
  public final SafeToolbar momentDetailsToolbar;

  @NonNull
  public final IconOutlineCard recordingCompleteBanner;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Written by the subclass's setViewModel; the subclass reads it as the source of both item lists
   * and also passes it to the clip player.
   */
  @Bindable
  protected ClipListViewModel mViewModel;

  /**
   * Tells the clip list adapter how to bind each ClipListItem; it is null until
   * setClipListItemBinding is called.
   */
  @Bindable
  protected ItemBinding<ClipListItem> mClipListItemBinding;

  /**
   * Tells the moment detail list adapter how to bind each MediaItem; it is null until
   * setMomentDetailsItemBinding is called.
   */
  @Bindable
  protected ItemBinding<MediaItem> mMomentDetailsItemBinding;

  /**
   * Called by the subclass with views already located in the inflated layout; _localFieldCount
   * sizes the table of observed fields, and the subclass passes 3.
   */
  protected FragmentClipListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView clipList, LinearLayout clipListActionBar, Button clipListDelete,
      Button clipListDeleteAll, ImageButton clipListFilterButton, Button clipListMarkViewed,
      ImageButton clipListMomentsButton, ImageButton clipListOverflowButton,
      CoordinatorLayout clipListRootLayout, Button clipListSelectDeselectAll,
      TextView clipListStorageSwitcher, SwipeRefreshLayout clipListSwipeRefreshLayout,
      ClipPlayerBinding clipPlayer, FrameLayout clipPlayerContainer, RecyclerView momentDetailList,
      LinearLayout momentDetails, SafeToolbar momentDetailsToolbar,
      IconOutlineCard recordingCompleteBanner, SafeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clipList = clipList;
    this.clipListActionBar = clipListActionBar;
    this.clipListDelete = clipListDelete;
    this.clipListDeleteAll = clipListDeleteAll;
    this.clipListFilterButton = clipListFilterButton;
    this.clipListMarkViewed = clipListMarkViewed;
    this.clipListMomentsButton = clipListMomentsButton;
    this.clipListOverflowButton = clipListOverflowButton;
    this.clipListRootLayout = clipListRootLayout;
    this.clipListSelectDeselectAll = clipListSelectDeselectAll;
    this.clipListStorageSwitcher = clipListStorageSwitcher;
    this.clipListSwipeRefreshLayout = clipListSwipeRefreshLayout;
    this.clipPlayer = clipPlayer;
    // Links the included player binding to this one right after it is stored, so binding passes of
    // this layout can include the player.
    setContainedBinding(this.clipPlayer);
    this.clipPlayerContainer = clipPlayerContainer;
    this.momentDetailList = momentDetailList;
    this.momentDetails = momentDetails;
    this.momentDetailsToolbar = momentDetailsToolbar;
    this.recordingCompleteBanner = recordingCompleteBanner;
    this.toolbar = toolbar;
  }

  /**
   * Abstract because the subclass must also mark the variable dirty and request a rebind after
   * storing it; getViewModel returns only the stored field, so it is null until this is called.
   */
  public abstract void setViewModel(@Nullable ClipListViewModel viewModel);

  @Nullable
  public ClipListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClipListItemBinding(@Nullable ItemBinding<ClipListItem> clipListItemBinding);

  @Nullable
  public ItemBinding<ClipListItem> getClipListItemBinding() {
    return mClipListItemBinding;
  }

  public abstract void setMomentDetailsItemBinding(@Nullable ItemBinding<MediaItem> momentDetailsItemBinding);

  @Nullable
  public ItemBinding<MediaItem> getMomentDetailsItemBinding() {
    return mMomentDetailsItemBinding;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentClipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentClipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id and lets the library create the matching concrete binding.
    return ViewDataBinding.<FragmentClipListBinding>inflateInternal(inflater, R.layout.fragment_clip_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClipListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and the caller must add the root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentClipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentClipListBinding>inflateInternal(inflater, R.layout.fragment_clip_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_clip_list, using the default component.
   */
  public static FragmentClipListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentClipListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding for the view's layout, so the result is cast to this
    // type; the view must come from fragment_clip_list.
    return (FragmentClipListBinding)bind(component, view, R.layout.fragment_clip_list);
  }
}
