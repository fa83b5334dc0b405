/*
 * Binds the views of the camera tile layout to typed fields so callers reach them without repeated
 * lookups. inflate adds the layout's views to a given parent and passes that parent to bind. bind
 * finds nine required children by id in a fixed order and builds the binding only when all of them
 * exist. The first absent id stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.quarolor.android.safe.tile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.tile.R;

public final class SafeTileViewCameraTileBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the parent itself, because the layout's views
   * are attached to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cardRoot;

  /**
   * A ConstraintLayout Group, whose visibility setting applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupSnapshotsGrid;

  @NonNull
  public final ImageView imageSnapshot;

  @NonNull
  public final ImageView imageSnapshotGridBottomLeft;

  @NonNull
  public final ImageView imageSnapshotGridBottomRight;

  @NonNull
  public final ImageView imageSnapshotGridTopLeft;

  @NonNull
  public final ImageView imageSnapshotGridTopRight;

  @NonNull
  public final View snapshotsGridBg;

  @NonNull
  public final FrameLayout timeBadgeContainer;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so none of the fields
   * are null.
   */
  private SafeTileViewCameraTileBinding(@NonNull View rootView, @NonNull ConstraintLayout cardRoot,
      @NonNull Group groupSnapshotsGrid, @NonNull ImageView imageSnapshot,
      @NonNull ImageView imageSnapshotGridBottomLeft,
      @NonNull ImageView imageSnapshotGridBottomRight,
      @NonNull ImageView imageSnapshotGridTopLeft, @NonNull ImageView imageSnapshotGridTopRight,
      @NonNull View snapshotsGridBg, @NonNull FrameLayout timeBadgeContainer) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.groupSnapshotsGrid = groupSnapshotsGrid;
    this.imageSnapshot = imageSnapshot;
    this.imageSnapshotGridBottomLeft = imageSnapshotGridBottomLeft;
    this.imageSnapshotGridBottomRight = imageSnapshotGridBottomRight;
    this.imageSnapshotGridTopLeft = imageSnapshotGridTopLeft;
    this.imageSnapshotGridTopRight = imageSnapshotGridTopRight;
    this.snapshotsGridBg = snapshotsGridBg;
    this.timeBadgeContainer = timeBadgeContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the new views to parent instead of returning
   * a separate root, which is why the binding is built from parent.
   */
  @NonNull
  public static SafeTileViewCameraTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the argument name instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.safe_tile_view_camera_tile, parent);
    return bind(parent);
  }

  /**
   * Works on any view whose subtree holds the nine ids; it does not inflate anything itself.
   */
  @NonNull
  public static SafeTileViewCameraTileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id always holds the lookup being tried, so if both imageSnapshot and timeBadgeContainer were
    // absent, the block exits at imageSnapshot and that id is the one reported.
    missingId: {
      id = R.id.cardRoot;
      ConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.groupSnapshotsGrid;
      Group groupSnapshotsGrid = ViewBindings.findChildViewById(rootView, id);
      if (groupSnapshotsGrid == null) {
        break missingId;
      }

      id = R.id.imageSnapshot;
      ImageView imageSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (imageSnapshot == null) {
        break missingId;
      }

      id = R.id.imageSnapshotGridBottomLeft;
      ImageView imageSnapshotGridBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageSnapshotGridBottomLeft == null) {
        break missingId;
      }

      id = R.id.imageSnapshotGridBottomRight;
      ImageView imageSnapshotGridBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (imageSnapshotGridBottomRight == null) {
        break missingId;
      }

      id = R.id.imageSnapshotGridTopLeft;
      ImageView imageSnapshotGridTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageSnapshotGridTopLeft == null) {
        break missingId;
      }

      id = R.id.imageSnapshotGridTopRight;
      ImageView imageSnapshotGridTopRight = ViewBindings.findChildViewById(rootView, id);
      if (imageSnapshotGridTopRight == null) {
        break missingId;
      }

      id = R.id.snapshotsGridBg;
      View snapshotsGridBg = ViewBindings.findChildViewById(rootView, id);
      if (snapshotsGridBg == null) {
        break missingId;
      }

      id = R.id.timeBadgeContainer;
      FrameLayout timeBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeBadgeContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the passed root, not cardRoot, becomes what
      // getRoot returns.
      return new SafeTileViewCameraTileBinding(rootView, cardRoot, groupSnapshotsGrid,
          imageSnapshot, imageSnapshotGridBottomLeft, imageSnapshotGridBottomRight,
          imageSnapshotGridTopLeft, imageSnapshotGridTopRight, snapshotsGridBg,
          timeBadgeContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
