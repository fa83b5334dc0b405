/*
 * Binds the media_list_filter_fragment layout and collects twelve child views: two dividers, an
 * event type selector container, help text, a RecyclerView, a switch and its container, and five
 * ImageView toggles. inflate creates the tree and passes its root to bind. bind looks up the
 * twelve ids one after another, stops at the first one it does not find, and reports it by
 * resource name. Every reference is final and set once, so each new view tree needs a new binding.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class MediaListFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout eventTypeSelectorContainer;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final RecyclerView mediaFilterRecyclerview;

  @NonNull
  public final LinearLayout switchContainer;

  /**
   * This is typed as the platform android.widget.Switch, so the view with this id must be that
   * type or a subclass of it.
   */
  @NonNull
  public final Switch switchPersistFilter;

  @NonNull
  public final ImageView toggleFilterButtonPress;

  @NonNull
  public final ImageView toggleFilterLiveview;

  @NonNull
  public final ImageView toggleFilterMotionClip;

  @NonNull
  public final ImageView toggleFilterPersonDetection;

  @NonNull
  public final ImageView toggleFilterSnapshot;

  /**
   * Called only from bind, with all twelve children already resolved and passed in the same order
   * as the lookups.
   */
  private MediaListFilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View divider2,
      @NonNull ConstraintLayout eventTypeSelectorContainer, @NonNull TextView helpText,
      @NonNull RecyclerView mediaFilterRecyclerview, @NonNull LinearLayout switchContainer,
      @NonNull Switch switchPersistFilter, @NonNull ImageView toggleFilterButtonPress,
      @NonNull ImageView toggleFilterLiveview, @NonNull ImageView toggleFilterMotionClip,
      @NonNull ImageView toggleFilterPersonDetection, @NonNull ImageView toggleFilterSnapshot) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.eventTypeSelectorContainer = eventTypeSelectorContainer;
    this.helpText = helpText;
    this.mediaFilterRecyclerview = mediaFilterRecyclerview;
    this.switchContainer = switchContainer;
    this.switchPersistFilter = switchPersistFilter;
    this.toggleFilterButtonPress = toggleFilterButtonPress;
    this.toggleFilterLiveview = toggleFilterLiveview;
    this.toggleFilterMotionClip = toggleFilterMotionClip;
    this.toggleFilterPersonDetection = toggleFilterPersonDetection;
    this.toggleFilterSnapshot = toggleFilterSnapshot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaListFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaListFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; parent contributes only layout parameters.
    View root = inflater.inflate(R.layout.media_list_filter_fragment, parent, false);
    // The attach is done here rather than by the inflater, so the returned root is the layout's
    // own ConstraintLayout and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaListFilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first and then looks it up, so a break leaves id holding exactly the
    // view that was absent.
    missingId: {
      // divider and divider2 are typed as plain View, so any view type with these ids passes.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.eventTypeSelectorContainer;
      ConstraintLayout eventTypeSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeSelectorContainer == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.media_filter_recyclerview;
      // The RecyclerView is only located here; bind sets neither its adapter nor its layout
      // manager.
      RecyclerView mediaFilterRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mediaFilterRecyclerview == null) {
        break missingId;
      }

      id = R.id.switch_container;
      LinearLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.switch_persist_filter;
      Switch switchPersistFilter = ViewBindings.findChildViewById(rootView, id);
      if (switchPersistFilter == null) {
        break missingId;
      }

      id = R.id.toggle_filter_button_press;
      ImageView toggleFilterButtonPress = ViewBindings.findChildViewById(rootView, id);
      if (toggleFilterButtonPress == null) {
        break missingId;
      }

      id = R.id.toggle_filter_liveview;
      ImageView toggleFilterLiveview = ViewBindings.findChildViewById(rootView, id);
      if (toggleFilterLiveview == null) {
        break missingId;
      }

      id = R.id.toggle_filter_motion_clip;
      ImageView toggleFilterMotionClip = ViewBindings.findChildViewById(rootView, id);
      if (toggleFilterMotionClip == null) {
        break missingId;
      }

      id = R.id.toggle_filter_person_detection;
      ImageView toggleFilterPersonDetection = ViewBindings.findChildViewById(rootView, id);
      if (toggleFilterPersonDetection == null) {
        break missingId;
      }

      id = R.id.toggle_filter_snapshot;
      ImageView toggleFilterSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (toggleFilterSnapshot == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MediaListFilterFragmentBinding((ConstraintLayout) rootView, divider, divider2,
          eventTypeSelectorContainer, helpText, mediaFilterRecyclerview, switchContainer,
          switchPersistFilter, toggleFilterButtonPress, toggleFilterLiveview, toggleFilterMotionClip,
          toggleFilterPersonDetection, toggleFilterSnapshot);
    }
    // Example: if switch_container is absent, the first five lookups succeed, id is
    // R.id.switch_container at the break, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
