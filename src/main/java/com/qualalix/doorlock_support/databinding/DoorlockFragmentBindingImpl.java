/*
 * Binds the door lock fragment layout to its view fields and applies its one expression, the
 * try-again button's text colour. The constructor collects 22 view slots through mapBindings,
 * hands them to the base class, clears the tags it found views by and marks the binding dirty. A
 * later bind pass reads the dirty flag and sets the colour from ThemeUtility, read at that moment
 * and not observed.
 */
package com.qualalix.doorlock_support.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.utilities.ThemeUtility;
import com.qualalix.doorlock_support.R;

/**
 * Only the try-again text colour is bound (theme primary); the fragment sets every other view.
 */
public class DoorlockFragmentBindingImpl extends DoorlockFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 18 are absent because
        // mapBindings fills them from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stayLayout, 1);
        sViewsWithIds.put(R.id.stayImage, 2);
        sViewsWithIds.put(R.id.brandLogoImageView, 3);
        sViewsWithIds.put(R.id.vendorLogoImageView, 4);
        sViewsWithIds.put(R.id.helpButtonImageView, 5);
        sViewsWithIds.put(R.id.propertLayout, 6);
        sViewsWithIds.put(R.id.propertyNameTextView, 7);
        sViewsWithIds.put(R.id.keyNameTextView, 8);
        sViewsWithIds.put(R.id.oldKeyNameTextView, 9);
        sViewsWithIds.put(R.id.locationTextView, 10);
        sViewsWithIds.put(R.id.imageLayout, 11);
        sViewsWithIds.put(R.id.doorlockLayout, 12);
        sViewsWithIds.put(R.id.doorlockImage, 13);
        sViewsWithIds.put(R.id.doorlockStateTextView, 14);
        sViewsWithIds.put(R.id.instructiveMessage, 15);
        sViewsWithIds.put(R.id.unLockInstructiveMessage, 16);
        sViewsWithIds.put(R.id.noKeysLayout, 17);
        sViewsWithIds.put(R.id.findingKeysLayout, 19);
        sViewsWithIds.put(R.id.findingKeysStayImage, 20);
        sViewsWithIds.put(R.id.findingKeysBrandLogoImageView, 21);
    }

    public DoorlockFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one past the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DoorlockFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed (the 0), and each cast slot must line up with the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (com.qualalix.connect_common.customviews.AspectRatioImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            );
        // These two views were located by tag, so clearing the tags leaves them unset once the
        // binding holds the references.
        this.layout_2.setTag(null);
        this.tryAgainButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x1 and schedules the first bind, which
        // applies the colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means no bind pass has run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock lets an invalidateAll that arrives
        // mid-bind trigger its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A theme colour change reaches the button only after another invalidateAll.
            this.tryAgainButton.setTextColor(ThemeUtility.GetAppColorPrimary());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
