/*
 * Loads the brand screen's title image from the global app configuration. On a refresh it looks up
 * the header image map under ApplicationConfigModel.kDefaultValue, appends a suffix and passes the
 * string to ImageUtility.LoadImage for the title image view. There is a single dirty bit, set by
 * invalidateAll and the initial value, so the image is loaded only on a full refresh. GlobalData
 * is read only inside executeBindings.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.ApplicationConfigModel;

import java.util.Map;

public class BrandFragmentBindingImpl extends BrandFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 are filled by id; slot 1 (the title image) and slot 0 (the root) are also
        // read by the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brandGallery, 2);
        sViewsWithIds.put(R.id.whiteGradientTop, 3);
        sViewsWithIds.put(R.id.navigationRecyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BrandFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching indexes 0 to 4 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BrandFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualalix.connect_common.customviews.gallery.Gallery) bindings[2]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so invalidateAll is the one path that schedules the
                // image load again.
                mDirtyFlags = 0x1L;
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

    /**
     * There are no variables, and neither the id nor the value is read.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable declarations
        java.lang.String headerImageUrl = null;
        java.lang.String kDefault = null;
        com.qualalix.core_sdk.ApplicationConfigModel appConfig = null;
        Map<java.lang.String, java.lang.String> headerImage = null;

        // For example, if the map holds a URL under kDefault, that URL followed by the suffix is
        // what LoadImage receives.
        if ((dirtyFlags & 0x1L) != 0) {
            // read ApplicationConfigModel.kDefaultValue
            kDefault = ApplicationConfigModel.kDefaultValue;
            // read GlobalData.sAppConfig
            appConfig = GlobalData.sAppConfig;
                // A null config leaves headerImage null, and the map lookup is then skipped.
                if (appConfig != null) {
                    // read GlobalData.sAppConfig.mHeaderImage
                    headerImage = appConfig.mHeaderImage;
                }

            // Map.get returns null when the key is absent, so headerImageUrl stays null before the
            // suffix is appended.
            if (headerImage != null) {
                // read GlobalData.sAppConfig.mHeaderImage[ApplicationConfigModel.kDefaultValue]
                headerImageUrl = headerImage.get(kDefault);
            }
            // append the UNIFORM suffix
            headerImageUrl = headerImageUrl + ",UNIFORM";
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs in the same pass whenever bit 0x1 was taken from mDirtyFlags.
            ImageUtility.LoadImage(this.titleImageView, headerImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
