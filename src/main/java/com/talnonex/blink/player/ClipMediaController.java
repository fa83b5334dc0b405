/*
 * Media controller whose plain show() and hide() do nothing, so the player's own calls, such as on
 * prepare, cannot change its visibility and only manualShow and manualHide do. Back key presses
 * are also passed to the hosting activity before normal handling.
 */
package com.talnonex.blink.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.MediaController;

import timber.log.Timber;

/**
 Wrapper around MediaController template that doesn't show on player prepared, allowing
 to manually control when to show the controller.
 */
@SuppressLint("ViewConstructor")
public class ClipMediaController extends MediaController {

    private static final String TAG = "ClipMediaController";

    public ClipMediaController(AppCompatActivity context) {
        // Passing false leaves out the fast-forward and rewind buttons.
        super(context, false);
    }

    @Override
    public void show() { }

    public void manualHide() {
        Timber.tag(TAG).d("manually hiding media controller");
        // Goes to the parent directly because this class's own hide() is a no-op.
        super.hide();
    }

    @Override
    public void hide() { }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The constructor only takes an activity as its context, which is what lets this cast
            // hold.
            Activity activity = (Activity) getContext();
            activity.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    public void manualShow() {
        Timber.tag(TAG).d("showing media controller");
        // A timeout of 0 keeps the controller on screen until manualHide is called.
        super.show(0);
    }

}
