/*
 * Declares the typed binding for the motion settings screen. It holds one final reference for each
 * view the screen's code uses: the alert and record option cells, their two radio groups, the
 * scroll container, the description area, the save button module and the toolbar. It also holds a
 * bindable view model slot. Callers get an instance from the inflate overloads, which create the
 * view tree, or from bind, which attaches to a view tree that already exists. The subclass
 * supplies the views through the protected constructor and implements setViewModel. Each
 * non-deprecated entry point forwards to a deprecated overload, passing DataBindingUtil's default
 * component.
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
import com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigViewModel;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.RadioGroup;
import com.quarolor.android.safe.container.SafeScrollView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

/**
 * Abstract so that only the subclass decides how views are found and how the view model is
 * observed; code outside sees only the public view fields and the view model accessors.
 */
public abstract class FragmentMotionSettingsConfigBinding extends ViewDataBinding {
  @NonNull
  public final IconValueCell alertMotionAndPerson;

  @NonNull
  public final IconValueCell alertMotionDetection;

  @NonNull
  public final IconValueCell alertNever;

  @NonNull
  public final IconValueCell alertPersonDetection;

  @NonNull
  public final SafeScrollView contentContainer;

  @NonNull
  public final DescriptionArea descriptionArea;

  @NonNull
  public final RadioGroup groupWhatToRecord;

  @NonNull
  public final RadioGroup groupWhenToNotify;

  @NonNull
  public final IconValueCell recordMotionAndPerson;

  @NonNull
  public final IconValueCell recordMotionDetection;

  @NonNull
  public final IconValueCell recordNothing;

  @NonNull
  public final IconValueCell recordPersonDetection;

  @NonNull
  public final StickyButtonModule saveMotionSettings;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Written only by the subclass's setViewModel, so it stays null until a view model is set, and
   * getViewModel returns null until then.
   */
  @Bindable
  protected MotionSettingsConfigViewModel mViewModel;

  protected FragmentMotionSettingsConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconValueCell alertMotionAndPerson, IconValueCell alertMotionDetection,
      IconValueCell alertNever, IconValueCell alertPersonDetection,
      SafeScrollView contentContainer, DescriptionArea descriptionArea,
      RadioGroup groupWhatToRecord, RadioGroup groupWhenToNotify,
      IconValueCell recordMotionAndPerson, IconValueCell recordMotionDetection,
      IconValueCell recordNothing, IconValueCell recordPersonDetection,
      StickyButtonModule saveMotionSettings, SafeToolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    // The views arrive already found, and this constructor only stores them, so their order must
    // match the parameter list exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertMotionAndPerson = alertMotionAndPerson;
    this.alertMotionDetection = alertMotionDetection;
    this.alertNever = alertNever;
    this.alertPersonDetection = alertPersonDetection;
    this.contentContainer = contentContainer;
    this.descriptionArea = descriptionArea;
    this.groupWhatToRecord = groupWhatToRecord;
    this.groupWhenToNotify = groupWhenToNotify;
    this.recordMotionAndPerson = recordMotionAndPerson;
    this.recordMotionDetection = recordMotionDetection;
    this.recordNothing = recordNothing;
    this.recordPersonDetection = recordPersonDetection;
    this.saveMotionSettings = saveMotionSettings;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which must store the model in mViewModel and schedule a rebind so
   * that the views reflect it.
   */
  public abstract void setViewModel(@Nullable MotionSettingsConfigViewModel viewModel);

  @Nullable
  public MotionSettingsConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMotionSettingsConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component, so the caller
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMotionSettingsConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout fragment_motion_settings_config under root and, when
    // attachToRoot is true, adds it there. It returns the binding typed to this class.
    return ViewDataBinding.<FragmentMotionSettingsConfigBinding>inflateInternal(inflater, R.layout.fragment_motion_settings_config, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMotionSettingsConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the two-argument overload inflates a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMotionSettingsConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root belongs to no
    // container, and the caller must add it to one.
    return ViewDataBinding.<FragmentMotionSettingsConfigBinding>inflateInternal(inflater, R.layout.fragment_motion_settings_config, null, false, component);
  }

  public static FragmentMotionSettingsConfigBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads, so a binding made either way is set
    // up alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMotionSettingsConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view against the fragment_motion_settings_config layout and narrows
    // the result to this type.
    return (FragmentMotionSettingsConfigBinding)bind(component, view, R.layout.fragment_motion_settings_config);
  }
}
