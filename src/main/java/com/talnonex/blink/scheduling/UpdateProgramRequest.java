/*
 * Copies a Program's id, network id, format, status, name and schedule into final fields, giving
 * an unchangeable snapshot of those six values.
 */
package com.talnonex.blink.scheduling;

public class UpdateProgramRequest {

    private final long id;
    private final long network_id;
    private final String format;
    private final String status;
    private final String name;
    private final ScheduleAction [] schedule;

    /**
     * Package-private, so only code in the scheduling package can build one.
     */
    UpdateProgramRequest(Program program) {
        this.id = program.getId();
        this.network_id = program.getNetwork_id();
        this.format = program.getFormat();
        this.status = program.getStatus();
        this.name = program.getName();
        this.schedule = program.getSchedule();
    }
}
