/*
 * Holds the views of the recording list item layout (a LinearLayout root and a RecordingCell) and
 * the two bindable values that drive them: a RecordingItem and a listener that takes a list of
 * Long ids. Callers create an instance with one of the inflate overloads, or attach it to an
 * existing view with bind. The concrete subclass implements both setters, which store into the
 * protected fields that the getters here return.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.talnonex.blink.common.view.RecordingCell;
import com.talnonex.blink.video.clip.item.RecordingItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ListItemRecordingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mediaRoot;

  @NonNull
  public final RecordingCell recordingCell;

  /**
   * Only the subclass setter writes this field, so getRecordingItem returns the last value set, or
   * null before any call.
   */
  @Bindable
  protected RecordingItem mRecordingItem;

  /**
   * Receives the item's id list when the cell is clicked; while it is null, clicks do nothing.
   */
  @Bindable
  protected Function1<List<Long>, Unit> mListener;

  protected ListItemRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mediaRoot, RecordingCell recordingCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaRoot = mediaRoot;
    this.recordingCell = recordingCell;
  }

  public abstract void setRecordingItem(@Nullable RecordingItem recordingItem);

  @Nullable
  public RecordingItem getRecordingItem() {
    return mRecordingItem;
  }

  public abstract void setListener(@Nullable Function1<List<Long>, Unit> listener);

  @Nullable
  public Function1<List<Long>, Unit> getListener() {
    return mListener;
  }

  /**
   * Uses the library's default binding component; attachToRoot decides whether the inflated row is
   * added to root.
   */
  @NonNull
  public static ListItemRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemRecordingBinding>inflateInternal(inflater, R.layout.list_item_recording, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the row detached, so its root layout params are not
    // resolved against any container.
    return ViewDataBinding.<ListItemRecordingBinding>inflateInternal(inflater, R.layout.list_item_recording, null, false, component);
  }

  /**
   * The library bind result is cast to this type, so the view must come from the
   * list_item_recording layout.
   */
  public static ListItemRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemRecordingBinding)bind(component, view, R.layout.list_item_recording);
  }
}
