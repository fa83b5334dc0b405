/*
 * Builds the navigation directions for leaving the chime sound test screen. Each static factory
 * returns a NavDirections that pairs one action id from R.id with the arguments that destination
 * takes. Two actions carry no arguments and use ActionOnlyNavDirections. The other three return a
 * nested class that keeps its arguments in a private HashMap keyed by argument name. Setters can
 * be chained after creation, and getArguments copies the map into a new Bundle.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;
import com.talnonex.blink.models.LotusChimeConfig;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Serves only as a namespace for static factories, and the private constructor prevents instances.
 */
public class TestLotusChimeSoundFragmentDirections {
  private TestLotusChimeSoundFragmentDirections() {
  }

  /**
   * Every argument is required here, so all five keys are stored at creation and each getter can
   * unbox its value without checking whether the key is present.
   */
  @NonNull
  public static ActionTestChimeSoundToAdjustChimeConfig actionTestChimeSoundToAdjustChimeConfig(
      long networkId, long lotusId, @NonNull LotusChimeConfig chimeConfig,
      @NonNull ChimeAdjustmentDirection adjustmentDirection, boolean performPowerAnalysis) {
    return new ActionTestChimeSoundToAdjustChimeConfig(networkId, lotusId, chimeConfig, adjustmentDirection, performPowerAnalysis);
  }

  /**
   * Carries only the action id, so the destination receives an empty argument Bundle.
   */
  @NonNull
  public static NavDirections actionTestChimeSoundToOnboardingComplete() {
    return new ActionOnlyNavDirections(R.id.action_testChimeSound_to_onboardingComplete);
  }

  /**
   * showInstallationComplete is not a parameter here, so it stays unset and reads as true unless
   * setShowInstallationComplete is chained on the returned object.
   */
  @NonNull
  public static ActionTestChimeSoundToPowerAnalysisResult actionTestChimeSoundToPowerAnalysisResult(
      @NonNull PowerAnalysisResult result) {
    return new ActionTestChimeSoundToPowerAnalysisResult(result);
  }

  @NonNull
  public static NavDirections actionTestChimeSoundToCustomerSupport() {
    return new ActionOnlyNavDirections(R.id.action_testChimeSound_to_customerSupport);
  }

  /**
   * As with the result action, showInstallationComplete is left unset and defaults to true.
   */
  @NonNull
  public static ActionTestChimeSoundToPowerAnalysis actionTestChimeSoundToPowerAnalysis(
      long networkId, long lotusId) {
    return new ActionTestChimeSoundToPowerAnalysis(networkId, lotusId);
  }

  /**
   * Mutable argument holder whose setters overwrite map entries in place and return this for
   * chaining, so any change made after creation appears in every later getArguments call.
   */
  public static class ActionTestChimeSoundToAdjustChimeConfig implements NavDirections {
    /**
     * Raw map from argument name to boxed value, where longs and booleans are stored as Long and
     * Boolean and the casts in the getters unbox them.
     */
    private final HashMap arguments = new HashMap();

