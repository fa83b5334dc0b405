/*
 * Declares the binding contract for the icon-value cell layout. It holds one bindable item and
 * offers factory methods that either inflate the layout or attach to a view that is already
 * inflated. Each public factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so both paths use the same layout id. setItem is
 * abstract: the concrete subclass stores the item, marks it dirty and schedules a rebind, while
 * getItem returns the stored field. No view field is exposed, so callers reach the cell through
 * getRoot().
 */
package com.quarolor.android.safe.databindingdelegatekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolor.android.safe.databindingdelegatekit.IconValueCellItem;
import com.quarolor.android.safe.databindingdelegatekit.R;

public abstract class SafeDatabindingItemIconValueCellBinding extends ViewDataBinding {
    protected SafeDatabindingItemIconValueCellBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    /**
     * Written by the subclass's setItem and read when bindings execute. Null is allowed and makes
     * every bound property receive its default value.
     */
    @Bindable
    protected IconValueCellItem mItem;
    
    public abstract void setItem(@Nullable IconValueCellItem item);
    
    @Nullable
    public IconValueCellItem getItem() {
        return mItem;
    }
    
    @NonNull
    public static SafeDatabindingItemIconValueCellBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static SafeDatabindingItemIconValueCellBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (SafeDatabindingItemIconValueCellBinding)ViewDataBinding.inflateInternal(
                inflater, R.layout.safe_databinding_item_icon_value_cell, root, attachToRoot,
                bindingComponent);
    }
    
    @NonNull
    public static SafeDatabindingItemIconValueCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static SafeDatabindingItemIconValueCellBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SafeDatabindingItemIconValueCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.safe_databinding_item_icon_value_cell, null, false, bindingComponent);
    }
    
    @NonNull
    public static SafeDatabindingItemIconValueCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static SafeDatabindingItemIconValueCellBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (SafeDatabindingItemIconValueCellBinding)bind(bindingComponent, view, R.layout.safe_databinding_item_icon_value_cell);
    }
}
