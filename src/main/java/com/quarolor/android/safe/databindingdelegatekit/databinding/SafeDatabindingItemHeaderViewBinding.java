/*
 * Declares the binding type for the header view item layout, with static inflate and bind
 * factories that produce an instance from a new layout or from an existing view. A subclass
 * supplies setItem, which stores a HeaderViewItem in mItem. The overloads without a component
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

import com.quarolor.android.safe.databindingdelegatekit.HeaderViewItem;
import com.quarolor.android.safe.databindingdelegatekit.R;
import com.quarolor.android.safe.header.HeaderView;

public abstract class SafeDatabindingItemHeaderViewBinding extends ViewDataBinding {
    /**
     * The HeaderView is handed in by the subclass constructor and is fixed for the binding's life.
     * In the subclass it is the layout root itself.
     */
    @NonNull
    public final HeaderView headerView;

    /**
     * The current model, written only by a subclass's setItem. getItem returns it as stored, null
     * included.
     */
    @Bindable
    protected HeaderViewItem mItem;

    protected SafeDatabindingItemHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HeaderView headerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
    }

    public abstract void setItem(@Nullable HeaderViewItem item);

    @Nullable
    public HeaderViewItem getItem() {
        return mItem;
    }

    @NonNull
    public static SafeDatabindingItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SafeDatabindingItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<SafeDatabindingItemHeaderViewBinding>inflateInternal(inflater, R.layout.safe_databinding_item_header_view, root, attachToRoot, component);
    }

    @NonNull
    public static SafeDatabindingItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SafeDatabindingItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated view gets no container layout parameters and is never
        // attached.
        return ViewDataBinding.<SafeDatabindingItemHeaderViewBinding>inflateInternal(inflater, R.layout.safe_databinding_item_header_view, null, false, component);
    }

    @NonNull
    public static SafeDatabindingItemHeaderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SafeDatabindingItemHeaderViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from this same layout id.
        return (SafeDatabindingItemHeaderViewBinding)bind(component, view, R.layout.safe_databinding_item_header_view);
    }
}
