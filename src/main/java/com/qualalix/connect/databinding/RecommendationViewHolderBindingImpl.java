/*
 * Binds one RecommendationListModel to a row made of a root LinearLayout, an ImageView and a
 * TextView, showing the model's name and image path and a theme background color.
 * setRecommendation and invalidateAll record what changed as bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and pushes only the affected
 * values into the views. Bit 0x1 means the model changed and 0x2 means everything must be redrawn;
 * 0x4 and 0x8 are set during a pass to choose the non-null or null image branch.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.qualalix_recommendations.RecommendationListModel;

public class RecommendationViewHolderBindingImpl extends RecommendationViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecommendationViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the framework to collect three views from the inflated root into an array, which
        // the private constructor unpacks by index: 0 is the root layout, 1 the image and 2 the
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecommendationViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes the markers the framework used to locate these views, which
        // leaves the views' tags free for other use.
        this.imageView.setTag(null);
        this.layout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because a full refresh covers any pending 0x1
                // change: executeBindings tests the mask 0x3, so 0x2 alone also rereads the model.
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
        // 80 is the id of the "recommendation" variable
        if (80 == variableId) {
            setRecommendation((RecommendationListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendation(@Nullable RecommendationListModel Recommendation) {
        this.mRecommendation = Recommendation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits made inside a model that is already bound do
        // not refresh the row; only calling setRecommendation again triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits that the next pass handles instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendationMImagePath = null;
        RecommendationListModel recommendation = mRecommendation;
        boolean recommendationMImageNull = false;
        RecommendationListModel.RecommendationImageModel recommendationMImage = null;
        java.lang.String recommendationMName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (recommendation != null) {
                    // read recommendation.mImage
                    recommendationMImage = recommendation.mImage;
                    // read recommendation.mName
                    recommendationMName = recommendation.mName;
                }


                // read recommendation.mImage == null
                recommendationMImageNull = (recommendationMImage) == (null);
            // Example: a model whose mImage is null yields 0x1|0x8, so the path read below is
            // skipped and LoadImage receives null; a non-null mImage yields 0x4, and its mPath is
            // passed instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(recommendationMImageNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            if (recommendationMImage != null) {
                // read recommendation.mImage.mPath
                recommendationMImagePath = recommendationMImage.mPath;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read recommendation.mImage == null ? null : recommendation.mImage.mPath
            recommendationMImagePath = recommendationMImageNull ? null : recommendationMImagePath;

            ImageUtility.LoadImage(this.imageView, recommendationMImagePath);
            TextViewBindingAdapter.setText(this.textView, recommendationMName);
        }
        // The background is applied only when 0x2 is set, so it is refreshed by the constructor
        // and by invalidateAll but not by setRecommendation.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setBackground(this.layout, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