    private ActionTestChimeSoundToAdjustChimeConfig(long networkId, long lotusId,
        @NonNull LotusChimeConfig chimeConfig, @NonNull ChimeAdjustmentDirection adjustmentDirection,
        boolean performPowerAnalysis) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("lotusId", lotusId);
      // A null is rejected before it is stored, so the @NonNull getChimeConfig cannot return null,
      // while networkId and lotusId are primitives and need no check.
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      if (adjustmentDirection == null) {
        throw new IllegalArgumentException("Argument \"adjustmentDirection\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("adjustmentDirection", adjustmentDirection);
      this.arguments.put("performPowerAnalysis", performPowerAnalysis);
    }

    /**
     * Overwrites the stored id, and since no key is ever removed, the presence checks in
     * getArguments and equals keep passing.
     */
    @NonNull
    public ActionTestChimeSoundToAdjustChimeConfig setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public ActionTestChimeSoundToAdjustChimeConfig setLotusId(long lotusId) {
      this.arguments.put("lotusId", lotusId);
      return this;
    }

    @NonNull
    public ActionTestChimeSoundToAdjustChimeConfig setChimeConfig(
        @NonNull LotusChimeConfig chimeConfig) {
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      return this;
    }

    @NonNull
    public ActionTestChimeSoundToAdjustChimeConfig setAdjustmentDirection(
        @NonNull ChimeAdjustmentDirection adjustmentDirection) {
      if (adjustmentDirection == null) {
        throw new IllegalArgumentException("Argument \"adjustmentDirection\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("adjustmentDirection", adjustmentDirection);
      return this;
    }

    @NonNull
    public ActionTestChimeSoundToAdjustChimeConfig setPerformPowerAnalysis(
        boolean performPowerAnalysis) {
      this.arguments.put("performPowerAnalysis", performPowerAnalysis);
      return this;
    }

    /**
     * Builds a new Bundle on each call and copies each present entry under the same key, so
     * editing the returned Bundle leaves this object unchanged. Longs and booleans use the typed
     * put methods, and object arguments choose a put method by their class.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("networkId")) {
        long networkId = (long) arguments.get("networkId");
        __result.putLong("networkId", networkId);
      }
      if (arguments.containsKey("lotusId")) {
        long lotusId = (long) arguments.get("lotusId");
        __result.putLong("lotusId", lotusId);
      }
      if (arguments.containsKey("chimeConfig")) {
        LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
        // The branch depends on the declared class, not on the value. If LotusChimeConfig
        // implements Parcelable it goes through putParcelable, otherwise a Serializable type goes
        // through putSerializable, and a type that is neither throws UnsupportedOperationException
        // when the Bundle is built. A null value would also take the Parcelable path.
        if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
          __result.putParcelable("chimeConfig", Parcelable.class.cast(chimeConfig));
        } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
          __result.putSerializable("chimeConfig", Serializable.class.cast(chimeConfig));
        } else {
          throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("adjustmentDirection")) {
        ChimeAdjustmentDirection adjustmentDirection = (ChimeAdjustmentDirection) arguments.get("adjustmentDirection");
        // Uses the same selection for the direction type, and because Java enums are Serializable,
        // an enum type reaches putSerializable unless it also implements Parcelable.
        if (Parcelable.class.isAssignableFrom(ChimeAdjustmentDirection.class) || adjustmentDirection == null) {
          __result.putParcelable("adjustmentDirection", Parcelable.class.cast(adjustmentDirection));
        } else if (Serializable.class.isAssignableFrom(ChimeAdjustmentDirection.class)) {
          __result.putSerializable("adjustmentDirection", Serializable.class.cast(adjustmentDirection));
        } else {
          throw new UnsupportedOperationException(ChimeAdjustmentDirection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("performPowerAnalysis")) {
        boolean performPowerAnalysis = (boolean) arguments.get("performPowerAnalysis");
        __result.putBoolean("performPowerAnalysis", performPowerAnalysis);
      }
      return __result;
    }

    /**
     * Fixed for each class, and equals and hashCode also fold it in.
     */
    @Override
    public int getActionId() {
      return R.id.action_testChimeSound_to_adjustChimeConfig;
    }

    /**
     * The cast unboxes the stored Long, and since the constructor always stores this key, the
     * value is never missing.
     */
    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getLotusId() {
      return (long) arguments.get("lotusId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LotusChimeConfig getChimeConfig() {
      return (LotusChimeConfig) arguments.get("chimeConfig");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ChimeAdjustmentDirection getAdjustmentDirection() {
      return (ChimeAdjustmentDirection) arguments.get("adjustmentDirection");
    }

    @SuppressWarnings("unchecked")
    public boolean getPerformPowerAnalysis() {
      return (boolean) arguments.get("performPowerAnalysis");
    }

    /**
     * Compares key presence first and then the value, for each argument in turn. Object arguments
     * are compared with their own equals, and a null on either side is handled.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTestChimeSoundToAdjustChimeConfig that = (ActionTestChimeSoundToAdjustChimeConfig) object;
      if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
        return false;
      }
      if (getNetworkId() != that.getNetworkId()) {
        return false;
      }
      if (arguments.containsKey("lotusId") != that.arguments.containsKey("lotusId")) {
        return false;
      }
      if (getLotusId() != that.getLotusId()) {
        return false;
      }
      if (arguments.containsKey("chimeConfig") != that.arguments.containsKey("chimeConfig")) {
        return false;
      }
      // Null-safe comparison: two nulls count as equal, but a null against a value does not.
      if (getChimeConfig() != null ? !getChimeConfig().equals(that.getChimeConfig()) : that.getChimeConfig() != null) {
        return false;
      }
      if (arguments.containsKey("adjustmentDirection") != that.arguments.containsKey("adjustmentDirection")) {
        return false;
      }
      if (getAdjustmentDirection() != null ? !getAdjustmentDirection().equals(that.getAdjustmentDirection()) : that.getAdjustmentDirection() != null) {
        return false;
      }
      if (arguments.containsKey("performPowerAnalysis") != that.arguments.containsKey("performPowerAnalysis")) {
        return false;
      }
      if (getPerformPowerAnalysis() != that.getPerformPowerAnalysis()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the same values that equals reads using the 31-multiplier scheme, so two equal
     * objects produce the same hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // Folds a long to an int by XOR of its high and low halves. For networkId 4294967298 the
      // high half is 1 and the low half is 2, giving 2 ^ 1 = 3.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getLotusId() ^ (getLotusId() >>> 32));
      result = 31 * result + (getChimeConfig() != null ? getChimeConfig().hashCode() : 0);
      result = 31 * result + (getAdjustmentDirection() != null ? getAdjustmentDirection().hashCode() : 0);
      // Counts true as 1 and false as 0.
      result = 31 * result + (getPerformPowerAnalysis() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Builds a readable line from the action id and each argument, read through the getters.
     */
    @Override
    public String toString() {
      return "ActionTestChimeSoundToAdjustChimeConfig(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", lotusId=" + getLotusId()
          + ", chimeConfig=" + getChimeConfig()
          + ", adjustmentDirection=" + getAdjustmentDirection()
          + ", performPowerAnalysis=" + getPerformPowerAnalysis()
          + "}";
    }
  }

  /**
   * Holds a required result and an optional flag, and only result is stored at construction.
   */
  public static class ActionTestChimeSoundToPowerAnalysisResult implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTestChimeSoundToPowerAnalysisResult(@NonNull PowerAnalysisResult result) {
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("result", result);
    }

    @NonNull
    public ActionTestChimeSoundToPowerAnalysisResult setResult(@NonNull PowerAnalysisResult result) {
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("result", result);
      return this;
    }

    /**
     * After this call the key is present, which equals detects even when the value passed is true.
     */
    @NonNull
    public ActionTestChimeSoundToPowerAnalysisResult setShowInstallationComplete(
        boolean showInstallationComplete) {
      this.arguments.put("showInstallationComplete", showInstallationComplete);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("result")) {
        PowerAnalysisResult result = (PowerAnalysisResult) arguments.get("result");
        if (Parcelable.class.isAssignableFrom(PowerAnalysisResult.class) || result == null) {
          __result.putParcelable("result", Parcelable.class.cast(result));
        } else if (Serializable.class.isAssignableFrom(PowerAnalysisResult.class)) {
          __result.putSerializable("result", Serializable.class.cast(result));
        } else {
          throw new UnsupportedOperationException(PowerAnalysisResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // An unset flag is written as true, the same default getShowInstallationComplete returns, so
      // the Bundle always contains this key.
      if (arguments.containsKey("showInstallationComplete")) {
        boolean showInstallationComplete = (boolean) arguments.get("showInstallationComplete");
        __result.putBoolean("showInstallationComplete", showInstallationComplete);
      } else {
        __result.putBoolean("showInstallationComplete", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_testChimeSound_to_powerAnalysisResult;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PowerAnalysisResult getResult() {
      return (PowerAnalysisResult) arguments.get("result");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowInstallationComplete() {
      // Falls back to true when the setter was never called.
      return arguments.containsKey("showInstallationComplete") ? (boolean) arguments.get("showInstallationComplete") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTestChimeSoundToPowerAnalysisResult that = (ActionTestChimeSoundToPowerAnalysisResult) object;
      if (arguments.containsKey("result") != that.arguments.containsKey("result")) {
        return false;
      }
      if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) {
        return false;
      }
      // Presence is compared before value, so an instance whose flag was explicitly set to true
      // does not equal one left at the default, although both report true.
      if (arguments.containsKey("showInstallationComplete") != that.arguments.containsKey("showInstallationComplete")) {
        return false;
      }
      if (getShowInstallationComplete() != that.getShowInstallationComplete()) {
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
      result = 31 * result + (getResult() != null ? getResult().hashCode() : 0);
      // Uses the defaulted value, so an explicitly true flag and an unset flag add the same
      // amount.
      result = 31 * result + (getShowInstallationComplete() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTestChimeSoundToPowerAnalysisResult(actionId=" + getActionId() + "){"
          + "result=" + getResult()
          + ", showInstallationComplete=" + getShowInstallationComplete()
          + "}";
    }
  }

  /**
   * Holds two required ids plus the optional flag, and the flag is handled as in the result
   * action.
   */
  public static class ActionTestChimeSoundToPowerAnalysis implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores only the two ids, so the flag key stays absent until its setter is called.
     */
    private ActionTestChimeSoundToPowerAnalysis(long networkId, long lotusId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("lotusId", lotusId);
    }

    @NonNull
    public ActionTestChimeSoundToPowerAnalysis setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public ActionTestChimeSoundToPowerAnalysis setLotusId(long lotusId) {
      this.arguments.put("lotusId", lotusId);
      return this;
    }

    @NonNull
    public ActionTestChimeSoundToPowerAnalysis setShowInstallationComplete(
        boolean showInstallationComplete) {
      this.arguments.put("showInstallationComplete", showInstallationComplete);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("networkId")) {
        long networkId = (long) arguments.get("networkId");
        __result.putLong("networkId", networkId);
      }
      if (arguments.containsKey("lotusId")) {
        long lotusId = (long) arguments.get("lotusId");
        __result.putLong("lotusId", lotusId);
      }
      // As in the result action, a missing flag is written as true so the key is always in the
      // Bundle.
      if (arguments.containsKey("showInstallationComplete")) {
        boolean showInstallationComplete = (boolean) arguments.get("showInstallationComplete");
        __result.putBoolean("showInstallationComplete", showInstallationComplete);
      } else {
        __result.putBoolean("showInstallationComplete", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_testChimeSound_to_powerAnalysis;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getLotusId() {
      return (long) arguments.get("lotusId");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowInstallationComplete() {
      // Returns the same true default that getArguments writes.
      return arguments.containsKey("showInstallationComplete") ? (boolean) arguments.get("showInstallationComplete") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTestChimeSoundToPowerAnalysis that = (ActionTestChimeSoundToPowerAnalysis) object;
      if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
        return false;
      }
      if (getNetworkId() != that.getNetworkId()) {
        return false;
      }
      if (arguments.containsKey("lotusId") != that.arguments.containsKey("lotusId")) {
        return false;
      }
      if (getLotusId() != that.getLotusId()) {
        return false;
      }
      // An explicitly set flag makes this instance unequal to one that was never set, whatever the
      // value.
      if (arguments.containsKey("showInstallationComplete") != that.arguments.containsKey("showInstallationComplete")) {
        return false;
      }
      if (getShowInstallationComplete() != that.getShowInstallationComplete()) {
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
      // Folds the longs the same way as in the adjust action, so for example 4294967298
      // contributes 3.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getLotusId() ^ (getLotusId() >>> 32));
      result = 31 * result + (getShowInstallationComplete() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTestChimeSoundToPowerAnalysis(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", lotusId=" + getLotusId()
          + ", showInstallationComplete=" + getShowInstallationComplete()
          + "}";
    }
  }
}
