/*
 * Draws a pill-shaped switch that shows whether a scheduling event arms or disarms. For ARM it
 * draws a filled primary-colored pill with a white knob at the right end, and for DISARM a white
 * pill with a gray outline and a knob at the left. The three constructors share one paint setup in
 * init. onSizeChanged computes the geometry (mainRect, radius, widthInset) that onDraw reads, so
 * drawing needs a size first. The caller must assign eventType before the first draw, because a
 * switch on a null enum throws NullPointerException.
 */
package com.talnonex.blink.scheduling;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talnonex.blink.R;

public class SchedulingEventIndicatorView extends View {

    private final Paint paintArmedStroke = new Paint();
    private final Paint paintDisarmedStroke = new Paint();
    private final Paint paintArmedFill = new Paint();
    private final Paint paintDisarmedFill = new Paint();
    private final Integer strokeWidth = 4;
    public ProgramManager.EventType eventType;
    private RectF mainRect;
    private Integer radius;
    private Integer widthInset;

    public SchedulingEventIndicatorView(Context context) {
        super(context);
        init();
    }

    public SchedulingEventIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SchedulingEventIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);

        // width / 10 is already integer division, so the rounding has no effect; a 200 px wide
        // view gives an inset of 20 on each side.
        widthInset = Math.round(width / 10);
        // The top and bottom are pulled in by half the stroke so the outline is not clipped; at
        // 200x60 the rectangle runs from (20, 2) to (180, 58).
        mainRect = new RectF(widthInset, strokeWidth / 2,
                width - widthInset, height - strokeWidth / 2);
        // The corner radius is half the inner height, which makes the ends fully round; a height
        // of 60 gives 28.
        radius = (height / 2) - (strokeWidth / 2);

    }

    private void init() {
        paintArmedStroke.setColor(ContextCompat.getColor(getContext(), R.color.blink_primary_base));
        paintArmedStroke.setStyle(Paint.Style.STROKE);
        paintArmedStroke.setAntiAlias(true);
        paintArmedStroke.setStrokeWidth(strokeWidth);

        paintArmedFill.setColor(ContextCompat.getColor(getContext(), R.color.blink_primary_base));
        paintArmedFill.setStyle(Paint.Style.FILL);
        paintArmedFill.setAntiAlias(true);

        paintDisarmedStroke.setColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        paintDisarmedStroke.setStyle(Paint.Style.STROKE);
        paintDisarmedStroke.setAntiAlias(true);
        paintDisarmedStroke.setStrokeWidth(strokeWidth);

        paintDisarmedFill.setColor(ContextCompat.getColor(getContext(), R.color.blink_white_900));
        paintDisarmedFill.setStyle(Paint.Style.FILL);
        paintDisarmedFill.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        switch (eventType) {

            case ARM:
                // The fill is drawn before the stroke so the outline stays on top.
                canvas.drawRoundRect(mainRect, radius, radius, paintArmedFill);
                canvas.drawRoundRect(mainRect, radius, radius, paintArmedStroke);
                // The knob center sits radius plus half a stroke in from the right edge of the
                // pill, at half the height. At 200x60 that is (152, 30) with a knob radius of 26,
                // so its edge stops at 178, inside the pill's 180. It is filled white, then
                // outlined in the armed color.
                canvas.drawCircle((getWidth() - (radius + widthInset)) - (strokeWidth / 2), radius + (strokeWidth / 2), radius - (strokeWidth / 2), paintDisarmedFill);
                canvas.drawCircle((getWidth() - (radius + widthInset)) - (strokeWidth / 2), radius + (strokeWidth / 2), radius - (strokeWidth / 2), paintArmedStroke);
                break;
            case DISARM:
                canvas.drawRoundRect(mainRect, radius, radius, paintDisarmedFill);
                canvas.drawRoundRect(mainRect, radius, radius, paintDisarmedStroke);
                // This mirrors the ARM knob on the left: at 200x60 the center is (50, 30), and the
                // knob's left edge at 24 stays inside the pill's left edge at 20.
                canvas.drawCircle((radius + widthInset) + (strokeWidth / 2), radius + (strokeWidth / 2), radius - (strokeWidth / 2), paintDisarmedFill);
                canvas.drawCircle((radius + widthInset) + (strokeWidth / 2), radius + (strokeWidth / 2), radius - (strokeWidth / 2), paintDisarmedStroke);
                break;
            // Any other event type leaves the view blank.
            default:
                break;
        }
    }
}
