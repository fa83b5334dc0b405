/*
 * Declares the binding type for the callout card item layout, with static inflate and bind
 * factories that produce an instance from a new layout or from an existing view. A subclass
 * supplies setItem, which stores a CalloutCardItem in mItem. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads that
 * take one. Every path therefore ends in inflateInternal or ViewDataBinding.bind with this same
 * layout id.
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

import com.quarolor.android.safe.card.CalloutCard;
import com.quarolor.android.safe.databindingdelegatekit.CalloutCardItem;
import com.quarolor.android.safe.databindingdelegatekit.R;

public abstract class SafeDatabindingItemCalloutCardBinding extends ViewDataBinding {
    /**
     * The card view inside the layout, handed in by the subclass constructor and fixed for the
     * life of the binding.
     */
    @NonNull
    public final CalloutCard calloutCard;

    /**
     * The current model, written only by a subclass's setItem. getItem returns it as stored, null
     * included.
     */
    @Bindable
    protected CalloutCardItem mItem;

    /**
     * The local field count is passed straight to ViewDataBinding, which sizes its observer slots
     * from it.
     */
    protected SafeDatabindingItemCalloutCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CalloutCard calloutCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calloutCard = calloutCard;
    }

    public abstract void setItem(@Nullable CalloutCardItem item);

    @Nullable
    public CalloutCardItem getItem() {
        return mItem;
    }

    @NonNull
    public static SafeDatabindingItemCalloutCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SafeDatabindingItemCalloutCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a root and attachToRoot false, the inflater can take layout parameters from the
        // parent without adding the view to it.
        return ViewDataBinding.<SafeDatabindingItemCalloutCardBinding>inflateInternal(inflater, R.layout.safe_databinding_item_callout_card, root, attachToRoot, component);
    }

    @NonNull
    public static SafeDatabindingItemCalloutCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SafeDatabindingItemCalloutCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated view gets no container layout parameters and is never
        // attached.
        return ViewDataBinding.<SafeDatabindingItemCalloutCardBinding>inflateInternal(inflater, R.layout.safe_databinding_item_callout_card, null, false, component);
    }

    @NonNull
    public static SafeDatabindingItemCalloutCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SafeDatabindingItemCalloutCardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from this same layout id.
        return (SafeDatabindingItemCalloutCardBinding)bind(component, view, R.layout.safe_databinding_item_callout_card);
    }
}
