/*
 * Describes the one navigation action that leads from the chime-type selection screen to the chime
 * sound test, and packages its arguments for the Android Navigation component. The static factory
 * builds the action from the three required values. Optional setters add or overwrite the two
 * flags, and getArguments turns the held map into the Bundle that the NavController hands to the
 * destination. Every setter, getter and comparison reads and writes the same name-keyed map, and
 * equality and hashing cover those values plus the action id.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;
import com.talnonex.blink.models.LotusChimeConfig;

import java.io.Serializable;
import java.util.HashMap;

public class ChimeTypeSelectionFragmentDirections {
  private ChimeTypeSelectionFragmentDirections() {
  }

  /**
   * Callers pass the result to NavController.navigate; chimeConfig must not be null or the
   * constructor throws IllegalArgumentException.
   */
  public static ActionSelectChimeTypeToTestChimeSound actionSelectChimeTypeToTestChimeSound(
      long networkId, long lotusId, LotusChimeConfig chimeConfig) {
    return new ActionSelectChimeTypeToTestChimeSound(networkId, lotusId, chimeConfig);
  }

  @SuppressWarnings("unchecked")
  public static class ActionSelectChimeTypeToTestChimeSound implements NavDirections {
    /**
     * Stores each argument under its navigation name as a boxed value; a missing key matters,
     * because getArguments sends true for either flag only when its key is absent.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The ids go into the map before the null check, but the exception stops construction, so no
     * half-filled action is returned.
     */
    private ActionSelectChimeTypeToTestChimeSound(long networkId, long lotusId,
        LotusChimeConfig chimeConfig) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("lotusId", lotusId);
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
    }

    /**
     * Each setter overwrites the map entry and returns this so calls can be chained, e.g.
     * factory(...).setIsFirstTest(false).setPerformPowerAnalysis(false).
     */
    public ActionSelectChimeTypeToTestChimeSound setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    public ActionSelectChimeTypeToTestChimeSound setLotusId(long lotusId) {
      this.arguments.put("lotusId", lotusId);
      return this;
    }

    public ActionSelectChimeTypeToTestChimeSound setChimeConfig(
        LotusChimeConfig chimeConfig) {
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      return this;
    }

    /**
     * Until this is called the key stays absent and the destination receives isFirstTest=true from
     * getArguments.
     */
    public ActionSelectChimeTypeToTestChimeSound setIsFirstTest(boolean isFirstTest) {
      this.arguments.put("isFirstTest", isFirstTest);
      return this;
    }

    public ActionSelectChimeTypeToTestChimeSound setPerformPowerAnalysis(boolean performPowerAnalysis) {
      this.arguments.put("performPowerAnalysis", performPowerAnalysis);
      return this;
    }

    /**
     * Builds a new Bundle on each call and copies only the keys present, except the two flags,
     * which default to true; an action built only through the factory yields networkId, lotusId,
     * chimeConfig, isFirstTest=true and performPowerAnalysis=true.
     */
    @Override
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
        // Chooses how to store the value from the declared type of LotusChimeConfig: Parcelable
        // first, then Serializable, otherwise UnsupportedOperationException; the outcome depends
        // only on the class, so it is the same for every call.
        if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
          __result.putParcelable("chimeConfig", Parcelable.class.cast(chimeConfig));
        } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
          __result.putSerializable("chimeConfig", Serializable.class.cast(chimeConfig));
        } else {
          throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isFirstTest")) {
        boolean isFirstTest = (boolean) arguments.get("isFirstTest");
        __result.putBoolean("isFirstTest", isFirstTest);
      } else {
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
      // Resource id of the navigation graph action this object triggers; it also takes part in
      // equals and hashCode.
      return R.id.action_selectChimeType_to_testChimeSound;
    }

    /**
     * The cast unboxes the Long that the constructor or setNetworkId stored under this key.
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
    public LotusChimeConfig getChimeConfig() {
      return (LotusChimeConfig) arguments.get("chimeConfig");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstTest() {
      return (boolean) arguments.get("isFirstTest");
    }

    @SuppressWarnings("unchecked")
    public boolean getPerformPowerAnalysis() {
      return (boolean) arguments.get("performPowerAnalysis");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectChimeTypeToTestChimeSound that = (ActionSelectChimeTypeToTestChimeSound) object;
      // For each argument, presence in both maps is compared before the value, so a flag set
      // explicitly and one left unset count as different even though getArguments sends the same
      // value for them.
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
      // Null-aware comparison: equal when both are null, otherwise delegates to
      // LotusChimeConfig.equals.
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
      // Folds each 64-bit id into 32 bits by XORing its high half into its low half, then mixes
      // fields with the 31 multiplier; networkId 0x100000001 gives 0x100000001 ^ 0x1 =
      // 0x100000000, which casts to 0, the same as networkId 0.
      result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int) (getLotusId() ^ (getLotusId() >>> 32));
      result = 31 * result + (getChimeConfig() != null ? getChimeConfig().hashCode() : 0);
      result = 31 * result + (getIsFirstTest() ? 1 : 0);
      result = 31 * result + (getPerformPowerAnalysis() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id leads the text so log lines tell actions apart, followed by every argument
      // read through its getter.
      return "ActionSelectChimeTypeToTestChimeSound(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", lotusId=" + getLotusId()
          + ", chimeConfig=" + getChimeConfig()
          + ", isFirstTest=" + getIsFirstTest()
          + ", performPowerAnalysis=" + getPerformPowerAnalysis()
          + "}";
    }
  }
}
