/*
 * Body for PIN verification; the one-argument constructor leaves email, device_identifier and
 * client_name null, and the four-argument one chains to it before filling them.
 */
package com.talnonex.blink.api.retrofit;

public class VerifyPinBody {
    public String pin;
    public String email;
    public String device_identifier;
    public String client_name;

    public VerifyPinBody(String pin) {
        this.pin = pin;
    }

    public VerifyPinBody(String pin, String email, String device_identifier, String client_name) {
        this(pin);
        this.email = email;
        this.device_identifier = device_identifier;
        this.client_name = client_name;
    }
}
