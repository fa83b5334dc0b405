/*
 * Abstract binding for the text field cell layout, holding the bound TextFieldCellItem in mItem
 * for its concrete subclass to apply through setItem. Every inflate and bind factory resolves to
 * layout R.layout.safe_databinding_item_text_field_cell. Overloads without a binding component
 * pass DataBindingUtil.getDefaultComponent().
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

import com.quarolor.android.safe.databindingdelegatekit.R;
import com.quarolor.android.safe.databindingdelegatekit.TextFieldCellItem;

public abstract  class SafeDatabindingItemTextFieldCellBinding extends ViewDataBinding {
    @Bindable
    protected TextFieldCellItem mItem;
    protected SafeDatabindingItemTextFieldCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implemented by the concrete binding, which stores the item and schedules a rebind.
     */
    public abstract void setItem( TextFieldCellItem Item);
    public TextFieldCellItem getItem() {
        return mItem;
    }

    /**
     * attachToRoot follows LayoutInflater semantics: when false, root only supplies layout
     * parameters.
     */
    public static SafeDatabindingItemTextFieldCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The casts in these factories assume the layout maps to this binding type.
     */
    @Deprecated
    public static SafeDatabindingItemTextFieldCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SafeDatabindingItemTextFieldCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.safe_databinding_item_text_field_cell, root, attachToRoot, bindingComponent);
    }
    public static SafeDatabindingItemTextFieldCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SafeDatabindingItemTextFieldCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SafeDatabindingItemTextFieldCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.safe_databinding_item_text_field_cell, null, false, bindingComponent);
    }
    /**
     * bind attaches to a view already inflated from the cell layout instead of inflating a new
     * one.
     */
    public static SafeDatabindingItemTextFieldCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SafeDatabindingItemTextFieldCellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SafeDatabindingItemTextFieldCellBinding)bind(bindingComponent, view, R.layout.safe_databinding_item_text_field_cell);
    }
}
