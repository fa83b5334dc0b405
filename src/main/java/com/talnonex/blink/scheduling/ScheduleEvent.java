/*
 * Value object for one entry in the weekly view: the index of its schedule action, a time slot, a
 * weekday and whether it arms or disarms. Events are ordered by time slot alone, so two events in
 * the same slot compare as equal whatever their day or type.
 */
package com.talnonex.blink.scheduling;

import androidx.annotation.NonNull;

import com.talnonex.blink.scheduling.ProgramManager.EventType;

import java.util.Locale;

import org.threeten.bp.DayOfWeek;

class ScheduleEvent implements Comparable<ScheduleEvent> {

	private Integer actionID;
    private Integer timeSlot;
    private DayOfWeek dayOfWeek;
    private EventType eventType;

	public ScheduleEvent(Integer actionID, Integer timeSlot, DayOfWeek dayOfWeek, EventType eventType) {
        super();
        this.actionID = actionID;
        this.timeSlot = timeSlot;
        this.dayOfWeek = dayOfWeek;
        this.eventType = eventType;
    }

	/**
	 * Uses the device locale. A null dayOfWeek or eventType throws here because toString is called
	 * on each directly.
	 */
	public String getDescription() {
        return String.format(Locale.getDefault(),"actionID: %d, timeSlot: %s, dayOfWeek: %s, eventType: %s", actionID, timeSlot, dayOfWeek.toString(), eventType
                .toString());
    }

	public Integer getActionID() {
        return actionID;
    }

	public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

	public Integer getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(Integer timeSlot) {
        this.timeSlot = timeSlot;
    }

    public DayOfWeek getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(DayOfWeek dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

	@Override
	public int compareTo(@NonNull ScheduleEvent another) {
        // Unboxes both slots, so neither may be null. For example, slot 3 against slot 7 gives -4,
        // which sorts the first event earlier.
        return (getTimeSlot() - another.getTimeSlot());
    }
}
