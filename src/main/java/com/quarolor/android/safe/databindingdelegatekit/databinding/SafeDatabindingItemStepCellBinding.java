/*
 * Base binding for the safe_databinding_item_step_cell layout. It exposes the root StepCell as the
 * public stepCell field and holds a bindable StepCellItem. The shorter inflate and bind overloads
 * add DataBindingUtil's default component and delegate to the deprecated overloads. Those inflate
 * or bind with this layout id and cast the result, so callers can reach the cell directly without
 * findViewById.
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

import com.quarolor.android.safe.databindingdelegatekit.R;

public abstract class SafeDatabindingItemStepCellBinding extends ViewDataBinding {

    // views
    public final com.quarolor.android.safe.cell.StepCell stepCell;
    // variables
    @Bindable
    protected com.quarolor.android.safe.databindingdelegatekit.StepCellItem mItem;

    /**
     * The subclass passes the StepCell taken from the mapped views, so stepCell is set once and
     * stays final.
     */
    protected SafeDatabindingItemStepCellBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.quarolor.android.safe.cell.StepCell stepCell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepCell = stepCell;
    }

    /**
     * Implementations record the item and schedule the views to be refreshed from it.
     */
    public abstract void setItem(@Nullable com.quarolor.android.safe.databindingdelegatekit.StepCellItem Item);

    public com.quarolor.android.safe.databindingdelegatekit.StepCellItem getItem() {
        return mItem;
    }

    @NonNull
    public static SafeDatabindingItemStepCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        // When attachToRoot is false, a non-null root only provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SafeDatabindingItemStepCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing a binding of this type.
        return (SafeDatabindingItemStepCellBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.safe_databinding_item_step_cell, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static SafeDatabindingItemStepCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SafeDatabindingItemStepCellBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent) {
        // With no parent, the returned view has no parent-derived layout params.
        return (SafeDatabindingItemStepCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.safe_databinding_item_step_cell, null, false,
                bindingComponent);
    }

    @NonNull
    public static SafeDatabindingItemStepCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SafeDatabindingItemStepCellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view of this layout instead of inflating one.
        return (SafeDatabindingItemStepCellBinding) bind(bindingComponent, view, R.layout.safe_databinding_item_step_cell);
    }

}
