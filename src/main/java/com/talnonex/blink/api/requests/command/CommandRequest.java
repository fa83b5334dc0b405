/*
 * Describes a request whose path is the fixed template /network/:network/command/ with the command
 * from setCommand appended. Responses are parsed as Commands, and the request type is 0.
 */
package com.talnonex.blink.api.requests.command;

import com.talnonex.blink.api.requests.BlinkRequest;
import com.talnonex.blink.models.Commands;

public class CommandRequest extends BlinkRequest {
    private static final long   serialVersionUID = -3175469647550486469L;
    private static final String path             = "/network/:network/command/";
    private              String mCommand;

    /**
     * Get path for this request.
     *
     * @return command path followed by the command
     */
    @Override
    public String getPath() {
        // For example, command "arm" gives /network/:network/command/arm, with :network not filled
        // in here; with no command set, the path ends in the text null.
        return path + mCommand;
    }

    @Override
    public int getRequestType() {
        return 0;
    }

    @Override
    public Class getResponseClass() {
        return Commands.class;
    }

    public String getCommand() {
        return mCommand;
    }

    public void setCommand(String command) {
        mCommand = command;
    }
}
