/*
 * Fills a menu row from a MenuModel.DataContainerModel. It loads the data's image list into the
 * amenity image view and sets the name text view to the name's value. It also applies theme
 * colours to the container background, the name text and the tint of a fourth image view.
 * setMenuModel sets bit 0x1 and invalidateAll sets 0x2 in mDirtyFlags under the lock, and
 * executeBindings consumes them. The model chain is read with a null check at each level, so a
 * missing model, data or name yields a null image list or text instead of an exception.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class MenuViewHolderBindingImpl extends MenuViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;

    public MenuViewHolderBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the RelativeLayout root, 1 the amenity image, 2 the name text and 3 the
        // private image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: bindings[1] becomes amenityImageview and
        // bindings[0] becomes menuLayout, matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.amenityImageview.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.menuLayout.setTag(null);
        this.menuNameTextview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still satisfies the 0x3 test, so a full refresh also reloads the image
                // and text.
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
        // Only variable id 10 is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (10 == variableId) {
            setMenuModel((com.qualalix.qualalix_menus.MenuModel.DataContainerModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMenuModel(@Nullable com.qualalix.qualalix_menus.MenuModel.DataContainerModel MenuModel) {
        this.mMenuModel = MenuModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reload the image and name but not reapply theme colours.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        // localize variables for thread safety
        // menuModel
        com.qualalix.qualalix_menus.MenuModel.DataContainerModel MenuModel = mMenuModel;
        // menuModel != null
        boolean MenuModelJavaLangObjectNull = false;
        // menuModel.mData
        com.qualalix.qualalix_menus.MenuModel.DataContainerModel.DataModel MenuModelMData = null;
        // menuModel.mData.mImages
        java.util.List<java.lang.String> dataImages = null;
        // menuModel.mData != null
        boolean MenuModelMDataJavaLangObjectNull = false;
        // menuModel.mData.name
        com.qualalix.qualalix_menus.MenuModel.StringValueModel dataName = null;
        // menuModel.mData.name != null
        boolean dataNameJavaLangObjectNull = false;
        // menuModel.mData.name.mValue
        java.lang.String dataNameMValue = null;


        // The chain is read on every pass whatever bits are set, but its values are used only
        // inside the 0x3 block below.
        MenuModelJavaLangObjectNull = (MenuModel) != (null);
        if (MenuModelJavaLangObjectNull) {


            // read menuModel.mData
            MenuModelMData = MenuModel.mData;


            MenuModelMDataJavaLangObjectNull = (MenuModelMData) != (null);
            if (MenuModelMDataJavaLangObjectNull) {


                // read menuModel.mData.mImages
                dataImages = MenuModelMData.mImages;
                // read menuModel.mData.name
                dataName = MenuModelMData.name;


                // read menuModel.mData.name != null
                dataNameJavaLangObjectNull = (dataName) != (null);
                // Example: a model whose data has images but a null name leaves dataImages set and
                // dataNameMValue null. The pass then loads the images and sets null text.
                if (dataNameJavaLangObjectNull) {


                    // read menuModel.mData.name.mValue
                    dataNameMValue = dataName.mValue;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Image and text are rewritten together whenever either bit is set. With a null model
            // or data, LoadImage receives a null list.
            com.qualalix.connect_common.utilities.ImageUtility.LoadImage(this.amenityImageview, dataImages);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.menuNameTextview, dataNameMValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // setImageTintList exists only from API 21, so on older builds the fourth image keeps
            // the tint from its layout.
            if (getBuildSdkInt() >= 21) { this.mboundView3.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor())); }
            // The background colour is turned into a drawable on each full refresh, so the
            // container gets a new drawable each time.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.menuLayout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            this.menuNameTextview.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuModel
        flag 1 (0x2L): null
    flag mapping end*/
}
