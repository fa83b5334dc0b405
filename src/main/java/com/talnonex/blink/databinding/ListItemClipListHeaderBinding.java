/*
 * Declares the view handles and the bindable HeaderItem for the clip-list header row, and offers
 * static ways to inflate or bind its layout. A subclass passes the views in through the
 * constructor and implements setHeaderItem. Every inflate and bind overload ends in the
 * ViewDataBinding helpers with the list_item_clip_list_header layout, using the default component
 * when none is given.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.talnonex.blink.video.clip.item.HeaderItem;

public abstract class ListItemClipListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerDate;

  @NonNull
  public final TextView headerEventNumber;

  @NonNull
  public final ConstraintLayout headerRoot;

  /**
   * Changed only through the subclass's setHeaderItem, which also marks the binding dirty so the
   * views are refreshed.
   */
  @Bindable
  protected HeaderItem mHeaderItem;

  protected ListItemClipListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerDate, TextView headerEventNumber, ConstraintLayout headerRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDate = headerDate;
    this.headerEventNumber = headerEventNumber;
    this.headerRoot = headerRoot;
  }

  public abstract void setHeaderItem(@Nullable HeaderItem headerItem);

  @Nullable
  public HeaderItem getHeaderItem() {
    return mHeaderItem;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ListItemClipListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemClipListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemClipListHeaderBinding>inflateInternal(inflater, R.layout.list_item_clip_list_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ListItemClipListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemClipListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemClipListHeaderBinding>inflateInternal(inflater, R.layout.list_item_clip_list_header, null, false, component);
  }

  /**
   * Returns the binding for a view that was already inflated from the header layout.
   */
  public static ListItemClipListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemClipListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemClipListHeaderBinding)bind(component, view, R.layout.list_item_clip_list_header);
  }
}
