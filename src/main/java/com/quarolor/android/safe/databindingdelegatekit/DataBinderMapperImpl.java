/*
 * Turns a layout resource id and its inflated root view into the matching binding class for
 * fifteen item layouts, and resolves layout tags and binding-variable ids back to ids and names.
 * getDataBinder first maps the resource id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the root view's tag against the expected "layout/<name>_0" string before
 * constructing the binding. getLayoutId takes the reverse path through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. collectDependencies returns the base adapters mapper
 * and the com.quarolor.android.safe.databinding mapper as the mappers this one chains to.
 */
package com.quarolor.android.safe.databindingdelegatekit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quarolor.android.safe.databindingdelegatekit.databinding.SafeDatabindingItemCalloutCardBindingImpl;
import com.quarolor.android.safe.databindingdelegatekit.databinding.SafeDatabindingItemDescriptionAreaBindingImpl;
import com.quarolor.android.safe.databindingdelegatekit.databinding.SafeDatabindingItemHeaderViewBindingImpl;
import com.quarolor.android.safe.databindingdelegatekit.databinding.SafeDatabindingItemIconValueCellBindingImpl;
import com.quarolor.android.safe.databindingdelegatekit.databinding.SafeDatabindingItemImageActionCellBindingImpl;
import com.quarolor.android.safe.databindingdelegatekit.databinding.SafeDatabindingItemImageIconCellBindingImpl;
import com.quarolor.android.safe.databindingdelegatekit.databinding.SafeDatabindingItemRichActionSheetHeaderBindingImpl;
import com.quarolor.android.safe.databindingdelegatekit.databinding.SafeDatabindingItemRightImageCardBindingImpl;
import com.quarolor.android.safe.databindingdelegatekit.databinding.SafeDatabindingItemRightImageFlatCellBindingImpl;
import com.quarolor.android.safe.databindingdelegatekit.databinding.SafeDatabindingItemSkeletonLoaderBindingImpl;
import com.quarolor.android.safe.databindingdelegatekit.databinding.SafeDatabindingItemSliderCellBindingImpl;
import com.quarolor.android.safe.databindingdelegatekit.databinding.SafeDatabindingItemSpaceViewBindingImpl;
import com.quarolor.android.safe.databindingdelegatekit.databinding.SafeDatabindingItemStepCellBindingImpl;
import com.quarolor.android.safe.databindingdelegatekit.databinding.SafeDatabindingItemTextFieldBindingImpl;
import com.quarolor.android.safe.databindingdelegatekit.databinding.SafeDatabindingItemTextFieldCellBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the data-binding item layouts of the delegate kit to their generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 15, one per layout, and serve only as switch labels. They start at 1
   * because SparseIntArray.get returns 0 for a resource id it does not hold, and getDataBinder
   * treats anything not above 0 as unmapped.
   */
  private static final int LAYOUT_SAFEDATABINDINGITEMCALLOUTCARD = 1;
  private static final int LAYOUT_SAFEDATABINDINGITEMDESCRIPTIONAREA = 2;
  private static final int LAYOUT_SAFEDATABINDINGITEMHEADERVIEW = 3;
  private static final int LAYOUT_SAFEDATABINDINGITEMICONVALUECELL = 4;
  private static final int LAYOUT_SAFEDATABINDINGITEMIMAGEACTIONCELL = 5;
  private static final int LAYOUT_SAFEDATABINDINGITEMIMAGEICONCELL = 6;
  private static final int LAYOUT_SAFEDATABINDINGITEMRICHACTIONSHEETHEADER = 7;
  private static final int LAYOUT_SAFEDATABINDINGITEMRIGHTIMAGECARD = 8;
  private static final int LAYOUT_SAFEDATABINDINGITEMRIGHTIMAGEFLATCELL = 9;
  private static final int LAYOUT_SAFEDATABINDINGITEMSKELETONLOADER = 10;
  private static final int LAYOUT_SAFEDATABINDINGITEMSLIDERCELL = 11;
  private static final int LAYOUT_SAFEDATABINDINGITEMSPACEVIEW = 12;
  private static final int LAYOUT_SAFEDATABINDINGITEMSTEPCELL = 13;
  private static final int LAYOUT_SAFEDATABINDINGITEMTEXTFIELD = 14;
  private static final int LAYOUT_SAFEDATABINDINGITEMTEXTFIELDCELL = 15;

  /**
   * Maps R.layout ids to the local ids above; capacity 15 matches the puts below. R ids of a
   * library module are not compile-time constants, so the switch in getDataBinder works on the
   * local ids instead.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each layout needs four matching pieces: a local constant, a put here, a case in
    // getDataBinder comparing its "_0" tag, and a tag entry in InnerLayoutIdLookup. Leaving out
    // the put makes getDataBinder return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_callout_card, LAYOUT_SAFEDATABINDINGITEMCALLOUTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_description_area, LAYOUT_SAFEDATABINDINGITEMDESCRIPTIONAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_header_view, LAYOUT_SAFEDATABINDINGITEMHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_icon_value_cell, LAYOUT_SAFEDATABINDINGITEMICONVALUECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_image_action_cell, LAYOUT_SAFEDATABINDINGITEMIMAGEACTIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_image_icon_cell, LAYOUT_SAFEDATABINDINGITEMIMAGEICONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_rich_action_sheet_header, LAYOUT_SAFEDATABINDINGITEMRICHACTIONSHEETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_right_image_card, LAYOUT_SAFEDATABINDINGITEMRIGHTIMAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_right_image_flat_cell, LAYOUT_SAFEDATABINDINGITEMRIGHTIMAGEFLATCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_skeleton_loader, LAYOUT_SAFEDATABINDINGITEMSKELETONLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_slider_cell, LAYOUT_SAFEDATABINDINGITEMSLIDERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_space_view, LAYOUT_SAFEDATABINDINGITEMSPACEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_step_cell, LAYOUT_SAFEDATABINDINGITEMSTEPCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_text_field, LAYOUT_SAFEDATABINDINGITEMTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_text_field_cell, LAYOUT_SAFEDATABINDINGITEMTEXTFIELDCELL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the callout card's resource id gives 1 and leads to the first case; an id from
    // another module gives the default 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. A view with no tag throws RuntimeException here even
      // though its id is mapped, instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so for a mapped id the method never
      // reaches the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_SAFEDATABINDINGITEMCALLOUTCARD: {
          // equals is called on the literal, so a tag that is not a String, or a String for
          // another layout, fails the match and falls through to the throw.
          if ("layout/safe_databinding_item_callout_card_0".equals(tag)) {
            return new SafeDatabindingItemCalloutCardBindingImpl(component, view);
          }
          // The message names the expected layout and shows the tag that was received.
          throw new IllegalArgumentException("The tag for safe_databinding_item_callout_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SAFEDATABINDINGITEMDESCRIPTIONAREA: {
          if ("layout/safe_databinding_item_description_area_0".equals(tag)) {
            return new SafeDatabindingItemDescriptionAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_databinding_item_description_area is invalid. Received: " + tag);
        }
        // Example: safe_databinding_item_header_view gives local id 3 and lands here; a root
        // tagged "layout/safe_databinding_item_header_view_0" yields the header view binding,
        // while a root tagged for the step cell throws.
        case  LAYOUT_SAFEDATABINDINGITEMHEADERVIEW: {
          if ("layout/safe_databinding_item_header_view_0".equals(tag)) {
            return new SafeDatabindingItemHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_databinding_item_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SAFEDATABINDINGITEMICONVALUECELL: {
          if ("layout/safe_databinding_item_icon_value_cell_0".equals(tag)) {
            return new SafeDatabindingItemIconValueCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_databinding_item_icon_value_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SAFEDATABINDINGITEMIMAGEACTIONCELL: {
          if ("layout/safe_databinding_item_image_action_cell_0".equals(tag)) {
            return new SafeDatabindingItemImageActionCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_databinding_item_image_action_cell is invalid. Received: " + tag);
        }
        // Example: safe_databinding_item_image_icon_cell gives local id 6; only its own "_0" tag
        // builds SafeDatabindingItemImageIconCellBindingImpl, and the image action cell's tag
        // throws here.
        case  LAYOUT_SAFEDATABINDINGITEMIMAGEICONCELL: {
          if ("layout/safe_databinding_item_image_icon_cell_0".equals(tag)) {
            return new SafeDatabindingItemImageIconCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_databinding_item_image_icon_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SAFEDATABINDINGITEMRICHACTIONSHEETHEADER: {
          if ("layout/safe_databinding_item_rich_action_sheet_header_0".equals(tag)) {
            return new SafeDatabindingItemRichActionSheetHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_databinding_item_rich_action_sheet_header is invalid. Received: " + tag);
        }
        // The right-image card and the right-image flat cell are separate layouts, so each case
        // accepts only its own tag and neither can stand in for the other.
        case  LAYOUT_SAFEDATABINDINGITEMRIGHTIMAGECARD: {
          if ("layout/safe_databinding_item_right_image_card_0".equals(tag)) {
            return new SafeDatabindingItemRightImageCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_databinding_item_right_image_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SAFEDATABINDINGITEMRIGHTIMAGEFLATCELL: {
          if ("layout/safe_databinding_item_right_image_flat_cell_0".equals(tag)) {
            return new SafeDatabindingItemRightImageFlatCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_databinding_item_right_image_flat_cell is invalid. Received: " + tag);
        }
        // A tag such as "layout/safe_databinding_item_skeleton_loader_1" also throws, since only
        // the "_0" variant is matched.
        case  LAYOUT_SAFEDATABINDINGITEMSKELETONLOADER: {
          if ("layout/safe_databinding_item_skeleton_loader_0".equals(tag)) {
            return new SafeDatabindingItemSkeletonLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_databinding_item_skeleton_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_SAFEDATABINDINGITEMSLIDERCELL: {
          if ("layout/safe_databinding_item_slider_cell_0".equals(tag)) {
            return new SafeDatabindingItemSliderCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_databinding_item_slider_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SAFEDATABINDINGITEMSPACEVIEW: {
          if ("layout/safe_databinding_item_space_view_0".equals(tag)) {
            return new SafeDatabindingItemSpaceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_databinding_item_space_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SAFEDATABINDINGITEMSTEPCELL: {
          if ("layout/safe_databinding_item_step_cell_0".equals(tag)) {
            return new SafeDatabindingItemStepCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_databinding_item_step_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SAFEDATABINDINGITEMTEXTFIELD: {
          if ("layout/safe_databinding_item_text_field_0".equals(tag)) {
            return new SafeDatabindingItemTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_databinding_item_text_field is invalid. Received: " + tag);
        }
        // Last of the fifteen cases; the text field and the text field cell are separate layouts
        // with separate tags and binding classes.
        case  LAYOUT_SAFEDATABINDINGITEMTEXTFIELDCELL: {
          if ("layout/safe_databinding_item_text_field_cell_0".equals(tag)) {
            return new SafeDatabindingItemTextFieldCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_databinding_item_text_field_cell is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in INTERNAL_LAYOUT_ID_LOOKUP; every mapped id either returns a
    // binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read; a null or empty array returns null, even for a mapped
    // layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local mapping as the single-view overload; an unmapped id gives 0 and ends
    // at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is tested; the rest of the array is not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch holds no cases, so a mapped id whose first view has a tag also ends at the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, as does any tag not in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder: "layout/safe_databinding_item_step_cell_0" gives
    // R.layout.safe_databinding_item_step_cell.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 32, and that null is passed straight
    // back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The com.quarolor.android.safe.databinding mapper is listed here, and its own dependency list
    // names the base adapters mapper again.
    result.add(new com.quarolor.android.safe.databinding.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the same 33 names under the same ids, 0 to 32, as the table in the
     * com.quarolor.android.safe.databinding mapper; capacity 33 matches the entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Id 0 is "_all" and the rest follow alphabetical order of the names, so ids track the
      // sorted names rather than any grouping by feature.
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
    /**
     * Tag to resource id; the keys are the same strings the getDataBinder cases compare against,
     * each ending in "_0"; capacity 15 matches the entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // A layout without an entry here gets 0 from getLayoutId for its tag, even when
      // getDataBinder can build its binding.
      sKeys.put("layout/safe_databinding_item_callout_card_0", com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_callout_card);
      sKeys.put("layout/safe_databinding_item_description_area_0", com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_description_area);
      sKeys.put("layout/safe_databinding_item_header_view_0", com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_header_view);
      sKeys.put("layout/safe_databinding_item_icon_value_cell_0", com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_icon_value_cell);
      sKeys.put("layout/safe_databinding_item_image_action_cell_0", com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_image_action_cell);
      sKeys.put("layout/safe_databinding_item_image_icon_cell_0", com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_image_icon_cell);
      sKeys.put("layout/safe_databinding_item_rich_action_sheet_header_0", com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_rich_action_sheet_header);
      sKeys.put("layout/safe_databinding_item_right_image_card_0", com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_right_image_card);
      sKeys.put("layout/safe_databinding_item_right_image_flat_cell_0", com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_right_image_flat_cell);
      sKeys.put("layout/safe_databinding_item_skeleton_loader_0", com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_skeleton_loader);
      sKeys.put("layout/safe_databinding_item_slider_cell_0", com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_slider_cell);
      sKeys.put("layout/safe_databinding_item_space_view_0", com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_space_view);
      sKeys.put("layout/safe_databinding_item_step_cell_0", com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_step_cell);
      sKeys.put("layout/safe_databinding_item_text_field_0", com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_text_field);
      sKeys.put("layout/safe_databinding_item_text_field_cell_0", com.quarolor.android.safe.databindingdelegatekit.R.layout.safe_databinding_item_text_field_cell);
    }
  }
}
