/*
 * Gives typed access to a slider and its value text inside a container. inflate adds the layout's
 * views straight into the given parent and binds against that parent, so the parent itself becomes
 * the binding root. bind looks up both views in order and throws, naming the first missing id.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class SeekBarAndValueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SeekBar slider;

  @NonNull
  public final TextView value;

  private SeekBarAndValueBinding(@NonNull View rootView, @NonNull SeekBar slider,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.slider = slider;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarAndValueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit guard for callers that ignore the annotation, because the views need a container to
    // be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the lookups below
    // search parent, and getRoot later returns it.
    inflater.inflate(R.layout.seek_bar_and_value, parent);
    return bind(parent);
  }

  @NonNull
  public static SeekBarAndValueBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.slider;
      SeekBar slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // rootView is stored uncast as a View, so any container type works as the root.
      return new SeekBarAndValueBinding(rootView, slider, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
