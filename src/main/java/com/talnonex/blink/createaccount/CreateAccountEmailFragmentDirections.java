/*
 * Wraps the email_to_password action id in a NavDirections that carries no arguments; the private
 * constructor leaves only the static factory usable.
 */
package com.talnonex.blink.createaccount;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class CreateAccountEmailFragmentDirections {
  private CreateAccountEmailFragmentDirections() {
  }

  public static NavDirections emailToPassword() {
    return new ActionOnlyNavDirections(R.id.email_to_password);
  }
}
