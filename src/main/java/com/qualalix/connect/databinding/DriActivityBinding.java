/*
 * Gives typed access to the views of the dri_activity layout and holds a place model set through
 * the binding. The constructor takes every view already found by a concrete subclass and keeps it
 * in a final field, so these references stay fixed for the binding's life. The static inflate
 * methods create the layout together with its binding, while bind wraps a view tree already
 * inflated from that layout. What setPlaceModel does is left to the subclass.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.databinding.ActivityBinding;
import com.qualalix.qualalix_places.PlaceModel;

public abstract class DriActivityBinding extends ViewDataBinding {
  /**
   * Binding of the included shared activity layout, so its views and state are reached through
   * this object instead of being looked up by id.
   */
  @NonNull
  public final ActivityBinding baseActivityLayout;

  @NonNull
  public final LinearLayout customTabBar;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final ImageView tab1Image;

  @NonNull
  public final TextView tab1Text;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final ImageView tab2Image;

  @NonNull
  public final TextView tab2Text;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final ImageView tab3Image;

  @NonNull
  public final TextView tab3Text;

  @NonNull
  public final LinearLayout tab4;

  @NonNull
  public final ImageView tab4Image;

  @NonNull
  public final TextView tab4Text;

  /**
   * The fifth tab is a RelativeLayout while the other four are LinearLayouts, and its inner
   * tab5layout is a LinearLayout, so casts of these fields must match those types.
   */
  @NonNull
  public final RelativeLayout tab5;

  @NonNull
  public final ImageView tab5Image;

  @NonNull
  public final TextView tab5Text;

  @NonNull
  public final LinearLayout tab5layout;

  /**
   * Written by the subclass's setPlaceModel and returned as is by getPlaceModel; it may be null.
   */
  @Bindable
  protected PlaceModel mPlaceModel;

  protected DriActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBinding baseActivityLayout, LinearLayout customTabBar, LinearLayout tab1,
      ImageView tab1Image, TextView tab1Text, LinearLayout tab2, ImageView tab2Image,
      TextView tab2Text, LinearLayout tab3, ImageView tab3Image, TextView tab3Text,
      LinearLayout tab4, ImageView tab4Image, TextView tab4Text, RelativeLayout tab5,
      ImageView tab5Image, TextView tab5Text, LinearLayout tab5layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseActivityLayout = baseActivityLayout;
    this.customTabBar = customTabBar;
    this.tab1 = tab1;
    this.tab1Image = tab1Image;
    this.tab1Text = tab1Text;
    this.tab2 = tab2;
    this.tab2Image = tab2Image;
    this.tab2Text = tab2Text;
    this.tab3 = tab3;
    this.tab3Image = tab3Image;
    this.tab3Text = tab3Text;
    this.tab4 = tab4;
    this.tab4Image = tab4Image;
    this.tab4Text = tab4Text;
    this.tab5 = tab5;
    this.tab5Image = tab5Image;
    this.tab5Text = tab5Text;
    this.tab5layout = tab5layout;
  }

  public abstract void setPlaceModel(@Nullable PlaceModel placeModel);

  @Nullable
  public PlaceModel getPlaceModel() {
    return mPlaceModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and the returned root is not added to it.
   */
  @NonNull
  public static DriActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DriActivityBinding>inflateInternal(inflater, R.layout.dri_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until the caller adds it
   * to a container.
   */
  @NonNull
  public static DriActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DriActivityBinding>inflateInternal(inflater, R.layout.dri_activity, null, false, component);
  }

  /**
   * Binds a view already inflated from dri_activity; the lookup is made against
   * R.layout.dri_activity and the result is cast to this type.
   */
  public static DriActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DriActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DriActivityBinding)bind(component, view, R.layout.dri_activity);
  }
}
