/*
 * Binds the fragment_qr_reader_zxing layout and exposes its BarcodeView under a RelativeLayout
 * root. inflate expands the layout and can attach it to a parent, then bind looks up the barcode
 * view and throws if it is absent.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.journeyapps.barcodescanner.BarcodeView;

public final class FragmentQrReaderZxingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final BarcodeView barcodeView;

  private FragmentQrReaderZxingBinding(RelativeLayout rootView,
      BarcodeView barcodeView) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentQrReaderZxingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentQrReaderZxingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView, so the returned
    // binding wraps the inflated root. A true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_qr_reader_zxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQrReaderZxingBinding bind(View rootView) {
    // Tracks the id of the missing child view for the error message.
    int id;
    missingId: {
      id = R.id.barcode_view;
      BarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentQrReaderZxingBinding((RelativeLayout) rootView, barcodeView);
    }
    // Reached only when barcode_view is missing. The resource name makes the NullPointerException
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
