/*
 * Declares the data binding for a media list row: a MediaCell, a check box and a LinearLayout
 * root, plus six bindable variables. These are three Kotlin callbacks, a LiveData flag for
 * local-storage events, a Coil ImageLoader and the MediaItem. Setters are abstract, so a subclass
 * decides how each variable triggers a rebind, while getters just return the protected fields.
 * Every static inflate and bind overload ends in the library's inflateInternal or bind with the
 * list_item_media layout, and the overloads without a component use the default one.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import coil.ImageLoader;

import com.talnonex.blink.R;
import com.talnonex.blink.common.view.MediaCell;
import com.talnonex.blink.video.clip.item.ClipListContentItem;
import com.talnonex.blink.video.clip.item.MediaItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ListItemMediaBinding extends ViewDataBinding {
  @NonNull
  public final MediaCell mediaCell;

  @NonNull
  public final AppCompatCheckBox mediaCheckBox;

  @NonNull
  public final LinearLayout mediaRoot;

  /**
   * Kotlin function taking a list of Long values and returning Unit.
   */
  @Bindable
  protected Function1<List<Long>, Unit> mListener;

  /**
   * Kotlin function taking a ClipListContentItem and returning a Boolean.
   */
  @Bindable
  protected Function1<ClipListContentItem, Boolean> mLongClickListener;

  /**
   * Two-argument Kotlin callback taking a list of Long values and a Boolean.
   */
  @Bindable
  protected Function2<List<Long>, Boolean, Unit> mOnSwipeClipListener;

  /**
   * Holds the LiveData itself rather than its current value, so the flag can change after binding.
   */
  @Bindable
  protected LiveData<Boolean> mIsLocalStorageEvent;

  @Bindable
  protected ImageLoader mImageLoader;

  @Bindable
  protected MediaItem mMediaItem;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks.
   */
  protected ListItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaCell mediaCell, AppCompatCheckBox mediaCheckBox, LinearLayout mediaRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaCell = mediaCell;
    this.mediaCheckBox = mediaCheckBox;
    this.mediaRoot = mediaRoot;
  }

  public abstract void setListener(@Nullable Function1<List<Long>, Unit> listener);

  /**
   * Returns whatever was last given to setListener, or null if it was never set; the other getters
   * behave the same way.
   */
  @Nullable
  public Function1<List<Long>, Unit> getListener() {
    return mListener;
  }

  public abstract void setLongClickListener(
      @Nullable Function1<ClipListContentItem, Boolean> longClickListener);

  @Nullable
  public Function1<ClipListContentItem, Boolean> getLongClickListener() {
    return mLongClickListener;
  }

  public abstract void setOnSwipeClipListener(
      @Nullable Function2<List<Long>, Boolean, Unit> onSwipeClipListener);

  @Nullable
  public Function2<List<Long>, Boolean, Unit> getOnSwipeClipListener() {
    return mOnSwipeClipListener;
  }

  public abstract void setIsLocalStorageEvent(@Nullable LiveData<Boolean> isLocalStorageEvent);

  @Nullable
  public LiveData<Boolean> getIsLocalStorageEvent() {
    return mIsLocalStorageEvent;
  }

  public abstract void setImageLoader(@Nullable ImageLoader imageLoader);

  @Nullable
  public ImageLoader getImageLoader() {
    return mImageLoader;
  }

  public abstract void setMediaItem(@Nullable MediaItem mediaItem);

  @Nullable
  public MediaItem getMediaItem() {
    return mMediaItem;
  }

  @NonNull
  public static ListItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers of this overload need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to the library, which handles attaching, and the layout id
    // fixes which layout is inflated.
    return ViewDataBinding.<ListItemMediaBinding>inflateInternal(inflater, R.layout.list_item_media, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view detached, so the caller must add it to a parent.
    return ViewDataBinding.<ListItemMediaBinding>inflateInternal(inflater, R.layout.list_item_media, null, false, component);
  }

  public static ListItemMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as the list_item_media layout and casts the result to this
    // type.
    return (ListItemMediaBinding)bind(component, view, R.layout.list_item_media);
  }
}
