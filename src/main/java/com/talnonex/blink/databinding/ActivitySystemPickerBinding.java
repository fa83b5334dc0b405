/*
 * Typed access to the activity_system_picker layout, a screen of 24 named views including
 * switches, text views, ImageViews, a RecyclerView and a Toolbar. The static inflate and bind
 * methods produce an instance through ViewDataBinding. The protected constructor stores the views
 * a subclass has already looked up. There is no nested binding, so unlike the other screen
 * bindings, nothing is registered as contained. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward it to the Object-typed variants.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.blink.R;

public abstract class ActivitySystemPickerBinding extends ViewDataBinding {
  /**
   * Every field is a final, non-null view reference that is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final TextView addASystemTextView;

  @NonNull
  public final Button addExtraSystemView;

  @NonNull
  public final ConstraintLayout addSystemPickerView;

  /**
   * carretTimezone, carrotRight (230) and chevron (233) are typed as ImageView, so no Button click
   * behaviour comes from their type.
   */
  @NonNull
  public final ImageView carretTimezone;

  @NonNull
  public final ImageView carrotRight;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ConstraintLayout deleteView;

  @NonNull
  public final ConstraintLayout deviceListView;

  /**
   * The FrameLayout is exposed as frameLayout. Any content placed in it is managed outside this
   * class.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView manageSystemNameTextview;

  @NonNull
  public final ConstraintLayout networksSystemPickerView;

  @NonNull
  public final ConstraintLayout renameView;

  @NonNull
  public final TextView saveAllLiveviewsDescriptionTextview;

  @NonNull
  public final ConstraintLayout saveAllLiveviewsSection;

  /**
   * saveAllLiveviewsSwitch and schedulingSwitch (263) use the platform android.widget.Switch, not
   * an AndroidX switch class.
   */
  @NonNull
  public final Switch saveAllLiveviewsSwitch;

  @NonNull
  public final Switch schedulingSwitch;

  @NonNull
  public final ConstraintLayout schedulingView;

  @NonNull
  public final TextView selectASystemTextbox;

  /**
   * Only the RecyclerView reference is held here. This class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView systemNamesListView;

  @NonNull
  public final ConstraintLayout systemPicker;

  @NonNull
  public final TextView systemPickerName;

  @NonNull
  public final ConstraintLayout timezomeView;

  @NonNull
  public final TextView timezoneNameTextview;

  /**
   * Toolbar is the AndroidX AppCompat class, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters follow the alphabetical order of the field names. Callers must pass them in
   * exactly this order, because many neighbours share a type, such as ConstraintLayout and
   * TextView, and a swapped pair would still compile.
   */
  protected ActivitySystemPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addASystemTextView, Button addExtraSystemView, ConstraintLayout addSystemPickerView,
      ImageView carretTimezone, ImageView carrotRight, ImageView chevron,
      ConstraintLayout deleteView, ConstraintLayout deviceListView, FrameLayout frameLayout,
      TextView manageSystemNameTextview, ConstraintLayout networksSystemPickerView,
      ConstraintLayout renameView, TextView saveAllLiveviewsDescriptionTextview,
      ConstraintLayout saveAllLiveviewsSection, Switch saveAllLiveviewsSwitch,
      Switch schedulingSwitch, ConstraintLayout schedulingView, TextView selectASystemTextbox,
      RecyclerView systemNamesListView, ConstraintLayout systemPicker, TextView systemPickerName,
      ConstraintLayout timezomeView, TextView timezoneNameTextview, Toolbar toolbar) {
    // The subclass supplies the local field count. That count, not this class, decides how many
    // observable fields the base tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addASystemTextView = addASystemTextView;
    this.addExtraSystemView = addExtraSystemView;
    this.addSystemPickerView = addSystemPickerView;
    this.carretTimezone = carretTimezone;
    this.carrotRight = carrotRight;
    this.chevron = chevron;
    this.deleteView = deleteView;
    this.deviceListView = deviceListView;
    this.frameLayout = frameLayout;
    this.manageSystemNameTextview = manageSystemNameTextview;
    this.networksSystemPickerView = networksSystemPickerView;
    this.renameView = renameView;
    this.saveAllLiveviewsDescriptionTextview = saveAllLiveviewsDescriptionTextview;
    this.saveAllLiveviewsSection = saveAllLiveviewsSection;
    this.saveAllLiveviewsSwitch = saveAllLiveviewsSwitch;
    this.schedulingSwitch = schedulingSwitch;
    this.schedulingView = schedulingView;
    this.selectASystemTextbox = selectASystemTextbox;
    this.systemNamesListView = systemNamesListView;
    this.systemPicker = systemPicker;
    this.systemPickerName = systemPickerName;
    this.timezomeView = timezomeView;
    this.timezoneNameTextview = timezoneNameTextview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySystemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySystemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_system_picker. With attachToRoot true, the hierarchy is added to
    // root.
    return ViewDataBinding.<ActivitySystemPickerBinding>inflateInternal(inflater, R.layout.activity_system_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySystemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivitySystemPickerBinding>inflateInternal(inflater, R.layout.activity_system_picker, null, false, component);
  }

  public static ActivitySystemPickerBinding bind(@NonNull View view) {
    // Uses the default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySystemPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to create, and the ViewDataBinding result is cast to
    // this type.
    return (ActivitySystemPickerBinding)bind(component, view, R.layout.activity_system_picker);
  }
}
