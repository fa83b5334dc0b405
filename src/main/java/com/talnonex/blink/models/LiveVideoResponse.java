/*
 * Public data carrier: a server, an id and a parent id, a type, three timing ints and two flags,
 * set either by direct field access or by the full constructor.
 */
package com.talnonex.blink.models;

public class LiveVideoResponse extends BlinkData {
    private static final long serialVersionUID = 5416282240344951000L;
    public int duration = 300;
    public int continue_interval = 30;
    public int continue_warning = 10;
    public boolean poor_connection = false;
    public boolean is_multi_client_live_view = false;
    public String server;
    public long id;
    public long parentId;
    public String type;

    /**
     * Leaves the field initializers in place, so an instance built this way reads duration 300,
     * continue_interval 30, continue_warning 10 and both flags false until changed.
     */
    public LiveVideoResponse() {
    }

    /**
     * Overwrites every field, defaults included, with the given arguments in one step.
     */
    public LiveVideoResponse(long id, long parentId, String server, int duration, int continue_interval, int continue_warning,
            boolean poor_connection, boolean is_multi_client_live_view, String type) {
        this.id = id;
        this.parentId = parentId;
        this.server = server;
        this.duration = duration;
        this.continue_interval = continue_interval;
        this.continue_warning = continue_warning;
        this.poor_connection = poor_connection;
        this.is_multi_client_live_view = is_multi_client_live_view;
        this.type = type;
    }
}
