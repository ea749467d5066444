/*
 * Abstract binding for the place_list_fragment layout. It exposes the list, search and header
 * views as final fields and keeps two bindable values, the empty-list controller and the header
 * text. The getters return those fields directly, while the setters are abstract so that the
 * implementation can store the value and also mark it dirty for a rebind. The static inflate and
 * bind overloads fill in the default component when none is given and pass the fixed layout
 * resource to the library.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.EmptyListView;

public abstract class PlaceListFragmentBinding extends ViewDataBinding {
  /**
   * Backing field for the controller variable; the subclass setter writes it and executeBindings
   * reads it.
   */
  @Bindable
  protected EmptyListView.EmptyListViewController mEmptyListViewController;
  /**
   * Backing field for the header text; in the implementation, text that IsNullOrWhitespace rejects
   * hides the header.
   */
  @Bindable
  protected String mReachGroupHeaderText;
  @NonNull
  public final com.qualalix.connect_common.customviews.EmptyListView emptyListView;
  @NonNull
  public final android.widget.LinearLayout layout;
  @NonNull
  public final com.qualalix.connect_common.baseclasses.RecyclerView placeList;
  @NonNull
  public final com.qualalix.connect_common.customviews.customsearchview.CustomSearchView placeSearchView;
  @NonNull
  public final android.widget.TextView reachGroupHeader;
  @NonNull
  public final android.widget.RelativeLayout searchLayout;
  @NonNull
  public final android.widget.FrameLayout searchViewFrame;
  @NonNull
  public final com.qualalix.connect_common.baseclasses.RecyclerView suggestionsList;

  /**
   * Stores each view reference after the base constructor has run; the subclass passes the views
   * in this parameter order, so any reordering must be matched in its casts.
   */
  protected PlaceListFragmentBinding(Object _bindingComponent,
      android.view.View _root, int _localFieldCount
      , com.qualalix.connect_common.customviews.EmptyListView emptyListView
      , android.widget.LinearLayout layout
      , com.qualalix.connect_common.baseclasses.RecyclerView placeList
      , com.qualalix.connect_common.customviews.customsearchview.CustomSearchView placeSearchView
      , android.widget.TextView reachGroupHeader
      , android.widget.RelativeLayout searchLayout
      , android.widget.FrameLayout searchViewFrame
      , com.qualalix.connect_common.baseclasses.RecyclerView suggestionsList
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListView = emptyListView;
    this.layout = layout;
    this.placeList = placeList;
    this.placeSearchView = placeSearchView;
    this.reachGroupHeader = reachGroupHeader;
    this.searchLayout = searchLayout;
    this.searchViewFrame = searchViewFrame;
    this.suggestionsList = suggestionsList;
  }

  /**
   * The subclass implements this and also sets a dirty bit, notifies listeners and requests a
   * rebind; assigning the field directly would skip the redraw.
   */
  public abstract void setEmptyListViewController(@Nullable EmptyListView.EmptyListViewController controller);
  @Nullable
  public EmptyListView.EmptyListViewController getEmptyListViewController() {
    // Returns the last value given to the setter, or null before the first call.
    return mEmptyListViewController;
  }

  public abstract void setReachGroupHeaderText(@Nullable String reachGroupHeaderText);
  @Nullable
  public String getReachGroupHeaderText() {
    return mReachGroupHeaderText;
  }

  @NonNull
  public static PlaceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PlaceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates place_list_fragment and casts the result; the overloads without a component end up
    // here with the default one.
    return (PlaceListFragmentBinding)ViewDataBinding.<PlaceListFragmentBinding>inflateInternal(inflater, R.layout.place_list_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PlaceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PlaceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PlaceListFragmentBinding)ViewDataBinding.<PlaceListFragmentBinding>inflateInternal(inflater, R.layout.place_list_fragment, null, false, bindingComponent);
  }
  @NonNull
  public static PlaceListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PlaceListFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout, with the given component.
    return (PlaceListFragmentBinding)bind(bindingComponent, view, R.layout.place_list_fragment);
  }
}
