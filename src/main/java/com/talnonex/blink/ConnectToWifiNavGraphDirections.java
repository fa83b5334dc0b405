/*
 * Builds the navigation actions for the Wi-Fi connection flow. Each static factory returns a
 * NavDirections object that pairs an action resource id with the arguments that action needs. exit
 * carries no arguments. The two nested classes each keep one argument in a private map, reject
 * null in the constructor and in the setter, and turn the map into a Bundle only when getArguments
 * is called. Their equals and hashCode cover both the argument and the action id, so they behave
 * as value objects.
 */
package com.talnonex.blink;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.device.wifi.AccessPoint;
import com.talnonex.blink.device.wifi.AccessPoints;

import java.io.Serializable;
import java.util.HashMap;

public class ConnectToWifiNavGraphDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private ConnectToWifiNavGraphDirections() {
  }

  /**
   * Returns an argument-free action for R.id.exit, the same id that the exit factories in the
   * other navigation classes of this package use.
   */
  public static NavDirections exit() {
    return new ActionOnlyNavDirections(R.id.exit);
  }

  /**
   * A null accessPoints fails at once with IllegalArgumentException from the constructor, not
   * later when navigating.
   */
  public static NavigateToSelectWifi navigateToSelectWifi(AccessPoints accessPoints) {
    return new NavigateToSelectWifi(accessPoints);
  }

  public static NavigateToConnectToWifi navigateToConnectToWifi(AccessPoint accessPoint) {
    return new NavigateToConnectToWifi(accessPoint);
  }

  public static class NavigateToSelectWifi implements NavDirections {
    /**
     * Keyed by argument name. The constructor always puts accessPoints and the setter refuses
     * null, so the key is present for the object's whole life and getAccessPoints does not return
     * null.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToSelectWifi(AccessPoints accessPoints) {
      if (accessPoints == null) {
        throw new IllegalArgumentException("Argument \"accessPoints\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessPoints", accessPoints);
    }

    @NonNull
    public NavigateToSelectWifi setAccessPoints(@NonNull AccessPoints accessPoints) {
      if (accessPoints == null) {
        throw new IllegalArgumentException("Argument \"accessPoints\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessPoints", accessPoints);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the returned Bundle does not alter this
      // object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("accessPoints")) {
        AccessPoints accessPoints = (AccessPoints) arguments.get("accessPoints");
        // The branch depends on the declared type AccessPoints, not on the runtime object. If the
        // type implements Parcelable, putParcelable is used; otherwise, if it is Serializable,
        // putSerializable is used; if it is neither, every call throws
        // UnsupportedOperationException. A null value would take the first branch, but the null
        // checks keep one from being stored.
        if (Parcelable.class.isAssignableFrom(AccessPoints.class) || accessPoints == null) {
          __result.putParcelable("accessPoints", (Parcelable) Parcelable.class.cast(accessPoints));
        } else if (Serializable.class.isAssignableFrom(AccessPoints.class)) {
          __result.putSerializable("accessPoints", (Serializable) Serializable.class.cast(accessPoints));
        } else {
          throw new UnsupportedOperationException(AccessPoints.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.navigateToSelectWifi;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AccessPoints getAccessPoints() {
      return (AccessPoints) arguments.get("accessPoints");
    }

    @Override
    public boolean equals(Object object) {
      // Two objects are equal when they have the same class, agree on whether the key is present,
      // hold equal accessPoints values and have the same action id.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToSelectWifi that = (NavigateToSelectWifi) object;
      if (arguments.containsKey("accessPoints") != that.arguments.containsKey("accessPoints")) {
        return false;
      }
      if (getAccessPoints() != null ? !getAccessPoints().equals(that.getAccessPoints()) : that.getAccessPoints() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For an accessPoints hash h and action id a, the result is 31 * (31 + h) + a = 961 + 31h +
      // a, wrapping on int overflow. It uses the same fields as equals, so equal objects hash
      // alike.
      result = 31 * result + (getAccessPoints() != null ? getAccessPoints().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToSelectWifi(actionId=" + getActionId() + "){"
          + "accessPoints=" + getAccessPoints()
          + "}";
    }
  }

  /**
   * Follows the same pattern as NavigateToSelectWifi, but holds one AccessPoint under the key
   * accessPoint and is sent with action R.id.navigateToConnectToWifi.
   */
  public static class NavigateToConnectToWifi implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToConnectToWifi(AccessPoint accessPoint) {
      if (accessPoint == null) {
        throw new IllegalArgumentException("Argument \"accessPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessPoint", accessPoint);
    }

    @NonNull
    public NavigateToConnectToWifi setAccessPoint(@NonNull AccessPoint accessPoint) {
      if (accessPoint == null) {
        throw new IllegalArgumentException("Argument \"accessPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessPoint", accessPoint);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("accessPoint")) {
        AccessPoint accessPoint = (AccessPoint) arguments.get("accessPoint");
        // As above, the Parcelable or Serializable choice is fixed by the declared class
        // AccessPoint, so it either always succeeds or always throws.
        if (Parcelable.class.isAssignableFrom(AccessPoint.class) || accessPoint == null) {
          __result.putParcelable("accessPoint", (Parcelable) Parcelable.class.cast(accessPoint));
        } else if (Serializable.class.isAssignableFrom(AccessPoint.class)) {
          __result.putSerializable("accessPoint", (Serializable) Serializable.class.cast(accessPoint));
        } else {
          throw new UnsupportedOperationException(AccessPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.navigateToConnectToWifi;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AccessPoint getAccessPoint() {
      return (AccessPoint) arguments.get("accessPoint");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToConnectToWifi that = (NavigateToConnectToWifi) object;
      // The presence check runs before the value check, so an object whose key is unset never
      // equals one whose key holds a value.
      if (arguments.containsKey("accessPoint") != that.arguments.containsKey("accessPoint")) {
        return false;
      }
      if (getAccessPoint() != null ? !getAccessPoint().equals(that.getAccessPoint()) : that.getAccessPoint() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Gives 961 + 31h + a for an accessPoint hash h and action id a.
      result = 31 * result + (getAccessPoint() != null ? getAccessPoint().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToConnectToWifi(actionId=" + getActionId() + "){"
          + "accessPoint=" + getAccessPoint()
          + "}";
    }
  }
}
