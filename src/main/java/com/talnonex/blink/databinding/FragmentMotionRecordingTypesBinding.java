/*
 * Declares a data-binding class for the fragment_motion_recording_types layout. It exposes typed
 * child views and a MotionRecordingTypesViewModel that the layout's expressions can read. The
 * class is abstract, so setViewModel is supplied by a concrete subclass, which stores the model in
 * mViewModel. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's ID,
 * and each bind overload ends in ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent.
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
import com.talnonex.blink.device.camera.setting.motion.MotionRecordingTypesViewModel;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.RadioGroup;
import com.quarolor.android.safe.container.SafeScrollView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentMotionRecordingTypesBinding extends ViewDataBinding {
  @NonNull
  public final SafeScrollView contentContainer;

  @NonNull
  public final DescriptionArea descriptionArea;

  @NonNull
  public final IconValueCell recordAllMotion;

  @NonNull
  public final RadioGroup recordGroup;

  @NonNull
  public final IconValueCell recordPersonDetection;

  @NonNull
  public final StickyButtonModule saveMotionSettings;

  @NonNull
  public final SafeToolbar toolbar;

  @Bindable
  protected MotionRecordingTypesViewModel mViewModel;

  /**
   * Child views arrive already resolved. _localFieldCount goes to ViewDataBinding, which uses it
   * to size its tracking of observed fields.
   */
  protected FragmentMotionRecordingTypesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SafeScrollView contentContainer, DescriptionArea descriptionArea,
      IconValueCell recordAllMotion, RadioGroup recordGroup,
      IconValueCell recordPersonDetection, StickyButtonModule saveMotionSettings,
      SafeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.descriptionArea = descriptionArea;
    this.recordAllMotion = recordAllMotion;
    this.recordGroup = recordGroup;
    this.recordPersonDetection = recordPersonDetection;
    this.saveMotionSettings = saveMotionSettings;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so each concrete binding decides how a new model is stored and how the layout is
   * refreshed.
   */
  public abstract void setViewModel(@Nullable MotionRecordingTypesViewModel viewModel);

  @Nullable
  public MotionRecordingTypesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMotionRecordingTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentMotionRecordingTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout ID and returns its binding, typed by the explicit type
    // argument. attachToRoot follows the usual LayoutInflater rule, so true needs a non-null root.
    return ViewDataBinding.<FragmentMotionRecordingTypesBinding>inflateInternal(inflater, R.layout.fragment_motion_recording_types, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMotionRecordingTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and leaves the root
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentMotionRecordingTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMotionRecordingTypesBinding>inflateInternal(inflater, R.layout.fragment_motion_recording_types, null, false, component);
  }

  @NonNull
  public static FragmentMotionRecordingTypesBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentMotionRecordingTypesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so the cast is needed. The layout ID tells it
    // which binding to build for the view.
    return (FragmentMotionRecordingTypesBinding)bind(component, view, R.layout.fragment_motion_recording_types);
  }
}
