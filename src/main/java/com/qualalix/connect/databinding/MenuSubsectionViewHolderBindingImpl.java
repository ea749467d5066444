/*
 * Binds a menu section model to a row made of a LinearLayout and a TextView. It writes the
 * section's name into the text view and the theme's header colour into that view's text colour.
 * invalidateAll and the setter record bits in mDirtyFlags under the object's lock and ask the base
 * class to rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits were set. Bit 0x1 marks a new model and bit 0x2 marks a full refresh, so the colour
 * is reapplied only on a full refresh while the text is reapplied on either.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class MenuSubsectionViewHolderBindingImpl extends MenuSubsectionViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MenuSubsectionViewHolderBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots from the root. With no includes and no id map,
        // slot 0 is the layout and slot 1 is the text view, which is what the casts in the private
        // constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MenuSubsectionViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layout.setTag("678478C3-68AE-4E44-B6F9-FEB3F8A6F984");
        this.menuItemSubSectionTextView.setTag(null);
        // The tags are settled before invalidateAll, so the first scheduled pass runs against the
        // final view setup.
        setRootTag(root);
        // This schedules the first pass even if no model is ever set. In that case the name is
        // null, and the text view is given null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit. 0x2 alone still passes the
                // 0x3 test in executeBindings, so the name is rewritten anyway.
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
        // Only variable id 12 is accepted; any other id returns false and changes nothing. A value
        // that is not a MenuSectionModel fails the cast.
        if (12 == variableId) {
            setMenuSectionModel((com.qualalix.qualalix_menus.MenuSectionModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMenuSectionModel(@Nullable com.qualalix.qualalix_menus.MenuSectionModel MenuSectionModel) {
        this.mMenuSectionModel = MenuSectionModel;
        synchronized(this) {
            // The 0x1 bit makes the next pass rewrite the name but leaves the colour alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // The flags are copied and cleared inside the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // menuSectionModel
        com.qualalix.qualalix_menus.MenuSectionModel MenuSectionModel = mMenuSectionModel;
        // menuSectionModel != null
        boolean MenuSectionModelJavaLangObjectNull = false;
        // menuSectionModel.name
        java.lang.String MenuSectionModelName = null;


        // Example: after only setMenuSectionModel the flags are 0x1, so the name is read and set
        // but the 0x2 colour block is skipped. After invalidateAll they are 0x2 and both blocks
        // run.
        if ((dirtyFlags & 0x3L) != 0) {
            MenuSectionModelJavaLangObjectNull = (MenuSectionModel) != (null);
            if (MenuSectionModelJavaLangObjectNull) {
                MenuSectionModelName = MenuSectionModel.name;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.menuItemSubSectionTextView, MenuSectionModelName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The colour is fetched from ThemeUtility on every full refresh, so a theme change
            // shows up only after invalidateAll.
            this.menuItemSubSectionTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuSectionModel
        flag 1 (0x2L): null
    flag mapping end*/
}
