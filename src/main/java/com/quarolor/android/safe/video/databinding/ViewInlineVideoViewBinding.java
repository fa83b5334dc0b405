/*
 * Binds the inline video layout's child views to typed fields, so callers can reach the captions,
 * controls, thumbnail, reload containers and video surface without repeated lookups. inflate
 * attaches the layout to a required parent and then calls bind on that parent, so the parent
 * becomes the binding's root. bind looks up each required child in a fixed order and hands the
 * nested controls bar to ViewPlayerControlsBarBinding.bind. Any missing child aborts with an
 * exception that names its resource ID.
 */
package com.quarolor.android.safe.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.SubtitleView;
import com.quarolor.android.safe.video.R;

/**
 * Instances are created only by bind, and only after every required child has been found, so none
 * of the public fields is null.
 */
public final class ViewInlineVideoViewBinding implements ViewBinding {
    public final SubtitleView closedCaptionsView;
    public final FrameLayout controlsContainer;
    public final ImageView fadeView;
    public final FrameLayout noThumbnailReloadContainer;
    public final FrameLayout noVideoReloadContainer;
    public final ImageView playPauseButton;
    public final ViewPlayerControlsBarBinding playbackControlsBar;
    /**
     * Holds the view passed to bind; after inflate this is the caller's parent ViewGroup, not a
     * view created from the layout.
     */
    private final View rootView;
    public final ImageView spinnerView;
    /**
     * Uses the library's own ImageView type, written fully qualified because
     * android.widget.ImageView is already imported under the same simple name.
     */
    public final com.quarolor.android.safe.image.ImageView thumbnailImage;
    public final TextView urlLocator;
    public final Space videoFrame;
    public final FrameLayout videoSurfaceContainer;

    /**
     * Only stores the references; the arguments arrive in the same order in which bind resolves
     * them.
     */
    private ViewInlineVideoViewBinding(View view, SubtitleView subtitleView, FrameLayout frameLayout, ImageView imageView, FrameLayout frameLayout2, FrameLayout frameLayout3, ImageView imageView2, ViewPlayerControlsBarBinding viewPlayerControlsBarBinding, ImageView imageView3, com.quarolor.android.safe.image.ImageView imageView4, TextView textView, Space space, FrameLayout frameLayout4) {
        this.rootView = view;
        this.closedCaptionsView = subtitleView;
        this.controlsContainer = frameLayout;
        this.fadeView = imageView;
        this.noThumbnailReloadContainer = frameLayout2;
        this.noVideoReloadContainer = frameLayout3;
        this.playPauseButton = imageView2;
        this.playbackControlsBar = viewPlayerControlsBarBinding;
        this.spinnerView = imageView3;
        this.thumbnailImage = imageView4;
        this.urlLocator = textView;
        this.videoFrame = space;
        this.videoSurfaceContainer = frameLayout4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The two-argument LayoutInflater.inflate with a non-null root attaches the inflated views to
     * viewGroup straight away, which is why bind is run on viewGroup rather than on the value
     * inflate returns.
     */
    public static ViewInlineVideoViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.view_inline_video_view, viewGroup);
            return bind(viewGroup);
        }
        // A null parent is rejected before anything is inflated, because the views would have
        // nowhere to attach.
        throw new NullPointerException("parent");
    }

    /**
     * i always holds the ID currently being looked up, so when a lookup returns null the exception
     * at the end reports exactly that ID. For example, if fadeView is absent, the two views
     * already found are dropped and the message names fadeView.
     */
    public static ViewInlineVideoViewBinding bind(View view) {
        int i = R.id.closedCaptionsView;
        SubtitleView subtitleView = (SubtitleView) ViewBindings.findChildViewById(view, i);
        if (subtitleView != null) {
            i = R.id.controlsContainer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = R.id.fadeView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.noThumbnailReloadContainer;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout2 != null) {
                        i = R.id.noVideoReloadContainer;
                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                        if (frameLayout3 != null) {
                            i = R.id.playPauseButton;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView2 != null) {
                                i = R.id.playbackControlsBar;
                                // The controls bar is fetched as a plain View and then bound as
                                // its own binding, whose bind casts it to RelativeLayout and
                                // checks its five children, throwing its own exception if one is
                                // missing.
                                View findChildViewById = ViewBindings.findChildViewById(view, i);
                                if (findChildViewById != null) {
                                    ViewPlayerControlsBarBinding bind = ViewPlayerControlsBarBinding.bind(findChildViewById);
                                    i = R.id.spinnerView;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView3 != null) {
                                        i = R.id.thumbnailImage;
                                        com.quarolor.android.safe.image.ImageView imageView4 = (com.quarolor.android.safe.image.ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView4 != null) {
                                            i = R.id.urlLocator;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView != null) {
                                                i = R.id.videoFrame;
                                                Space space = (Space) ViewBindings.findChildViewById(view, i);
                                                if (space != null) {
                                                    i = R.id.videoSurfaceContainer;
                                                    FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                    if (frameLayout4 != null) {
                                                        return new ViewInlineVideoViewBinding(view, subtitleView, frameLayout, imageView, frameLayout2, frameLayout3, imageView2, bind, imageView3, imageView4, textView, space, frameLayout4);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling through any failed null check; getResourceName turns the numeric ID
        // into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
