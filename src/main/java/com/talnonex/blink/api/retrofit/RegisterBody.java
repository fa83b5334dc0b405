/*
 * Registration request body. It adds a password confirmation, a security question id, its answer
 * and a country to the fields LoginBody builds from the email, password, notification key and
 * prefs wrapper.
 */
package com.talnonex.blink.api.retrofit;

import com.talnonex.blink.account.login.LoginBody;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

public class RegisterBody extends LoginBody {

    private final String passwordConfirm;
    private int question_id;
    private String answer;
    private String country;

    public RegisterBody(String email, String password, String passwordConfirm, String notificationKey,
                        int question_id, String answer, String country, SharedPrefsWrapper sharedPrefsWrapper) {
        super(email, password, notificationKey, sharedPrefsWrapper);
        this.passwordConfirm = passwordConfirm;

        this.question_id = question_id;
        this.answer = answer;
        this.country = country;

    }

    /**
     * Only the confirmation has a getter.
     */
    public String getPasswordConfirm() {
        return passwordConfirm;
    }
}
