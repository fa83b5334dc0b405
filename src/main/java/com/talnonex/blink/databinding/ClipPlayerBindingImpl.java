/*
 * Connects a clip player layout to a ClipListViewModel and keeps the visibility of its overlay and
 * buttons in step with six LiveData<Boolean> properties of that model. The constructor maps the
 * layout's views into a 32-slot array, hands them to the superclass, clears the lookup tags and
 * marks the binding dirty. Each property owns one bit in mDirtyFlags, the view model owns 0x40 and
 * the initial full pass owns 0x80. LiveData changes arrive through onFieldChange and set their
 * bit, and executeBindings re-reads, re-observes and applies only what those bits select. Every
 * read and write of mDirtyFlags is done inside synchronized(this).
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

public class ClipPlayerBindingImpl extends ClipPlayerBinding  {

    /**
     * With no include table, mapBindings stores the view at slot 10 as a plain view, and the
     * constructor wraps it in NotificationRedirectOverlayBinding itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id is pinned to a slot from 10 to 31 of the bindings array. Slots 0 to 9 hold the ten
     * views whose tags the constructor clears, so the two ranges never collide.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.redirect_overlay, 10);
        sViewsWithIds.put(R.id.exo_player, 11);
        sViewsWithIds.put(R.id.zoomable_texture_view, 12);
        sViewsWithIds.put(R.id.solid_background, 13);
        sViewsWithIds.put(R.id.overlay_background, 14);
        sViewsWithIds.put(R.id.below_duration_bar_pseudo_background, 15);
        sViewsWithIds.put(R.id.duration_bar, 16);
        sViewsWithIds.put(R.id.non_media_event_overlay_safe, 17);
        sViewsWithIds.put(R.id.non_media_event_image, 18);
        sViewsWithIds.put(R.id.playback_speed_badge, 19);
        sViewsWithIds.put(R.id.title_text, 20);
        sViewsWithIds.put(R.id.description_text, 21);
        sViewsWithIds.put(R.id.link_text, 22);
        sViewsWithIds.put(R.id.loading_overlay, 23);
        sViewsWithIds.put(R.id.local_storage_loading_overlay, 24);
        sViewsWithIds.put(R.id.non_media_event_overlay, 25);
        sViewsWithIds.put(R.id.mute_un_mute_button, 26);
        sViewsWithIds.put(R.id.guideline_previous_button, 27);
        sViewsWithIds.put(R.id.play_pause_replay_button, 28);
        sViewsWithIds.put(R.id.guideline_next_button, 29);
        sViewsWithIds.put(R.id.time_duration_text, 30);
        sViewsWithIds.put(R.id.fullscreen_button, 31);
    }

    public ClipPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the length of the bindings array, one entry for each slot from 0 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ClipPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields the superclass tracks, matching the local field
        // ids 0 to 5 used by updateLiveDataRegistration and onFieldChange. Slot 10 may be null,
        // and the redirect overlay binding is then null too.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.talnonex.blink.video.clip.player.ClipListSeekBar) bindings[16]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (com.quarolor.android.safe.button.pill.OutlinePillButton) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (com.quarolor.android.safe.feedback.overlay.OverlayMessage) bindings[17]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (com.quarolor.android.safe.badge.Badge) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , bindings[10] != null ? NotificationRedirectOverlayBinding.bind((android.view.View) bindings[10]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (com.talnonex.blink.utils.zoom.ZoomableTextureView) bindings[12]
            );
        // These ten views are the ones in slots 0 to 9. Their tags are reset to null once they are
        // mapped, so getTag() on them returns null afterwards.
        this.baseClipPlayer.setTag(null);
        this.clipPlayerOverlay.setTag(null);
        this.closeButton.setTag(null);
        this.deleteButton.setTag(null);
        this.downloadButton.setTag(null);
        this.liveViewButton.setTag(null);
        this.loadingSpinner.setTag(null);
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        this.shareButton.setTag(null);
        // Stores this binding as the root view's tag so it can later be recovered from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, because the pass it schedules reads the views
        // set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every mask in executeBindings includes 0x80 (for
                // example 0x80 & 0xc1 = 0x80), so the next pass reads all six properties and also
                // loads the spinner drawable.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including the view model and initial bits. Only
            // executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the viewModel variable, the same id passed to notifyPropertyChanged
        // below. Any other id returns false and changes nothing. A value of the wrong type makes
        // the cast throw, while null passes through.
        if (32 == variableId) {
            setViewModel((com.talnonex.blink.video.clip.ClipListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talnonex.blink.video.clip.ClipListViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x40 appears in every property mask, so the
        // next pass re-reads all six LiveData from the new model and moves each observer off the
        // old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners that observe this binding itself that the viewModel variable changed.
        notifyPropertyChanged(32);
        // Schedules executeBindings rather than running it here, so several setters in a row lead
        // to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 close, 1
        // delete/share/download, 2 next, 3 live view, 4 previous, 5 overlay. Unknown slots return
        // false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCloseButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowDeleteShareDownloadButtons((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowNextButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowLiveViewButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowPreviousButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowOverlay((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowCloseButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCloseButton, int fieldId) {
        // A LiveData change always arrives with fieldId 0. Returning true makes the base class
        // request a rebind, and any other fieldId is ignored. The five handlers below follow the
        // same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDeleteShareDownloadButtons(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDeleteShareDownloadButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // One bit covers three buttons, so a change redraws delete, download and share
                    // together.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNextButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowNextButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLiveViewButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLiveViewButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPreviousButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPreviousButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOverlay(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowOverlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 drives only clipPlayerOverlay.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in a single locked step. A change that arrives while
        // the views are being updated sets a fresh bit and triggers another pass instead of being
        // erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCloseButton = null;
        java.lang.Boolean viewModelShowOverlayGetValue = null;
        // Read once, so the whole pass uses one model even if setViewModel runs at the same time.
        com.talnonex.blink.video.clip.ClipListViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableLoadingSpinnerContextDrawableAvdSpinner = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowNextButton = null;
        java.lang.Boolean viewModelShowDeleteShareDownloadButtonsGetValue = null;
        java.lang.Boolean viewModelShowLiveViewButtonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLiveViewButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowOverlay = null;
        java.lang.Boolean viewModelShowPreviousButtonGetValue = null;
        java.lang.Boolean viewModelShowNextButtonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDeleteShareDownloadButtons = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPreviousButton = null;
        java.lang.Boolean viewModelShowCloseButtonGetValue = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the close bit 0x1, plus the view model bit 0x40, plus the initial bit 0x80.
            // For example, after setViewModel the flags are 0x40, and 0x40 & 0xc1 = 0x40, so the
            // property is read again.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCloseButton
                        viewModelShowCloseButton = viewModel.getShowCloseButton();
                    }
                    // Runs even when the model or its LiveData is null. Slot 0 then drops its old
                    // observer instead of keeping a stale one.
                    updateLiveDataRegistration(0, viewModelShowCloseButton);


                    // When the LiveData is null, the value stays null, and bindVisibility receives
                    // null.
                    if (viewModelShowCloseButton != null) {
                        // read viewModel.showCloseButton.getValue()
                        viewModelShowCloseButtonGetValue = viewModelShowCloseButton.getValue();
                    }
            }
            // 0xc2 combines the shared delete/share/download bit 0x2 with 0x40 and 0x80.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDeleteShareDownloadButtons
                        viewModelShowDeleteShareDownloadButtons = viewModel.getShowDeleteShareDownloadButtons();
                    }
                    updateLiveDataRegistration(1, viewModelShowDeleteShareDownloadButtons);


                    if (viewModelShowDeleteShareDownloadButtons != null) {
                        // read viewModel.showDeleteShareDownloadButtons.getValue()
                        viewModelShowDeleteShareDownloadButtonsGetValue = viewModelShowDeleteShareDownloadButtons.getValue();
                    }
            }
            // 0xc4 combines the next button bit 0x4 with 0x40 and 0x80.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNextButton
                        viewModelShowNextButton = viewModel.getShowNextButton();
                    }
                    updateLiveDataRegistration(2, viewModelShowNextButton);


                    if (viewModelShowNextButton != null) {
                        // read viewModel.showNextButton.getValue()
                        viewModelShowNextButtonGetValue = viewModelShowNextButton.getValue();
                    }
            }
            // 0xc8 combines the live view bit 0x8 with 0x40 and 0x80.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLiveViewButton
                        viewModelShowLiveViewButton = viewModel.getShowLiveViewButton();
                    }
                    updateLiveDataRegistration(3, viewModelShowLiveViewButton);


                    if (viewModelShowLiveViewButton != null) {
                        // read viewModel.showLiveViewButton.getValue()
                        viewModelShowLiveViewButtonGetValue = viewModelShowLiveViewButton.getValue();
                    }
            }
            // 0xd0 = 0x10 | 0x40 | 0x80, for the previous button.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPreviousButton
                        viewModelShowPreviousButton = viewModel.getShowPreviousButton();
                    }
                    updateLiveDataRegistration(4, viewModelShowPreviousButton);


                    if (viewModelShowPreviousButton != null) {
                        // read viewModel.showPreviousButton.getValue()
                        viewModelShowPreviousButtonGetValue = viewModelShowPreviousButton.getValue();
                    }
            }
            // 0xe0 = 0x20 | 0x40 | 0x80, for the overlay.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOverlay
                        viewModelShowOverlay = viewModel.getShowOverlay();
                    }
                    updateLiveDataRegistration(5, viewModelShowOverlay);


                    if (viewModelShowOverlay != null) {
                        // read viewModel.showOverlay.getValue()
                        viewModelShowOverlayGetValue = viewModelShowOverlay.getValue();
                    }
            }
            // Only the initial bit loads the drawable, so the spinner is set up on the first pass
            // and not on later model changes.
            if ((dirtyFlags & 0x80L) != 0) {

                    androidxAppcompatContentResResourcesGetDrawableLoadingSpinnerContextDrawableAvdSpinner = androidx.appcompat.content.res.AppCompatResources.getDrawable(loadingSpinner.getContext(), R.drawable.avd_spinner);
            }
        }
        // Each write uses the same mask as its read above. A view is updated only when its value
        // was just read, never with the null default of a skipped read.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.clipPlayerOverlay, viewModelShowOverlayGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.closeButton, viewModelShowCloseButtonGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // All three buttons take the same value, so they always show or hide together.
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.deleteButton, viewModelShowDeleteShareDownloadButtonsGetValue);
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.downloadButton, viewModelShowDeleteShareDownloadButtonsGetValue);
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.shareButton, viewModelShowDeleteShareDownloadButtonsGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.liveViewButton, viewModelShowLiveViewButtonGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The drawable is the one loaded above, and it is never null when this branch runs
            // because both branches test 0x80.
            com.talnonex.blink.common.view.BindingUtilsKt.bindAnimation(this.loadingSpinner, androidxAppcompatContentResResourcesGetDrawableLoadingSpinnerContextDrawableAvdSpinner);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.nextButton, viewModelShowNextButtonGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.previousButton, viewModelShowPreviousButtonGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showCloseButton
        flag 1 (0x2L): viewModel.showDeleteShareDownloadButtons
        flag 2 (0x4L): viewModel.showNextButton
        flag 3 (0x8L): viewModel.showLiveViewButton
        flag 4 (0x10L): viewModel.showPreviousButton
        flag 5 (0x20L): viewModel.showOverlay
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
