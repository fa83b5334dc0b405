/*
 * Supplies the two argument-free navigation actions leaving the connection-check screen, one for
 * each connection outcome. Each call wraps the action id in a new ActionOnlyNavDirections, which
 * passes an empty argument Bundle.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class CheckLotusConnectionsFragmentDirections {
  private CheckLotusConnectionsFragmentDirections() {
  }

  public static NavDirections actionCheckLotusConnectionsToLotusNotConnected() {
    return new ActionOnlyNavDirections(R.id.action_checkLotusConnections_to_lotusNotConnected);
  }

  public static NavDirections actionCheckLotusConnectionsToLotusConnected() {
    return new ActionOnlyNavDirections(R.id.action_checkLotusConnections_to_lotusConnected);
  }
}
