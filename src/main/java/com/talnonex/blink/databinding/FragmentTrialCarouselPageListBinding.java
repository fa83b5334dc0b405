/*
 * Declares the data-binding class for the fragment_trial_carousel_page_list layout, which, unlike
 * the plain view bindings here, carries a TrialCarouselPageListViewModel variable. The class is
 * abstract: every inflate and bind overload hands off to ViewDataBinding, which creates the
 * instance, and setViewModel must be supplied by a subclass. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the Object-typed component overloads,
 * which do the real work.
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
import com.talnonex.blink.home.trial.TrialCarouselPageListViewModel;
import com.quarolor.android.safe.card.CalloutCard;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.image.ImageView;

public abstract class FragmentTrialCarouselPageListBinding extends ViewDataBinding {
  @NonNull
  public final CalloutCard calloutCard;

  @NonNull
  public final IconValueCell momentsCell;

  @NonNull
  public final IconValueCell saveAndShareCell;

  @NonNull
  public final IconValueCell snapshotsCell;

  /**
   * This ImageView is the imported library class, not android.widget.ImageView, so code using
   * topImage gets that type.
   */
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final IconValueCell videoRecordingCell;

  @Bindable
  protected TrialCarouselPageListViewModel mViewModel;

  /**
   * _localFieldCount goes to the ViewDataBinding constructor along with the binding component and
   * root; the six views are stored as handed in.
   */
  protected FragmentTrialCarouselPageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalloutCard calloutCard, IconValueCell momentsCell,
      IconValueCell saveAndShareCell, IconValueCell snapshotsCell, ImageView topImage,
      IconValueCell videoRecordingCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calloutCard = calloutCard;
    this.momentsCell = momentsCell;
    this.saveAndShareCell = saveAndShareCell;
    this.snapshotsCell = snapshotsCell;
    this.topImage = topImage;
    this.videoRecordingCell = videoRecordingCell;
  }

  /**
   * Abstract here, so how the view model is stored and applied is decided by the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable TrialCarouselPageListViewModel viewModel);

  @Nullable
  public TrialCarouselPageListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrialCarouselPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrialCarouselPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<FragmentTrialCarouselPageListBinding>inflateInternal(inflater, R.layout.fragment_trial_carousel_page_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrialCarouselPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrialCarouselPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrialCarouselPageListBinding>inflateInternal(inflater, R.layout.fragment_trial_carousel_page_list, null, false, component);
  }

  @NonNull
  public static FragmentTrialCarouselPageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTrialCarouselPageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with the layout id so the view is bound as
    // fragment_trial_carousel_page_list, then casts the result to this type.
    return (FragmentTrialCarouselPageListBinding)bind(component, view, R.layout.fragment_trial_carousel_page_list);
  }
}
