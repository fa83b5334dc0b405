/*
 * Holds a schedule program: its name, status, format, network, id and an array of schedule
 * actions. getEvents expands each action into one event per local weekday, placed in a 15-minute
 * slot of a Sunday-first week. The sorted list is cached until setSchedule replaces the array.
 * hasDuplicate uses the same expansion to find a slot clash. isEnabled reads the status string,
 * and setEnabled rewrites it and notifies an optional callback.
 */
package com.talnonex.blink.scheduling;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.talnonex.blink.R;
import com.talnonex.blink.models.BlinkData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.WeekFields;

public class Program extends BlinkData {
    private static final long serialVersionUID = -3229421668567064381L;
    private String name;
    private String status;

    private ScheduleAction[] schedule;

    private String format;
    private long network_id;
    private long id;

    /**
     * Optional listener told of every setEnabled call; may be null, and callers assign it
     * directly.
     */
    public ProgramStatusCallback callback;

    /**
     * Cache for getEvents; null until the first call and again after each setSchedule.
     */
    private ArrayList<ScheduleEvent> events;

    public interface ProgramStatusCallback {
        void enableCallback(boolean isEnabled);
    }

    public ArrayList<ScheduleEvent> getEvents() {
        // Edits made to actions through getSchedule do not clear this cache; only setSchedule
        // does.
        if (events != null) {
            return events;
        }

        // each action yields one event per local day of week, placed in its 15-minute slot of the week
        this.events = new ArrayList<>();
        ScheduleAction sa;
        // Requires schedule to be set. Each event's schedule id is the action's array index, so
        // events map back to the action that made them.
        for (int i = 0; i < schedule.length; i++) {
            sa = schedule[i];
            for (DayOfWeek dow : sa.getLocalDow()) {
                events.add(getEventForScheduleAction(i, sa, dow));
            }
        }
        // Collections.sort orders by ScheduleEvent's natural ordering, so the cached list stays in
        // that order.
        Collections.sort(events);
        return events;
    }

    ScheduleEvent getEventForScheduleAction(int scheduleId, ScheduleAction scheduleAction, DayOfWeek day) {
        return new ScheduleEvent(scheduleId, getTimeSlotForTime(scheduleAction.getLocalizedTime(), day), day, scheduleAction.getEventType());
    }

    /**
     * Maps a day and time to a slot from 0 to 671; for example, Wednesday is 3 and 14:37 gives
     * 3*96 + 14*4 + 37/15 = 288 + 56 + 2 = 346. Minutes are truncated to the quarter, so 14:30 and
     * 14:44 share a slot.
     */
    private int getTimeSlotForTime(LocalTime time, DayOfWeek dayOfWeek) {
        int daysSundayFirst = dayOfWeek.get(WeekFields.SUNDAY_START.dayOfWeek()) - 1; // 0 to 6, for U.S. where Sunday is first
        return (daysSundayFirst * 96) + time.getHour() * 4 + (time.getMinute() / 15); // (there are 24 * 4 = 96, 15-minute blocks in any day)
    }

    /**
     * Returns true and shows an error dialog when actionToCheck falls in a slot already used by
     * another action on the same local day. The check runs on the main thread because it builds a
     * dialog from the activity.
     */
    boolean hasDuplicate(ScheduleAction actionToCheck, Activity activity) {
        ArrayList<ScheduleEvent> currentSchedule = new ArrayList<>();
        for (int i = 0; i < schedule.length; ++i) {
            ScheduleAction action = schedule[i];
            // Reference comparison: an action already in the array is skipped so it does not clash
            // with itself, while a new, unadded action is checked against every action.
            if (action != actionToCheck) {
                for (DayOfWeek dow : action.getLocalDow()) {
                    currentSchedule.add(getEventForScheduleAction(i, action, dow));
                }
            }
        }

        for (DayOfWeek dow : actionToCheck.getLocalDow()) {
            // The id passed here does not affect the check, which reads only the day and slot.
            ScheduleEvent eventToCheck = getEventForScheduleAction(0, actionToCheck, dow);
            for (ScheduleEvent event : currentSchedule) {
                if (eventToCheck.getDayOfWeek() == event.getDayOfWeek()) {
                    if (eventToCheck.getTimeSlot().equals(event.getTimeSlot())) {
                        // The message uses the default locale's full day name and a 12-hour time
                        // such as 2:30 PM.
                        String day = dow.getDisplayName(TextStyle.FULL, Locale.getDefault());
                        String time = actionToCheck.getLocalizedTime().format(
                                DateTimeFormatter.ofPattern("h:mm a"));
                        String message = activity.getString(R.string.duplicate_schedule_action, day, time);
                        new AlertDialog.Builder(activity)
                                .setTitle(R.string.error)
                                .setMessage(message)
                                .setPositiveButton(R.string.ok,
                                        (dialog, which) -> { })
                                .show();
                        // Stops at the first clash, so one call shows at most one dialog.
                        return true;
                    }
                }
            }

        }
        return false;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isEnabled() {
        // Null counts as disabled. Any other value except "disabled", compared without regard to
        // case, counts as enabled, so "ENABLED" or an unknown string is enabled.
        return status != null && !status.equalsIgnoreCase("disabled");
    }

    public void setEnabled(boolean enabled) {
        // Writes the lowercase form, then notifies the callback if one is set, even when the value
        // has not changed.
        status = enabled ? "enabled" : "disabled";
        if (callback != null) {
            callback.enableCallback(enabled);
        }
    }

    public long getNetwork_id() {
        return network_id;
    }

    public void setNetwork_id(long network_id) {
        this.network_id = network_id;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ScheduleAction[] getSchedule() {
        // Each action's id is its index in the schedule.
        if (schedule != null) {
            // Ids are rewritten on every call, so they always match the current positions after
            // any setSchedule.
            for (int i = 0; i < schedule.length; i++) {
                schedule[i].setId(i);
            }
        }
        return schedule;
    }

    /**
     * Varargs lets a single action be passed. Clearing events makes the next getEvents rebuild
     * from the new array.
     */
    public void setSchedule(ScheduleAction... schedule) {
        this.schedule = schedule;
        this.events = null;
    }
}
