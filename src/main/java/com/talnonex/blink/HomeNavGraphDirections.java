/*
 * Builds typed navigation requests for a home navigation graph: each static factory checks and
 * stores one action's arguments, then returns an object implementing NavDirections. A navigate
 * call reads getActionId and getArguments from that object. Each nested directions class keeps its
 * values in one private HashMap keyed by the same strings it later uses as Bundle keys, so its
 * setters, getters, equals, hashCode and toString all read that shared map. Required arguments are
 * placed by the private constructor, so a built object always has them. Chained setters may then
 * replace values before the object is handed over.
 */
package com.talnonex.blink;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.system.CameraTileStatusPayload;
import com.talnonex.blink.home.trial.ScreenVariation;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories, and the private constructor stops instantiation. Code outside can
 * reach each nested class's private constructor only through these methods, so every object
 * carries its required arguments from the start.
 */
public class HomeNavGraphDirections {
  private HomeNavGraphDirections() {
  }

  /**
   * A null newAccessory makes the nested constructor throw IllegalArgumentException, so a failure
   * surfaces here at the call site rather than during navigation.
   */
  @NonNull
  public static ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      @NonNull NewAccessory newAccessory) {
    return new ActionGlobalNewAccessoryAdded(newAccessory);
  }

  /**
   * Takes only the two required longs. applyToAll stays absent from the map, and getArguments then
   * writes false for it unless setApplyToAll is called on the returned object.
   */
  @NonNull
  public static ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    return new ActionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  /**
   * Carries the same two long arguments as the snooze factory above under a different action id,
   * and has no optional flag.
   */
  @NonNull
  public static ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long localCameraId) {
    return new ActionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  /**
   * Rejects a null variation with IllegalArgumentException through the nested constructor.
   */
  @NonNull
  public static ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
      @NonNull ScreenVariation variation) {
    return new ActionNavigationAccountToTrialSummaryFragment(variation);
  }

  /**
   * This action has no arguments, so an ActionOnlyNavDirections holding just the action id is
   * returned instead of a dedicated class, and its argument Bundle is empty.
   */
  @NonNull
  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_account_to_additional_trial_fragment);
  }

  /**
   * Both arguments must be non-null. The constructor checks payload first, so when both are null
   * the exception message names payload.
   */
  @NonNull
  public static NavigateToTileStatusActionSheet navigateToTileStatusActionSheet(
      @NonNull CameraTileStatusPayload payload,
      @NonNull RichActionSheetConfig RICH_ACTION_SHEET_CONFIG) {
    return new NavigateToTileStatusActionSheet(payload,RICH_ACTION_SHEET_CONFIG);
  }

  /**
   * Parameter order is cameraId, then networkId, unlike the account factories, which take
   * networkId first. Both are longs, so the compiler cannot catch a swapped pair.
   */
  @NonNull
  public static NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(long cameraId,
      long networkId, @NonNull RichActionSheetConfig RICH_ACTION_SHEET_CONFIG) {
    return new NavigateToTileMoreActionSheet(cameraId,networkId,RICH_ACTION_SHEET_CONFIG);
  }

  /**
   * Only RICH_ACTION_SHEET_CONFIG is null-checked. networkId is a primitive and accepts any long,
   * including zero or negative values.
   */
  @NonNull
  public static NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
      long networkId, @NonNull RichActionSheetConfig RICH_ACTION_SHEET_CONFIG) {
    return new NavigateToDeviceListOptionsActionSheet(networkId,RICH_ACTION_SHEET_CONFIG);
  }

  /**
   * A single long argument with no validation, so any value, including zero, is passed through
   * unchanged.
   */
  @NonNull
  public static NavigateToAllDevices navigateToAllDevices(long networkId) {
    return new NavigateToAllDevices(networkId);
  }

  /**
   * messagePriority is stored as-is, and no range is checked here.
   */
  @NonNull
  public static NavigateToPlusPlanBenefitsUpsellFragment navigateToPlusPlanBenefitsUpsellFragment(
      long messagePriority) {
    return new NavigateToPlusPlanBenefitsUpsellFragment(messagePriority);
  }

  /**
   * deviceName must be non-null, but an empty string is accepted. The two ints are stored
   * unchecked.
   */
  @NonNull
  public static NavigateToLowBatteriesFragment navigateToLowBatteriesFragment(
      @NonNull String deviceName, int genericDeviceNameRes, int genericDeviceNamePluralRes) {
    return new NavigateToLowBatteriesFragment(deviceName,genericDeviceNameRes,genericDeviceNamePluralRes);
  }

  /**
   * Directions whose Bundle carries two object arguments, each written as Parcelable or
   * Serializable according to its declared class.
   */
  public static class NavigateToTileStatusActionSheet implements NavDirections {
    /**
     * Raw map from argument name to boxed value. Each key doubles as the Bundle key, so renaming a
     * key changes what the destination must read.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToTileStatusActionSheet(@NonNull CameraTileStatusPayload payload,
        @NonNull RichActionSheetConfig RICH_ACTION_SHEET_CONFIG) {
      // Checked before anything is stored, so a null payload leaves no partly built object behind
      // for the caller.
      if (payload == null) {
        throw new IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("payload", payload);
      if (RICH_ACTION_SHEET_CONFIG == null) {
        throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
      }
      // The key keeps its underscores, while the getter and toString label drop them. Code reading
      // the Bundle must use this exact string.
      this.arguments.put("RICH_ACTION_SHEET_CONFIG", RICH_ACTION_SHEET_CONFIG);
    }

    @NonNull
    public NavigateToTileStatusActionSheet setPayload(@NonNull CameraTileStatusPayload payload) {
      if (payload == null) {
        throw new IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("payload", payload);
      return this;
    }

    @NonNull
    public NavigateToTileStatusActionSheet setRICHACTIONSHEETCONFIG(
        @NonNull RichActionSheetConfig RICH_ACTION_SHEET_CONFIG) {
      if (RICH_ACTION_SHEET_CONFIG == null) {
        throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RICH_ACTION_SHEET_CONFIG", RICH_ACTION_SHEET_CONFIG);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true here, because the constructor stores both keys. The check keeps the copy
      // driven by what the map actually holds.
      if (arguments.containsKey("payload")) {
        CameraTileStatusPayload payload = (CameraTileStatusPayload) arguments.get("payload");
        // The choice uses the declared class CameraTileStatusPayload, not the runtime class of the
        // value. If that class is Parcelable, every value takes this branch, and a null value
        // would also go here as a null entry.
        if (Parcelable.class.isAssignableFrom(CameraTileStatusPayload.class) || payload == null) {
          __result.putParcelable("payload", (Parcelable) Parcelable.class.cast(payload));
        } else if (Serializable.class.isAssignableFrom(CameraTileStatusPayload.class)) {
          __result.putSerializable("payload", (Serializable) Serializable.class.cast(payload));
        } else {
          // The check happens when the Bundle is built, not at construction, so a type that is
          // neither Parcelable nor Serializable fails only when the arguments are read.
          throw new UnsupportedOperationException(CameraTileStatusPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("RICH_ACTION_SHEET_CONFIG")) {
        RichActionSheetConfig RICH_ACTION_SHEET_CONFIG = (RichActionSheetConfig) arguments.get("RICH_ACTION_SHEET_CONFIG");
        // Applies the same declared-type rule as the payload: Parcelable wins over Serializable
        // when a class implements both.
        if (Parcelable.class.isAssignableFrom(RichActionSheetConfig.class) || RICH_ACTION_SHEET_CONFIG == null) {
          __result.putParcelable("RICH_ACTION_SHEET_CONFIG", (Parcelable) Parcelable.class.cast(RICH_ACTION_SHEET_CONFIG));
        } else if (Serializable.class.isAssignableFrom(RichActionSheetConfig.class)) {
          __result.putSerializable("RICH_ACTION_SHEET_CONFIG", (Serializable) Serializable.class.cast(RICH_ACTION_SHEET_CONFIG));
        } else {
          throw new UnsupportedOperationException(RichActionSheetConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToTileStatusActionSheet;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CameraTileStatusPayload getPayload() {
      return (CameraTileStatusPayload) arguments.get("payload");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RichActionSheetConfig getRICHACTIONSHEETCONFIG() {
      return (RichActionSheetConfig) arguments.get("RICH_ACTION_SHEET_CONFIG");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToTileStatusActionSheet that = (NavigateToTileStatusActionSheet) object;
      // Distinguishes a key that is absent from one that is present, even when both getters would
      // return the same value.
      if (arguments.containsKey("payload") != that.arguments.containsKey("payload")) {
        return false;
      }
      // Null-safe comparison that delegates to the payload's own equals, so equality depends on
      // how that type defines it.
      if (getPayload() != null ? !getPayload().equals(that.getPayload()) : that.getPayload() != null) {
        return false;
      }
      if (arguments.containsKey("RICH_ACTION_SHEET_CONFIG") != that.arguments.containsKey("RICH_ACTION_SHEET_CONFIG")) {
        return false;
      }
      if (getRICHACTIONSHEETCONFIG() != null ? !getRICHACTIONSHEETCONFIG().equals(that.getRICHACTIONSHEETCONFIG()) : that.getRICHACTIONSHEETCONFIG() != null) {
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
      result = 31 * result + (getPayload() != null ? getPayload().hashCode() : 0);
      result = 31 * result + (getRICHACTIONSHEETCONFIG() != null ? getRICHACTIONSHEETCONFIG().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToTileStatusActionSheet(actionId=" + getActionId() + "){"
          + "payload=" + getPayload()
          + ", RICHACTIONSHEETCONFIG=" + getRICHACTIONSHEETCONFIG()
          + "}";
    }
  }

  /**
   * Directions for a sheet that needs two longs plus a config object. The longs go into the Bundle
   * as plain long entries, and the config uses the Parcelable or Serializable rule.
   */
  public static class NavigateToTileMoreActionSheet implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToTileMoreActionSheet(long cameraId, long networkId,
        @NonNull RichActionSheetConfig RICH_ACTION_SHEET_CONFIG) {
      // The longs are autoboxed to Long when stored. They are placed before the config null check,
      // but a throw discards the whole object anyway.
      this.arguments.put("cameraId", cameraId);
      this.arguments.put("networkId", networkId);
      if (RICH_ACTION_SHEET_CONFIG == null) {
        throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RICH_ACTION_SHEET_CONFIG", RICH_ACTION_SHEET_CONFIG);
    }

    @NonNull
    public NavigateToTileMoreActionSheet setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @NonNull
    public NavigateToTileMoreActionSheet setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public NavigateToTileMoreActionSheet setRICHACTIONSHEETCONFIG(
        @NonNull RichActionSheetConfig RICH_ACTION_SHEET_CONFIG) {
      if (RICH_ACTION_SHEET_CONFIG == null) {
        throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RICH_ACTION_SHEET_CONFIG", RICH_ACTION_SHEET_CONFIG);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cameraId")) {
        // Every writer takes a long parameter, so the stored value is always a Long, and this
        // cast-and-unbox cannot throw a ClassCastException.
        long cameraId = (long) arguments.get("cameraId");
        __result.putLong("cameraId", cameraId);
      }
      if (arguments.containsKey("networkId")) {
        long networkId = (long) arguments.get("networkId");
        __result.putLong("networkId", networkId);
      }
      if (arguments.containsKey("RICH_ACTION_SHEET_CONFIG")) {
        RichActionSheetConfig RICH_ACTION_SHEET_CONFIG = (RichActionSheetConfig) arguments.get("RICH_ACTION_SHEET_CONFIG");
        // The decision depends on RichActionSheetConfig's declared type, the same way as in the
        // other action-sheet classes.
        if (Parcelable.class.isAssignableFrom(RichActionSheetConfig.class) || RICH_ACTION_SHEET_CONFIG == null) {
          __result.putParcelable("RICH_ACTION_SHEET_CONFIG", (Parcelable) Parcelable.class.cast(RICH_ACTION_SHEET_CONFIG));
        } else if (Serializable.class.isAssignableFrom(RichActionSheetConfig.class)) {
          __result.putSerializable("RICH_ACTION_SHEET_CONFIG", (Serializable) Serializable.class.cast(RICH_ACTION_SHEET_CONFIG));
        } else {
          throw new UnsupportedOperationException(RichActionSheetConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToTileMoreActionSheet;
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) arguments.get("cameraId");
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RichActionSheetConfig getRICHACTIONSHEETCONFIG() {
      return (RichActionSheetConfig) arguments.get("RICH_ACTION_SHEET_CONFIG");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToTileMoreActionSheet that = (NavigateToTileMoreActionSheet) object;
      // For primitive arguments, both sides always contain the key, because the constructors set
      // it. The check keeps every field handled the same way.
      if (arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
        return false;
      }
      // Compared with != because both values are primitive longs after unboxing.
      if (getCameraId() != that.getCameraId()) {
        return false;
      }
      if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
        return false;
      }
      if (getNetworkId() != that.getNetworkId()) {
        return false;
      }
      if (arguments.containsKey("RICH_ACTION_SHEET_CONFIG") != that.arguments.containsKey("RICH_ACTION_SHEET_CONFIG")) {
        return false;
      }
      if (getRICHACTIONSHEETCONFIG() != null ? !getRICHACTIONSHEETCONFIG().equals(that.getRICHACTIONSHEETCONFIG()) : that.getRICHACTIONSHEETCONFIG() != null) {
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
      // Folds a long into an int by XORing its high and low halves. For cameraId 5, that gives 5 ^
      // 0 = 5. For -1, the high and low words cancel and give 0.
      result = 31 * result + (int) (getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (getRICHACTIONSHEETCONFIG() != null ? getRICHACTIONSHEETCONFIG().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToTileMoreActionSheet(actionId=" + getActionId() + "){"
          + "cameraId=" + getCameraId()
          + ", networkId=" + getNetworkId()
          + ", RICHACTIONSHEETCONFIG=" + getRICHACTIONSHEETCONFIG()
          + "}";
    }
  }

  /**
   * Directions with a single long argument and no object arguments, so getArguments never throws.
   */
  public static class NavigateToPlusPlanBenefitsUpsellFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToPlusPlanBenefitsUpsellFragment(long messagePriority) {
      // Stored as a boxed Long, which getMessagePriority and getArguments unbox.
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
      // Always present after construction, so the Bundle always carries messagePriority.
      if (arguments.containsKey("messagePriority")) {
        long messagePriority = (long) arguments.get("messagePriority");
        __result.putLong("messagePriority", messagePriority);
      }
      return __result;
    }

    @Override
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
      if (arguments.containsKey("messagePriority") != that.arguments.containsKey("messagePriority")) {
        return false;
      }
      // Primitive equality, so two objects match only when their priorities are identical.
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
      // For messagePriority 2^32, the shift gives 1, and 2^32 ^ 1 truncates to int 1. The result
      // is then 31*1+1 = 32, and the final value is 31*32 + actionId = 992 + actionId.
      result = 31 * result + (int) (getMessagePriority() ^ (getMessagePriority() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label matches the Bundle key here, unlike the action-sheet classes.
      return "NavigateToPlusPlanBenefitsUpsellFragment(actionId=" + getActionId() + "){"
          + "messagePriority=" + getMessagePriority()
          + "}";
    }
  }

  /**
   * Directions carrying a display name plus two int arguments, all written as plain Bundle
   * entries.
   */
  public static class NavigateToLowBatteriesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToLowBatteriesFragment(@NonNull String deviceName, int genericDeviceNameRes,
        int genericDeviceNamePluralRes) {
      // Only null is rejected. An empty deviceName is stored and passed on unchanged.
      if (deviceName == null) {
        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceName", deviceName);
      // The ints are autoboxed to Integer, and the getters unbox them with an (int) cast.
      this.arguments.put("genericDeviceNameRes", genericDeviceNameRes);
      this.arguments.put("genericDeviceNamePluralRes", genericDeviceNamePluralRes);
    }

    @NonNull
    public NavigateToLowBatteriesFragment setDeviceName(@NonNull String deviceName) {
      if (deviceName == null) {
        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceName", deviceName);
      return this;
    }

    @NonNull
    public NavigateToLowBatteriesFragment setGenericDeviceNameRes(int genericDeviceNameRes) {
      this.arguments.put("genericDeviceNameRes", genericDeviceNameRes);
      return this;
    }

    @NonNull
    public NavigateToLowBatteriesFragment setGenericDeviceNamePluralRes(
        int genericDeviceNamePluralRes) {
      this.arguments.put("genericDeviceNamePluralRes", genericDeviceNamePluralRes);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("deviceName")) {
        String deviceName = (String) arguments.get("deviceName");
        // putString is used directly, with no Parcelable or Serializable branch, because the
        // declared type is String.
        __result.putString("deviceName", deviceName);
      }
      if (arguments.containsKey("genericDeviceNameRes")) {
        // The value is always an Integer, because both writers take an int, so this cast cannot
        // fail.
        int genericDeviceNameRes = (int) arguments.get("genericDeviceNameRes");
        __result.putInt("genericDeviceNameRes", genericDeviceNameRes);
      }
      if (arguments.containsKey("genericDeviceNamePluralRes")) {
        int genericDeviceNamePluralRes = (int) arguments.get("genericDeviceNamePluralRes");
        __result.putInt("genericDeviceNamePluralRes", genericDeviceNamePluralRes);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToLowBatteriesFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceName() {
      return (String) arguments.get("deviceName");
    }

    @SuppressWarnings("unchecked")
    public int getGenericDeviceNameRes() {
      // The key is present from construction, so unboxing never sees null.
      return (int) arguments.get("genericDeviceNameRes");
    }

    @SuppressWarnings("unchecked")
    public int getGenericDeviceNamePluralRes() {
      return (int) arguments.get("genericDeviceNamePluralRes");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToLowBatteriesFragment that = (NavigateToLowBatteriesFragment) object;
      if (arguments.containsKey("deviceName") != that.arguments.containsKey("deviceName")) {
        return false;
      }
      // String content equality, not identity, so two separately built equal names compare equal.
      if (getDeviceName() != null ? !getDeviceName().equals(that.getDeviceName()) : that.getDeviceName() != null) {
        return false;
      }
      if (arguments.containsKey("genericDeviceNameRes") != that.arguments.containsKey("genericDeviceNameRes")) {
        return false;
      }
      if (getGenericDeviceNameRes() != that.getGenericDeviceNameRes()) {
        return false;
      }
      if (arguments.containsKey("genericDeviceNamePluralRes") != that.arguments.containsKey("genericDeviceNamePluralRes")) {
        return false;
      }
      if (getGenericDeviceNamePluralRes() != that.getGenericDeviceNamePluralRes()) {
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
      // The ints feed the hash directly without folding, since they already fit in an int. The
      // deviceName contributes its String hashCode.
      result = 31 * result + (getDeviceName() != null ? getDeviceName().hashCode() : 0);
      result = 31 * result + getGenericDeviceNameRes();
      result = 31 * result + getGenericDeviceNamePluralRes();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToLowBatteriesFragment(actionId=" + getActionId() + "){"
          + "deviceName=" + getDeviceName()
          + ", genericDeviceNameRes=" + getGenericDeviceNameRes()
          + ", genericDeviceNamePluralRes=" + getGenericDeviceNamePluralRes()
          + "}";
    }
  }

  /**
   * Directions with one long and one config object, following the same storage and Bundle rules as
   * the tile-more sheet but without a camera id.
   */
  public static class NavigateToDeviceListOptionsActionSheet implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToDeviceListOptionsActionSheet(long networkId,
        @NonNull RichActionSheetConfig RICH_ACTION_SHEET_CONFIG) {
      // Any long is accepted. The config is checked next, and a null config throws before the
      // object is returned.
      this.arguments.put("networkId", networkId);
      if (RICH_ACTION_SHEET_CONFIG == null) {
        throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RICH_ACTION_SHEET_CONFIG", RICH_ACTION_SHEET_CONFIG);
    }

    @NonNull
    public NavigateToDeviceListOptionsActionSheet setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public NavigateToDeviceListOptionsActionSheet setRICHACTIONSHEETCONFIG(
        @NonNull RichActionSheetConfig RICH_ACTION_SHEET_CONFIG) {
      if (RICH_ACTION_SHEET_CONFIG == null) {
        throw new IllegalArgumentException("Argument \"RICH_ACTION_SHEET_CONFIG\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RICH_ACTION_SHEET_CONFIG", RICH_ACTION_SHEET_CONFIG);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("networkId")) {
        // Unboxes the stored Long, which every writer guarantees.
        long networkId = (long) arguments.get("networkId");
        __result.putLong("networkId", networkId);
      }
      if (arguments.containsKey("RICH_ACTION_SHEET_CONFIG")) {
        RichActionSheetConfig RICH_ACTION_SHEET_CONFIG = (RichActionSheetConfig) arguments.get("RICH_ACTION_SHEET_CONFIG");
        // Parcelable is preferred when the declared type supports it, then Serializable, and
        // otherwise the call throws.
        if (Parcelable.class.isAssignableFrom(RichActionSheetConfig.class) || RICH_ACTION_SHEET_CONFIG == null) {
          __result.putParcelable("RICH_ACTION_SHEET_CONFIG", (Parcelable) Parcelable.class.cast(RICH_ACTION_SHEET_CONFIG));
        } else if (Serializable.class.isAssignableFrom(RichActionSheetConfig.class)) {
          __result.putSerializable("RICH_ACTION_SHEET_CONFIG", (Serializable) Serializable.class.cast(RICH_ACTION_SHEET_CONFIG));
        } else {
          throw new UnsupportedOperationException(RichActionSheetConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToDeviceListOptionsActionSheet;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RichActionSheetConfig getRICHACTIONSHEETCONFIG() {
      return (RichActionSheetConfig) arguments.get("RICH_ACTION_SHEET_CONFIG");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToDeviceListOptionsActionSheet that = (NavigateToDeviceListOptionsActionSheet) object;
      if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
        return false;
      }
      if (getNetworkId() != that.getNetworkId()) {
        return false;
      }
      if (arguments.containsKey("RICH_ACTION_SHEET_CONFIG") != that.arguments.containsKey("RICH_ACTION_SHEET_CONFIG")) {
        return false;
      }
      // Delegates to RichActionSheetConfig's equals, so equality follows that type's definition.
      if (getRICHACTIONSHEETCONFIG() != null ? !getRICHACTIONSHEETCONFIG().equals(that.getRICHACTIONSHEETCONFIG()) : that.getRICHACTIONSHEETCONFIG() != null) {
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
      // For networkId 7 and a config hash c: 31+7 = 38, then 31*38+c = 1178+c, and that value is
      // multiplied by 31 before the action id is added.
      result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (getRICHACTIONSHEETCONFIG() != null ? getRICHACTIONSHEETCONFIG().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToDeviceListOptionsActionSheet(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", RICHACTIONSHEETCONFIG=" + getRICHACTIONSHEETCONFIG()
          + "}";
    }
  }

  /**
   * Directions carrying only a network id.
   */
  public static class NavigateToAllDevices implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToAllDevices(long networkId) {
      // Stored boxed. This key is always present after construction.
      this.arguments.put("networkId", networkId);
    }

    @NonNull
    public NavigateToAllDevices setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("networkId")) {
        // A single putLong, so the Bundle always has exactly this one entry.
        long networkId = (long) arguments.get("networkId");
        __result.putLong("networkId", networkId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToAllDevices;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToAllDevices that = (NavigateToAllDevices) object;
      if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
        return false;
      }
      // Compares the two unboxed longs.
      if (getNetworkId() != that.getNetworkId()) {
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
      // For networkId 7: 31+7 = 38, then 31*38 + actionId = 1178 + actionId.
      result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToAllDevices(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + "}";
    }
  }

  /**
   * Directions with two required longs and no optional argument, so the Bundle always holds
   * exactly two entries.
   */
  public static class ActionNavigationAccountToUnSnoozeNotificationsDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationAccountToUnSnoozeNotificationsDialog(long networkId,
        long localCameraId) {
      // networkId is stored first and localCameraId second. The order matches the factory's
      // parameters.
      this.arguments.put("networkId", networkId);
      this.arguments.put("localCameraId", localCameraId);
    }

    @NonNull
    public ActionNavigationAccountToUnSnoozeNotificationsDialog setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public ActionNavigationAccountToUnSnoozeNotificationsDialog setLocalCameraId(long localCameraId) {
      this.arguments.put("localCameraId", localCameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys always exist, so both longs are always written.
      if (arguments.containsKey("networkId")) {
        long networkId = (long) arguments.get("networkId");
        __result.putLong("networkId", networkId);
      }
      if (arguments.containsKey("localCameraId")) {
        long localCameraId = (long) arguments.get("localCameraId");
        __result.putLong("localCameraId", localCameraId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_account_to_un_snooze_notifications_dialog;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getLocalCameraId() {
      return (long) arguments.get("localCameraId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationAccountToUnSnoozeNotificationsDialog that = (ActionNavigationAccountToUnSnoozeNotificationsDialog) object;
      if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
        return false;
      }
      // The two ids are compared in the same order they are stored.
      if (getNetworkId() != that.getNetworkId()) {
        return false;
      }
      if (arguments.containsKey("localCameraId") != that.arguments.containsKey("localCameraId")) {
        return false;
      }
      if (getLocalCameraId() != that.getLocalCameraId()) {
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
      // Each long is folded separately before mixing, so swapping the two ids generally changes
      // the hash.
      result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int) (getLocalCameraId() ^ (getLocalCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationAccountToUnSnoozeNotificationsDialog(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", localCameraId=" + getLocalCameraId()
          + "}";
    }
  }

  /**
   * Directions carrying a single object argument, written into the Bundle as Parcelable or
   * Serializable by its declared class.
   */
  public static class ActionNavigationAccountToTrialSummaryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationAccountToTrialSummaryFragment(@NonNull ScreenVariation variation) {
      // Rejects null before storing, so the map never holds a null variation.
      if (variation == null) {
        throw new IllegalArgumentException("Argument \"variation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("variation", variation);
    }

    @NonNull
    public ActionNavigationAccountToTrialSummaryFragment setVariation(
        @NonNull ScreenVariation variation) {
      if (variation == null) {
        throw new IllegalArgumentException("Argument \"variation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("variation", variation);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("variation")) {
        ScreenVariation variation = (ScreenVariation) arguments.get("variation");
        // Uses ScreenVariation's declared class. An enum type would skip this branch and be
        // written as Serializable.
        if (Parcelable.class.isAssignableFrom(ScreenVariation.class) || variation == null) {
          __result.putParcelable("variation", (Parcelable) Parcelable.class.cast(variation));
        } else if (Serializable.class.isAssignableFrom(ScreenVariation.class)) {
          __result.putSerializable("variation", (Serializable) Serializable.class.cast(variation));
        } else {
          // Thrown when the Bundle is built if ScreenVariation is neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(ScreenVariation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_account_to_trial_summary_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ScreenVariation getVariation() {
      return (ScreenVariation) arguments.get("variation");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationAccountToTrialSummaryFragment that = (ActionNavigationAccountToTrialSummaryFragment) object;
      if (arguments.containsKey("variation") != that.arguments.containsKey("variation")) {
        return false;
      }
      // Delegates to ScreenVariation's equals. For an enum type, that is identity.
      if (getVariation() != null ? !getVariation().equals(that.getVariation()) : that.getVariation() != null) {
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
      // A single object field plus the action id, so the result is 31*(31+h)+actionId, where h is
      // the variation's hash.
      result = 31 * result + (getVariation() != null ? getVariation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationAccountToTrialSummaryFragment(actionId=" + getActionId() + "){"
          + "variation=" + getVariation()
          + "}";
    }
  }

  /**
   * Directions with two required longs and one optional boolean that defaults to false.
   */
  public static class ActionNavigationAccountToSnoozeNotificationsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationAccountToSnoozeNotificationsFragment(long networkId,
        long localCameraId) {
      // applyToAll is deliberately not put here. An absent key is how the default is represented.
      this.arguments.put("networkId", networkId);
      this.arguments.put("localCameraId", localCameraId);
    }

    @NonNull
    public ActionNavigationAccountToSnoozeNotificationsFragment setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public ActionNavigationAccountToSnoozeNotificationsFragment setLocalCameraId(long localCameraId) {
      this.arguments.put("localCameraId", localCameraId);
      return this;
    }

    @NonNull
    public ActionNavigationAccountToSnoozeNotificationsFragment setApplyToAll(boolean applyToAll) {
      this.arguments.put("applyToAll", applyToAll);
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
      if (arguments.containsKey("localCameraId")) {
        long localCameraId = (long) arguments.get("localCameraId");
        __result.putLong("localCameraId", localCameraId);
      }
      // The key is present only after setApplyToAll. A set value is copied as is.
      if (arguments.containsKey("applyToAll")) {
        boolean applyToAll = (boolean) arguments.get("applyToAll");
        __result.putBoolean("applyToAll", applyToAll);
      } else {
        __result.putBoolean("applyToAll", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_account_to_snooze_notifications_fragment;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getLocalCameraId() {
      return (long) arguments.get("localCameraId");
    }

    @SuppressWarnings("unchecked")
    public boolean getApplyToAll() {
      // Same default as getArguments() when the optional argument was never set
      if (!arguments.containsKey("applyToAll")) {
        return false;
      }
      return (boolean) arguments.get("applyToAll");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationAccountToSnoozeNotificationsFragment that = (ActionNavigationAccountToSnoozeNotificationsFragment) object;
      if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
        return false;
      }
      if (getNetworkId() != that.getNetworkId()) {
        return false;
      }
      if (arguments.containsKey("localCameraId") != that.arguments.containsKey("localCameraId")) {
        return false;
      }
      if (getLocalCameraId() != that.getLocalCameraId()) {
        return false;
      }
      // An object whose applyToAll was set to false differs here from one never set, even though
      // both produce the same Bundle and the same hash.
      if (arguments.containsKey("applyToAll") != that.arguments.containsKey("applyToAll")) {
        return false;
      }
      // getApplyToAll maps absence to false, so at this point only the values themselves are
      // compared.
      if (getApplyToAll() != that.getApplyToAll()) {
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
      result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int) (getLocalCameraId() ^ (getLocalCameraId() >>> 32));
      // Booleans add 1 for true and 0 for false, so a missing flag and an explicit false hash the
      // same.
      result = 31 * result + (getApplyToAll() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationAccountToSnoozeNotificationsFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", localCameraId=" + getLocalCameraId()
          + ", applyToAll=" + getApplyToAll()
          + "}";
    }
  }

  /**
   * Directions carrying one required object argument, used with a global action id rather than one
   * tied to a source screen.
   */
  public static class ActionGlobalNewAccessoryAdded implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalNewAccessoryAdded(@NonNull NewAccessory newAccessory) {
      // Null is rejected with the same message format as every other non-null argument in this
      // file.
      if (newAccessory == null) {
        throw new IllegalArgumentException("Argument \"newAccessory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newAccessory", newAccessory);
    }

    @NonNull
    public ActionGlobalNewAccessoryAdded setNewAccessory(@NonNull NewAccessory newAccessory) {
      if (newAccessory == null) {
        throw new IllegalArgumentException("Argument \"newAccessory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newAccessory", newAccessory);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("newAccessory")) {
        NewAccessory newAccessory = (NewAccessory) arguments.get("newAccessory");
        // The branch depends on NewAccessory's declared type. If it implements Parcelable, every
        // value goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(NewAccessory.class) || newAccessory == null) {
          __result.putParcelable("newAccessory", (Parcelable) Parcelable.class.cast(newAccessory));
        } else if (Serializable.class.isAssignableFrom(NewAccessory.class)) {
          __result.putSerializable("newAccessory", (Serializable) Serializable.class.cast(newAccessory));
        } else {
          // Raised only when arguments are built, if NewAccessory implements neither supported
          // interface.
          throw new UnsupportedOperationException(NewAccessory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_new_accessory_added;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NewAccessory getNewAccessory() {
      return (NewAccessory) arguments.get("newAccessory");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalNewAccessoryAdded that = (ActionGlobalNewAccessoryAdded) object;
      if (arguments.containsKey("newAccessory") != that.arguments.containsKey("newAccessory")) {
        return false;
      }
      // Uses NewAccessory's own equals. If that type does not override it, the comparison is by
      // identity.
      if (getNewAccessory() != null ? !getNewAccessory().equals(that.getNewAccessory()) : that.getNewAccessory() != null) {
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
      // Result is 31*(31+h)+actionId, where h is the accessory's hashCode, with int overflow
      // wrapping.
      result = 31 * result + (getNewAccessory() != null ? getNewAccessory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalNewAccessoryAdded(actionId=" + getActionId() + "){"
          + "newAccessory=" + getNewAccessory()
          + "}";
    }
  }
}
