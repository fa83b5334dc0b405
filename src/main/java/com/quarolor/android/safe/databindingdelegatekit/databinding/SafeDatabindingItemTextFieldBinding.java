/*
 * Base binding for the safe_databinding_item_text_field layout. It holds a bindable TextFieldItem
 * and offers static inflate and bind factories. The shorter overloads supply DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout id. Because the result is cast to this
 * type, the layout id must map to a subclass of this binding.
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

public abstract class SafeDatabindingItemTextFieldBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected com.quarolor.android.safe.databindingdelegatekit.TextFieldItem mItem;

    /**
     * The subclass supplies how many observable local fields it registers.
     */
    protected SafeDatabindingItemTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations decide whether setting the item marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setItem(@Nullable com.quarolor.android.safe.databindingdelegatekit.TextFieldItem Item);

    /**
     * Returns whatever was last stored by setItem, or null if nothing has been set.
     */
    public com.quarolor.android.safe.databindingdelegatekit.TextFieldItem getItem() {
        return mItem;
    }

    @NonNull
    public static SafeDatabindingItemTextFieldBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, a non-null root only provides layout params and the view is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SafeDatabindingItemTextFieldBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates this layout and casts the binding that inflateInternal returns.
        return (SafeDatabindingItemTextFieldBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.safe_databinding_item_text_field, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static SafeDatabindingItemTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SafeDatabindingItemTextFieldBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned view has no parent layout
        // params.
        return (SafeDatabindingItemTextFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.safe_databinding_item_text_field, null, false,
                bindingComponent);
    }

    @NonNull
    public static SafeDatabindingItemTextFieldBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SafeDatabindingItemTextFieldBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout instead of creating a new one.
        return (SafeDatabindingItemTextFieldBinding) bind(bindingComponent, view, R.layout.safe_databinding_item_text_field);
    }

}
