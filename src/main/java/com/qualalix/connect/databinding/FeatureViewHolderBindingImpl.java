/*
 * Binds one AmenityListModel into a row: the name goes into a TextView, the image path goes into
 * the thumbnail through ImageUtility, and the model sets the visibility of both the menu icon and
 * the thumbnail. Bit 0x1 marks a new model and 0x2 a full invalidation. The model block runs on
 * either bit (mask 0x3), while the theme colors for the text and for the plain View in slot 4
 * apply only on 0x2. A null model binds as no name, a null path and both images INVISIBLE.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FeatureViewHolderBindingImpl extends FeatureViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * There is no id map, so every view in the bindings array is located by its tag alone.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final View mboundView4;

  /**
   * All bits are set at first, and the constructor's invalidateAll then replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FeatureViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has five slots: 0 is the root layout, 1 the thumbnail, 2 the name TextView, 3 the
    // menu icon and 4 the plain View.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FeatureViewHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    this.featureViewHolderLayout.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    this.menuIconImageView.setTag(null);
    this.thumbnail.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Since 0x2 falls inside both the 0x3 and 0x2 checks, one full invalidation rebinds the
        // model values and the theme colors together.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1: amenityModel
    if (1 == variableId) {
      setAmenityModel((com.qualalix.qualalix_features.AmenityListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAmenityModel(@Nullable com.qualalix.qualalix_features.AmenityListModel AmenityModel) {
    // Null is accepted and binds the row as empty on the next pass.
    this.mAmenityModel = AmenityModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what the views receive when the model is null, because the reads below
    // are skipped.
    boolean amenityModelHasMenus = false;
    int amenityModelHasMenusViewVISIBLEViewINVISIBLE = 0;
    java.lang.String amenityModelImagePath = null;
    java.lang.String amenityModelName = null;
    boolean thumbnailImageUrlNullJavaLangStringNull = false;
    int thumbnailImageUrlNullJavaLangStringNullViewVISIBLEViewINVISIBLE = 0;

    com.qualalix.qualalix_features.AmenityListModel amenityModel = mAmenityModel;

    // This runs for a new model (0x1) or a full invalidation (0x2).
    if ((dirtyFlags & 0x3L) != 0) {


      // The model's fields are read directly, not through getters, and all three values are read
      // in a single pass.
      if (amenityModel != null) {
        // read amenityModel.hasMenus
        amenityModelHasMenus = amenityModel.mHasMenus;
        // read amenityModel.imagePath
        amenityModelImagePath = amenityModel.mImagePath;
        // read amenityModel.name
        amenityModelName = amenityModel.mName;
      }
    if((dirtyFlags & 0x3L) != 0) {
      if(amenityModelHasMenus) {
            dirtyFlags |= 0x20L;
      }
      else {
            dirtyFlags |= 0x10L;
      }
    }


        // read amenityModel.hasMenus ? View.VISIBLE : View.INVISIBLE
        amenityModelHasMenusViewVISIBLEViewINVISIBLE = ((amenityModelHasMenus) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


        // read amenityModel.imagePath != null
        thumbnailImageUrlNullJavaLangStringNull = amenityModelImagePath != null;
    if((dirtyFlags & 0x3L) != 0) {
      if(thumbnailImageUrlNullJavaLangStringNull) {
            dirtyFlags |= 0x8L;
      }
      else {
            dirtyFlags |= 0x4L;
      }
    }


        // read amenityModel.imagePath != null ? View.VISIBLE : View.INVISIBLE
        thumbnailImageUrlNullJavaLangStringNullViewVISIBLEViewINVISIBLE = ((thumbnailImageUrlNullJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // Example: a model with mHasMenus true and mImagePath null gives a VISIBLE menu icon, an
    // INVISIBLE thumbnail that still takes its layout space, and a LoadImage call with null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.menuIconImageView.setVisibility(amenityModelHasMenusViewVISIBLEViewINVISIBLE);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, amenityModelName);
      // LoadImage is called with the path even when it is null, and the thumbnail's visibility is
      // set right after.
      com.qualalix.connect_common.utilities.ImageUtility.LoadImage(this.thumbnail, amenityModelImagePath);
      this.thumbnail.setVisibility(thumbnailImageUrlNullJavaLangStringNullViewVISIBLEViewINVISIBLE);
    }
    // The header and sub text theme colors are applied only on full invalidation, so setting a new
    // model does not reapply them.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView2.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
      android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor()));
    }
  }
}
