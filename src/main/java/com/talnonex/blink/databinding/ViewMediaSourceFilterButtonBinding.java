/*
 * Data-binding base for the view_media_source_filter_button layout. It exposes a RoundButton and a
 * name TextView and holds three bindable variables: a ClipTag, a MutableLiveData selection flag
 * and a ClipListViewModel. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which supplies the concrete subclass that implements the setters. The getters
 * return only the stored fields.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.talnonex.blink.R;
import com.talnonex.blink.video.clip.ClipListViewModel;
import com.talnonex.blink.video.clip.ClipTag;
import com.quarolor.android.safe.button.round.RoundButton;

public abstract class ViewMediaSourceFilterButtonBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton mediaSourceFilterButton;

  @NonNull
  public final TextView mediaSourceNameText;

  /**
   * Holds the ClipTag passed to setTag; this class extends ViewDataBinding, not View, so setTag
   * and getTag here work only with ClipTag.
   */
  @Bindable
  protected ClipTag mTag;

  /**
   * Stores the LiveData object itself, not its current Boolean, so getIsSelected returns that same
   * reference.
   */
  @Bindable
  protected MutableLiveData<Boolean> mIsSelected;

  @Bindable
  protected ClipListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already found in the inflated layout.
   */
  protected ViewMediaSourceFilterButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton mediaSourceFilterButton, TextView mediaSourceNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaSourceFilterButton = mediaSourceFilterButton;
    this.mediaSourceNameText = mediaSourceNameText;
  }

  public abstract void setTag(@Nullable ClipTag tag);

  @Nullable
  public ClipTag getTag() {
    return mTag;
  }

  /**
   * The implementation comes from the subclass, which decides how the LiveData is bound to the
   * views.
   */
  public abstract void setIsSelected(@Nullable MutableLiveData<Boolean> isSelected);

  @Nullable
  public MutableLiveData<Boolean> getIsSelected() {
    return mIsSelected;
  }

  public abstract void setViewModel(@Nullable ClipListViewModel viewModel);

  @Nullable
  public ClipListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMediaSourceFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent before delegating to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMediaSourceFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMediaSourceFilterButtonBinding>inflateInternal(inflater, R.layout.view_media_source_filter_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMediaSourceFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMediaSourceFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the root unattached, and its layout attributes are not
    // resolved against any container.
    return ViewDataBinding.<ViewMediaSourceFilterButtonBinding>inflateInternal(inflater, R.layout.view_media_source_filter_button, null, false, component);
  }

  public static ViewMediaSourceFilterButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMediaSourceFilterButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; ViewDataBinding chooses the subclass from the
    // layout id, and this cast narrows the result.
    return (ViewMediaSourceFilterButtonBinding)bind(component, view, R.layout.view_media_source_filter_button);
  }
}
