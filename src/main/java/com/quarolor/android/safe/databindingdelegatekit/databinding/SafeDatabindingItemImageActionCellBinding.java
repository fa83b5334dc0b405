/*
 * Declares the binding contract for the image-action cell layout. It exposes the ImageActionCell
 * view as a public final field, holds one bindable item and offers factories that inflate the
 * layout or bind an inflated view. Each factory without a component argument forwards to its
 * deprecated counterpart with DataBindingUtil.getDefaultComponent(), so all paths share one layout
 * id. setItem is abstract: the subclass stores the item and schedules a rebind, and getItem
 * returns the stored field.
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

import com.quarolor.android.safe.cell.ImageActionCell;
import com.quarolor.android.safe.databindingdelegatekit.ImageActionCellItem;
import com.quarolor.android.safe.databindingdelegatekit.R;

public abstract class SafeDatabindingItemImageActionCellBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass collects at index 0. The
     * subclass's executeBindings writes every item property to it.
     */
    @NonNull
    public final ImageActionCell imageActionCell;
    
    protected SafeDatabindingItemImageActionCellBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageActionCell imageActionCell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageActionCell = imageActionCell;
    }
    
    /**
     * Null is allowed, and every cell property then binds its default value.
     */
    @Bindable
    protected ImageActionCellItem mItem;
    
    public abstract void setItem(@Nullable ImageActionCellItem item);
    
    @Nullable
    public ImageActionCellItem getItem() {
        return mItem;
    }
    
    @NonNull
    public static SafeDatabindingItemImageActionCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static SafeDatabindingItemImageActionCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout params, and a null root means neither.
        return (SafeDatabindingItemImageActionCellBinding)ViewDataBinding.inflateInternal(
                inflater, R.layout.safe_databinding_item_image_action_cell, root, attachToRoot,
                bindingComponent);
    }
    
    @NonNull
    public static SafeDatabindingItemImageActionCellBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static SafeDatabindingItemImageActionCellBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the cell is returned detached from any view group.
        return (SafeDatabindingItemImageActionCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.safe_databinding_item_image_action_cell, null, false, bindingComponent);
    }
    
    @NonNull
    public static SafeDatabindingItemImageActionCellBinding bind(@NonNull View view) {
        // Binds a view already inflated from safe_databinding_item_image_action_cell, using the
        // default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static SafeDatabindingItemImageActionCellBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (SafeDatabindingItemImageActionCellBinding)bind(bindingComponent, view, R.layout.safe_databinding_item_image_action_cell);
    }
}
