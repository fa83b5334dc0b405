/*
 * Typed access to the activity_video_list layout. The static inflate and bind methods create an
 * instance through ViewDataBinding, and the protected constructor stores 18 views resolved by a
 * subclass. Two of those fields are nested bindings for included layouts rather than views:
 * autoDeletionView and mediaListFilterId. Both are registered as contained, so their rebind
 * requests go through this parent. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.blink.R;

public abstract class ActivityVideoListBinding extends ViewDataBinding {
  /**
   * autoDeleteView and autoDeleteViewExpansionView (524) are ConstraintLayouts. The similarly
   * named autoDeletionView (527) is not a view but a nested AutoDeleteSelectionViewBinding.
   */
  @NonNull
  public final ConstraintLayout autoDeleteView;

  @NonNull
  public final ConstraintLayout autoDeleteViewExpansionView;

  @NonNull
  public final AutoDeleteSelectionViewBinding autoDeletionView;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * divider, filterOverlay (539) and verticalDivider (569) are typed only as View, so anything
   * more specific needs a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton expandButton;

  @NonNull
  public final View filterOverlay;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Nested binding for the media list filter include. Its views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final MediaListFilterBinding mediaListFilterId;

  @NonNull
  public final TextView noContent;

  /**
   * pb is the ProgressBar itself. progressBarLayout (554) is a separate ConstraintLayout field.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  @NonNull
  public final TextView storagePercentTextBox;

  @NonNull
  public final TextView syncMessage;

  /**
   * Two TextViews share the explanation name and differ only by the trailing 2.
   */
  @NonNull
  public final TextView textviewAutoDeleteExplanation;

  @NonNull
  public final TextView textviewAutoDeleteExplanation2;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final RecyclerView videoList;

  /**
   * The parameters are in alphabetical order of the field names. A subclass must match this order
   * exactly, because adjacent parameters such as the View and TextView groups share types.
   */
  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout autoDeleteView, ConstraintLayout autoDeleteViewExpansionView,
      AutoDeleteSelectionViewBinding autoDeletionView, ConstraintLayout contentContainer,
      View divider, ImageButton expandButton, View filterOverlay, FrameLayout fragmentContainer,
      MediaListFilterBinding mediaListFilterId, TextView noContent, ProgressBar pb,
      ConstraintLayout progressBarLayout, TextView storagePercentTextBox, TextView syncMessage,
      TextView textviewAutoDeleteExplanation, TextView textviewAutoDeleteExplanation2,
      View verticalDivider, RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDeleteView = autoDeleteView;
    this.autoDeleteViewExpansionView = autoDeleteViewExpansionView;
    this.autoDeletionView = autoDeletionView;
    // Called once for each of the two includes, right after its field is set, because the call
    // reads that field.
    setContainedBinding(this.autoDeletionView);
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.expandButton = expandButton;
    this.filterOverlay = filterOverlay;
    this.fragmentContainer = fragmentContainer;
    this.mediaListFilterId = mediaListFilterId;
    setContainedBinding(this.mediaListFilterId);
    this.noContent = noContent;
    this.pb = pb;
    this.progressBarLayout = progressBarLayout;
    this.storagePercentTextBox = storagePercentTextBox;
    this.syncMessage = syncMessage;
    this.textviewAutoDeleteExplanation = textviewAutoDeleteExplanation;
    this.textviewAutoDeleteExplanation2 = textviewAutoDeleteExplanation2;
    this.verticalDivider = verticalDivider;
    this.videoList = videoList;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_video_list, adding the result to root when attachToRoot is true.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give an unattached hierarchy without parent layout params.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, null, false, component);
  }

  public static ActivityVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_video_list. The result is cast from ViewDataBinding to
    // this type.
    return (ActivityVideoListBinding)bind(component, view, R.layout.activity_video_list);
  }
}
