/*
 * Declares one method that injects dependencies into a given WeeklyScheduleFragment.
 */
package com.talnonex.blink.scheduling;

public interface WeeklyScheduleFragment_GeneratedInjector {
  void injectWeeklyScheduleFragment(WeeklyScheduleFragment weeklyScheduleFragment);
}
