/*
 * Binds the playback controls bar layout, whose root must be a RelativeLayout, to fields for the
 * captions toggle, the fullscreen button, the seek bar and the two time labels. Both inflate
 * variants end in bind, which resolves each child in order and fails on the first one that is
 * missing.
 */
package com.quarolor.android.safe.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.video.R;

public final class ViewPlayerControlsBarBinding implements ViewBinding {
    public final ToggleButton closedCaptionsButton;
    public final ImageView fullscreenModeButton;
    public final AppCompatSeekBar playbackSeekBar;
    public final TextView playbackTime;
    /**
     * Typed as RelativeLayout because bind casts the supplied view to it, so getRoot can return it
     * without a further cast.
     */
    private final RelativeLayout rootView;
    public final TextView videoDuration;

    private ViewPlayerControlsBarBinding(RelativeLayout relativeLayout, ToggleButton toggleButton, ImageView imageView, AppCompatSeekBar appCompatSeekBar, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.closedCaptionsButton = toggleButton;
        this.fullscreenModeButton = imageView;
        this.playbackSeekBar = appCompatSeekBar;
        this.playbackTime = textView;
        this.videoDuration = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ViewPlayerControlsBarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToRoot false lets viewGroup supply layout parameters without adding the
     * view. The view is added separately only when z is true, so viewGroup must be non-null in
     * that case.
     */
    public static ViewPlayerControlsBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_player_controls_bar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Also called from ViewInlineVideoViewBinding.bind for the nested bar. The checks run in field
     * order, and i records the ID being checked so the error message can name it.
     */
    public static ViewPlayerControlsBarBinding bind(View view) {
        int i = R.id.closedCaptionsButton;
        ToggleButton toggleButton = (ToggleButton) ViewBindings.findChildViewById(view, i);
        if (toggleButton != null) {
            i = R.id.fullscreenModeButton;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.playbackSeekBar;
                AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, i);
                if (appCompatSeekBar != null) {
                    i = R.id.playbackTime;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.videoDuration;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The cast happens only after all five children are found, so a root
                            // of another type yields a ClassCastException rather than the
                            // missing-view message.
                            return new ViewPlayerControlsBarBinding((RelativeLayout) view, toggleButton, imageView, appCompatSeekBar, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
