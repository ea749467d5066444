/*
 * Implements the category view-holder binding, pushing the category's name and theme colors into
 * the inflated views. Two dirty bits drive it: 0x1 is set by setRecommendationCategory and 0x2 by
 * invalidateAll. executeBindings snapshots both, reapplies theme colors only on 0x2, and re-reads
 * the name on either bit. Setters and invalidateAll can run on any thread because flag updates are
 * locked, while view writes happen later in executeBindings.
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
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;

public class RecommendationCategoryViewHolderBindingImpl extends RecommendationCategoryViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 3 and 4; slots 0 to 2 come from binding tags, with the root
        // layout in slot 0.
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.recommendationRecyclerView, 4);
    }

    public RecommendationCategoryViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one more than the highest index used (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecommendationCategoryViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            );
        // Clears mapping tags on the three tagged views; the id-only layout and recycler view were
        // never tagged.
        this.categoryLayout.setTag(null);
        this.categoryTextView.setTag(null);
        this.moreImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, yet the name is still re-read because that check masks with 0x3.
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
        // 81 is the id this setter also passes to notifyPropertyChanged; any other id returns
        // false so the caller knows nothing was set.
        if (81 == variableId) {
            setRecommendationCategory((RecommendationCategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendationCategory(@Nullable RecommendationCategoryModel RecommendationCategory) {
        // Stored before the flag is raised, so the next executeBindings, which reads the field
        // after its snapshot, sees the new value.
        this.mRecommendationCategory = RecommendationCategory;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full refresh is not downgraded to a
            // name-only one.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that the category variable
        // changed.
        notifyPropertyChanged(81);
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
        String recommendationCategoryName = null;
        RecommendationCategoryModel recommendationCategory = mRecommendationCategory;

        // Example: after only a setter call, dirtyFlags is 0x1, so 0x1 & 0x3 is nonzero and the
        // name is read while the theme block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null category leaves the name null, which clears the text rather than keeping
                // the old one.
                if (recommendationCategory != null) {
                    // read recommendationCategory.name
                    recommendationCategoryName = recommendationCategory.mName;
                }
        }

        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.categoryLayout, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.categoryTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            // setImageTintList exists only from API 21, so on older devices the more image keeps
            // its own colors.
            if (getBuildSdkInt() >= 21) {
                this.moreImage.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetHeaderTextColor()));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.categoryTextView, recommendationCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendationCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
