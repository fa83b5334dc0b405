/*
 * Builds the navigation actions that leave the create-new-system screen. Three take no arguments
 * and wrap a fixed action id in ActionOnlyNavDirections. One hands off to the graph-wide battery
 * pack instruction action. One returns ActionCreateNewSystemFragmentToLotusOnboardingFlow, which
 * keeps six named arguments in a map. That action needs lotus_screen_flow, serial_number,
 * network_id and revision when it is constructed, and treats lotus_id and chime_config as
 * optional. getArguments turns the map into a Bundle and writes 0 or null for an optional key that
 * was never set.
 */
package com.talnonex.blink.adddevice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.AddDeviceNavGraphDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.adddevice.lotus.LotusScreenFlow;
import com.talnonex.blink.db.CameraRevision;
import com.talnonex.blink.models.LotusChimeConfig;

import java.io.Serializable;
import java.util.HashMap;

public class CreateNewSystemFragmentDirections {
  private CreateNewSystemFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCreateNewSystemFragmentToOnboardingActivity() {
    return new ActionOnlyNavDirections(R.id.action_createNewSystemFragment_to_onboardingActivity);
  }

  @NonNull
  public static NavDirections actionCreateNewSystemFragmentToAddingDeviceFragment() {
    return new ActionOnlyNavDirections(R.id.action_createNewSystemFragment_to_addingDeviceFragment);
  }

  @NonNull
  public static ActionCreateNewSystemFragmentToLotusOnboardingFlow actionCreateNewSystemFragmentToLotusOnboardingFlow(
      @NonNull LotusScreenFlow lotusScreenFlow, @NonNull String serialNumber, long networkId,
      @NonNull CameraRevision revision) {
    // This factory is the only way to create the action, because its constructor is private. The
    // optional lotus_id and chime_config are set afterwards through the chained setters.
    return new ActionCreateNewSystemFragmentToLotusOnboardingFlow(lotusScreenFlow, serialNumber, networkId, revision);
  }

  @NonNull
  public static NavDirections actionCreateNewSystemFragmentToSmRecommended() {
    return new ActionOnlyNavDirections(R.id.action_createNewSystemFragment_to_smRecommended);
  }

