/*
 * Abstract data-binding class for the select-storage dialog. It exposes the root, the options list
 * and the toolbar as fields, plus two bindable variables: the clip-list view model and the item
 * binding for storage options. The setters are abstract and implemented by a subclass, while the
 * getters return the stored fields. The static inflate and bind methods pass the layout id to
 * ViewDataBinding. They use DataBindingUtil's default component unless a component is passed to
 * the deprecated overloads.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.blink.R;
import com.talnonex.blink.video.clip.ClipListViewModel;
import com.talnonex.blink.video.clip.storage.StorageOption;
import com.quarolor.android.safe.toolbar.SafeToolbar;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class DialogSelectStorageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView selectStorageOptionsList;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until that setter runs.
   */
  @Bindable
  protected ClipListViewModel mViewModel;

  /**
   * Holds the item binding used for each storage-option row; null until setStorageItemBinding is
   * called.
   */
  @Bindable
  protected ItemBinding<StorageOption> mStorageItemBinding;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass watches, passed
   * straight to ViewDataBinding.
   */
  protected DialogSelectStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, RecyclerView selectStorageOptionsList, SafeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.selectStorageOptionsList = selectStorageOptionsList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ClipListViewModel viewModel);

  @Nullable
  public ClipListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStorageItemBinding(@Nullable ItemBinding<StorageOption> storageItemBinding);

  @Nullable
  public ItemBinding<StorageOption> getStorageItemBinding() {
    return mStorageItemBinding;
  }

  @NonNull
  public static DialogSelectStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates and attaches according to attachToParent, then returns the binding
    // for the layout.
    return ViewDataBinding.<DialogSelectStorageBinding>inflateInternal(inflater, R.layout.dialog_select_storage, parent, attachToParent, component);
  }

  @NonNull
  public static DialogSelectStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, since the parent is null and attach is false.
    return ViewDataBinding.<DialogSelectStorageBinding>inflateInternal(inflater, R.layout.dialog_select_storage, null, false, component);
  }

  @NonNull
  public static DialogSelectStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (DialogSelectStorageBinding)bind(component, view, R.layout.dialog_select_storage);
  }
}
