/*
 * Declares the typed views and the single bindable view model of the format device layout, with
 * static inflate and bind entry points for that layout. A concrete subclass passes the mapped
 * views to the constructor, implements setViewModel and does the binding. This class only keeps
 * the references and returns the view model last stored.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public abstract class FragmentLocalStorageFormatDeviceBinding extends ViewDataBinding {
    /**
     * Top-level CoordinatorLayout; the subclass fills it from slot 0 of its bindings array, the
     * root.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout fragmentLocalStorageFormatDevice;
    /**
     * The button and description area are the views whose texts the subclass sets from the view
     * model.
     */
    @NonNull
    public final com.quarolor.android.safe.button.module.StickyButtonModule localStorageFormatButton;
    @NonNull
    public final com.quarolor.android.safe.area.DescriptionArea syncModuleFormatDescriptionArea;
    @NonNull
    public final com.quarolor.android.safe.toolbar.SafeToolbar toolbar;
    /**
     * Last value given to setViewModel; null until one is set.
     */
    @Bindable
    protected com.talnonex.blink.device.sync.SyncModuleFlowViewModel mViewModel;
    /**
     * The count passed to ViewDataBinding is how many observable values the subclass registers.
     */
    protected FragmentLocalStorageFormatDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout fragmentLocalStorageFormatDevice
        , com.quarolor.android.safe.button.module.StickyButtonModule localStorageFormatButton
        , com.quarolor.android.safe.area.DescriptionArea syncModuleFormatDescriptionArea
        , com.quarolor.android.safe.toolbar.SafeToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentLocalStorageFormatDevice = fragmentLocalStorageFormatDevice;
        this.localStorageFormatButton = localStorageFormatButton;
        this.syncModuleFormatDescriptionArea = syncModuleFormatDescriptionArea;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable com.talnonex.blink.device.sync.SyncModuleFlowViewModel ViewModel);
    @Nullable
    public com.talnonex.blink.device.sync.SyncModuleFlowViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default component; attachToRoot decides whether the views are added to root or root
     * only provides layout parameters.
     */
    @NonNull
    public static FragmentLocalStorageFormatDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocalStorageFormatDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLocalStorageFormatDeviceBinding>inflateInternal(inflater, R.layout.fragment_local_storage_format_device, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLocalStorageFormatDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocalStorageFormatDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLocalStorageFormatDeviceBinding>inflateInternal(inflater, R.layout.fragment_local_storage_format_device, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentLocalStorageFormatDeviceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocalStorageFormatDeviceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // bind is given this layout's id to create the matching binding, and the result is cast to
        // this type.
        return (FragmentLocalStorageFormatDeviceBinding)bind(component, view, R.layout.fragment_local_storage_format_device);
    }
}
