/*
 * Concrete binding for dri_explore_fragment that shows the theme image and display name of two
 * navigation models in four views that have no ids. Each setter stores its model, sets its own bit
 * in a dirty mask under the binding's lock, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the mask, reads the display name and theme image path of
 * each model whose bit is set, and pushes them into the views. Bit 0x4, set by invalidateAll,
 * makes both models refresh.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.diamondresortsinternational.explore.ExploreButtonLayout;

public class DriExploreFragmentBindingImpl extends DriExploreFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 5 to 14 are views with ids. Slot 0 is the root and slots 1 to 4 are views without ids
    // that still receive bound values, which makes the 15 slots mapped in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backgroundImage, 5);
    sViewsWithIds.put(R.id.staticButtonsLayout, 6);
    sViewsWithIds.put(R.id.outerWeatherLayout, 7);
    sViewsWithIds.put(R.id.weatherLayout, 8);
    sViewsWithIds.put(R.id.greetingTextView, 9);
    sViewsWithIds.put(R.id.greetingImageView, 10);
    sViewsWithIds.put(R.id.currentTemperatureTextView, 11);
    sViewsWithIds.put(R.id.mobileMenuItemFirst, 12);
    sViewsWithIds.put(R.id.mobileMenuItemSecond, 13);
    sViewsWithIds.put(R.id.exploreRecyclerView, 14);
  }
  // views
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final ImageView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public DriExploreFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DriExploreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: neither model is observed for its own changes, so onFieldChange has
    // nothing to handle and only the setters mark work.
    super(bindingComponent, root, 0
      , (ImageView) bindings[5]
      , (TextView) bindings[11]
      , (RecyclerView) bindings[14]
      , (ImageView) bindings[10]
      , (TextView) bindings[9]
      , (RelativeLayout) bindings[0]
      , (ExploreButtonLayout) bindings[12]
      , (ExploreButtonLayout) bindings[13]
      , (LinearLayout) bindings[7]
      , (LinearLayout) bindings[6]
      , (LinearLayout) bindings[8]
      );
    // Clears the tags mapBindings used to find these views, so the views keep no binding markers
    // after mapping.
    this.layout.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is part of both refresh masks in executeBindings, 0x5 and 0x6, so a full
        // invalidation updates all four views.
        mDirtyFlags = 0x4L;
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
    // 15 and 14 are the same ids the setters pass to notifyPropertyChanged; any other id returns
    // false.
    if (15 == variableId) {
      setMobileMenuItemModelSecond((MobileMenuModel.NavigationModel) variable);
    }
    else if (14 == variableId) {
      setMobileMenuItemModelFirst((MobileMenuModel.NavigationModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMobileMenuItemModelSecond(@Nullable MobileMenuModel.NavigationModel MobileMenuItemModelSecond) {
    this.mMobileMenuItemModelSecond = MobileMenuItemModelSecond;
    // Setting the bit under the lock means a pass in executeBindings, which takes and clears the
    // mask under the same lock, either sees it or leaves it set for the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    // requestRebind schedules executeBindings instead of running it here, so several setter calls
    // can share one pass.
    super.requestRebind();
  }
  @Override
  public void setMobileMenuItemModelFirst(@Nullable MobileMenuModel.NavigationModel MobileMenuItemModelFirst) {
    this.mMobileMenuItemModelFirst = MobileMenuItemModelFirst;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String mobileMenuItemModelSecondDisplayName = null;
    String mobileMenuItemModelFirstThemeImagePath = null;
    String mobileMenuItemModelFirstDisplayName = null;
    com.qualalix.core_sdk.MobileMenuModel.NavigationModel mobileMenuItemModelSecond = mMobileMenuItemModelSecond;
    com.qualalix.core_sdk.MobileMenuModel.NavigationModel mobileMenuItemModelFirst = mMobileMenuItemModelFirst;
    com.qualalix.core_sdk.MobileMenuModel.NavigationModel.ThemeModel mobileMenuItemModelSecondTheme = null;
    com.qualalix.core_sdk.MobileMenuModel.NavigationModel.ThemeModel mobileMenuItemModelFirstTheme = null;
    java.lang.String mobileMenuItemModelSecondThemeImagePath = null;

    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // 0x5 is the second model's bit 0x1 plus the full bit 0x4. Example: after only
    // setMobileMenuItemModelFirst, dirtyFlags is 0x2, so 0x2 & 0x5 is 0 and this block and the
    // second pair of views are skipped, while 0x2 & 0x6 is 0x2 and the first pair is updated.
    if ((dirtyFlags & 0x5L) != 0) {



        // A null model leaves name and theme null, and a null theme leaves the image path null, so
        // the views below are then given null values instead of being skipped.
        if (mobileMenuItemModelSecond != null) {
          // read mobileMenuItemModelSecond.displayName
          mobileMenuItemModelSecondDisplayName = mobileMenuItemModelSecond.mDisplayName;
          // read mobileMenuItemModelSecond.theme
          mobileMenuItemModelSecondTheme = mobileMenuItemModelSecond.mTheme;
        }


        if (mobileMenuItemModelSecondTheme != null) {
          // read mobileMenuItemModelSecond.theme.imagePath
          mobileMenuItemModelSecondThemeImagePath = mobileMenuItemModelSecondTheme.mImagePath;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {



        if (mobileMenuItemModelFirst != null) {
          // read mobileMenuItemModelFirst.theme
          mobileMenuItemModelFirstTheme = mobileMenuItemModelFirst.mTheme;
          // read mobileMenuItemModelFirst.displayName
          mobileMenuItemModelFirstDisplayName = mobileMenuItemModelFirst.mDisplayName;
        }


        if (mobileMenuItemModelFirstTheme != null) {
          // read mobileMenuItemModelFirst.theme.imagePath
          mobileMenuItemModelFirstThemeImagePath = mobileMenuItemModelFirstTheme.mImagePath;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The first model feeds views 1 and 2: the image is loaded through ImageUtility from the
      // theme path and the text is set to the display name.
      ImageUtility.LoadImage(this.mboundView1, mobileMenuItemModelFirstThemeImagePath);
      TextViewBindingAdapter.setText(this.mboundView2, mobileMenuItemModelFirstDisplayName);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      ImageUtility.LoadImage(this.mboundView3, mobileMenuItemModelSecondThemeImagePath);
      TextViewBindingAdapter.setText(this.mboundView4, mobileMenuItemModelSecondDisplayName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mobileMenuItemModelSecond
      flag 1 (0x2L): mobileMenuItemModelFirst
    flag mapping end*/
}
