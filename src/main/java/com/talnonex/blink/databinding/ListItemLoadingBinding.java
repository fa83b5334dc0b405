/*
 * Declares the binding for the list_item_loading layout: one public AppCompatImageView for the
 * loading indicator and a bindable LoadingItem field that a subclass stores through
 * setLoadingItem. Every static inflate and bind overload routes to ViewDataBinding.inflateInternal
 * or bind with R.layout.list_item_loading. The shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.talnonex.blink.video.clip.item.LoadingItem;

public abstract class ListItemLoadingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView loadingIndicator;

    /**
     * Returned by getLoadingItem; it is null until a LoadingItem has been set.
     */
    @Bindable
    protected LoadingItem mLoadingItem;

    /**
     * The indicator view comes from the subclass, which maps it out of the inflated layout before
     * calling this constructor.
     */
    protected ListItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView loadingIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIndicator = loadingIndicator;
    }

    /**
     * Left abstract so the concrete binding decides whether setting an item triggers any rebind.
     */
    public abstract void setLoadingItem(@Nullable LoadingItem loadingItem);

    @Nullable
    public LoadingItem getLoadingItem() {
        return mLoadingItem;
    }

    @NonNull
    public static ListItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when attachToRoot is true. With a null root it is
        // inflated without layout params from a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_loading, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ListItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemLoadingBinding>inflateInternal(inflater, R.layout.list_item_loading, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToRoot set to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_loading, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ListItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListItemLoadingBinding>inflateInternal(inflater, R.layout.list_item_loading, null, false, component);
    }

    @NonNull
    public static ListItemLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static ListItemLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is list_item_loading, the id passed to bind.
        return (ListItemLoadingBinding)bind(component, view, R.layout.list_item_loading);
    }
}
