/*
 * Declares the abstract binding for the fragment_change_email layout. It holds the three view
 * references and the ChangeEmailViewModel variable, and its static inflate and bind methods create
 * an instance or attach one to an existing view. setViewModel is left to the concrete subclass,
 * which marks the binding dirty and schedules the view updates.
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
import com.talnonex.blink.settings.ChangeEmailViewModel;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.cell.TextFieldCell;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentChangeEmailBinding extends ViewDataBinding {

    @NonNull
    public final StickyButtonModule changeEmailButton;

    @NonNull
    public final TextFieldCell changeEmailCell;

    @NonNull
    public final SafeToolbar toolbar;

    /**
     * Read by the subclass while binding; it changes only through setViewModel.
     */
    @Bindable
    protected ChangeEmailViewModel mViewModel;

    /**
     * _localFieldCount sizes the observer slots that the subclass registers LiveData under; the
     * views arrive already cast from the bindings array.
     */
    protected FragmentChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StickyButtonModule changeEmailButton, TextFieldCell changeEmailCell,
        SafeToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeEmailButton = changeEmailButton;
        this.changeEmailCell = changeEmailCell;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ChangeEmailViewModel viewModel);

    public ChangeEmailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit binding component; the cast assumes
     * R.layout.fragment_change_email produces this binding type.
     */
    @NonNull
    @Deprecated
    public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentChangeEmailBinding)ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentChangeEmailBinding)ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from fragment_change_email; a view from another layout fails
     * the cast or the layout check.
     */
    @NonNull
    public static FragmentChangeEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangeEmailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentChangeEmailBinding)bind(bindingComponent, view, R.layout.fragment_change_email);
    }
}
