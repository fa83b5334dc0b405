/*
 * Binds the fragment_clip_list_old layout, rooted in a CoordinatorLayout, to typed fields for
 * thirty-two child views, two of which are wrapped in their own binding classes. inflate() builds
 * the tree and hands it to bind(), which looks up each ID in alphabetical field order and stops at
 * the first one not found. For the views at auto_delete_options and media_list_filter_id, bind()
 * also runs the nested class's bind() on the found view, so an absent view inside either surfaces
 * as that class's exception. All fields are final and set once in the private constructor.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class FragmentClipListOldBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(), and unlike in the two smaller layouts no public field
   * refers to the root, since every field here comes from a lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A whole AutoDeleteSelectionViewBinding rather than a View, so its radio buttons are reached
   * through it, and its getRoot() returns the RadioGroup found at auto_delete_options.
   */
  @NonNull
  public final AutoDeleteSelectionViewBinding autoDeleteOptions;

  @NonNull
  public final HorizontalScrollView autoDeleteOptionsContainer;

  @NonNull
  public final ConstraintLayout autoDeleteView;

  @NonNull
  public final ConstraintLayout autoDeleteViewExpansionView;

  @NonNull
  public final TextView basicPlanStorageExplanation;

  @NonNull
  public final ImageView cloudClipListMuteButton;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton expandButton;

  @NonNull
  public final View filterOverlay;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView legacy;

  @NonNull
  public final ConstraintLayout legacyProgressBar;

  /**
   * Like autoDeleteOptions, this is a nested binding, built by MediaListFilterBinding.bind on the
   * view found at media_list_filter_id.
   */
  @NonNull
  public final MediaListFilterBinding mediaListFilterId;

  @NonNull
  public final TextView mixedStorageAutoDeleteExplanation;

  @NonNull
  public final TextView mixedStorageCameraExplanation;

  /**
   * Typed as a ConstraintLayout Group, so a visibility change on it applies to the views it
   * references rather than to a single drawn view.
   */
  @NonNull
  public final Group mixedStorageGroup;

  @NonNull
  public final TextView mixedStoragePercentTextBox;

  @NonNull
  public final ProgressBar mixedStorageProgressBar;

  @NonNull
  public final TextView noContentDesc;

  @NonNull
  public final Group noContentGroup;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final TextView storagePercentTextBox;

  @NonNull
  public final TextView storageSettings;

  @NonNull
  public final TextView syncMessage;

  @NonNull
  public final TextView textviewAutoDeleteExplanation;

  @NonNull
  public final TextView textviewAutoDeleteExplanation2;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final RecyclerView videoList;

  /**
   * Takes only views that bind() has already found; the argument order must match the call at the
   * end of bind(), because many parameters share a type and a swap would still compile.
   */
  private FragmentClipListOldBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoDeleteSelectionViewBinding autoDeleteOptions,
      @NonNull HorizontalScrollView autoDeleteOptionsContainer,
      @NonNull ConstraintLayout autoDeleteView,
      @NonNull ConstraintLayout autoDeleteViewExpansionView,
      @NonNull TextView basicPlanStorageExplanation, @NonNull ImageView cloudClipListMuteButton,
      @NonNull ConstraintLayout contentContainer, @NonNull View divider,
      @NonNull ImageButton expandButton, @NonNull View filterOverlay,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView legacy,
      @NonNull ConstraintLayout legacyProgressBar, @NonNull MediaListFilterBinding mediaListFilterId,
      @NonNull TextView mixedStorageAutoDeleteExplanation,
      @NonNull TextView mixedStorageCameraExplanation, @NonNull Group mixedStorageGroup,
      @NonNull TextView mixedStoragePercentTextBox,
      @NonNull ProgressBar mixedStorageProgressBar, @NonNull TextView noContentDesc,
      @NonNull Group noContentGroup, @NonNull TextView noContentTitle, @NonNull ProgressBar pb,
      @NonNull LinearLayout progressBarLayout, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull TextView storagePercentTextBox, @NonNull TextView storageSettings,
      @NonNull TextView syncMessage, @NonNull TextView textviewAutoDeleteExplanation,
      @NonNull TextView textviewAutoDeleteExplanation2, @NonNull View verticalDivider,
      @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.autoDeleteOptions = autoDeleteOptions;
    this.autoDeleteOptionsContainer = autoDeleteOptionsContainer;
    this.autoDeleteView = autoDeleteView;
    this.autoDeleteViewExpansionView = autoDeleteViewExpansionView;
    this.basicPlanStorageExplanation = basicPlanStorageExplanation;
    this.cloudClipListMuteButton = cloudClipListMuteButton;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.expandButton = expandButton;
    this.filterOverlay = filterOverlay;
    this.fragmentContainer = fragmentContainer;
    this.legacy = legacy;
    this.legacyProgressBar = legacyProgressBar;
    this.mediaListFilterId = mediaListFilterId;
    this.mixedStorageAutoDeleteExplanation = mixedStorageAutoDeleteExplanation;
    this.mixedStorageCameraExplanation = mixedStorageCameraExplanation;
    this.mixedStorageGroup = mixedStorageGroup;
    this.mixedStoragePercentTextBox = mixedStoragePercentTextBox;
    this.mixedStorageProgressBar = mixedStorageProgressBar;
    this.noContentDesc = noContentDesc;
    this.noContentGroup = noContentGroup;
    this.noContentTitle = noContentTitle;
    this.pb = pb;
    this.progressBarLayout = progressBarLayout;
    this.pullToRefresh = pullToRefresh;
    this.storagePercentTextBox = storagePercentTextBox;
    this.storageSettings = storageSettings;
    this.syncMessage = syncMessage;
    this.textviewAutoDeleteExplanation = textviewAutoDeleteExplanation;
    this.textviewAutoDeleteExplanation2 = textviewAutoDeleteExplanation2;
    this.verticalDivider = verticalDivider;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater gives the root no layout params from the XML, so a caller
   * that needs them should use the three-argument form.
   */
  @NonNull
  public static FragmentClipListOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClipListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back for bind(), and a true attachToParent with
    // a null parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_clip_list_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() works on the freshly inflated root whether or not it was attached, so the fields are
    // set the same either way.
    return bind(root);
  }

  @NonNull
  public static FragmentClipListOldBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block while id still holds the failed ID; for example,
    // if both divider and video_list are absent, only divider is reported because it is checked
    // first.
    missingId: {
      id = R.id.auto_delete_options;
      // Found as a plain View, because the nested bind() does its own type checks on it.
      View autoDeleteOptions = ViewBindings.findChildViewById(rootView, id);
      if (autoDeleteOptions == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before the later lookups; if it
      // throws, its own exception propagates and names an ID inside the auto-delete layout, and a
      // view here that is not a RadioGroup fails there with ClassCastException.
      AutoDeleteSelectionViewBinding binding_autoDeleteOptions = AutoDeleteSelectionViewBinding.bind(autoDeleteOptions);

      id = R.id.auto_delete_options_container;
      HorizontalScrollView autoDeleteOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoDeleteOptionsContainer == null) {
        break missingId;
      }

      id = R.id.auto_delete_view;
      ConstraintLayout autoDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (autoDeleteView == null) {
        break missingId;
      }

      id = R.id.auto_delete_view_expansion_view;
      ConstraintLayout autoDeleteViewExpansionView = ViewBindings.findChildViewById(rootView, id);
      if (autoDeleteViewExpansionView == null) {
        break missingId;
      }

      id = R.id.basic_plan_storage_explanation;
      TextView basicPlanStorageExplanation = ViewBindings.findChildViewById(rootView, id);
      if (basicPlanStorageExplanation == null) {
        break missingId;
      }

      id = R.id.cloud_clip_list_mute_button;
      ImageView cloudClipListMuteButton = ViewBindings.findChildViewById(rootView, id);
      if (cloudClipListMuteButton == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as View, so any view class at this ID is accepted, and the same holds for
      // filter_overlay and vertical_divider.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expand_button;
      ImageButton expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.filter_overlay;
      View filterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (filterOverlay == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.legacy;
      TextView legacy = ViewBindings.findChildViewById(rootView, id);
      if (legacy == null) {
        break missingId;
      }

      id = R.id.legacy_progress_bar;
      ConstraintLayout legacyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (legacyProgressBar == null) {
        break missingId;
      }

      id = R.id.media_list_filter_id;
      // Found untyped and passed to MediaListFilterBinding.bind, which does its own lookups.
      View mediaListFilterId = ViewBindings.findChildViewById(rootView, id);
      if (mediaListFilterId == null) {
        break missingId;
      }
      // A failure inside MediaListFilterBinding.bind surfaces as that class's exception, even when
      // later IDs such as mixed_storage_group are also absent.
      MediaListFilterBinding binding_mediaListFilterId = MediaListFilterBinding.bind(mediaListFilterId);

      id = R.id.mixed_storage_auto_delete_explanation;
      TextView mixedStorageAutoDeleteExplanation = ViewBindings.findChildViewById(rootView, id);
      if (mixedStorageAutoDeleteExplanation == null) {
        break missingId;
      }

      id = R.id.mixed_storage_camera_explanation;
      TextView mixedStorageCameraExplanation = ViewBindings.findChildViewById(rootView, id);
      if (mixedStorageCameraExplanation == null) {
        break missingId;
      }

      id = R.id.mixed_storage_group;
      // findChildViewById is generic, so the declared type Group sets the cast, and a view of
      // another class at this ID throws ClassCastException here rather than the missing-view
      // error.
      Group mixedStorageGroup = ViewBindings.findChildViewById(rootView, id);
      if (mixedStorageGroup == null) {
        break missingId;
      }

      id = R.id.mixed_storage_percent_text_box;
      TextView mixedStoragePercentTextBox = ViewBindings.findChildViewById(rootView, id);
      if (mixedStoragePercentTextBox == null) {
        break missingId;
      }

      id = R.id.mixed_storage_progress_bar;
      ProgressBar mixedStorageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mixedStorageProgressBar == null) {
        break missingId;
      }

      id = R.id.no_content_desc;
      TextView noContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (noContentDesc == null) {
        break missingId;
      }

      id = R.id.no_content_group;
      Group noContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (noContentGroup == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.progressBar_layout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      // The lookup searches each child subtree of the root, so IDs at any depth below it,
      // including any inside this refresh layout, are reached with the same call.
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.storage_percent_text_box;
      TextView storagePercentTextBox = ViewBindings.findChildViewById(rootView, id);
      if (storagePercentTextBox == null) {
        break missingId;
      }

      id = R.id.storage_settings;
      TextView storageSettings = ViewBindings.findChildViewById(rootView, id);
      if (storageSettings == null) {
        break missingId;
      }

      id = R.id.sync_message;
      TextView syncMessage = ViewBindings.findChildViewById(rootView, id);
      if (syncMessage == null) {
        break missingId;
      }

      id = R.id.textview_auto_delete_explanation;
      TextView textviewAutoDeleteExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textviewAutoDeleteExplanation == null) {
        break missingId;
      }

      id = R.id.textview_auto_delete_explanation2;
      TextView textviewAutoDeleteExplanation2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewAutoDeleteExplanation2 == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.video_list;
      // This is the last lookup, so reaching the return below means all thirty-two IDs were found
      // and both nested bindings succeeded.
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a view that is not a CoordinatorLayout passes every
      // check above and only then throws ClassCastException; the nested bindings, not their raw
      // views, are passed for autoDeleteOptions and mediaListFilterId.
      return new FragmentClipListOldBinding((CoordinatorLayout) rootView, binding_autoDeleteOptions,
          autoDeleteOptionsContainer, autoDeleteView, autoDeleteViewExpansionView,
          basicPlanStorageExplanation, cloudClipListMuteButton, contentContainer, divider,
          expandButton, filterOverlay, fragmentContainer, legacy, legacyProgressBar,
          binding_mediaListFilterId, mixedStorageAutoDeleteExplanation,
          mixedStorageCameraExplanation, mixedStorageGroup, mixedStoragePercentTextBox,
          mixedStorageProgressBar, noContentDesc, noContentGroup, noContentTitle, pb,
          progressBarLayout, pullToRefresh, storagePercentTextBox, storageSettings, syncMessage,
          textviewAutoDeleteExplanation, textviewAutoDeleteExplanation2, verticalDivider,
          videoList);
    }
    // Runs only after a break, so the message names the first absent view checked directly by this
    // method, never one inside a nested binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
