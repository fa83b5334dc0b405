/*
 * Shows a clock hand that picks a time in quarter hours, with 48 positions 7.5 degrees apart over
 * 12 hours. The hand is always drawn pointing up from the center, and the whole view is turned
 * with setRotation to aim it. The touch listener turns a touch into an angle, makes the view
 * follow the finger, snaps to the nearest step on release through setSelection, and reports the
 * time as "h:mm" to onTimePickerEventListener. selection is the shared state; timeForSelection
 * derives hour and minute from it.
 */
package com.talnonex.blink.scheduling;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talnonex.blink.R;

import java.util.Locale;

public class TimePickerClockHandView extends View {

    private final Paint paintFill = new Paint();
    private final Paint paintStroke = new Paint();
    private final Path path = new Path();
    private String actionDescription;
    /**
     * This starting value is replaced in onSizeChanged by 1/160 of the smaller side.
     */
    private Integer strokeWidth = 2;
    private Integer radius;
    /**
     * The range is 0 to 48: touches at 356.25 degrees or more round to 48, which, like 0, means
     * 12:00 and a full turn.
     */
    private Integer selection = 0;
    public Integer hour;
    public Integer minute;
    public OnTimePickerEventListener onTimePickerEventListener;

    public TimePickerClockHandView(Context context) {
        super(context);
        init();
    }

    public TimePickerClockHandView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimePickerClockHandView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public Integer getSelection() {
        return selection;
    }

    public void setSelection(Integer selection) {
        this.selection = selection;
        // This is called to update hour and minute; the returned string is not used here.
        timeForSelection(selection);

        // Each step is 7.5 degrees, so selection 10 turns the view to 75 degrees.
        setRotation(selection * 7.5f);
    }

    /**
     * There are four steps per hour: index 10 gives hour 2 and minute 30, or "2:30". Indexes 0 to
     * 3 give hour 0, which is shown as 12. Locale.US keeps ASCII digits.
     */
    private String timeForSelection(Integer selectionIndex) {
        hour = selectionIndex / 4;
        if (hour == 0) {
            hour = 12;
        }
        minute = (selectionIndex % 4) * 15;

        String hourMinute = String.format(Locale.US, "%d:%02d", hour, minute);

        return hourMinute;
    }

    private void init() {
        paintFill.setColor(ContextCompat.getColor(getContext(), R.color.blink_primary_base));
        paintFill.setStyle(Paint.Style.FILL);
        paintFill.setAntiAlias(true);

        paintStroke.setColor(ContextCompat.getColor(getContext(), R.color.blink_white_900));
        paintStroke.setStyle(Paint.Style.STROKE);
        paintStroke.setStrokeWidth(strokeWidth);
        paintStroke.setAntiAlias(true);

        this.setOnTouchListener((v, event) -> {

            // Convert touch to "Hand" origin
            Point touchPoint = new Point((int) event.getX(), (int) event.getY());
            // Event coordinates are in the view's own unrotated frame, so the hand pivots at
            // (radius, radius). radius stays null until onSizeChanged has run.
            Point handOrigin = new Point(radius, radius);

            // Make sure touch was on the hand
            double touchDistance = Math.sqrt(
                    Math.pow(Math.abs(touchPoint.x - handOrigin.x), 2) + Math.pow(Math.abs(touchPoint.y - handOrigin.y), 2)
            );
            // A touch outside the round area re-applies the current selection and returns false,
            // so the event is not consumed and the listener is not called.
            if (touchDistance > radius) {
                // Touch was outside the hand
                setSelection(selection);
                return false;
            }

            // Calculate degrees
            double radians = Math.atan2(touchPoint.y - handOrigin.y, touchPoint.x - handOrigin.x);
            // atan2 measures from 3 o'clock with y pointing down. Adding 90 moves zero to 12
            // o'clock, and adding the current rotation turns the local angle into a clock angle. A
            // touch straight above the hub gives -90 + 90 + rotation.
            double angleDegrees = Math.toDegrees(radians);

            float degrees = (float) (angleDegrees + 90) + getRotation();

            // Java's % keeps the sign, so a value like -30 is brought up to 330 below.
            degrees = degrees % 360;

            if (degrees < 0) {
                degrees = 360 + degrees;
            }

            // For example, 80 degrees gives 10.67, which rounds to step 11, or 2:45.
            selection = Math.round(degrees / 7.5f);

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN: {
                    // During a press and a drag the view follows the finger without snapping.
                    setRotation(degrees);
                    break;
                }

                case MotionEvent.ACTION_MOVE:
                    setRotation(degrees);
                    break;

                case MotionEvent.ACTION_UP:
                    // On release the rotation snaps to the chosen step.
                    setSelection(selection);
                    break;
            }

            // The listener hears the time of the nearest step on every action that is handled,
            // including each move.
            if (onTimePickerEventListener != null) {
                onTimePickerEventListener.onTimeChanged(timeForSelection(selection));
            }
            return true;
        });

        // The view starts at selection 0, which is 12:00 with no rotation.
        setSelection(selection);
        if (onTimePickerEventListener != null) {
            onTimePickerEventListener.onTimeChanged(timeForSelection(selection));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The smaller spec is used for both dimensions so the view is laid out square, because the
        // drawing and touch code use one radius for both axes.
        int dimension = Math.min(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(dimension, dimension);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        // Sizes scale with the view: a 320 px square gives a stroke of 2 and a radius of 160.
        strokeWidth = Math.min(width, height) / 160;
        radius = Math.min(width, height) / 2;
        paintStroke.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw fill clock hand
        path.moveTo(radius - (4.5f * strokeWidth), radius + radius / 6);
        // The hand is a trapezoid. Its wide base is nine strokes across, radius/6 below the
        // center, and it narrows to a tip seven strokes from the top edge. With radius 160 and
        // stroke 2, the base runs from 151 to 169 at y 186, and the tip from 158.6 to 161.4 at y
        // 14.
        path.lineTo(radius + (4.5f * strokeWidth), radius + radius / 6);
        path.lineTo(radius + (0.7f * strokeWidth), 7 * strokeWidth);
        path.lineTo(radius - (0.7f * strokeWidth), 7 * strokeWidth);
        path.close();
        canvas.drawPath(path, paintFill);

        // draw center
        canvas.drawCircle(radius, radius, radius / 12, paintFill);
        // A white outline is drawn over the filled hub of radius/12, which is 13 px for a radius
        // of 160.
        canvas.drawCircle(radius, radius, radius / 12, paintStroke);
    }

    /**
     * The listener receives the new time as text in "h:mm" form, from "12:00" to "11:45".
     */
    public interface OnTimePickerEventListener {
        void onTimeChanged(String newTime);
    }
}
