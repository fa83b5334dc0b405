/*
 * Declares the data-binding contract for the list_item_clip_list_auto_delete layout: two
 * TextViews, two plain Views and a ConstraintLayout. It also has two bindable variables, a
 * no-argument Kotlin callback and an AutoDeleteItem. Both setters are abstract, so a subclass
 * stores the values and refreshes the views. The getters return the last stored values, which are
 * null until set. The static inflate and bind overloads go through ViewDataBinding with the layout
 * id, and those without a component use DataBindingUtil's default.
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
import com.talnonex.blink.video.clip.item.AutoDeleteItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ListItemClipListAutoDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoDeleteChangeText;

  @NonNull
  public final TextView autoDeleteDaysText;

  @NonNull
  public final View autoDeleteEndLine;

  @NonNull
  public final ConstraintLayout autoDeleteRoot;

  @NonNull
  public final View autoDeleteStartLine;

  /**
   * Function0<Unit> is a Kotlin function taking no arguments; calling invoke returns Unit, so it
   * carries no result back.
   */
  @Bindable
  protected Function0<Unit> mAutoDeleteListener;

  @Bindable
  protected AutoDeleteItem mAutoDeleteItem;

  /**
   * The five views arrive already located by the subclass; this constructor only stores them after
   * the base class takes the root and field count.
   */
  protected ListItemClipListAutoDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView autoDeleteChangeText, TextView autoDeleteDaysText,
      View autoDeleteEndLine, ConstraintLayout autoDeleteRoot, View autoDeleteStartLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDeleteChangeText = autoDeleteChangeText;
    this.autoDeleteDaysText = autoDeleteDaysText;
    this.autoDeleteEndLine = autoDeleteEndLine;
    this.autoDeleteRoot = autoDeleteRoot;
    this.autoDeleteStartLine = autoDeleteStartLine;
  }

  public abstract void setAutoDeleteListener(@Nullable Function0<Unit> autoDeleteListener);

  @Nullable
  public Function0<Unit> getAutoDeleteListener() {
    return mAutoDeleteListener;
  }

  public abstract void setAutoDeleteItem(@Nullable AutoDeleteItem autoDeleteItem);

  @Nullable
  public AutoDeleteItem getAutoDeleteItem() {
    return mAutoDeleteItem;
  }

  @NonNull
  public static ListItemClipListAutoDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemClipListAutoDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attached only when attachToRoot is true, and returns the binding for
    // that view.
    return ViewDataBinding.<ListItemClipListAutoDeleteBinding>inflateInternal(inflater, R.layout.list_item_clip_list_auto_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemClipListAutoDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemClipListAutoDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is neither attached nor given layout params by one.
    return ViewDataBinding.<ListItemClipListAutoDeleteBinding>inflateInternal(inflater, R.layout.list_item_clip_list_auto_delete, null, false, component);
  }

  @NonNull
  public static ListItemClipListAutoDeleteBinding bind(@NonNull View view) {
    // Fills in the default component before resolving the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemClipListAutoDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding of an already inflated view of this layout, cast to this type.
    return (ListItemClipListAutoDeleteBinding)bind(component, view, R.layout.list_item_clip_list_auto_delete);
  }
}
