/*
 * Draws a seven-day week as columns split into 24 hour rows, and shades each stretch of time by
 * the program's arm or disarm state. setProgram rebuilds two parallel lists: one rectangle per
 * stretch and the event type that colours it. It also rebuilds clickable indicator views in an
 * external RelativeLayout, then requests a redraw. Time slots count 96 per day, four per hour row.
 * onSizeChanged supplies the column and row sizes that both builders and onDraw depend on, and
 * taps on an indicator are passed to onTapEventListener.
 */
package com.talnonex.blink.scheduling;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.talnonex.blink.R;

import java.util.ArrayList;
import java.util.List;

public class WeeklyScheduleView extends View {

    public interface OnTapEventListener {
        void onEventTapped(ScheduleEvent scheduleEvent);
    }

    private final ArrayList<SchedulingEventIndicatorView> indicatorViews = new ArrayList<>();
    /**
     * armedRects and eventTypes stay index-aligned; onDraw picks the fill for armedRects.get(i)
     * from eventTypes.get(i).
     */
    private final ArrayList<Rect> armedRects = new ArrayList<>();
    private final ArrayList<ProgramManager.EventType> eventTypes = new ArrayList<>();

    private final Paint paintStroke = new Paint();
    private final Paint paintArmed = new Paint();
    private final Paint paintDisarmed = new Paint();

    private final Integer strokeWidth = 2;

    private Integer dayWidth;
    private Integer timeHeight;

    private Rect viewRect;

    /**
     * Set by the owning fragment. Indicators are added to and removed from this layout.
     */
    public RelativeLayout eventLayout;

    public OnTapEventListener onTapEventListener;

    private Program program;

    public WeeklyScheduleView(Context context) {
        super(context);
        init();
    }

    public WeeklyScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WeeklyScheduleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Rebuilds everything from scratch using the sizes measured when it is called. Passing null
     * clears the rects and indicators, leaving only the grid.
     */
    public void setProgram(Program program) {
        this.program = program;
        setRectsForEvents();
        setIndicatorsForEvents();
        invalidate();
    }

    private void setRectsForEvents() {

        if (!eventTypes.isEmpty()) {
            eventTypes.clear();
        }

        if (!armedRects.isEmpty()) {
            armedRects.clear();
        }

        if (program == null || program.getEvents() == null || program.getEvents().isEmpty()) return;

        List<ScheduleEvent> events = program.getEvents();
        // Events are taken in list order and the week wraps around, so the time before the first
        // event keeps the state set by the last event of the week.
        ProgramManager.EventType lastEventType = events.get(events.size() - 1).getEventType();

        int rectBottom = getHeight();

        int nextDayToCreate = 0;

        //cut up that jagged line
        for (ScheduleEvent event : events) {

            // Example: slot 200 is day 2 (200 / 96) and 8 slots into it. With timeHeight 40 the
            // rect top is round(40 * 8 / 4) = 80, so day 2 is shaded from the third hour row down
            // to the bottom.
            int eventDay = event.getTimeSlot() / 96;

            //create empty frames until this event's timeslot
            while (eventDay >= nextDayToCreate) {
                //full day
                eventTypes.add(lastEventType);
                // Every day up to and including the event's day first gets a full-height rect in
                // the previous state. The event's partial rect is added afterwards, so onDraw
                // paints it on top, and a later event on the same day stacks over it.
                armedRects.add(new Rect(dayWidth * nextDayToCreate, 0, dayWidth * nextDayToCreate + dayWidth, rectBottom));
                nextDayToCreate++;
            }

            //top of rect should be y value of timeslot/4 * timeHeight
            int rectTop = Math.round(timeHeight * ((event.getTimeSlot() % 96) / 4f));

            //add the rect
            armedRects.add(new Rect(eventDay * dayWidth,
                    rectTop,
                    eventDay * dayWidth + dayWidth,
                    rectBottom
            ));

            // This type carries into the full days that follow, up to the next event.
            lastEventType = event.getEventType();
            eventTypes.add(event.getEventType());
        }

        //finalize remaining full days.
        while (nextDayToCreate < 7) {
            // Days after the final event, through day 6, take that event's type, which matches the
            // wrap-around start used for day 0.
            eventTypes.add(lastEventType);
            armedRects.add(new Rect(dayWidth * nextDayToCreate, 0, dayWidth * nextDayToCreate + dayWidth, rectBottom));
            nextDayToCreate++;
        }
    }

