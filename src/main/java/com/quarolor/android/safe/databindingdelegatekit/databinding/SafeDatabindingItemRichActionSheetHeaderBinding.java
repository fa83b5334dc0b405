/*
 * Binds the rich action sheet header layout, a LinearLayout holding an icon, a title and a
 * subtitle, to a RichActionSheetHeaderItem. The constructor receives the four views already
 * located by the runtime and keeps them in public final fields, so callers use them without
 * findViewById. The static inflate and bind factories pass
 * R.layout.safe_databinding_item_rich_action_sheet_header to the ViewDataBinding runtime, which
 * builds the concrete subclass. setItem is left to that subclass, which stores the item and
 * refreshes the views.
 */
package com.quarolor.android.safe.databindingdelegatekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolor.android.safe.databindingdelegatekit.R;
import com.quarolor.android.safe.databindingdelegatekit.RichActionSheetHeaderItem;

/**
 * Binding for the safe_databinding_item_rich_action_sheet_header layout. It holds the bound
 * RichActionSheetHeaderItem and exposes the header's icon, title and subtitle views.
 */
public abstract class SafeDatabindingItemRichActionSheetHeaderBinding extends ViewDataBinding {
  /**
   * Current header item; written by the subclass's setItem, read by getItem and while the views
   * are bound.
   */
  @Bindable
  protected RichActionSheetHeaderItem mItem;

  public final LinearLayout richActionSheetHeader;

  public final ImageView icon;

  public final TextView title;

  public final TextView subTitle;

  /**
   * Called by the concrete binding with the views it mapped from root; _localFieldCount is how
   * many observable fields the binding watches.
   */
  protected SafeDatabindingItemRichActionSheetHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout richActionSheetHeader, ImageView icon, TextView title, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.richActionSheetHeader = richActionSheetHeader;
    this.icon = icon;
    this.title = title;
    this.subTitle = subTitle;
  }

  public abstract void setItem(@Nullable RichActionSheetHeaderItem item);

  @Nullable
  public RichActionSheetHeaderItem getItem() {
    return mItem;
  }

  @NonNull
  public static SafeDatabindingItemRichActionSheetHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated header is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemRichActionSheetHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SafeDatabindingItemRichActionSheetHeaderBinding>inflateInternal(inflater, R.layout.safe_databinding_item_rich_action_sheet_header, root, attachToRoot, component);
  }

  @NonNull
  public static SafeDatabindingItemRichActionSheetHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemRichActionSheetHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned header view to a container
    // itself.
    return ViewDataBinding.<SafeDatabindingItemRichActionSheetHeaderBinding>inflateInternal(inflater, R.layout.safe_databinding_item_rich_action_sheet_header, null, false, component);
  }

  @NonNull
  public static SafeDatabindingItemRichActionSheetHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemRichActionSheetHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the runtime finds or creates its binding, and the
    // cast relies on the layout id mapping to this class.
    return (SafeDatabindingItemRichActionSheetHeaderBinding)bind(component, view, R.layout.safe_databinding_item_rich_action_sheet_header);
  }
}
