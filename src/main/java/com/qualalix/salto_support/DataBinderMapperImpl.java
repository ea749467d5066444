/*
 * Implements the android.databinding DataBinderMapper API with lookup tables that hold no layouts.
 * Both getDataBinder overloads end in null after a tag check, and getLayoutId gives 0 for every
 * tag. convertBrIdToString reads names from a 22-entry table, and collectDependencies returns
 * three other modules' mappers.
 */
package com.qualalix.salto_support;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing is ever put into this map, and SparseIntArray.get returns 0 for a missing key, so tag
   * is 0 in both getDataBinder methods and neither throw is reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int tag=INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if ((tag > 0) && (view.getTag() == null)) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so index 0 below always exists.
    if (views == null || views.length == 0) {
      return null;
    }
    int tag=INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if ((tag > 0) && (views[0].getTag() == null)) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag yields null, which is turned into 0 here; unboxing null directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for a missing key, so any id outside 0 through 21 gives null.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 fits the three mappers added; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qualalix.connect_common.DataBinderMapperImpl());
    result.add(new com.qualalix.doorlock_support.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 22 fits the entries put below, keys 0 through 21; the static block runs once, when
     * InnerBrLookup is first used.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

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
    /**
     * Never filled, so getLayoutId returns 0 for every non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
