/*
 * Holds typed references to the views of the fragment_qr_reader_gms layout: a graphic overlay, a
 * camera preview and a torch button under a ConstraintLayout root. inflate expands the layout and
 * can add it to a parent, then passes the root to bind. bind looks up each child by id and throws
 * at once if one is missing. Callers then read the public fields instead of looking the views up
 * again.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.samples.vision.barcodereader.ui.camera.CameraSourcePreview;
import com.google.android.gms.samples.vision.barcodereader.ui.camera.GraphicOverlay;
import com.talnonex.blink.R;
import com.quarolor.android.safe.button.round.RoundButton;

public final class FragmentQrReaderGmsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GraphicOverlay overlay;

  public final CameraSourcePreview preview;

  public final RoundButton torchButton;

  private FragmentQrReaderGmsBinding(ConstraintLayout rootView,
      GraphicOverlay overlay, CameraSourcePreview preview,
      RoundButton torchButton) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.preview = preview;
    this.torchButton = torchButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentQrReaderGmsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentQrReaderGmsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so bind gets
    // the inflated root rather than the parent. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_qr_reader_gms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQrReaderGmsBinding bind(View rootView) {
    // Tracks the id of the first missing child view for the error message.
    int id;
    // The labelled block lets each missing view jump straight to the error path while id still
    // names the view being sought. The block returns only when all three views are found.
    missingId: {
      id = R.id.overlay;
      GraphicOverlay overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.preview;
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.torch_button;
      RoundButton torchButton = ViewBindings.findChildViewById(rootView, id);
      if (torchButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentQrReaderGmsBinding((ConstraintLayout) rootView, overlay, preview,
          torchButton);
    }
    // getResourceName turns the int id into its resource name so the exception message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
