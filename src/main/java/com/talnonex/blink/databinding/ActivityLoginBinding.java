/*
 * Gives typed access to the views of the activity_login layout through a ViewDataBinding subclass.
 * Each inflate or bind overload without a component passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin that takes an Object component, and that twin asks ViewDataBinding to
 * inflate or bind R.layout.activity_login. The binding object that comes back fills the protected
 * constructor with views it has already found. The view fields are final and set once there, so
 * they keep the same view objects for the whole life of the binding.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonex.blink.R;

/**
 * Binding for the activity_login layout: the splash video behind the sign-in form, with the
 * terms text as its one bound expression (set by ActivityLoginBindingImpl).
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blinkLogo;

  @NonNull
  public final TextView createAccountButton;

  @NonNull
  public final TextInputLayout editPasswordLayout;

  @NonNull
  public final TextInputLayout editUsernameLayout;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ConstraintLayout loginActivityMainLayout;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final FrameLayout loginRootLayout;

  @NonNull
  public final TextView overrideOverrideText;

  @NonNull
  public final TextInputEditText passwordEdittext;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView textOptions;

  @NonNull
  public final View transparentOverlay;

  @NonNull
  public final TextInputEditText usernameEdittext;

  @NonNull
  public final TextView versionString;

  @NonNull
  public final TextureView videoViewSplash;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values a subclass tracks. The views
   * come in already found, in this fixed argument order, so reordering the parameters breaks the
   * subclass call that fills them.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blinkLogo, TextView createAccountButton, TextInputLayout editPasswordLayout,
      TextInputLayout editUsernameLayout, Guideline guidelineLeft, Guideline guidelineRight,
      ConstraintLayout loginActivityMainLayout, ConstraintLayout loginLayout,
      FrameLayout loginRootLayout, TextView overrideOverrideText,
      TextInputEditText passwordEdittext, Button signInButton, TextView termsAndConditions,
      TextView textOptions, View transparentOverlay, TextInputEditText usernameEdittext,
      TextView versionString, TextureView videoViewSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blinkLogo = blinkLogo;
    this.createAccountButton = createAccountButton;
    this.editPasswordLayout = editPasswordLayout;
    this.editUsernameLayout = editUsernameLayout;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.loginActivityMainLayout = loginActivityMainLayout;
    this.loginLayout = loginLayout;
    this.loginRootLayout = loginRootLayout;
    this.overrideOverrideText = overrideOverrideText;
    this.passwordEdittext = passwordEdittext;
    this.signInButton = signInButton;
    this.termsAndConditions = termsAndConditions;
    this.textOptions = textOptions;
    this.transparentOverlay = transparentOverlay;
    this.usernameEdittext = usernameEdittext;
    this.versionString = versionString;
    this.videoViewSplash = videoViewSplash;
  }

  /**
   * root and attachToRoot follow LayoutInflater: with true the view is added to root, and with
   * false root only supplies layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login and returns the binding mapped to that
    // layout id. The type argument only shapes the return value, so the layout id must stay the
    // one this class describes.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * With no parent, layout params that the root declares for a parent are not resolved until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false are passed, so the returned root is detached and the caller must
    // attach it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of an activity_login layout, because the layout id below decides
   * which binding is looked up.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base type, hence the cast to this class.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
