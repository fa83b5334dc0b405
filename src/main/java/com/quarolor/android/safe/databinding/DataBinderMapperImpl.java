/*
 * Answers the data-binding runtime's lookups for a module that maps no layouts:
 * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are empty, so both getDataBinder overloads
 * return null and getLayoutId returns 0 for any tag. convertBrIdToString resolves variable ids
 * through InnerBrLookup, and collectDependencies returns the base adapters mapper as the one
 * mapper this one chains to. All tables are filled once in static initialisers and only read
 * afterwards.
 */
package com.quarolor.android.safe.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The safe binding-adapter library has no layouts of its own; this mapper only names its
 * binding variables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty, so get returns the default 0 for every layout id and neither getDataBinder overload
   * gets past its > 0 check.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  static {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read; a null or empty array returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as any other tag, since InnerLayoutIdLookup holds none.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id outside 0 to 32.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single mapper added, the base adapters one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 32 each name one binding variable, with "_all" at 0 and the rest in alphabetical
     * order; capacity 33 matches the entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "additionalTrialFeatureBinding");
      sKeys.put(2, "autoDeleteItem");
      sKeys.put(3, "autoDeleteListener");
      sKeys.put(4, "camera");
      sKeys.put(5, "clipListItemBinding");
      sKeys.put(6, "headerItem");
      sKeys.put(7, "imageLoader");
      sKeys.put(8, "isLocalStorageEvent");
      sKeys.put(9, "item");
      sKeys.put(10, "listener");
      sKeys.put(11, "localStorageCameraBinding");
      sKeys.put(12, "longClickListener");
      sKeys.put(13, "mediaItem");
      sKeys.put(14, "momentDetailsItemBinding");
      sKeys.put(15, "momentItem");
      sKeys.put(16, "network");
      sKeys.put(17, "networksBinding");
      sKeys.put(18, "onSwipeClipListener");
      sKeys.put(19, "option");
      sKeys.put(20, "optionsBinding");
      sKeys.put(21, "optionsButtonListener");
      sKeys.put(22, "recordingItem");
      sKeys.put(23, "storageInfoItem");
      sKeys.put(24, "storageItemBinding");
      sKeys.put(25, "storageOption");
      sKeys.put(26, "systemHeader");
      sKeys.put(27, "tile");
      sKeys.put(28, "trialFeature");
      sKeys.put(29, "trialFeatureBinding");
      sKeys.put(30, "typesBinding");
      sKeys.put(31, "useBottomBar");
      sKeys.put(32, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    static {
    }
  }
}
