/*
 * Declares the views and the view model slot of the customer support access screen, leaving
 * setViewModel and all binding logic to a subclass. Every inflate and bind overload ends in the
 * same layout resource. The overloads without a component argument pass DataBindingUtil's default
 * component, and the deprecated overloads take one explicitly.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public abstract class FragmentGrantCustomerSupportAccessBinding extends ViewDataBinding {

    /**
     * The view references are set once in the constructor and are public final, so the screen code
     * can use them directly without further lookups.
     */
    @NonNull
    public final com.quarolor.android.safe.area.DescriptionArea grantCsAccessArea;
    @NonNull
    public final com.quarolor.android.safe.container.SafeLinearLayout grantCsAccessRoot;
    @NonNull
    public final com.quarolor.android.safe.cell.ToggleCell grantCsAccessToggle;
    @NonNull
    public final com.quarolor.android.safe.toolbar.SafeToolbar toolbar;
    @Bindable
    protected com.talnonex.blink.settings.GrantCustomerSupportAccessViewModel mViewModel;

    protected FragmentGrantCustomerSupportAccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quarolor.android.safe.area.DescriptionArea grantCsAccessArea
        , com.quarolor.android.safe.container.SafeLinearLayout grantCsAccessRoot
        , com.quarolor.android.safe.cell.ToggleCell grantCsAccessToggle
        , com.quarolor.android.safe.toolbar.SafeToolbar toolbar
    ) {
        // _localFieldCount sizes the table of observer slots that the subclass may register data
        // into.
        super(_bindingComponent, _root, _localFieldCount);
        this.grantCsAccessArea = grantCsAccessArea;
        this.grantCsAccessRoot = grantCsAccessRoot;
        this.grantCsAccessToggle = grantCsAccessToggle;
        this.toolbar = toolbar;
    }
 

    /**
     * Implementations store the model and schedule a rebind so the views pick up its values.
     */
    public abstract void setViewModel(@Nullable com.talnonex.blink.settings.GrantCustomerSupportAccessViewModel viewModel);

    @Nullable
    public com.talnonex.blink.settings.GrantCustomerSupportAccessViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static FragmentGrantCustomerSupportAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a root with attachToRoot false gives the inflated view its parent's layout
        // parameters without adding it to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGrantCustomerSupportAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout resource and returns its binding cast to this type.
        return ViewDataBinding.<FragmentGrantCustomerSupportAccessBinding>inflateInternal(inflater, R.layout.fragment_grant_customer_support_access, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGrantCustomerSupportAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGrantCustomerSupportAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is inflated with no parent at all.
        return ViewDataBinding.<FragmentGrantCustomerSupportAccessBinding>inflateInternal(inflater, R.layout.fragment_grant_customer_support_access, null, false, component);
    }
    @NonNull
    public static FragmentGrantCustomerSupportAccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGrantCustomerSupportAccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The view must come from this layout, or the cast
        // to this type fails.
        return (FragmentGrantCustomerSupportAccessBinding)bind(component, view, R.layout.fragment_grant_customer_support_access);
    }
}
