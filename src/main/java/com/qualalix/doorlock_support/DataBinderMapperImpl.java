/*
 * Turns an inflated view and its layout resource id into the matching binding object for five
 * doorlock screens. A layout id is first mapped to a small local number. The root view's tag must
 * then match the tag string expected for that layout before the binding is built, so a view
 * inflated from a different layout is rejected. Reverse lookups turn a tag back into a layout id
 * and a property id back into its name. Layouts not listed here are left to the mappers that
 * collectDependencies returns.
 */
package com.qualalix.doorlock_support;

import com.qualalix.doorlock_support.databinding.DevicePositionFragmentBindingImpl;
import com.qualalix.doorlock_support.databinding.DoorlockFragmentBindingImpl;
import com.qualalix.doorlock_support.databinding.DoorlockHelpFragmentBindingImpl;
import com.qualalix.doorlock_support.databinding.LostOrStolenDeviceFragmentBindingImpl;
import com.qualalix.doorlock_support.databinding.TroubleshootingFragmentBindingImpl;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * Local numbers start at 1, because 0 is what SparseIntArray returns for a missing key and so
   * means "not handled here".
   */
  private static final int LAYOUT_DEVICEPOSITIONFRAGMENT = 1;

  private static final int LAYOUT_DOORLOCKFRAGMENT = 2;

  private static final int LAYOUT_DOORLOCKHELPFRAGMENT = 3;

  private static final int LAYOUT_LOSTORSTOLENDEVICEFRAGMENT = 4;

  private static final int LAYOUT_TROUBLESHOOTINGFRAGMENT = 5;

  /**
   * Capacity 5 matches the five layouts registered in the static block below.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_position_fragment, LAYOUT_DEVICEPOSITIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doorlock_fragment, LAYOUT_DOORLOCKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doorlock_help_fragment, LAYOUT_DOORLOCKHELPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lost_or_stolen_device_fragment, LAYOUT_LOSTORSTOLENDEVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.troubleshooting_fragment, LAYOUT_TROUBLESHOOTINGFRAGMENT);
  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // A layout id from another module looks up as 0, fails the check and falls through to null,
    // which lets another mapper try it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without a tag can't be checked against the expected layout, so no binding is
        // built for it.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DEVICEPOSITIONFRAGMENT: {
          // The tag must match exactly, including the _0 suffix. Any other tag throws, and the
          // message names the tag that was received.
          if("layout/device_position_fragment_0".equals(tag)) {
            return new DevicePositionFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_position_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOORLOCKFRAGMENT: {
          if("layout/doorlock_fragment_0".equals(tag)) {
            return new DoorlockFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for doorlock_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOORLOCKHELPFRAGMENT: {
          if("layout/doorlock_help_fragment_0".equals(tag)) {
            return new DoorlockHelpFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for doorlock_help_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOSTORSTOLENDEVICEFRAGMENT: {
          if("layout/lost_or_stolen_device_fragment_0".equals(tag)) {
            return new LostOrStolenDeviceFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lost_or_stolen_device_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TROUBLESHOOTINGFRAGMENT: {
          if("layout/troubleshooting_fragment_0".equals(tag)) {
            return new TroubleshootingFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for troubleshooting_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For multi-root views only the first view's tag is checked. None of the five layouts has a
    // case here, so a known id with a tag still returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0, the same "no layout" value that the binder lookups use.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that isn't in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public java.util.List<android.databinding.DataBinderMapper> collectDependencies() {
    // The base-adapter mapper and the connect_common mapper are listed, and the capacity of 2
    // matches those two entries.
    java.util.ArrayList<android.databinding.DataBinderMapper> result = new java.util.ArrayList<android.databinding.DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qualalix.connect_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder classes are initialised by the JVM on first use, so each table is built
   * only when its lookup method first runs.
   */
  private static class InnerBrLookup {
    /**
     * Holds 22 entries, ids 0 to 21, and this numbering is separate from the BR constants.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "alreadyValidated");
      sKeys.put(2, "calendar");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "controller");
      sKeys.put(5, "currentUser");
      sKeys.put(6, "dateTimePickerDialogFragment");
      sKeys.put(7, "emptyListViewController");
      sKeys.put(8, "imagePath");
      sKeys.put(9, "isDownloading");
      sKeys.put(10, "isSelected");
      sKeys.put(11, "logData");
      sKeys.put(12, "mode");
      sKeys.put(13, "needsValidation");
      sKeys.put(14, "profileAction");
      sKeys.put(15, "request");
      sKeys.put(16, "requestCategory");
      sKeys.put(17, "requestOptionsModel");
      sKeys.put(18, "requestTemplate");
      sKeys.put(19, "requestTemplateModel");
      sKeys.put(20, "title");
      sKeys.put(21, "totalPages");
    }
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(5);

    static {
      // Maps each expected tag back to its layout id, the reverse of the checks in getDataBinder.
      sKeys.put("layout/device_position_fragment_0", com.qualalix.diamondresortsinternational.R.layout.device_position_fragment);
      sKeys.put("layout/doorlock_fragment_0", com.qualalix.diamondresortsinternational.R.layout.doorlock_fragment);
      sKeys.put("layout/doorlock_help_fragment_0", com.qualalix.diamondresortsinternational.R.layout.doorlock_help_fragment);
      sKeys.put("layout/lost_or_stolen_device_fragment_0", com.qualalix.diamondresortsinternational.R.layout.lost_or_stolen_device_fragment);
      sKeys.put("layout/troubleshooting_fragment_0", com.qualalix.diamondresortsinternational.R.layout.troubleshooting_fragment);
    }
  }
}
