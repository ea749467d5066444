/*
 * Gives the data-binding framework this module's lookups: layout tags to layout ids, property ids
 * to names, and binding objects for layouts. collectDependencies hands over the mappers of the
 * libraries this module builds on. Both layout tables are empty, so every layout request here ends
 * with 0 or null.
 */
package com.qualalix.assaabloy_support;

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
  private final static SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so 0 means the layout is not one of this
    // module's and the method falls through to null.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing.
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
    if (tag == null) {
      return 0;
    }
    // Comparing against null before unboxing keeps an unknown tag from throwing a
    // NullPointerException; such a tag returns 0, like a null tag.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id missing from the table, for example 22 or higher.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qualalix.connect_common.DataBinderMapperImpl());
    result.add(new com.qualalix.doorlock_support.DataBinderMapperImpl());
    return result;
  }
  /**
   * Holds 22 names at ids 0 to 21. The static block runs when the class is first used, so
   * convertBrIdToString builds the table on its first call.
   */
  private static class InnerBrLookup {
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