  @NonNull
  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      @NonNull BatteryPackInstructionState state) {
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(state);
  }

  /**
   * A mutable NavDirections whose setters return this so calls can be chained. The map keys are
   * the snake_case names that getArguments writes into the Bundle.
   */
  public static class ActionCreateNewSystemFragmentToLotusOnboardingFlow implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCreateNewSystemFragmentToLotusOnboardingFlow(
        @NonNull LotusScreenFlow lotusScreenFlow, @NonNull String serialNumber, long networkId,
        @NonNull CameraRevision revision) {
      // Each required object argument is checked just before it is stored, so a null throws from
      // the constructor and no instance is returned.
      if (lotusScreenFlow == null) {
        throw new IllegalArgumentException("Argument \"lotus_screen_flow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lotus_screen_flow", lotusScreenFlow);
      if (serialNumber == null) {
        throw new IllegalArgumentException("Argument \"serial_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serial_number", serialNumber);
      // A primitive long needs no null check. It is boxed to a Long in the map, which getNetworkId
      // and getArguments later unbox.
      this.arguments.put("network_id", networkId);
      if (revision == null) {
        throw new IllegalArgumentException("Argument \"revision\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("revision", revision);
    }

    @NonNull
    public ActionCreateNewSystemFragmentToLotusOnboardingFlow setLotusScreenFlow(
        @NonNull LotusScreenFlow lotusScreenFlow) {
      if (lotusScreenFlow == null) {
        throw new IllegalArgumentException("Argument \"lotus_screen_flow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lotus_screen_flow", lotusScreenFlow);
      return this;
    }

    @NonNull
    public ActionCreateNewSystemFragmentToLotusOnboardingFlow setSerialNumber(
        @NonNull String serialNumber) {
      if (serialNumber == null) {
        throw new IllegalArgumentException("Argument \"serial_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serial_number", serialNumber);
      return this;
    }

    @NonNull
    public ActionCreateNewSystemFragmentToLotusOnboardingFlow setNetworkId(long networkId) {
      this.arguments.put("network_id", networkId);
      return this;
    }

    /**
     * lotus_id is in the map only after this setter runs. Until then getLotusId and getArguments
     * fall back to 0.
     */
    @NonNull
    public ActionCreateNewSystemFragmentToLotusOnboardingFlow setLotusId(long lotusId) {
      this.arguments.put("lotus_id", lotusId);
      return this;
    }

    @NonNull
    public ActionCreateNewSystemFragmentToLotusOnboardingFlow setChimeConfig(
        @Nullable LotusChimeConfig chimeConfig) {
      // Stores null as a real entry. That makes the key present, which equals treats differently
      // from never calling this setter.
      this.arguments.put("chime_config", chimeConfig);
      return this;
    }

    @NonNull
    public ActionCreateNewSystemFragmentToLotusOnboardingFlow setRevision(
        @NonNull CameraRevision revision) {
      if (revision == null) {
        throw new IllegalArgumentException("Argument \"revision\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("revision", revision);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("lotus_screen_flow")) {
        LotusScreenFlow lotusScreenFlow = (LotusScreenFlow) arguments.get("lotus_screen_flow");
        // Uses putParcelable when the declared type implements Parcelable, and putSerializable
        // otherwise. A null value takes the Parcelable branch, because casting null succeeds.
        if (Parcelable.class.isAssignableFrom(LotusScreenFlow.class) || lotusScreenFlow == null) {
          __result.putParcelable("lotus_screen_flow", (Parcelable) Parcelable.class.cast(lotusScreenFlow));
        } else if (Serializable.class.isAssignableFrom(LotusScreenFlow.class)) {
          __result.putSerializable("lotus_screen_flow", (Serializable) Serializable.class.cast(lotusScreenFlow));
        } else {
          throw new UnsupportedOperationException(LotusScreenFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("serial_number")) {
        String serialNumber = (String) arguments.get("serial_number");
        __result.putString("serial_number", serialNumber);
      }
      if (arguments.containsKey("network_id")) {
        // Unboxes the stored Long. The constructor always puts network_id, so this value is never
        // null.
        long networkId = (long) arguments.get("network_id");
        __result.putLong("network_id", networkId);
      }
      if (arguments.containsKey("lotus_id")) {
        long lotusId = (long) arguments.get("lotus_id");
        __result.putLong("lotus_id", lotusId);
      } else {
        // The Bundle always holds lotus_id. For example, if setLotusId is never called, the
        // receiver still reads lotus_id = 0.
        __result.putLong("lotus_id", 0);
      }
      if (arguments.containsKey("chime_config")) {
        LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chime_config");
        if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
          __result.putParcelable("chime_config", (Parcelable) Parcelable.class.cast(chimeConfig));
        } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
          __result.putSerializable("chime_config", (Serializable) Serializable.class.cast(chimeConfig));
        } else {
          throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The chime_config key is always written. When the setter was never called, the receiver
        // gets null, just as it does after setChimeConfig(null).
        __result.putSerializable("chime_config", null);
      }
      if (arguments.containsKey("revision")) {
        CameraRevision revision = (CameraRevision) arguments.get("revision");
        // Uses the same Parcelable-or-Serializable dispatch as lotus_screen_flow. Since the key is
        // always present, this branch runs for every action built by the constructor.
        if (Parcelable.class.isAssignableFrom(CameraRevision.class) || revision == null) {
          __result.putParcelable("revision", (Parcelable) Parcelable.class.cast(revision));
        } else if (Serializable.class.isAssignableFrom(CameraRevision.class)) {
          __result.putSerializable("revision", (Serializable) Serializable.class.cast(revision));
        } else {
          throw new UnsupportedOperationException(CameraRevision.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // This fixed id is also folded into equals, hashCode and toString.
      return R.id.action_createNewSystemFragment_to_lotusOnboardingFlow;
    }

    @NonNull
    public LotusScreenFlow getLotusScreenFlow() {
      return (LotusScreenFlow) arguments.get("lotus_screen_flow");
    }

    @NonNull
    public String getSerialNumber() {
      return (String) arguments.get("serial_number");
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      // Safe to unbox without a null check, because the constructor always stores network_id.
      return (long) arguments.get("network_id");
    }

    @SuppressWarnings("unchecked")
    public long getLotusId() {
      // Returns the same 0 default that getArguments writes when lotus_id was never set.
      return arguments.containsKey("lotus_id") ? (long) arguments.get("lotus_id") : 0L;
    }

    @Nullable
    public LotusChimeConfig getChimeConfig() {
      // Returns null both when the key was never set and when null was stored explicitly.
      return (LotusChimeConfig) arguments.get("chime_config");
    }

    @NonNull
    public CameraRevision getRevision() {
      return (CameraRevision) arguments.get("revision");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateNewSystemFragmentToLotusOnboardingFlow that = (ActionCreateNewSystemFragmentToLotusOnboardingFlow) object;
      // Each argument is compared in two steps, first key presence and then value. For example, an
      // action after setLotusId(0) is not equal to one that never called it, although getLotusId
      // gives 0 for both.
      if (arguments.containsKey("lotus_screen_flow") != that.arguments.containsKey("lotus_screen_flow")) {
        return false;
      }
      if (getLotusScreenFlow() != null ? !getLotusScreenFlow().equals(that.getLotusScreenFlow()) : that.getLotusScreenFlow() != null) {
        return false;
      }
      if (arguments.containsKey("serial_number") != that.arguments.containsKey("serial_number")) {
        return false;
      }
      if (getSerialNumber() != null ? !getSerialNumber().equals(that.getSerialNumber()) : that.getSerialNumber() != null) {
        return false;
      }
      if (arguments.containsKey("network_id") != that.arguments.containsKey("network_id")) {
        return false;
      }
      if (getNetworkId() != that.getNetworkId()) {
        return false;
      }
      if (arguments.containsKey("lotus_id") != that.arguments.containsKey("lotus_id")) {
        return false;
      }
      if (getLotusId() != that.getLotusId()) {
        return false;
      }
      if (arguments.containsKey("chime_config") != that.arguments.containsKey("chime_config")) {
        return false;
      }
      if (getChimeConfig() != null ? !getChimeConfig().equals(that.getChimeConfig()) : that.getChimeConfig() != null) {
        return false;
      }
      if (arguments.containsKey("revision") != that.arguments.containsKey("revision")) {
        return false;
      }
      if (getRevision() != null ? !getRevision().equals(that.getRevision()) : that.getRevision() != null) {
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
      result = 31 * result + (getLotusScreenFlow() != null ? getLotusScreenFlow().hashCode() : 0);
      result = 31 * result + (getSerialNumber() != null ? getSerialNumber().hashCode() : 0);
      // Folds the long into an int by XOR-ing its high and low halves. For a networkId of 5, the
      // high half is 0, so 5 is added.
      result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
      // An unset lotus_id and an explicit 0 hash the same. That agrees with equals, which only
      // needs equal objects to produce equal hashes.
      result = 31 * result + (int) (getLotusId() ^ (getLotusId() >>> 32));
      result = 31 * result + (getChimeConfig() != null ? getChimeConfig().hashCode() : 0);
      result = 31 * result + (getRevision() != null ? getRevision().hashCode() : 0);
      // Mixes in the constant action id last, after all six arguments.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the getter results, so an unset lotus_id shows as 0 and an unset chime_config shows
      // as null.
      return "ActionCreateNewSystemFragmentToLotusOnboardingFlow(actionId=" + getActionId() + "){"
          + "lotusScreenFlow=" + getLotusScreenFlow()
          + ", serialNumber=" + getSerialNumber()
          + ", networkId=" + getNetworkId()
          + ", lotusId=" + getLotusId()
          + ", chimeConfig=" + getChimeConfig()
          + ", revision=" + getRevision()
          + "}";
    }
  }
}
