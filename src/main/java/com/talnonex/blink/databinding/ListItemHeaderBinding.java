/*
 * Declares the binding for the list_item_header layout: two public TextViews for the date and the
 * event count, plus a bindable HeaderItem field that a subclass fills through setHeaderItem. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.list_item_header. The shorter overloads only add DataBindingUtil's default component,
 * and the two-argument inflate never attaches the view to a parent.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.talnonex.blink.video.clip.item.HeaderItem;

public abstract class ListItemHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerDate;

    @NonNull
    public final TextView headerEventNumber;

    /**
     * Holds the last item passed to setHeaderItem and is returned by getHeaderItem; it is null
     * until an item is set.
     */
    @Bindable
    protected HeaderItem mHeaderItem;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding as the number of observed local
     * fields.
     */
    protected ListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView headerDate, TextView headerEventNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerDate = headerDate;
        this.headerEventNumber = headerEventNumber;
    }

    /**
     * Left abstract so the concrete binding can store the item and schedule a rebind.
     */
    public abstract void setHeaderItem(@Nullable HeaderItem headerItem);

    @Nullable
    public HeaderItem getHeaderItem() {
        return mHeaderItem;
    }

    @NonNull
    public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered on DataBindingUtil, which may be null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_header, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemHeaderBinding>inflateInternal(inflater, R.layout.list_item_header, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_header, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is not attached and the caller must add
        // binding.getRoot() itself.
        return ViewDataBinding.<ListItemHeaderBinding>inflateInternal(inflater, R.layout.list_item_header, null, false, component);
    }

    @NonNull
    public static ListItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static ListItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is list_item_header, the id that bind uses to pick
        // the binding class.
        return (ListItemHeaderBinding)bind(component, view, R.layout.list_item_header);
    }
}
