/*
 * Declares the abstract binding for the fragment_clip_list_filter layout. It exposes five view
 * references, among them the device RecyclerView, a horizontal tag list and a vertical button
 * module, plus two bindable variables: a ClipListViewModel and an ItemBinding that tells the list
 * adapter how to lay out and bind each FilterItem. Both setters are abstract and left to a
 * concrete subclass. The static inflate and bind methods create an instance for this layout or
 * attach one to an existing view.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.blink.R;
import com.talnonex.blink.video.clip.ClipListViewModel;
import com.talnonex.blink.video.clip.filter.FilterItem;
import com.quarolor.android.safe.button.module.VerticalButtonModule;
import com.quarolor.android.safe.toolbar.SafeToolbar;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class FragmentClipListFilterBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clipListFilterRoot;

    @NonNull
    public final RecyclerView deviceList;

    @NonNull
    public final VerticalButtonModule filterButtonModule;

    @NonNull
    public final HorizontalScrollView tagFilterList;

    @NonNull
    public final SafeToolbar toolbar;

    /**
     * The item mapping for the device filter list; it changes only through
     * setDeviceFilterItemBinding, and its getter returns null until that has been called.
     */
    @Bindable
    protected ItemBinding<FilterItem> mDeviceFilterItemBinding;

    /**
     * The screen's view model, shared with whatever else the subclass binds from this layout; set
     * only through setViewModel.
     */
    @Bindable
    protected ClipListViewModel mViewModel;

    /**
     * The views arrive already cast from the bindings array; _localFieldCount sizes the subclass's
     * observer slots.
     */
    protected FragmentClipListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clipListFilterRoot, RecyclerView deviceList,
        VerticalButtonModule filterButtonModule, HorizontalScrollView tagFilterList,
        SafeToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clipListFilterRoot = clipListFilterRoot;
        this.deviceList = deviceList;
        this.filterButtonModule = filterButtonModule;
        this.tagFilterList = tagFilterList;
        this.toolbar = toolbar;
    }

    /**
     * Kept separate from the view model, so the list layout can be swapped without replacing the
     * model.
     */
    public abstract void setDeviceFilterItemBinding(@Nullable ItemBinding<FilterItem> deviceFilterItemBinding);

    @Nullable
    public ItemBinding<FilterItem> getDeviceFilterItemBinding() {
        return mDeviceFilterItemBinding;
    }

    public abstract void setViewModel(@Nullable ClipListViewModel viewModel);

    public ClipListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentClipListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClipListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentClipListFilterBinding)ViewDataBinding.<FragmentClipListFilterBinding>inflateInternal(inflater, R.layout.fragment_clip_list_filter, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view.
     */
    @NonNull
    public static FragmentClipListFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClipListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentClipListFilterBinding)ViewDataBinding.<FragmentClipListFilterBinding>inflateInternal(inflater, R.layout.fragment_clip_list_filter, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from fragment_clip_list_filter using the default component;
     * the cast assumes that layout.
     */
    @NonNull
    public static FragmentClipListFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClipListFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentClipListFilterBinding)bind(bindingComponent, view, R.layout.fragment_clip_list_filter);
    }
}
