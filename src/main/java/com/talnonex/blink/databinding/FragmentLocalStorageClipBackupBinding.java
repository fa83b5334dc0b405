/*
 * Declares the typed views and bindable variables of the clip backup layout, with static inflate
 * and bind entry points for that layout. A concrete subclass hands already-mapped views to the
 * constructor, which stores them in final fields. That subclass also implements the abstract
 * setters for the view model and the Camera item binding and decides what to rebind. The getters
 * return the last value a setter stored, or null before any.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLocalStorageClipBackupBinding extends ViewDataBinding {
    /**
     * Views taken from the inflated layout; each is assigned once in the constructor.
     */
    @NonNull
    public final com.quarolor.android.safe.area.DescriptionArea clipBackupDescriptionArea;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView clipBackupDevicesList;
    @NonNull
    public final com.quarolor.android.safe.card.CalloutCard clipBackupFailedCalloutCard;
    @NonNull
    public final com.quarolor.android.safe.header.HeaderView devicesHeader;
    @NonNull
    public final com.quarolor.android.safe.toolbar.SafeToolbar toolbar;
    @NonNull
    public final android.widget.FrameLayout twizzlerContainer;
    /**
     * Stored by the subclass's setViewModel and returned by getViewModel.
     */
    @Bindable
    protected com.talnonex.blink.device.sync.SyncModuleFlowViewModel mViewModel;
    /**
     * Item binding for the camera list, stored by setLocalStorageCameraBinding.
     */
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.db.Camera> mLocalStorageCameraBinding;
    /**
     * _localFieldCount is the number of observable values the subclass registers, passed straight
     * to ViewDataBinding.
     */
    protected FragmentLocalStorageClipBackupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quarolor.android.safe.area.DescriptionArea clipBackupDescriptionArea
        , androidx.recyclerview.widget.RecyclerView clipBackupDevicesList
        , com.quarolor.android.safe.card.CalloutCard clipBackupFailedCalloutCard
        , com.quarolor.android.safe.header.HeaderView devicesHeader
        , com.quarolor.android.safe.toolbar.SafeToolbar toolbar
        , android.widget.FrameLayout twizzlerContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clipBackupDescriptionArea = clipBackupDescriptionArea;
        this.clipBackupDevicesList = clipBackupDevicesList;
        this.clipBackupFailedCalloutCard = clipBackupFailedCalloutCard;
        this.devicesHeader = devicesHeader;
        this.toolbar = toolbar;
        this.twizzlerContainer = twizzlerContainer;
    }
    public abstract void setViewModel(@Nullable com.talnonex.blink.device.sync.SyncModuleFlowViewModel ViewModel);
    @Nullable
    public com.talnonex.blink.device.sync.SyncModuleFlowViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setLocalStorageCameraBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.db.Camera> LocalStorageCameraBinding);
    @Nullable
    public me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.db.Camera> getLocalStorageCameraBinding() {
        return mLocalStorageCameraBinding;
    }
    /**
     * Uses the default binding component; with attachToRoot true the new views are added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentLocalStorageClipBackupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocalStorageClipBackupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_local_storage_clip_backup and returns its binding; the Object-typed
        // component is passed on unchanged.
        return ViewDataBinding.<FragmentLocalStorageClipBackupBinding>inflateInternal(inflater, com.talnonex.blink.R.layout.fragment_local_storage_clip_backup, root, attachToRoot, component);
    }
    /**
     * With no parent the layout is inflated detached, as the null, false call below shows.
     */
    @NonNull
    public static FragmentLocalStorageClipBackupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocalStorageClipBackupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLocalStorageClipBackupBinding>inflateInternal(inflater, com.talnonex.blink.R.layout.fragment_local_storage_clip_backup, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentLocalStorageClipBackupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocalStorageClipBackupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // bind is given this layout's id to create the matching binding, and the result is cast to
        // this type.
        return (FragmentLocalStorageClipBackupBinding)bind(component, view, com.talnonex.blink.R.layout.fragment_local_storage_clip_backup);
    }
}
