/*
 * Shows a RecommendationListModel's mName in the TextView and loads its image path into the
 * ImageView through ImageUtility.LoadImage. Setting the model or invalidating raises a bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings snapshots those bits
 * and resolves the nullable chain recommendation, mImage, mPath. It uses two extra local bits, 0x4
 * and 0x8, to record whether an image is present, so the path is read only when the image exists.
 * The RecyclerView is resolved by id but receives no bound value here.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.R;

public class RecommendationByCategoryViewHolderBindingImpl extends RecommendationByCategoryViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding tag and is located by id into slot 3 of a four-slot
        // array; slots 0 to 2 hold the root, image and text views found by tag.
        sViewsWithIds.put(R.id.recommendationByCategoryRecyclerView, 3);
    }

    public RecommendationByCategoryViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecommendationByCategoryViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Tags that guided mapping are cleared on the three tagged views, freeing them for other
        // use.
        this.recommendationByCategoryImageView.setTag(null);
        this.recommendationByCategoryTextView.setTag(null);
        this.requestByCategoryLayout.setTag(null);
        setRootTag(root);
        // Drops the all-ones initial flags to 0x2, so the first pass binds image and text even
        // with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 80 maps to setRecommendation; any other id returns false, and a value of the
        // wrong type for 80 throws ClassCastException.
        boolean variableSet = true;
        // 80 is the binding variable id of recommendation
        if (80 == variableId) {
            setRecommendation((com.qualalix.qualalix_recommendations.RecommendationListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendation(@Nullable com.qualalix.qualalix_recommendations.RecommendationListModel Recommendation) {
        this.mRecommendation = Recommendation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then defers the view writes to the scheduled rebind.
        notifyPropertyChanged(80);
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
            // Snapshot and clear under the lock; a set arriving afterwards raises a new bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.qualalix_recommendations.RecommendationListModel.RecommendationImageModel recommendationMImage = null;
        java.lang.String recommendationMName = null;
        boolean recommendationImageNull = false;
        com.qualalix.qualalix_recommendations.RecommendationListModel recommendation = mRecommendation;
        java.lang.String recommendationMImageMPath = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (recommendation != null) {
                    // read recommendation.mImage
                    recommendationMImage = recommendation.mImage;
                    // read recommendation.mName
                    recommendationMName = recommendation.mName;
                }


                // read recommendation.mImage == null
                recommendationImageNull = (recommendationMImage) == (null);
            // The 0x4 and 0x8 bits exist only in the local copy and never reach mDirtyFlags;
            // exactly one of them is set on each pass that covers 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(recommendationImageNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // For example, an image object with mPath "a.png" gives recommendationImageNull false and
        // sets 0x4. This branch then reads "a.png", and the ternary below yields "a.png". A null
        // mImage or a null model sets 0x8, skips this read and yields null.
        if ((dirtyFlags & 0x4L) != 0) {

                if (recommendationMImage != null) {
                    // read recommendation.mImage.mPath
                    recommendationMImageMPath = recommendationMImage.mPath;
                }
        }
        java.lang.String recommendationImageRecommendationMImageMPath = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read recommendation.mImage == null ? null : recommendation.mImage.mPath
                recommendationImageRecommendationMImageMPath = ((recommendationImageNull) ? (null) : (recommendationMImageMPath));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // LoadImage receives null whenever the model or its image is missing, and setText
            // receives null when the model is null.
            com.qualalix.connect_common.utilities.ImageUtility.LoadImage(this.recommendationByCategoryImageView, recommendationImageRecommendationMImageMPath);
            TextViewBindingAdapter.setText(this.recommendationByCategoryTextView, recommendationMName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendation
        flag 1 (0x2L): null
        flag 2 (0x4L): recommendation.mImage == null ? null : recommendation.mImage.mPath (image present)
        flag 3 (0x8L): recommendation.mImage == null ? null : recommendation.mImage.mPath (image missing)
    flag mapping end*/
}
