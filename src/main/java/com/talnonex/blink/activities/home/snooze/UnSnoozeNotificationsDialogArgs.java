/*
 * Holds the two navigation arguments of the un-snooze notifications dialog, a network id and a
 * local camera id, in a raw HashMap keyed by argument name, following AndroidX Navigation's
 * NavArgs contract. fromBundle reads both longs from a Bundle and rejects any Bundle that lacks
 * either. toBundle writes back whichever keys are present. The Builder fills the same kind of map
 * by key, and build copies it into a new instance. equals, hashCode and toString work on the two
 * ids through the getters.
 */
package com.talnonex.blink.activities.home.snooze;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UnSnoozeNotificationsDialogArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private UnSnoozeNotificationsDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private UnSnoozeNotificationsDialogArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UnSnoozeNotificationsDialogArgs fromBundle(@NonNull Bundle bundle) {
    UnSnoozeNotificationsDialogArgs __result = new UnSnoozeNotificationsDialogArgs();
    // The class loader is set before any read, so unparcelling the Bundle uses this class's
    // loader.
    bundle.setClassLoader(UnSnoozeNotificationsDialogArgs.class.getClassLoader());
    if (bundle.containsKey("networkId")) {
      long networkId;
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      // Both ids are required and have no default, so a Bundle missing networkId fails here before
      // localCameraId is even checked.
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("localCameraId")) {
      long localCameraId;
      localCameraId = bundle.getLong("localCameraId");
      __result.arguments.put("localCameraId", localCameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"localCameraId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public long getLocalCameraId() {
    return (long) arguments.get("localCameraId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present, but instances from fromBundle or from either Builder
    // constructor always carry both.
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.putLong("networkId", networkId);
    }
    if (arguments.containsKey("localCameraId")) {
      long localCameraId = (long) arguments.get("localCameraId");
      __result.putLong("localCameraId", localCameraId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UnSnoozeNotificationsDialogArgs that = (UnSnoozeNotificationsDialogArgs) object;
    if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
      return false;
    }
    if (getNetworkId() != that.getNetworkId()) {
      return false;
    }
    if (arguments.containsKey("localCameraId") != that.arguments.containsKey("localCameraId")) {
      return false;
    }
    if (getLocalCameraId() != that.getLocalCameraId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each 64-bit id is folded into 32 bits by XOR of its high and low halves; for example,
    // networkId 5 and localCameraId 7 give 31*(31*1+5)+7 = 1123.
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getLocalCameraId() ^ (getLocalCameraId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "UnSnoozeNotificationsDialogArgs{"
        + "networkId=" + getNetworkId()
        + ", localCameraId=" + getLocalCameraId()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(long networkId, long localCameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("localCameraId", localCameraId);
    }

    /**
     * Copies an existing args map so single ids can be changed with the setters without touching
     * the original.
     */
    public Builder(@NonNull UnSnoozeNotificationsDialogArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public UnSnoozeNotificationsDialogArgs build() {
      // The constructor copies the map with putAll, so later setter calls on this Builder leave
      // args that were already built unchanged.
      UnSnoozeNotificationsDialogArgs result = new UnSnoozeNotificationsDialogArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public Builder setLocalCameraId(long localCameraId) {
      this.arguments.put("localCameraId", localCameraId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getLocalCameraId() {
      return (long) arguments.get("localCameraId");
    }
  }
}
