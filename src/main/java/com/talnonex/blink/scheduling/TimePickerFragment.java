/*
 * Edits one ScheduleAction for a network: an arm or disarm at a time of day on chosen weekdays.
 * onResume calls loadScheduleAction, which either creates a new action or copies an existing one's
 * event type, time and days into the clock hand, AM/PM buttons, arm switch and seven day buttons.
 * After that, each user change goes back into the action through updateActionTime and then redraws
 * the description through updateScheduleDescription, which also tells the host whether saving is
 * allowed. The host must assign needsButtonEnableChanged before onResume, and every listener
 * assumes scheduleAction is already set.
 */
package com.talnonex.blink.scheduling;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnonex.blink.R;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.utils.CustomSwitch;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalTime;

@AndroidEntryPoint
public class TimePickerFragment extends Hilt_TimePickerFragment implements TimePickerClockHandView.OnTimePickerEventListener {
    /**
     * Used only when no action was supplied, to construct a new ScheduleAction for this network.
     */
    private long networkId;
    /**
     * Description time text for a newly created action, used until the clock hand reports a
     * change.
     */
    private static final String INITIAL_TIME = "12:00";
    /**
     * Action values written into the ScheduleAction and matched against getEventType when an
     * existing action is loaded.
     */
    private static final String ARM = "arm";
    private static final String DISARM = "disarm";

    private TextView actionDescriptionTextView;
    private TimePickerClockHandView clockHandView;
    /**
     * Display time as hour and minute without AM/PM, for example "2:40"; it comes from
     * onTimeChanged or loadScheduleAction and is used only for the description text.
     */
    private String time;
    private CustomSwitch armSwitch;
    private TimePickerButton amButton;
    private TimePickerButton pmButton;
    private TimePickerButton sundayButton;
    private TimePickerButton mondayButton;
    private TimePickerButton tuesdayButton;
    private TimePickerButton wednesdayButton;
    private TimePickerButton thursdayButton;
    private TimePickerButton fridayButton;
    private TimePickerButton saturdayButton;

    /**
     * Host callback for the save and delete buttons; it is called without a null check, so it must
     * be set before the first onResume.
     */
    public OnNeedsButtonEnableChanged needsButtonEnableChanged;

    @Inject
    NetworkRepository networkRepository;

    /**
     * Lets the host enable Save only when at least one day is selected, and Delete only for an
     * action that already existed.
     */
    public interface OnNeedsButtonEnableChanged {
        void onNeedsSaveEnabled(boolean enabled);

        void onNeedsDeleteEnabled(boolean enabled);
    }

    public TimePickerFragment(long networkId) {
        this.networkId = networkId;
    }

    /**
     * Builds the list in Sunday-to-Saturday order whatever order the days were tapped, and the
     * description follows that order; it returns an empty list when no day is on.
     */
    private List<DayOfWeek> getSelectedDays() {
        List<DayOfWeek> selectedDays = new ArrayList<>();

        if (sundayButton.isSelected()) {
            selectedDays.add(DayOfWeek.SUNDAY);
        }
        if (mondayButton.isSelected()) {
            selectedDays.add(DayOfWeek.MONDAY);
        }
        if (tuesdayButton.isSelected()) {
            selectedDays.add(DayOfWeek.TUESDAY);
        }
        if (wednesdayButton.isSelected()) {
            selectedDays.add(DayOfWeek.WEDNESDAY);
        }
        if (thursdayButton.isSelected()) {
            selectedDays.add(DayOfWeek.THURSDAY);
        }
        if (fridayButton.isSelected()) {
            selectedDays.add(DayOfWeek.FRIDAY);
        }
        if (saturdayButton.isSelected()) {
            selectedDays.add(DayOfWeek.SATURDAY);
        }

        return selectedDays;
    }

    /**
     * The hour and minute for the action are read from the clock hand's fields in
     * updateActionTime; newTime only feeds the description text.
     */
    @Override
    public void onTimeChanged(String newTime) {
        time = newTime;
        updateActionTime();
        updateScheduleDescription();
    }

    private ScheduleAction scheduleAction;
    /**
     * True only when loadScheduleAction created the action; it decides whether Delete is offered.
     */
    private boolean scheduleActionIsNew;

    public ScheduleAction getScheduleAction() {
        return scheduleAction;
    }

    /**
     * A supplied action counts as existing, so Delete is enabled and its fields are loaded into
     * the widgets on the next onResume.
     */
    public void setScheduleAction(ScheduleAction scheduleAction) {
        this.scheduleAction = scheduleAction;
        this.scheduleActionIsNew = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.time_picker_fragment, container, false);
        actionDescriptionTextView = (TextView) rootView.findViewById(R.id.action_description_textview);

        clockHandView = rootView.findViewById(R.id.time_picker_clock_hand_view);
        clockHandView.onTimePickerEventListener = this;

