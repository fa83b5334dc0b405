/*
 * Navigation actions reachable from the clip list screen, each exposed as a static method that
 * returns NavDirections. Actions without arguments return an ActionOnlyNavDirections holding only
 * the action id. The two actions with arguments return small classes that store their long values
 * in a map under the argument names and copy them into a Bundle in getArguments. Those classes
 * define equals, hashCode and toString over the action id and the arguments, so directions can be
 * compared and logged.
 */
package com.talnonex.blink.video.clip;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.ClipListNavGraphDirections;
import com.talnonex.blink.R;

import java.util.HashMap;

public class ClipListFragmentDirections {
  /**
   * Private, so the class is never instantiated and all access goes through the static methods.
   */
  private ClipListFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToSelectStorageDialog() {
    return new ActionOnlyNavDirections(R.id.navigateToSelectStorageDialog);
  }

  @NonNull
  public static NavDirections navigateToFilterFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToFilterFragment);
  }

  @NonNull
  public static NavDirections navigateToMomentsTutorialCleanupFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToMomentsTutorialCleanupFragment);
  }

  @NonNull
  public static NavigateToDeviceSettingsPrivacyFragment navigateToDeviceSettingsPrivacyFragment(
      long networkId, long cameraId) {
    return new NavigateToDeviceSettingsPrivacyFragment(networkId, cameraId);
  }

  @NonNull
  public static NavDirections navigateToSubscriptionUpgradedFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToSubscriptionUpgradedFragment);
  }

  @NonNull
  public static NavigateToPlusPlanBenefitsUpsellFragment navigateToPlusPlanBenefitsUpsellFragment(
      long messagePriority) {
    return new NavigateToPlusPlanBenefitsUpsellFragment(messagePriority);
  }

  @NonNull
  public static NavDirections navigateToCLipListFragment() {
    // Delegates to ClipListNavGraphDirections instead of building its own directions.
    return ClipListNavGraphDirections.navigateToCLipListFragment();
  }

  /**
   * Carries one long argument, messagePriority. The constructor is private and always stores the
   * value, so every instance holds it.
   */
  public static class NavigateToPlusPlanBenefitsUpsellFragment implements NavDirections {
    /**
     * Argument values keyed by the names used in the Bundle; longs are stored boxed and unboxed
     * when read.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToPlusPlanBenefitsUpsellFragment(long messagePriority) {
      this.arguments.put("messagePriority", messagePriority);
    }

    @NonNull
    public NavigateToPlusPlanBenefitsUpsellFragment setMessagePriority(long messagePriority) {
      this.arguments.put("messagePriority", messagePriority);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true for instances of this class, since the constructor stores the key; the check
      // avoids unboxing a missing value.
      if (arguments.containsKey("messagePriority")) {
        long messagePriority = (long) arguments.get("messagePriority");
        __result.putLong("messagePriority", messagePriority);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.navigateToPlusPlanBenefitsUpsellFragment;
    }

    @SuppressWarnings("unchecked")
    public long getMessagePriority() {
      return (long) arguments.get("messagePriority");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToPlusPlanBenefitsUpsellFragment that = (NavigateToPlusPlanBenefitsUpsellFragment) object;
      // Presence is compared first, then the value, then the action id; two instances are equal
      // only if all three match.
      if (arguments.containsKey("messagePriority") != that.arguments.containsKey("messagePriority")) {
        return false;
      }
      if (getMessagePriority() != that.getMessagePriority()) {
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
      // Folds the 64-bit long into an int the same way Long.hashCode does, then mixes in the
      // action id with the usual multiplier 31. For example, messagePriority 5 gives 31 * 1 + 5 =
      // 36, then 36 * 31 + actionId.
      result = 31 * result + (int) (getMessagePriority() ^ (getMessagePriority() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToPlusPlanBenefitsUpsellFragment(actionId=" + getActionId() + "){"
          + "messagePriority=" + getMessagePriority()
          + "}";
    }
  }

  /**
   * Carries two long arguments, networkId and cameraId, both stored by the private constructor, so
   * every instance holds both.
   */
  public static class NavigateToDeviceSettingsPrivacyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToDeviceSettingsPrivacyFragment(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    @NonNull
    public NavigateToDeviceSettingsPrivacyFragment setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public NavigateToDeviceSettingsPrivacyFragment setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key that is present is written to the Bundle under the same name with putLong.
      if (arguments.containsKey("networkId")) {
        long networkId = (long) arguments.get("networkId");
        __result.putLong("networkId", networkId);
      }
      if (arguments.containsKey("cameraId")) {
        long cameraId = (long) arguments.get("cameraId");
        __result.putLong("cameraId", cameraId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.navigateToDeviceSettingsPrivacyFragment;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) arguments.get("cameraId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToDeviceSettingsPrivacyFragment that = (NavigateToDeviceSettingsPrivacyFragment) object;
      // Each argument is checked for presence and then value, networkId before cameraId, and the
      // action id comes last.
      if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
        return false;
      }
      if (getNetworkId() != that.getNetworkId()) {
        return false;
      }
      if (arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
        return false;
      }
      if (getCameraId() != that.getCameraId()) {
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
      // Each id is folded as in Long.hashCode and combined in the order networkId, cameraId,
      // action id, so swapping the two ids generally changes the hash.
      result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int) (getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToDeviceSettingsPrivacyFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + "}";
    }
  }
}
