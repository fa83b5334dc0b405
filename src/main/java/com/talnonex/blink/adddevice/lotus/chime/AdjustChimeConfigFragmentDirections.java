/*
 * Builds the navigation action that carries a network id, a lotus id and a LotusChimeConfig from
 * the chime adjustment screen to the chime sound test screen. The static factory creates an
 * ActionAdjustChimeConfigToTestChimeSound and stores the three required values in a private map at
 * construction. Chained setters overwrite those values or add two optional flags. getArguments
 * turns the map into a Bundle and writes true for either flag that was never set, while
 * getActionId names the navigation action. The typed getters, equals, hashCode and toString read
 * the same map and apply the same true defaults.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;
import com.talnonex.blink.models.LotusChimeConfig;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Serves only as a holder for the static factory, and the private constructor stops it from being
 * instantiated.
 */
public class AdjustChimeConfigFragmentDirections {
  private AdjustChimeConfigFragmentDirections() {
  }

  @NonNull
  public static ActionAdjustChimeConfigToTestChimeSound actionAdjustChimeConfigToTestChimeSound(
      long networkId, long lotusId, @NonNull LotusChimeConfig chimeConfig) {
    return new ActionAdjustChimeConfigToTestChimeSound(networkId, lotusId, chimeConfig);
  }

  public static class ActionAdjustChimeConfigToTestChimeSound implements NavDirections {
    /**
     * Keys are argument names and values are a boxed Long, a boxed Boolean or the
     * LotusChimeConfig. Because the map is raw, each getter casts on read, so a value of another
     * type under a key would fail with ClassCastException in the matching getter.
     */
    private final HashMap arguments = new HashMap();

    private ActionAdjustChimeConfigToTestChimeSound(long networkId, long lotusId,
        @NonNull LotusChimeConfig chimeConfig) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("lotusId", lotusId);
      // The ids are stored before this check, but the instance is never returned when the config
      // is null. Construction fails with IllegalArgumentException instead.
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
    }

    @NonNull
    public ActionAdjustChimeConfigToTestChimeSound setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public ActionAdjustChimeConfigToTestChimeSound setLotusId(long lotusId) {
      this.arguments.put("lotusId", lotusId);
      return this;
    }

    @NonNull
    public ActionAdjustChimeConfigToTestChimeSound setChimeConfig(@NonNull LotusChimeConfig chimeConfig) {
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      return this;
    }

    /**
     * An unset flag and a flag set to true both put true into the Bundle, but equals still treats
     * them as different because it compares key presence.
     */
    @NonNull
    public ActionAdjustChimeConfigToTestChimeSound setIsFirstTest(boolean isFirstTest) {
      this.arguments.put("isFirstTest", isFirstTest);
      return this;
    }

    @NonNull
    public ActionAdjustChimeConfigToTestChimeSound setPerformPowerAnalysis(boolean performPowerAnalysis) {
      this.arguments.put("performPowerAnalysis", performPowerAnalysis);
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
      if (arguments.containsKey("chimeConfig")) {
        LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
        // Chooses how the config enters the Bundle from its class: putParcelable when
        // LotusChimeConfig implements Parcelable or the value is null, otherwise putSerializable.
        // If the class is neither, it throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
          __result.putParcelable("chimeConfig", (Parcelable) Parcelable.class.cast(chimeConfig));
        } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
          __result.putSerializable("chimeConfig", (Serializable) Serializable.class.cast(chimeConfig));
        } else {
          throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isFirstTest")) {
        boolean isFirstTest = (boolean) arguments.get("isFirstTest");
        __result.putBoolean("isFirstTest", isFirstTest);
      } else {
        // A missing flag is written as true, so the Bundle always holds both flags. For example,
        // after only setPerformPowerAnalysis(false) it holds isFirstTest=true and
        // performPowerAnalysis=false.
        __result.putBoolean("isFirstTest", true);
      }
      if (arguments.containsKey("performPowerAnalysis")) {
        boolean performPowerAnalysis = (boolean) arguments.get("performPowerAnalysis");
        __result.putBoolean("performPowerAnalysis", performPowerAnalysis);
      } else {
        __result.putBoolean("performPowerAnalysis", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation action id is a resource constant, and equals and hashCode include it as
      // well.
      return R.id.action_adjustChimeConfig_to_testChimeSound;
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
    @NonNull
    public LotusChimeConfig getChimeConfig() {
      return (LotusChimeConfig) arguments.get("chimeConfig");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstTest() {
      // Returns true when the flag was never set, which matches the default that getArguments
      // writes.
      return arguments.containsKey("isFirstTest") ? (boolean) arguments.get("isFirstTest") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getPerformPowerAnalysis() {
      return arguments.containsKey("performPowerAnalysis") ? (boolean) arguments.get("performPowerAnalysis") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAdjustChimeConfigToTestChimeSound that = (ActionAdjustChimeConfigToTestChimeSound) object;
      // Each argument is compared in two steps: first whether both maps contain it, then its value
      // through the getter. Presence therefore counts even when both getters would report the same
      // default.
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
      // Compares the configs with equals and treats two nulls as equal.
      if (getChimeConfig() != null ? !getChimeConfig().equals(that.getChimeConfig()) : that.getChimeConfig() != null) {
        return false;
      }
      if (arguments.containsKey("isFirstTest") != that.arguments.containsKey("isFirstTest")) {
        return false;
      }
      if (getIsFirstTest() != that.getIsFirstTest()) {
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

    @Override
    public int hashCode() {
      int result = 1;
      // Folds each 64-bit id into an int by XOR of its high and low halves, as Long.hashCode does,
      // then mixes the fields with the factor 31. Booleans add 1 or 0. Key presence is ignored
      // here, but objects that are equal still hash equal.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getLotusId() ^ (getLotusId() >>> 32));
      result = 31 * result + (getChimeConfig() != null ? getChimeConfig().hashCode() : 0);
      result = 31 * result + (getIsFirstTest() ? 1 : 0);
      result = 31 * result + (getPerformPowerAnalysis() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAdjustChimeConfigToTestChimeSound(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", lotusId=" + getLotusId()
          + ", chimeConfig=" + getChimeConfig()
          + ", isFirstTest=" + getIsFirstTest()
          + ", performPowerAnalysis=" + getPerformPowerAnalysis()
          + "}";
    }
  }
}
