/*
 * Draws the fixed clock face behind the hand: a circular outline, the numbers 1 to 12, and 48 tick
 * marks 7.5 degrees apart, with a longer tick at each hour. onSizeChanged scales the stroke width
 * and text size to the view and works out where the twelve numbers go. onDraw uses those positions
 * and draws nothing while radius is not positive. The 7.5-degree step matches the selection steps
 * of the clock hand.
 */
package com.talnonex.blink.scheduling;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talnonex.blink.R;

public class TimePickerClockView extends View {
    private final Paint blinkGreenStroke = new Paint();
    private final Paint textPaint = new Paint();
    private final Path majorHashmark = new Path();
    private final Path minorHashmark = new Path();
    private final Matrix matrix = new Matrix();
    /**
     * This starting value is replaced in onSizeChanged by 1/140 of the smaller side.
     */
    private Integer strokeWidth = 2;
    private Integer radius;
    private Point[] hourPoints;

    public TimePickerClockView(Context context) {
        super(context);
        init();
    }

    public TimePickerClockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimePickerClockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        blinkGreenStroke.setColor(ContextCompat.getColor(getContext(), R.color.blink_primary_base));
        blinkGreenStroke.setStyle(Paint.Style.STROKE);
        blinkGreenStroke.setAntiAlias(true);
        blinkGreenStroke.setStrokeWidth(strokeWidth);

        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.blink_content_base));
        textPaint.setTextSize(50);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int dimension = Math.min(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(dimension, dimension);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A 280 px square gives a stroke of 2, a text size of 24 and a radius of 140.
        strokeWidth = Math.min(w, h) / 140;
        blinkGreenStroke.setStrokeWidth(strokeWidth);
        textPaint.setTextSize(strokeWidth * 12);

        radius = Math.min(w, h) / 2;
        hourPoints = new Point[12];

        for (Integer i = 1; i <= hourPoints.length; i++) {

            float textSize = textPaint.getTextSize();
            // The numbers sit on a circle set in by the text size plus four strokes: 140 - (24 +
            // 8) = 108 in the example.
            float textCircleRadius = radius - (textSize + (4 * strokeWidth));
            // Each hour is 30 degrees, minus 90 so that 12 lands at the top and 3 at the right,
            // since y points down.
            double angle = ((i * Math.PI) / 6) - (Math.PI / 2);

            // Text is centered horizontally by Align.CENTER. y is the baseline, so it is moved
            // down by half the text size, less one stroke, to center the digits vertically on the
            // point.
            hourPoints[i - 1] = new Point(
                    (int) Math.round((w / 2) + (textCircleRadius * Math.cos(angle))),
                    (int) Math.round((h / 2) + (textCircleRadius * Math.sin(angle)) + (textSize / 2.0f) - strokeWidth));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (radius > 0) {

            blinkGreenStroke.setStrokeWidth(strokeWidth);
            // The outline radius is reduced by one stroke so it stays inside the view's bounds.
            canvas.drawCircle(radius, radius, radius - strokeWidth, blinkGreenStroke);

            // Both ticks start at 12 o'clock. The major tick reaches 8 strokes in from the edge
            // and the minor tick 6 strokes.
            majorHashmark.moveTo(radius, strokeWidth);
            majorHashmark.lineTo(radius, 8 * strokeWidth);
            minorHashmark.moveTo(radius, strokeWidth);
            minorHashmark.lineTo(radius, 6 * strokeWidth);

            for (Integer hour = 1; hour <= 12; hour++) {
                canvas.drawText(hour.toString(), hourPoints[hour - 1].x, hourPoints[hour - 1].y, textPaint);
            }

            // Ticks use half the outline stroke, rounded down by integer division.
            blinkGreenStroke.setStrokeWidth(strokeWidth / 2);
            // Each pass turns both paths another 7.5 degrees around the center, so the turns add
            // up to 360 degrees after 48 passes. Every fourth pass (30 degrees, one hour) draws
            // the long tick, ending with the one at 12.
            for (Integer i = 1; i <= 48; i++) {
                matrix.setRotate(7.5f, radius, radius);
                majorHashmark.transform(matrix);
                minorHashmark.transform(matrix);

                if (i % 4 == 0) {
                    canvas.drawPath(majorHashmark, blinkGreenStroke);
                } else {
                    canvas.drawPath(minorHashmark, blinkGreenStroke);
                }
            }
        }
    }
}
