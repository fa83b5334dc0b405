/*
 * Builds the two navigation actions that leave the mechanical-or-digital chime prompt, each
 * carrying the same chime config and two long IDs. Callers get the action objects from
 * navigateToMechanicalTest and navigateToDigitalTest, because the action constructors are private.
 * Each action keeps its arguments in its own HashMap keyed by argument name. The chained setters
 * replace entries, and getArguments copies them into a Bundle for the navigation controller,
 * paired with the destination chosen by getActionId. The two action classes differ only in their
 * class name and action ID.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;
import com.talnonex.blink.models.LotusChimeConfig;

import java.io.Serializable;
import java.util.HashMap;

public class MechanicalDigitalPromptFragmentDirections {
  /**
   * The private constructor means the class is never instantiated; callers use its static factory
   * methods.
   */
  private MechanicalDigitalPromptFragmentDirections() {
  }

  /**
   * Passes straight to the action's constructor, which throws IllegalArgumentException on a null
   * chimeConfig; networkId and doorbellId accept any long, including zero and negatives.
   */
  public static NavigateToMechanicalTest navigateToMechanicalTest(LotusChimeConfig chimeConfig,
      long networkId, long doorbellId) {
    return new NavigateToMechanicalTest(chimeConfig, networkId, doorbellId);
  }

  public static NavigateToDigitalTest navigateToDigitalTest(LotusChimeConfig chimeConfig,
      long networkId, long doorbellId) {
    return new NavigateToDigitalTest(chimeConfig, networkId, doorbellId);
  }

  /**
   * One instance can be adjusted with the setters before it is handed to navigation, since each
   * setter returns the same object.
   */
  public static class NavigateToMechanicalTest implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the keys "chimeConfig", "networkId" and
     * "doorbellId" must stay the same as those MechanicalTestFragmentArgs reads back.
     */
    private final HashMap arguments = new HashMap();

    /**
     * All three keys are put here, so the getters never meet a missing key and their unboxing
     * casts cannot hit null; the longs are autoboxed to Long.
     */
    private NavigateToMechanicalTest(LotusChimeConfig chimeConfig, long networkId, long doorbellId) {
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      this.arguments.put("networkId", networkId);
      this.arguments.put("doorbellId", doorbellId);
    }

    /**
     * Keeps the same non-null rule as the constructor, so the map never holds a null config once
     * the action exists.
     */
    public NavigateToMechanicalTest setChimeConfig(LotusChimeConfig chimeConfig) {
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      return this;
    }

    public NavigateToMechanicalTest setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    public NavigateToMechanicalTest setDoorbellId(long doorbellId) {
      this.arguments.put("doorbellId", doorbellId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle on every call, so changes made through the setters after one call show up
      // in the next.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("chimeConfig")) {
        LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
        // The type test runs at read time. A Parcelable config, or a null one, is stored with
        // putParcelable; a Serializable one falls to putSerializable; any other type throws
        // UnsupportedOperationException here rather than when the action is built.
        if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
          __outArguments.putParcelable("chimeConfig", (Parcelable) Parcelable.class.cast(chimeConfig));
        } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
          __outArguments.putSerializable("chimeConfig", (Serializable) Serializable.class.cast(chimeConfig));
        } else {
          throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("networkId")) {
        // Unboxes the stored Long, and putLong keeps the full 64-bit value.
        __outArguments.putLong("networkId", (long) arguments.get("networkId"));
      }
      if (arguments.containsKey("doorbellId")) {
        __outArguments.putLong("doorbellId", (long) arguments.get("doorbellId"));
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // Resource ID of the navigation action; equals and hashCode also include it.
      return R.id.navigateToMechanicalTest;
    }

    @SuppressWarnings("unchecked")
    public LotusChimeConfig getChimeConfig() {
      return (LotusChimeConfig) arguments.get("chimeConfig");
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      // Unboxing cast on the map value; it relies on the constructor having put the key.
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getDoorbellId() {
      return (long) arguments.get("doorbellId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToMechanicalTest that = (NavigateToMechanicalTest) object;
      // Each argument's presence is compared before its value, so a missing key is never equal to
      // a present one. The config is compared with equals, treating two nulls as equal, and the
      // longs are compared with ==.
      if (arguments.containsKey("chimeConfig") != that.arguments.containsKey("chimeConfig")) {
        return false;
      }
      if (getChimeConfig() != null ? !getChimeConfig().equals(that.getChimeConfig()) : that.getChimeConfig() != null) {
        return false;
      }
      if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
        return false;
      }
      if (getNetworkId() != that.getNetworkId()) {
        return false;
      }
      if (arguments.containsKey("doorbellId") != that.arguments.containsKey("doorbellId")) {
        return false;
      }
      if (getDoorbellId() != that.getDoorbellId()) {
        return false;
      }
      // The action ID is the last check, after all three arguments match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each long is folded to an int as high bits XOR low bits. For example, networkId 4294967297
      // gives (int)(4294967297 ^ 1) = (int)4294967296 = 0, so it hashes the same as networkId 0.
      result = 31 * result + (getChimeConfig() != null ? getChimeConfig().hashCode() : 0);
      result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int) (getDoorbellId() ^ (getDoorbellId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints, for example, "NavigateToMechanicalTest(actionId=…){chimeConfig=…, networkId=5,
      // doorbellId=7}", using the config's own toString.
      return "NavigateToMechanicalTest(actionId=" + getActionId() + "){"
          + "chimeConfig=" + getChimeConfig()
          + ", networkId=" + getNetworkId()
          + ", doorbellId=" + getDoorbellId()
          + "}";
    }
  }

  /**
   * Mirrors NavigateToMechanicalTest step for step, except that getActionId returns
   * R.id.navigateToDigitalTest; any change to argument handling has to be made in both classes.
   */
  public static class NavigateToDigitalTest implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToDigitalTest(LotusChimeConfig chimeConfig, long networkId, long doorbellId) {
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      this.arguments.put("networkId", networkId);
      this.arguments.put("doorbellId", doorbellId);
    }

    public NavigateToDigitalTest setChimeConfig(LotusChimeConfig chimeConfig) {
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      return this;
    }

    public NavigateToDigitalTest setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    public NavigateToDigitalTest setDoorbellId(long doorbellId) {
      this.arguments.put("doorbellId", doorbellId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("chimeConfig")) {
        LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
        // Same choice as in the mechanical action: Parcelable or null uses putParcelable,
        // Serializable uses putSerializable, and anything else throws.
        if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
          __outArguments.putParcelable("chimeConfig", (Parcelable) Parcelable.class.cast(chimeConfig));
        } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
          __outArguments.putSerializable("chimeConfig", (Serializable) Serializable.class.cast(chimeConfig));
        } else {
          throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("networkId")) {
        __outArguments.putLong("networkId", (long) arguments.get("networkId"));
      }
      if (arguments.containsKey("doorbellId")) {
        __outArguments.putLong("doorbellId", (long) arguments.get("doorbellId"));
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToDigitalTest;
    }

    @SuppressWarnings("unchecked")
    public LotusChimeConfig getChimeConfig() {
      return (LotusChimeConfig) arguments.get("chimeConfig");
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getDoorbellId() {
      return (long) arguments.get("doorbellId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToDigitalTest that = (NavigateToDigitalTest) object;
      if (arguments.containsKey("chimeConfig") != that.arguments.containsKey("chimeConfig")) {
        return false;
      }
      // Equal configs and IDs are still not enough; the getClass check above already keeps this
      // class from equalling a NavigateToMechanicalTest.
      if (getChimeConfig() != null ? !getChimeConfig().equals(that.getChimeConfig()) : that.getChimeConfig() != null) {
        return false;
      }
      if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
        return false;
      }
      if (getNetworkId() != that.getNetworkId()) {
        return false;
      }
      if (arguments.containsKey("doorbellId") != that.arguments.containsKey("doorbellId")) {
        return false;
      }
      if (getDoorbellId() != that.getDoorbellId()) {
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
      // Same 31-multiplier scheme as the mechanical action, ending with this class's action ID.
      result = 31 * result + (getChimeConfig() != null ? getChimeConfig().hashCode() : 0);
      result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int) (getDoorbellId() ^ (getDoorbellId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToDigitalTest(actionId=" + getActionId() + "){"
          + "chimeConfig=" + getChimeConfig()
          + ", networkId=" + getNetworkId()
          + ", doorbellId=" + getDoorbellId()
          + "}";
    }
  }
}