    private void setIndicatorsForEvents() {

        // Earlier indicators are removed from eventLayout first, so repeated setProgram calls do
        // not pile up duplicates.
        if (!indicatorViews.isEmpty()) {

            for (SchedulingEventIndicatorView indicatorView : indicatorViews) {
                eventLayout.removeView(indicatorView);
            }

            indicatorViews.clear();
        }

        if (program == null || program.getEvents() == null || program.getEvents().isEmpty()) return;

        for (ScheduleEvent event : program.getEvents()) {
            int eventDay = event.getTimeSlot() / 96;

            int indicatorLeft = eventDay * dayWidth;
            // One row tall and moved up half a row to centre it on the event time, then clamped at
            // 0 so an event at slot 0 stays inside the layout. With timeHeight 40 and slot 200 the
            // top is 80 - 20 = 60.
            int indicatorTop = Math.max(Math.round(timeHeight * ((event.getTimeSlot() % 96) / 4f) - (timeHeight / 2f)), 0);

            //add the indicator
            SchedulingEventIndicatorView indicatorView = new SchedulingEventIndicatorView(getContext());
            indicatorView.eventType = event.getEventType();

            //set layout
            RelativeLayout.LayoutParams indicatorLayout = new RelativeLayout.LayoutParams(
                    dayWidth,
                    timeHeight
            );

            indicatorLayout.setMargins(indicatorLeft, indicatorTop, 0, 0);

            indicatorView.setLayoutParams(indicatorLayout);

            eventLayout.addView(indicatorView);
            // The click lambda reads onTapEventListener when the tap happens, so a listener
            // assigned later, as in the fragment's onResume, is still used.
            indicatorViews.add(indicatorView);

            //setup tap
            indicatorView.setOnClickListener(v -> onTapEventListener.onEventTapped(event));
        }
    }

    /**
     * Every constructor calls this, so all three paints are configured before the first draw.
     */
    private void init() {

        //paintStroke for week outline, active notch
        paintStroke.setColor(ContextCompat.getColor(getContext(), R.color.blink_primary_base));
        paintStroke.setStyle(Paint.Style.STROKE);
        paintStroke.setAntiAlias(true);
        paintStroke.setStrokeWidth(strokeWidth);

        //paintArmed for active space
        paintArmed.setColor(ContextCompat.getColor(getContext(), R.color.blink_primary_very_transparent));
        paintArmed.setStyle(Paint.Style.FILL);
        paintArmed.setAntiAlias(true);

        //paintDisarmed for inactive space
        paintDisarmed.setColor(ContextCompat.getColor(getContext(), R.color.blink_surface));
        paintDisarmed.setStyle(Paint.Style.FILL);
        paintDisarmed.setAntiAlias(true);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //set sizes
        dayWidth = Math.round(w/7f);
        // Example: a 700 x 480 view gives dayWidth 100 and timeHeight 20. Because of rounding, the
        // last column or row can come out slightly larger or smaller than the others.
        timeHeight = Math.round(h/24f);

        // Inset by half the stroke width (1 pixel), so the 2-pixel outline centred on this rect
        // stays within the view bounds.
        viewRect = new Rect(strokeWidth/2,
                strokeWidth/2,
                getWidth() - (strokeWidth/2),
                getHeight() - (strokeWidth/2));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //draw the rects for the events
        if (!armedRects.isEmpty()) {
            for (int i = 0; i < armedRects.size(); i++) {
                Rect rect = armedRects.get(i);

                // A type that is neither ARM nor DISARM gets no fill, only the outline.
                switch(eventTypes.get(i)) {
                    case ARM:
                        canvas.drawRect(rect, paintArmed);
                        break;
                    case DISARM:
                        canvas.drawRect(rect, paintDisarmed);
                        break;
                }

                canvas.drawRect(rect, paintStroke);

            }
        }

        //draw dividers between days
        for (int i = 1; i < 7; i++) {
            // Drawn after the fills so the day dividers, week outline and hour lines stay visible
            // over shaded areas.
            canvas.drawLine(i * dayWidth, 0, i * dayWidth, getHeight(), paintStroke);
        }

        //draw outlines around the week
        canvas.drawRect(viewRect, paintStroke);

        //draw dividers between hours
        for (int i = 1; i < 24; i++) {
            canvas.drawLine(0, i * timeHeight, getWidth(), i * timeHeight, paintStroke);
        }
    }
}
