/*
 * Declares the IconValueCell handle and the bindable Camera for one row of a local storage camera
 * list, with static helpers to inflate or bind its layout. The cell arrives through the
 * constructor of a subclass that also implements setCamera, and getCamera returns the stored
 * field. All inflate and bind paths use ViewDataBinding with the list_item_local_storage_camera
 * layout and fall back to the default component when none is passed.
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
import com.talnonex.blink.db.Camera;
import com.quarolor.android.safe.cell.IconValueCell;

public abstract class ListItemLocalStorageCameraBinding extends ViewDataBinding {
  @NonNull
  public final IconValueCell localStorageCameraCell;

  /**
   * Changed only through the subclass's setCamera, which is what causes the cell to be refreshed.
   */
  @Bindable
  protected Camera mCamera;

  protected ListItemLocalStorageCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconValueCell localStorageCameraCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localStorageCameraCell = localStorageCameraCell;
  }

  public abstract void setCamera(@Nullable Camera camera);

  @Nullable
  public Camera getCamera() {
    return mCamera;
  }

  /**
   * With attachToRoot true the row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ListItemLocalStorageCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocalStorageCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLocalStorageCameraBinding>inflateInternal(inflater, R.layout.list_item_local_storage_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLocalStorageCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and inflates with no parent, so the row is not attached.
   */
  @NonNull
  @Deprecated
  public static ListItemLocalStorageCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLocalStorageCameraBinding>inflateInternal(inflater, R.layout.list_item_local_storage_camera, null, false, component);
  }

  public static ListItemLocalStorageCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from the local storage camera layout.
   */
  @Deprecated
  public static ListItemLocalStorageCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemLocalStorageCameraBinding)bind(component, view, R.layout.list_item_local_storage_camera);
  }
}
