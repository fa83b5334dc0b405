/*
 * Declares the binding type for the description area item layout, with static inflate and bind
 * factories that produce an instance from a new layout or from an existing view. A subclass
 * supplies setItem, which stores a DescriptionAreaItem in mItem. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. All paths end
 * in inflateInternal or ViewDataBinding.bind with this same layout id.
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

import com.quarolor.android.safe.databindingdelegatekit.DescriptionAreaItem;
import com.quarolor.android.safe.databindingdelegatekit.R;

public abstract class SafeDatabindingItemDescriptionAreaBinding extends ViewDataBinding {
    /**
     * The current model, written only by a subclass's setItem. getItem returns it as stored, null
     * included.
     */
    @Bindable
    protected DescriptionAreaItem mItem;

    /**
     * No view field is taken here. The bound view is the layout root, which the subclass keeps
     * privately and callers reach through getRoot.
     */
    protected SafeDatabindingItemDescriptionAreaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable DescriptionAreaItem item);

    @Nullable
    public DescriptionAreaItem getItem() {
        return mItem;
    }

    @NonNull
    public static SafeDatabindingItemDescriptionAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SafeDatabindingItemDescriptionAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<SafeDatabindingItemDescriptionAreaBinding>inflateInternal(inflater, R.layout.safe_databinding_item_description_area, root, attachToRoot, component);
    }

    @NonNull
    public static SafeDatabindingItemDescriptionAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SafeDatabindingItemDescriptionAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated view gets no container layout parameters and is never
        // attached.
        return ViewDataBinding.<SafeDatabindingItemDescriptionAreaBinding>inflateInternal(inflater, R.layout.safe_databinding_item_description_area, null, false, component);
    }

    @NonNull
    public static SafeDatabindingItemDescriptionAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SafeDatabindingItemDescriptionAreaBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from this same layout id.
        return (SafeDatabindingItemDescriptionAreaBinding)bind(component, view, R.layout.safe_databinding_item_description_area);
    }
}
