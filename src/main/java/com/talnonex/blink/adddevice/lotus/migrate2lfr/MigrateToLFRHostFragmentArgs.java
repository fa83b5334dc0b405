/*
 * Carries the serverLotusId long that the migration host screen requires. Unlike lotusReset, this
 * argument has no default. fromBundle and fromSavedStateHandle throw IllegalArgumentException when
 * it is missing, and one Builder constructor demands it. toBundle and toSavedStateHandle write the
 * key only when it is present. equals, hashCode and toString all read the value through
 * getServerLotusId.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MigrateToLFRHostFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MigrateToLFRHostFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MigrateToLFRHostFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MigrateToLFRHostFragmentArgs fromBundle(Bundle bundle) {
    MigrateToLFRHostFragmentArgs __result = new MigrateToLFRHostFragmentArgs();
    bundle.setClassLoader(MigrateToLFRHostFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("serverLotusId")) {
      long serverLotusId;
      serverLotusId = bundle.getLong("serverLotusId");
      __result.arguments.put("serverLotusId", serverLotusId);
    } else {
      // Fails at read time with a message naming the key, instead of letting the absence surface
      // later as an unboxing error.
      throw new IllegalArgumentException("Required argument \"serverLotusId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MigrateToLFRHostFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MigrateToLFRHostFragmentArgs __result = new MigrateToLFRHostFragmentArgs();
    if (savedStateHandle.contains("serverLotusId")) {
      long serverLotusId;
      // The cast unboxes the stored Long; a null or another type under this key fails here rather
      // than being stored.
      serverLotusId = (Long) savedStateHandle.get("serverLotusId");
      __result.arguments.put("serverLotusId", serverLotusId);
    } else {
      throw new IllegalArgumentException("Required argument \"serverLotusId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getServerLotusId() {
    // Assumes the key is present, which holds for every path that requires it; a Builder copied
    // from an original carries whatever that original held.
    return (long) arguments.get("serverLotusId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes nothing when the key is absent, so passing the result to fromBundle would throw.
    if (arguments.containsKey("serverLotusId")) {
      long serverLotusId = (long) arguments.get("serverLotusId");
      __result.putLong("serverLotusId", serverLotusId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("serverLotusId")) {
      long serverLotusId = (long) arguments.get("serverLotusId");
      __result.set("serverLotusId", serverLotusId);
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
    MigrateToLFRHostFragmentArgs that = (MigrateToLFRHostFragmentArgs) object;
    if (arguments.containsKey("serverLotusId") != that.arguments.containsKey("serverLotusId")) {
      return false;
    }
    if (getServerLotusId() != that.getServerLotusId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XOR of its high and low halves; for id 5 the high half is
    // 0, giving 31 * 1 + 5 = 36.
    result = 31 * result + (int) (getServerLotusId() ^ (getServerLotusId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "MigrateToLFRHostFragmentArgs{"
        + "serverLotusId=" + getServerLotusId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(long serverLotusId) {
      this.arguments.put("serverLotusId", serverLotusId);
    }

    @SuppressWarnings("unchecked")
    public Builder(MigrateToLFRHostFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public MigrateToLFRHostFragmentArgs build() {
      MigrateToLFRHostFragmentArgs result = new MigrateToLFRHostFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setServerLotusId(long serverLotusId) {
      this.arguments.put("serverLotusId", serverLotusId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getServerLotusId() {
      return (long) arguments.get("serverLotusId");
    }
  }
}
