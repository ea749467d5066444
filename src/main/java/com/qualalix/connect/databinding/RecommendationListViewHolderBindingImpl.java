/*
 * Implements the recommendation list view-holder binding, writing the recommendation's name into a
 * text view and theme colors into the root and text. Bit 0x1 comes from setRecommendation and bit
 * 0x2 from invalidateAll. executeBindings snapshots both, reapplies colors only on 0x2, and
 * re-reads the name on either. The image view is exposed but receives nothing here.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.qualalix_recommendations.RecommendationListModel;

public class RecommendationListViewHolderBindingImpl extends RecommendationListViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view is found by id into slot 2; slots 0 and 1 are the tagged root and text
        // view.
        sViewsWithIds.put(R.id.recommendationImageView, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public RecommendationListViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one more than the highest index used (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecommendationListViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the image view goes to the base class; the root and name text stay private here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The name text view is slot 1 and is reachable only through this private field.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; the 0x3 mask below still makes that pass read the name.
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
        // 80 is the id setRecommendation also passes to notifyPropertyChanged; other ids return
        // false.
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
            // OR preserves a pending 0x2, so a full refresh still happens after a later setter
            // call.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendationListModel recommendation = mRecommendation;
        String recommendationName = null;

        // Example: the constructor leaves 0x2, which passes this 0x3 check with a null
        // recommendation, so the text is first set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (recommendation != null) {
                    // read recommendation.name
                    recommendationName = recommendation.mName;
                }
        }

        // Colors are applied only on a full invalidation, not on each setRecommendation.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.mboundView1.setTextColor(ThemeUtility.GetHeaderTextColor());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null recommendation yields a null name and clears the text.
            TextViewBindingAdapter.setText(this.mboundView1, recommendationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendation
        flag 1 (0x2L): null
    flag mapping end*/
}
