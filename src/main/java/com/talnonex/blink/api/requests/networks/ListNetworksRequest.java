package com.talnonex.blink.api.requests.networks;

import com.talnonex.blink.api.requests.BlinkRequest;
import com.talnonex.blink.models.Networks;

public class ListNetworksRequest extends BlinkRequest {
    private static final long   serialVersionUID = -2915408066229499980L;
    private static final String path             = "/networks";

    /**
     * Get the class that will be used for response parsing.
     *
     * @return response class
     */
    @Override
    public Class getResponseClass() {
        // Responses to this request are handled as Networks.
        return Networks.class;
    }

    /**
     * Get path for this request.
     *
     * @return request path
     */
    @Override
    public String getPath() {
        // This is a fixed path with no placeholders, unlike the per-network command path.
        return path;
    }

    @Override
    public int getRequestType() {
        return 0;
    }
}
