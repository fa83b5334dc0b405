/*
 * Hosts a WeeklyScheduleView inside an inflated binding and connects it to its surroundings. It
 * gives the view the layout that holds the event indicators, forwards a Program to it, and makes
 * the host ScheduleActivity receive taps on events.
 */
package com.talnonex.blink.scheduling;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnonex.blink.databinding.WeeklyScheduleFragmentBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class WeeklyScheduleFragment extends Hilt_WeeklyScheduleFragment<WeeklyScheduleFragmentBinding> {

    private Program program;

    public WeeklyScheduleFragment() {
        super(WeeklyScheduleFragmentBinding::inflate);
    }

    public Program getProgram() {
        return program;
    }

    /**
     * The view adds indicator views to eventLayout, so this must run after onCreateView has wired
     * that layout into the view.
     */
    public void setProgram(Program program) {
        this.program = program;
        getBinding().weeklyScheduleView.setProgram(program);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Indicators are placed in this sibling layout, not drawn by the view itself.
        getBinding().weeklyScheduleView.eventLayout = getBinding().eventLayout;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reassigned on every resume. The cast requires the hosting activity to be a
        // ScheduleActivity.
        getBinding().weeklyScheduleView.onTapEventListener = (ScheduleActivity)getActivity();
    }
}