        final TextView armDisarmTextView = (TextView) rootView.findViewById(R.id.arm_disarm_textview);

        armSwitch = rootView.findViewById(R.id.arm_switch);
        // Checked before the listener is attached, so no callback fires while scheduleAction may
        // still be null.
        armSwitch.setChecked(true);
        armSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            armDisarmTextView.setText(getString(isChecked ? R.string.arm : R.string.disarm));
            scheduleAction.setAction(isChecked ? ARM : DISARM);
            updateScheduleDescription();
        });

        amButton = rootView.findViewById(R.id.am_button);
        pmButton = rootView.findViewById(R.id.pm_button);

        // AM is the default; the two buttons act as a pair, and each click handler clears the
        // other before selecting itself.
        amButton.setSelected(true);

        amButton.setOnClickListener(view -> {
            pmButton.setSelected(false);
            amButton.setSelected(true);
            updateActionTime();
            updateScheduleDescription();
        });

        pmButton.setOnClickListener(view -> {
            amButton.setSelected(false);
            pmButton.setSelected(true);
            updateActionTime();
            updateScheduleDescription();
        });

        sundayButton = rootView.findViewById(R.id.sunday_button);
        sundayButton.setBorderless(true);
        sundayButton.setOnClickListener(view -> {
            // Each day button toggles on its own, and the new set of days is written into the
            // action right away.
            view.setSelected(!view.isSelected());
            updateActionTime();
            updateScheduleDescription();
        });
        mondayButton = rootView.findViewById(R.id.monday_button);
        mondayButton.setBorderless(true);
        mondayButton.setOnClickListener(view -> {
            view.setSelected(!view.isSelected());
            updateActionTime();
            updateScheduleDescription();
        });
        tuesdayButton = rootView.findViewById(R.id.tuesday_button);
        tuesdayButton.setBorderless(true);
        tuesdayButton.setOnClickListener(view -> {
            view.setSelected(!view.isSelected());
            updateActionTime();
            updateScheduleDescription();
        });
        wednesdayButton = rootView.findViewById(R.id.wednesday_button);
        wednesdayButton.setBorderless(true);
        wednesdayButton.setOnClickListener(view -> {
            view.setSelected(!view.isSelected());
            updateActionTime();
            updateScheduleDescription();
        });
        thursdayButton = rootView.findViewById(R.id.thursday_button);
        thursdayButton.setBorderless(true);
        thursdayButton.setOnClickListener(view -> {
            view.setSelected(!view.isSelected());
            updateActionTime();
            updateScheduleDescription();
        });
        fridayButton = rootView.findViewById(R.id.friday_button);
        fridayButton.setBorderless(true);
        fridayButton.setOnClickListener(view -> {
            view.setSelected(!view.isSelected());
            updateActionTime();
            updateScheduleDescription();
        });
        saturdayButton = rootView.findViewById(R.id.saturday_button);
        saturdayButton.setBorderless(true);
        saturdayButton.setOnClickListener(view -> {
            view.setSelected(!view.isSelected());
            updateActionTime();
            updateScheduleDescription();
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadScheduleAction();
    }

    /**
     * Converts the 12-hour clock plus the AM/PM choice into a 0–23 hour. Traces: 12 AM stays 12
     * and the modulo step makes it 0 (midnight); 12 PM becomes 24 and the modulo step makes it 12
     * (noon); 3 PM becomes 15; a clock value of 15 with AM becomes 3.
     */
    private void updateActionTime() {
        int hour = clockHandView.hour;
        if (hour > 12) {
            hour -= 12;
        }
        if (pmButton.isSelected()) {
            hour += 12;
        }
        if (hour % 12 == 0) {
            hour -= 12;
        }
        // Seconds and nanos are zero, and each call replaces both the time and the full list of
        // days.
        scheduleAction.setSchedule(LocalTime.of(hour, clockHandView.minute, 0, 0), getSelectedDays());
    }

    /**
     * Builds a text such as the arm or disarm phrase with "7:30 PM" inserted, then adds the day
     * list through the x_on_y string; with no days it shows only the phrase.
     */
    private void updateScheduleDescription() {
        String action;
        String frequency;
        String readableTime = this.time + " " + getString(pmButton.isSelected() ? R.string.PM : R.string.AM);


        if (armSwitch.isChecked()) {
            action = getString(R.string.arm_at_x, readableTime);
        } else {
            action = getString(R.string.disarm_at_x, readableTime);
        }

        String listItemSeparator = getString(R.string.list_item_separator);

        List<DayOfWeek> selectedDays = getSelectedDays();
        // With no days selected, Save is disabled and the day part of the text is left out.
        if (selectedDays.isEmpty()) {
            needsButtonEnableChanged.onNeedsSaveEnabled(false);
            actionDescriptionTextView.setText(action);
            return;
        } else {
            needsButtonEnableChanged.onNeedsSaveEnabled(true);

            frequency = "";
            for (DayOfWeek dayOfWeek : selectedDays) {
                switch (dayOfWeek) {
                    case SUNDAY:
                        sundayButton.setSelected(true);
                        frequency += getString(R.string.sun);
                        break;
                    case MONDAY:
                        mondayButton.setSelected(true);
                        frequency += getString(R.string.mon);
                        break;
                    case TUESDAY:
                        tuesdayButton.setSelected(true);
                        frequency += getString(R.string.tue);
                        break;
                    case WEDNESDAY:
                        wednesdayButton.setSelected(true);
                        frequency += getString(R.string.wed);
                        break;
                    case THURSDAY:
                        thursdayButton.setSelected(true);
                        frequency += getString(R.string.thu);
                        break;
                    case FRIDAY:
                        fridayButton.setSelected(true);
                        frequency += getString(R.string.fri);
                        break;
                    case SATURDAY:
                        saturdayButton.setSelected(true);
                        frequency += getString(R.string.sat);
                        break;
                }
                // For two days the loop builds day1, separator, day2, separator, and the substring
                // then drops the final separator.
                frequency += listItemSeparator;
            }
            frequency = frequency.substring(0, frequency.length() - listItemSeparator.length());
        }


        actionDescriptionTextView.setText(getString(R.string.x_on_y, action, frequency));
    }

    /**
     * In the new-action branch Save and Delete are disabled, the action defaults to ARM, and
     * updateActionTime writes the clock hand's current hour and minute into it. The description is
     * not rebuilt in this branch.
     */
    private void loadScheduleAction() {
        if (scheduleAction == null) {
            needsButtonEnableChanged.onNeedsSaveEnabled(false);
            scheduleAction = new ScheduleAction(networkId, networkRepository);
            scheduleActionIsNew = true;
            scheduleAction.setAction(ARM);
            time = INITIAL_TIME;
            needsButtonEnableChanged.onNeedsDeleteEnabled(false);
            updateActionTime();
        } else {
            // Delete is offered only for an action that came through setScheduleAction.
            needsButtonEnableChanged.onNeedsDeleteEnabled(!scheduleActionIsNew);
            switch (scheduleAction.getEventType()) {
                case ARM:
                    armSwitch.setChecked(true);
                    break;
                case DISARM:
                    armSwitch.setChecked(false);
                    break;
            }
            LocalTime time = scheduleAction.getLocalizedTime();
            // The clock selection counts quarter hours from midnight, so 14:40 gives 14*4 + 40/15
            // = 56 + 2 = 58.
            clockHandView.setSelection(time.getHour() * 4 + time.getMinute() / 15);
            // Converts to 12-hour display: 14:40 gives "2:40", 0:05 gives "12:05", and 12:30 stays
            // "12:30".
            Integer hour = time.getHour() > 12 ? time.getHour() - 12 : time.getHour();
            hour = hour == 0 ? 12 : hour;
            this.time = String.format(Locale.US, "%d:%02d", hour, time.getMinute());

            // 23 / 2 is integer division and gives 11, so hours 12 through 23 select PM.
            if (time.getHour() > 23 / 2) {
                amButton.setSelected(false);
                pmButton.setSelected(true);
            } else {
                amButton.setSelected(true);
                pmButton.setSelected(false);
            }
            // Clears the day buttons before applying the stored days, so no earlier toggles
            // remain.
            deselectAllDays();

            // A null or empty day list leaves every day off, which disables Save in the refresh
            // below.
            if (scheduleAction.getLocalDow() != null && !scheduleAction.getLocalDow().isEmpty()) {
                for (DayOfWeek dayOfWeek : scheduleAction.getLocalDow()) {
                    switch (dayOfWeek) {
                        case SUNDAY:
                            sundayButton.setSelected(true);
                            break;
                        case MONDAY:
                            mondayButton.setSelected(true);
                            break;
                        case TUESDAY:
                            tuesdayButton.setSelected(true);
                            break;
                        case WEDNESDAY:
                            wednesdayButton.setSelected(true);
                            break;
                        case THURSDAY:
                            thursdayButton.setSelected(true);
                            break;
                        case FRIDAY:
                            fridayButton.setSelected(true);
                            break;
                        case SATURDAY:
                            saturdayButton.setSelected(true);
                            break;
                    }
                }
            }
            // Redraws the description and also reports again whether Save should be enabled.
            updateScheduleDescription();
        }
    }

    private void deselectAllDays() {
        sundayButton.setSelected(false);
        mondayButton.setSelected(false);
        tuesdayButton.setSelected(false);
        wednesdayButton.setSelected(false);
        thursdayButton.setSelected(false);
        fridayButton.setSelected(false);
        saturdayButton.setSelected(false);
    }
}
