/*
 * Fills one nearby-recommendation row from its RecommendationModel: the name, the first tag, the
 * image URLs and a distance label. setRecommendation, also reached through setVariable with id 80,
 * stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the mask, reads the model's fields, picks one of two distance formats and writes all four
 * views together. The category is accepted through setCategory or id 26 and stored, but
 * executeBindings reads only the recommendation.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;
import com.qualalix.qualalix_recommendations.RecommendationModel;

public class NearbyRecommendationViewHolderBindingImpl extends NearbyRecommendationViewHolderBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public NearbyRecommendationViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are found by their binding tags at indices 0 to 4; there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NearbyRecommendationViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root, 4 the miles text, 3 the category text, 1 the image and 2 the name
        // text.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layout.setTag(null);
        this.milesTextView.setTag(null);
        this.nearbyCategoryTextView.setTag(null);
        this.nearbyImageView.setTag(null);
        this.nearbyTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4, which passes the 0x5 test. The first pass
        // therefore binds even with no recommendation set: a null model gives null texts and a
        // "0.0 mi." label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 80 is the binding id of "recommendation", 26 that of "category"
        if (80 == variableId) {
            setRecommendation((RecommendationModel) variable);
        }
        else if (26 == variableId) {
            setCategory((RecommendationCategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendation(@Nullable RecommendationModel Recommendation) {
        this.mRecommendation = Recommendation;
        synchronized(this) {
            // ORing keeps a pending 0x4 bit, so an invalidation before the first pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable RecommendationCategoryModel Category) {
        this.mCategory = Category;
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
            // The mask is snapshotted and cleared together under the lock, so a setter racing this
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.qualalix.qualalix_recommendations.RecommendationModel Recommendation = mRecommendation;
        java.lang.String milesTextViewText = null;
        // These defaults stand when the model is null: distance 0f, null name, and null image and
        // tag lists.
        float recommendationDistanceFromPropertyMi = 0f;
        java.lang.String recommendationName = null;
        java.lang.String recommendationTags0 = null;
        int distanceInMiles = 0;
        java.lang.String milesStringFormat = null;
        java.util.List<java.lang.String> recommendationImageUrls = null;
        java.util.List<java.lang.String> recommendationTags = null;
        boolean distanceInFeet = false;
        java.lang.String roundTenthMilesStringFormat = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // The model's fields are read directly; nothing here copies the lists.
                if (Recommendation != null) {
                    // read Recommendation.distanceFromPropertyMi
                    recommendationDistanceFromPropertyMi = Recommendation.mDistanceFromPropertyMi;
                    // read Recommendation.name
                    recommendationName = Recommendation.mName;
                    // read Recommendation.imageUrls
                    recommendationImageUrls = Recommendation.mImageUrls;
                    // read Recommendation.tags
                    recommendationTags = Recommendation.mTags;
                }


                // read Math.round(Recommendation.distanceFromPropertyMi)
                distanceInMiles = java.lang.Math.round(recommendationDistanceFromPropertyMi);


                // A null or empty tag list leaves the tag null, so the category text is cleared
                // rather than get(0) throwing.
                if (recommendationTags != null && !recommendationTags.isEmpty()) {
                    // read Recommendation.tags[0]
                    recommendationTags0 = recommendationTags.get(0);
                }


                // read Math.round(Recommendation.distanceFromPropertyMi) < 1
                distanceInFeet = (distanceInMiles) < (1);
            // Bits 0x8 and 0x10 are set only in this local copy, never in mDirtyFlags. They choose
            // which of the two strings below is built, so only one String.format runs per pass.
            if((dirtyFlags & 0x5L) != 0) {
                // Math.round(float) rounds half up, so 0.49f becomes 0 and counts as under a mile,
                // while 0.5f becomes 1 and does not.
                if(distanceInFeet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Whole-mile label: for example, 2.6f rounds to 3, giving "3".
        if ((dirtyFlags & 0x8L) != 0) {

                // read String.format("%s", Math.round(Recommendation.distanceFromPropertyMi))
                milesStringFormat = java.lang.String.format("%s", distanceInMiles);
        }
        // Tenth-mile label: for example, 0.44f becomes Math.round(4.4f) = 4, and 4 / 10d = 0.4,
        // giving "0.4". Dividing by a double keeps the decimal part that integer division would
        // drop.
        if ((dirtyFlags & 0x10L) != 0) {

                // read String.format("%s", Math.round(Recommendation.distanceFromPropertyMi * 10) / 10d)
                roundTenthMilesStringFormat = java.lang.String.format("%s", java.lang.Math.round(recommendationDistanceFromPropertyMi * 10f) / 10d);
        }
        // Traced end to end, 2.6f gives "3 mi." and 0.44f gives "0.4 mi.".
        if ((dirtyFlags & 0x5L) != 0) {

                // under one mile the distance is shown to a tenth of a mile, otherwise in whole miles
                milesTextViewText = ((distanceInFeet) ? roundTenthMilesStringFormat : milesStringFormat) + " mi.";
        }
        // All four views are written in the same pass whenever 0x1 or 0x4 was set, so a new model
        // refreshes every field together.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.milesTextView, milesTextViewText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nearbyCategoryTextView, recommendationTags0);
            // The whole URL list, null included, goes to the project's image helper rather than a
            // single URL.
            com.qualalix.connect_common.utilities.ImageUtility.LoadImage(this.nearbyImageView, recommendationImageUrls);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nearbyTextView, recommendationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendation
        flag 2 (0x4L): null
        flag 3 (0x8L): distance of one mile or more
        flag 4 (0x10L): distance under one mile
    flag mapping end*/
}
