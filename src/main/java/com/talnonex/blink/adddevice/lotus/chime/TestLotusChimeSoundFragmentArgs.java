/*
 * Holds the arguments for a chime sound test screen in one string-keyed map: two required long
 * ids, a required non-null LotusChimeConfig, and two boolean flags that fall back to true.
 * Instances come from fromBundle or fromSavedStateHandle, which check the required keys and fill
 * in defaults, or from the nested Builder. toBundle and toSavedStateHandle write the map back out
 * under the same key strings. The getters, equals, hashCode and toString all read that same map,
 * so a key string changed in one method must be changed in every method that uses it.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.models.LotusChimeConfig;

import java.io.Serializable;
import java.util.HashMap;

public class TestLotusChimeSoundFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed (Long for the ids, Boolean for the flags) and each getter casts and
   * unboxes them, so the stored type for a key must match what its getter expects.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; the factory methods then fill it key by key.
   */
  private TestLotusChimeSoundFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries, so later Builder setters do not change an
   * instance that was already built.
   */
  private TestLotusChimeSoundFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in a fixed order. A missing networkId, lotusId or chimeConfig throws
   * IllegalArgumentException, while a missing flag becomes true. Example: a bundle with networkId
   * 5, lotusId 9 and a config but no flags gives getIsFirstTest() true and
   * getPerformPowerAnalysis() true.
   */
  @NonNull
  public static TestLotusChimeSoundFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TestLotusChimeSoundFragmentArgs __result = new TestLotusChimeSoundFragmentArgs();
    // The class loader is set so that bundle.get can unmarshal an application class such as
    // LotusChimeConfig.
    bundle.setClassLoader(TestLotusChimeSoundFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("networkId")) {
      long networkId;
      // containsKey has passed, but Bundle.getLong still returns 0 if the stored value is not a
      // long.
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("lotusId")) {
      long lotusId;
      lotusId = bundle.getLong("lotusId");
      __result.arguments.put("lotusId", lotusId);
    } else {
      throw new IllegalArgumentException("Required argument \"lotusId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("chimeConfig")) {
      LotusChimeConfig chimeConfig;
      // This tests the class, not the stored value, so the branch taken is the same on every call;
      // the cast fails only if the key holds some other type.
      if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
        chimeConfig = (LotusChimeConfig) bundle.get("chimeConfig");
      } else {
        throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // containsKey is true even for a key mapped to null, so null is rejected here as a separate
      // check.
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chimeConfig", chimeConfig);
    } else {
      throw new IllegalArgumentException("Required argument \"chimeConfig\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFirstTest")) {
      boolean isFirstTest;
      isFirstTest = bundle.getBoolean("isFirstTest");
      __result.arguments.put("isFirstTest", isFirstTest);
    } else {
      // This default of true matches the one toBundle writes, so a missing flag reads the same on
      // both sides of a round trip.
      __result.arguments.put("isFirstTest", true);
    }
    if (bundle.containsKey("performPowerAnalysis")) {
      boolean performPowerAnalysis;
      performPowerAnalysis = bundle.getBoolean("performPowerAnalysis");
      __result.arguments.put("performPowerAnalysis", performPowerAnalysis);
    } else {
      __result.arguments.put("performPowerAnalysis", true);
    }
    return __result;
  }

  /**
   * Applies the same required keys, null check and defaults as fromBundle, but reads from a
   * SavedStateHandle, which returns stored objects directly, so no Parcelable or Serializable test
   * is needed.
   */
  @NonNull
  @RequiresApi(
      api = Build.VERSION_CODES.LOLLIPOP
  )
  public static TestLotusChimeSoundFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TestLotusChimeSoundFragmentArgs __result = new TestLotusChimeSoundFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // The generic get result is unboxed into a primitive long, so the stored value must be a
      // Long.
      networkId = savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("lotusId")) {
      long lotusId;
      lotusId = savedStateHandle.get("lotusId");
      __result.arguments.put("lotusId", lotusId);
    } else {
      throw new IllegalArgumentException("Required argument \"lotusId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("chimeConfig")) {
      LotusChimeConfig chimeConfig;
      chimeConfig = savedStateHandle.get("chimeConfig");
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chimeConfig", chimeConfig);
    } else {
      throw new IllegalArgumentException("Required argument \"chimeConfig\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isFirstTest")) {
      boolean isFirstTest;
      isFirstTest = savedStateHandle.get("isFirstTest");
      __result.arguments.put("isFirstTest", isFirstTest);
    } else {
      __result.arguments.put("isFirstTest", true);
    }
    if (savedStateHandle.contains("performPowerAnalysis")) {
      boolean performPowerAnalysis;
      performPowerAnalysis = savedStateHandle.get("performPowerAnalysis");
      __result.arguments.put("performPowerAnalysis", performPowerAnalysis);
    } else {
      __result.arguments.put("performPowerAnalysis", true);
    }
    return __result;
  }

  /**
   * Casts the boxed Long back to a primitive; instances from the factory methods or a Builder
   * always hold this key.
   */
  public long getNetworkId() {
    return (long) arguments.get("networkId");
  }

  public long getLotusId() {
    return (long) arguments.get("lotusId");
  }

  /**
   * Both factory methods and the Builder reject a null config, so instances they produce hold a
   * non-null value here.
   */
  @NonNull
  public LotusChimeConfig getChimeConfig() {
    return (LotusChimeConfig) arguments.get("chimeConfig");
  }

  /**
   * Unboxes the stored Boolean; both factory methods store true when the key was absent.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsFirstTest() {
    return (boolean) arguments.get("isFirstTest");
  }

  @SuppressWarnings("unchecked")
  public boolean getPerformPowerAnalysis() {
    return (boolean) arguments.get("performPowerAnalysis");
  }

  /**
   * Writes only the keys present in the map, except for the two flags, which are written as true
   * when absent. As a result, fromBundle on the output always finds both flags and reads back the
   * same values.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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
      // The Parcelable test comes first, so a Parcelable config goes to putParcelable. A null
      // value also takes this branch, because Parcelable.class.cast(null) returns null.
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

  /**
   * Writes the same keys and flag defaults as toBundle, using SavedStateHandle.set for each one.
   */
  @RequiresApi(
      api = Build.VERSION_CODES.LOLLIPOP
  )
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.set("networkId", networkId);
    }
    if (arguments.containsKey("lotusId")) {
      long lotusId = (long) arguments.get("lotusId");
      __result.set("lotusId", lotusId);
    }
    if (arguments.containsKey("chimeConfig")) {
      LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
      // The casts fix only the static type passed to set; the same config object is stored in both
      // branches.
      if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
        __result.set("chimeConfig", Parcelable.class.cast(chimeConfig));
      } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
        __result.set("chimeConfig", Serializable.class.cast(chimeConfig));
      } else {
        throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isFirstTest")) {
      boolean isFirstTest = (boolean) arguments.get("isFirstTest");
      __result.set("isFirstTest", isFirstTest);
    } else {
      __result.set("isFirstTest", true);
    }
    if (arguments.containsKey("performPowerAnalysis")) {
      boolean performPowerAnalysis = (boolean) arguments.get("performPowerAnalysis");
      __result.set("performPowerAnalysis", performPowerAnalysis);
    } else {
      __result.set("performPowerAnalysis", true);
    }
    return __result;
  }

  /**
   * For each of the five keys, compares presence before value, so an instance that lacks a key is
   * not equal to one that holds it.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TestLotusChimeSoundFragmentArgs that = (TestLotusChimeSoundFragmentArgs) object;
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
    // Compares configs with equals, and treats two null configs as equal.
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
    return true;
  }

  /**
   * Combines the fields with the usual multiply-by-31 fold, starting from 1. Each long is folded
   * to an int by XOR-ing its high and low halves. Example: networkId 5 gives 31*1+5 = 36, then
   * lotusId 9 gives 31*36+9 = 1125.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int) (getLotusId() ^ (getLotusId() >>> 32));
    result = 31 * result + (getChimeConfig() != null ? getChimeConfig().hashCode() : 0);
    // Each boolean adds 1 for true and 0 for false after the multiply.
    result = 31 * result + (getIsFirstTest() ? 1 : 0);
    result = 31 * result + (getPerformPowerAnalysis() ? 1 : 0);
    return result;
  }

  /**
   * Reads every value through its getter, so the text shows the unboxed values.
   */
  @Override
  public String toString() {
    return "TestLotusChimeSoundFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", lotusId=" + getLotusId()
        + ", chimeConfig=" + getChimeConfig()
        + ", isFirstTest=" + getIsFirstTest()
        + ", performPowerAnalysis=" + getPerformPowerAnalysis()
        + "}";
  }

  /**
   * Collects arguments in its own map before build. The constructor takes the three required
   * arguments, and the flags stay unset until their setters are called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The flags are not put here, so toBundle on the built instance writes true for each flag that
     * was never set.
     */
    public Builder(long networkId, long lotusId, @NonNull LotusChimeConfig chimeConfig) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("lotusId", lotusId);
      // @NonNull is only an annotation, so null is also checked at run time, before the config is
      // stored.
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
    }

    /**
     * Copies the other instance's entries, so setters change only this Builder and leave the
     * original as it was.
     */
    public Builder(@NonNull TestLotusChimeSoundFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call creates a new instance with its own copy of the map, so one Builder can produce
     * several independent instances.
     */
    @NonNull
    public TestLotusChimeSoundFragmentArgs build() {
      TestLotusChimeSoundFragmentArgs result = new TestLotusChimeSoundFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter overwrites the entry for its key and returns this, so calls can be chained.
     */
    @NonNull
    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public Builder setLotusId(long lotusId) {
      this.arguments.put("lotusId", lotusId);
      return this;
    }

    /**
     * Rejects null at run time, like the constructor, so the built instance never holds a null
     * config.
     */
    @NonNull
    public Builder setChimeConfig(@NonNull LotusChimeConfig chimeConfig) {
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      return this;
    }

    @NonNull
    public Builder setIsFirstTest(boolean isFirstTest) {
      this.arguments.put("isFirstTest", isFirstTest);
      return this;
    }

    @NonNull
    public Builder setPerformPowerAnalysis(boolean performPowerAnalysis) {
      this.arguments.put("performPowerAnalysis", performPowerAnalysis);
      return this;
    }

    /**
     * Reads the pending value from the Builder's own map, not from any instance already built.
     */
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    public long getLotusId() {
      return (long) arguments.get("lotusId");
    }

    @NonNull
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
  }
}
