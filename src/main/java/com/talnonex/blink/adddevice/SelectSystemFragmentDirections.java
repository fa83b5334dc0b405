/*
 * Lists the navigation actions that leave the system-selection screen. Six carry no arguments and
 * wrap a resource action id in ActionOnlyNavDirections, and the battery-pack action delegates to
 * the graph-wide directions. The Lotus onboarding action returns a typed NavDirections that stores
 * its arguments in a map and turns them into a Bundle in getArguments. Its constructor sets the
 * required arguments and rejects nulls, while lotus_id and chime_config are optional and get
 * defaults when the Bundle is built.
 */
package com.talnonex.blink.adddevice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.AddDeviceNavGraphDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.adddevice.lotus.LotusScreenFlow;
import com.talnonex.blink.db.CameraRevision;
import com.talnonex.blink.models.LotusChimeConfig;

import java.io.Serializable;
import java.util.HashMap;

public class SelectSystemFragmentDirections {
  private SelectSystemFragmentDirections() {
  }

  /**
   * Each argument-free action returns a new ActionOnlyNavDirections whose only content is the
   * action id, so its Bundle is empty.
   */
  @NonNull
  public static NavDirections actionSelectSystemFragmentToUpdatingSyncModuleFirmwareFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectSystemFragment_to_updatingSyncModuleFirmwareFragment);
  }

  @NonNull
  public static NavDirections actionSelectSystemFragmentToAddingDeviceFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectSystemFragment_to_addingDeviceFragment);
  }

  @NonNull
  public static NavDirections actionSelectSystemFragmentToOnboardingActivity() {
    return new ActionOnlyNavDirections(R.id.action_selectSystemFragment_to_onboardingActivity);
  }

  /**
   * The only action here that takes arguments. The four parameters are the required ones, and
   * lotus_id and chime_config can be added afterwards through the returned object's setters.
   */
  @NonNull
  public static ActionSelectSystemFragmentToLotusOnboardingFlow actionSelectSystemFragmentToLotusOnboardingFlow(
      @NonNull LotusScreenFlow lotusScreenFlow, @NonNull String serialNumber, long networkId,
      @NonNull CameraRevision revision) {
    return new ActionSelectSystemFragmentToLotusOnboardingFlow(lotusScreenFlow, serialNumber, networkId, revision);
  }

  @NonNull
  public static NavDirections actionSelectSystemFragmentToSmRequired() {
    return new ActionOnlyNavDirections(R.id.action_selectSystemFragment_to_smRequired);
  }

  @NonNull
  public static NavDirections actionSelectSystemFragmentToSmRecommended() {
    return new ActionOnlyNavDirections(R.id.action_selectSystemFragment_to_smRecommended);
  }

  @NonNull
  public static NavDirections actionSelectSystemFragmentToCreateNewSystemFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectSystemFragment_to_createNewSystemFragment);
  }

  /**
   * Uses the same delegation as the coverage screen, so both screens navigate with one action
   * defined on the add-device graph.
   */
  @NonNull
  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      @NonNull BatteryPackInstructionState state) {
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(state);
  }

  /**
   * Carries the Lotus onboarding arguments. The map holds only the keys that were set, which lets
   * getArguments and equals tell an unset optional argument from one set explicitly.
   */
  public static class ActionSelectSystemFragmentToLotusOnboardingFlow implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Required arguments are checked in parameter order, so when several are null the message
     * names the first. network_id is a primitive long and needs no check.
     */
    private ActionSelectSystemFragmentToLotusOnboardingFlow(
        @NonNull LotusScreenFlow lotusScreenFlow, @NonNull String serialNumber, long networkId,
        @NonNull CameraRevision revision) {
      if (lotusScreenFlow == null) {
        throw new IllegalArgumentException("Argument \"lotus_screen_flow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lotus_screen_flow", lotusScreenFlow);
      if (serialNumber == null) {
        throw new IllegalArgumentException("Argument \"serial_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serial_number", serialNumber);
      this.arguments.put("network_id", networkId);
      if (revision == null) {
        throw new IllegalArgumentException("Argument \"revision\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("revision", revision);
    }

    @NonNull
    public ActionSelectSystemFragmentToLotusOnboardingFlow setLotusScreenFlow(
        @NonNull LotusScreenFlow lotusScreenFlow) {
      if (lotusScreenFlow == null) {
        throw new IllegalArgumentException("Argument \"lotus_screen_flow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lotus_screen_flow", lotusScreenFlow);
      return this;
    }

    @NonNull
    public ActionSelectSystemFragmentToLotusOnboardingFlow setSerialNumber(
        @NonNull String serialNumber) {
      if (serialNumber == null) {
        throw new IllegalArgumentException("Argument \"serial_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serial_number", serialNumber);
      return this;
    }

    @NonNull
    public ActionSelectSystemFragmentToLotusOnboardingFlow setNetworkId(long networkId) {
      this.arguments.put("network_id", networkId);
      return this;
    }

    /**
     * Optional. When it is never set, getLotusId and getArguments both fall back to 0.
     */
    @NonNull
    public ActionSelectSystemFragmentToLotusOnboardingFlow setLotusId(long lotusId) {
      this.arguments.put("lotus_id", lotusId);
      return this;
    }

    /**
     * Optional and nullable. There is no null check, and a null is stored as a present key, which
     * is not the same as never calling this setter.
     */
    @NonNull
    public ActionSelectSystemFragmentToLotusOnboardingFlow setChimeConfig(
        LotusChimeConfig chimeConfig) {
      this.arguments.put("chime_config", chimeConfig);
      return this;
    }

    @NonNull
    public ActionSelectSystemFragmentToLotusOnboardingFlow setRevision(
        @NonNull CameraRevision revision) {
      if (revision == null) {
        throw new IllegalArgumentException("Argument \"revision\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("revision", revision);
      return this;
    }

    /**
     * Builds the Bundle key by key. An object argument goes in as Parcelable when its declared
     * type implements Parcelable or the value is null, otherwise as Serializable, and otherwise
     * the call throws UnsupportedOperationException. Required keys are written only when present,
     * which the constructor ensures.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("lotus_screen_flow")) {
        LotusScreenFlow lotusScreenFlow = (LotusScreenFlow) arguments.get("lotus_screen_flow");
        if (Parcelable.class.isAssignableFrom(LotusScreenFlow.class) || lotusScreenFlow == null) {
          __result.putParcelable("lotus_screen_flow", Parcelable.class.cast(lotusScreenFlow));
        } else if (Serializable.class.isAssignableFrom(LotusScreenFlow.class)) {
          __result.putSerializable("lotus_screen_flow", Serializable.class.cast(lotusScreenFlow));
        } else {
          throw new UnsupportedOperationException(LotusScreenFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("serial_number")) {
        String serialNumber = (String) arguments.get("serial_number");
        __result.putString("serial_number", serialNumber);
      }
      if (arguments.containsKey("network_id")) {
        long networkId = (long) arguments.get("network_id");
        __result.putLong("network_id", networkId);
      }
      if (arguments.containsKey("lotus_id")) {
        long lotusId = (long) arguments.get("lotus_id");
        __result.putLong("lotus_id", lotusId);
      } else {
        // An unset lotus_id is written as 0, so the receiving side always finds the key.
        __result.putLong("lotus_id", 0L);
      }
      if (arguments.containsKey("chime_config")) {
        LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chime_config");
        if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
          __result.putParcelable("chime_config", Parcelable.class.cast(chimeConfig));
        } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
          __result.putSerializable("chime_config", Serializable.class.cast(chimeConfig));
        } else {
          throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset chime_config is written as a null Serializable, so the key is present in the
        // Bundle with a null value.
        __result.putSerializable("chime_config", null);
      }
      if (arguments.containsKey("revision")) {
        CameraRevision revision = (CameraRevision) arguments.get("revision");
        if (Parcelable.class.isAssignableFrom(CameraRevision.class) || revision == null) {
          __result.putParcelable("revision", Parcelable.class.cast(revision));
        } else if (Serializable.class.isAssignableFrom(CameraRevision.class)) {
          __result.putSerializable("revision", Serializable.class.cast(revision));
        } else {
          throw new UnsupportedOperationException(CameraRevision.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Ties these arguments to the navigation action resource for the Lotus onboarding transition.
     */
    @Override
    public int getActionId() {
      return R.id.action_selectSystemFragment_to_lotusOnboardingFlow;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LotusScreenFlow getLotusScreenFlow() {
      return (LotusScreenFlow) arguments.get("lotus_screen_flow");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSerialNumber() {
      return (String) arguments.get("serial_number");
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("network_id");
    }

    /**
     * Returns 0 for an unset id, the same default that getArguments writes.
     */
    @SuppressWarnings("unchecked")
    public long getLotusId() {
      return arguments.containsKey("lotus_id") ? (long) arguments.get("lotus_id") : 0L;
    }

    /**
     * Returns null both when chime_config was never set and when it was set to null.
     */
    @SuppressWarnings("unchecked")
    public LotusChimeConfig getChimeConfig() {
      return (LotusChimeConfig) arguments.get("chime_config");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CameraRevision getRevision() {
      return (CameraRevision) arguments.get("revision");
    }

    /**
     * Compares key presence before each value. An action after setLotusId(0) is therefore not
     * equal to one that never set lotus_id, even though both report 0. The action id is compared
     * last.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectSystemFragmentToLotusOnboardingFlow that = (ActionSelectSystemFragmentToLotusOnboardingFlow) object;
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

    /**
     * Combines the six arguments and the action id with multiplier 31, using 0 for null objects
     * and folding each long by XORing its halves. Key presence is left out, so the two lotus_id
     * cases that equals separates still hash alike. For example, networkId 4294967297 (2^32+1)
     * XORs with 1 to give 4294967296, whose low 32 bits are 0, so it contributes the same as 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLotusScreenFlow() != null ? getLotusScreenFlow().hashCode() : 0);
      result = 31 * result + (getSerialNumber() != null ? getSerialNumber().hashCode() : 0);
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getLotusId() ^ (getLotusId() >>> 32));
      result = 31 * result + (getChimeConfig() != null ? getChimeConfig().hashCode() : 0);
      result = 31 * result + (getRevision() != null ? getRevision().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints values through the getters, so an unset lotus_id shows as 0 and an unset chime_config
     * as null.
     */
    @Override
    public String toString() {
      return "ActionSelectSystemFragmentToLotusOnboardingFlow(actionId=" + getActionId() + "){"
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
