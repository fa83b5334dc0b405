/*
 * Declares the binding contract for a moment list row: three view fields, seven bindable
 * variables, abstract setters for a subclass to implement, plain getters, and static factories.
 * The inflate factories build the row from R.layout.list_item_moment, and bind attaches to a view
 * that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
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

import coil.ImageLoader;

import com.talnonex.blink.R;
import com.talnonex.blink.common.view.MomentCell;
import com.talnonex.blink.video.clip.item.ClipListContentItem;
import com.talnonex.blink.video.clip.item.MomentItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The view fields are final and set once in the constructor, while the variables are written
 * through the abstract setters.
 */
public abstract class ListItemMomentBinding extends ViewDataBinding {

  public final AppCompatCheckBox mediaCheckBox;

  public final LinearLayout mediaRoot;

  public final MomentCell momentCell;

  /**
   * The bindable fields are protected so a subclass setter can write them, and the getters here
   * simply return them.
   */
  @Bindable
  protected Function1<List<Long>, Unit> mListener;

  @Bindable
  protected Function1<ClipListContentItem, Boolean> mLongClickListener;

  @Bindable
  protected Function1<MomentItem, Unit> mOptionsButtonListener;

  @Bindable
  protected Function2<List<Long>, Boolean, Unit> mOnSwipeClipListener;

  @Bindable
  protected ImageLoader mImageLoader;

  /**
   * A boxed Boolean, so it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mUseBottomBar;

  @Bindable
  protected MomentItem mMomentItem;

  /**
   * _localFieldCount tells the base binding how many observable sources the subclass will
   * register.
   */
  protected ListItemMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox mediaCheckBox, LinearLayout mediaRoot, MomentCell momentCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaCheckBox = mediaCheckBox;
    this.mediaRoot = mediaRoot;
    this.momentCell = momentCell;
  }

  public abstract void setListener(Function1<List<Long>, Unit> listener);

  public Function1<List<Long>, Unit> getListener() {
    return mListener;
  }

  public abstract void setLongClickListener(Function1<ClipListContentItem, Boolean> longClickListener);

  public Function1<ClipListContentItem, Boolean> getLongClickListener() {
    return mLongClickListener;
  }

  public abstract void setOptionsButtonListener(Function1<MomentItem, Unit> optionsButtonListener);

  public Function1<MomentItem, Unit> getOptionsButtonListener() {
    return mOptionsButtonListener;
  }

  public abstract void setOnSwipeClipListener(Function2<List<Long>, Boolean, Unit> onSwipeClipListener);

  public Function2<List<Long>, Boolean, Unit> getOnSwipeClipListener() {
    return mOnSwipeClipListener;
  }

  public abstract void setImageLoader(ImageLoader imageLoader);

  public ImageLoader getImageLoader() {
    return mImageLoader;
  }

  public abstract void setUseBottomBar(Boolean useBottomBar);

  public Boolean getUseBottomBar() {
    return mUseBottomBar;
  }

  public abstract void setMomentItem(MomentItem momentItem);

  public MomentItem getMomentItem() {
    return mMomentItem;
  }

  @NonNull
  public static ListItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_moment into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ListItemMomentBinding>inflateInternal(inflater, R.layout.list_item_moment, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the row is inflated detached.
    return ViewDataBinding.<ListItemMomentBinding>inflateInternal(inflater, R.layout.list_item_moment, null, false, component);
  }

  @NonNull
  public static ListItemMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given view under the list_item_moment layout id and
    // casts it to this type.
    return (ListItemMomentBinding)bind(component, view, R.layout.list_item_moment);
  }
}
