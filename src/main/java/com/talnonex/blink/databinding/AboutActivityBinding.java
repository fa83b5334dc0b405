/*
 * Binds the about-screen layout to typed view references and an AboutBlinkViewModel. The
 * constructor receives each view already located by the subclass. setViewModel is abstract so the
 * implementation can mark its state dirty and rebind. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.about_activity. The overloads without a
 * component argument fill in DataBindingUtil's default component.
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
import com.talnonex.blink.activities.hamburgermenu.AboutBlinkViewModel;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

@SuppressWarnings("unused")
public abstract class AboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final SafeLinearLayout aboutRootLayout;

  @NonNull
  public final IconValueCell buildNumber;

  @NonNull
  public final IconValueCell gitBranch;

  @NonNull
  public final IconValueCell gitRevision;

  @NonNull
  public final IconValueCell legalNotices;

  @NonNull
  public final SafeToolbar toolbar;

  @NonNull
  public final IconValueCell version;

  @NonNull
  public final IconValueCell walnutVersion;

  @Bindable
  protected AboutBlinkViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the implementation
   * passes 0. The view arguments are stored as given.
   */
  protected AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SafeLinearLayout aboutRootLayout, IconValueCell buildNumber, IconValueCell gitBranch,
      IconValueCell gitRevision, IconValueCell legalNotices, SafeToolbar toolbar,
      IconValueCell version, IconValueCell walnutVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutRootLayout = aboutRootLayout;
    this.buildNumber = buildNumber;
    this.gitBranch = gitBranch;
    this.gitRevision = gitRevision;
    this.legalNotices = legalNotices;
    this.toolbar = toolbar;
    this.version = version;
    this.walnutVersion = walnutVersion;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Callers read it
   * back with getViewModel.
   */
  public abstract void setViewModel(@Nullable AboutBlinkViewModel viewModel);

  @Nullable
  public AboutBlinkViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the view is returned unattached.
   */
  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, null, false, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast assumes the view came from about_activity,
   * since that layout id is passed to the lookup.
   */
  @NonNull
  public static AboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static AboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutActivityBinding)bind(component, view, R.layout.about_activity);
  }
}
