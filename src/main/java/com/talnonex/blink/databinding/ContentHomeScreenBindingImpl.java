/*
 * Binds the home-screen content layout to typed view fields and nests the binding of an included
 * footer layout. The static tables tell mapBindings which view id goes to which slot of a 41-entry
 * array. The private constructor casts those slots into the superclass fields, then invalidateAll
 * schedules a first pass. No variables are stored, so each rebind only clears its own dirty flag
 * and runs the footer binding's pending bindings. The lifecycle owner and invalidation are passed
 * down to that footer too.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContentHomeScreenBindingImpl extends ContentHomeScreenBinding  {

    /**
     * Describes the single include: the layout included inside the view at slot 1 gets its own
     * binding stored in slot 2, so the 41 slots cover indexes 0 to 40.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1, 
            new String[] {"add_camera_footer_view"},
            new int[] {2},
            new int[] {com.talnonex.blink.R.layout.add_camera_footer_view});
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 1 and
        // 2 are taken by the include, so ids start at 3. For example, swipe_container maps to 7,
        // and bindings[7] is later cast to SwipeRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talnonex.blink.R.id.notification_message_section, 3);
        sViewsWithIds.put(com.talnonex.blink.R.id.top_border, 4);
        sViewsWithIds.put(com.talnonex.blink.R.id.notification_message_title, 5);
        sViewsWithIds.put(com.talnonex.blink.R.id.bottom_border, 6);
        sViewsWithIds.put(com.talnonex.blink.R.id.swipe_container, 7);
        sViewsWithIds.put(com.talnonex.blink.R.id.alert_status_box, 8);
        sViewsWithIds.put(com.talnonex.blink.R.id.alert_status_image, 9);
        sViewsWithIds.put(com.talnonex.blink.R.id.alert_status_text_box, 10);
        sViewsWithIds.put(com.talnonex.blink.R.id.high_usage_view, 11);
        sViewsWithIds.put(com.talnonex.blink.R.id.high_usage_camera_names, 12);
        sViewsWithIds.put(com.talnonex.blink.R.id.info_button, 13);
        sViewsWithIds.put(com.talnonex.blink.R.id.neighbours_box, 14);
        sViewsWithIds.put(com.talnonex.blink.R.id.neighbours_box_image_view, 15);
        sViewsWithIds.put(com.talnonex.blink.R.id.minimize_button_view, 16);
        sViewsWithIds.put(com.talnonex.blink.R.id.homescreen_recycler_view, 17);
        sViewsWithIds.put(com.talnonex.blink.R.id.informative_view, 18);
        sViewsWithIds.put(com.talnonex.blink.R.id.no_network_tap, 19);
        sViewsWithIds.put(com.talnonex.blink.R.id.tap_blink_logo_text, 20);
        sViewsWithIds.put(com.talnonex.blink.R.id.up_arrow_image, 21);
        sViewsWithIds.put(com.talnonex.blink.R.id.no_sync_module_tap, 22);
        sViewsWithIds.put(com.talnonex.blink.R.id.strut, 23);
        sViewsWithIds.put(com.talnonex.blink.R.id.add_a_sync_module_text_view, 24);
        sViewsWithIds.put(com.talnonex.blink.R.id.imageView3, 25);
        sViewsWithIds.put(com.talnonex.blink.R.id.transparent_view, 26);
        sViewsWithIds.put(com.talnonex.blink.R.id.black_line, 27);
        sViewsWithIds.put(com.talnonex.blink.R.id.arm_disarm_callout_view, 28);
        sViewsWithIds.put(com.talnonex.blink.R.id.arm_disarm_callout_image, 29);
        sViewsWithIds.put(com.talnonex.blink.R.id.arm_disarm_callout_text, 30);
        sViewsWithIds.put(com.talnonex.blink.R.id.system_status_view, 31);
        sViewsWithIds.put(com.talnonex.blink.R.id.arm_switch_container, 32);
        sViewsWithIds.put(com.talnonex.blink.R.id.arm_switch, 33);
        sViewsWithIds.put(com.talnonex.blink.R.id.arm_label_container, 34);
        sViewsWithIds.put(com.talnonex.blink.R.id.armed_status_progress, 35);
        sViewsWithIds.put(com.talnonex.blink.R.id.armed_status_label, 36);
        sViewsWithIds.put(com.talnonex.blink.R.id.sync_module_wifi_view, 37);
        sViewsWithIds.put(com.talnonex.blink.R.id.addSMView, 38);
        sViewsWithIds.put(com.talnonex.blink.R.id.addSmTextView, 39);
        sViewsWithIds.put(com.talnonex.blink.R.id.systemStatusImageView, 40);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the footer included inside slot 1; its lifecycle owner, invalidation and pending
     * state all follow this binding.
     */
    private final AddCameraFooterViewBinding mboundView1;

    public ContentHomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once, filling an array of 41 slots from the two tables above, and
        // hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ContentHomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then each slot cast to the type its superclass parameter
        // expects. A view whose class does not match the slot of its id throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.Switch) bindings[33]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[35]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view; the same is done for the nested
        // linear layout a few lines below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AddCameraFooterViewBinding) bindings[2];
        // Registers the footer binding as contained by this one, so rebind requests from the
        // footer are routed through this binding.
        setContainedBinding(this.mboundView1);
        this.nestedLinearLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets; the lock keeps a concurrent
                // executeBindings from clearing it unseen.
                mDirtyFlags = 0x1L;
        }
        // The footer is invalidated as well, because executeBindings only forwards to it and never
        // marks it dirty itself.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding still has its own flag set; otherwise the answer comes from
            // the footer, so a pending footer update keeps the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer gets the same owner, so both bindings run under one lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the footer runs, so an invalidation arriving during that
            // pass sets them again and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
