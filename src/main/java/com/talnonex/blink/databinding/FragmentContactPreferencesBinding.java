/*
 * Declares the data-binding contract for the fragment_contact_preferences layout: five view
 * fields, a bindable ContactPreferencesViewModel slot, and static inflate and bind entry points.
 * The class is abstract; setViewModel and the binding logic live in a subclass. The static methods
 * reach that subclass through ViewDataBinding, which creates the binding for this layout id. The
 * non-deprecated overloads use DataBindingUtil's default component, while the deprecated ones let
 * a caller pass its own.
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
import com.talnonex.blink.settings.privacy.ContactPreferencesViewModel;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.cell.HintCell;
import com.quarolor.android.safe.cell.ToggleCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentContactPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final ToggleCell brazePushNotificationsToggle;

  @NonNull
  public final DescriptionArea contactPreferencesDescriptionArea;

  @NonNull
  public final HintCell contactPreferencesOptInHintCell;

  @NonNull
  public final SafeLinearLayout contactPreferencesRoot;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel, so it is null until
   * a model is supplied.
   */
  @Bindable
  protected ContactPreferencesViewModel mViewModel;

  protected FragmentContactPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleCell brazePushNotificationsToggle,
      DescriptionArea contactPreferencesDescriptionArea, HintCell contactPreferencesOptInHintCell,
      SafeLinearLayout contactPreferencesRoot, SafeToolbar toolbar) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // FragmentContactPreferencesBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.brazePushNotificationsToggle = brazePushNotificationsToggle;
    this.contactPreferencesDescriptionArea = contactPreferencesDescriptionArea;
    this.contactPreferencesOptInHintCell = contactPreferencesOptInHintCell;
    this.contactPreferencesRoot = contactPreferencesRoot;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which stores the model, marks the bindings dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ContactPreferencesViewModel viewModel);

  @Nullable
  public ContactPreferencesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding classes, view lookup and construction happen inside
    // ViewDataBinding rather than in this class, and attachToRoot is passed straight through.
    return ViewDataBinding.<FragmentContactPreferencesBinding>inflateInternal(inflater, R.layout.fragment_contact_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with a null root and attachToRoot false, so the view tree is created without a
    // parent.
    return ViewDataBinding.<FragmentContactPreferencesBinding>inflateInternal(inflater, R.layout.fragment_contact_preferences, null, false, component);
  }

  @NonNull
  public static FragmentContactPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactPreferencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; the cast assumes view was inflated from
    // fragment_contact_preferences.
    return (FragmentContactPreferencesBinding)bind(component, view, R.layout.fragment_contact_preferences);
  }
}
