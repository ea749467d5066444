/*
 * Paints an already inflated fragment layout with the app's theme colours; it holds no data
 * variables. The public constructor collects the layout's views into a 76-slot array through
 * mapBindings. The private constructor hands the views with ids to the parent class and keeps the
 * twelve views without ids itself. All state is one dirty bit: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it and, if it was set, reads every colour from
 * ThemeUtility. Colours are read only during that pass, so a later theme change appears only after
 * another invalidateAll.
 */
package com.qualalix.connect.databinding;

import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.R;

/**
 * Fills and themes view fields that the parent class holds (addressTextView, toolBar and the
 * rest); nothing here reacts to data changes.
 */
public class RecommendationsOrFeaturesFragmentBindingImpl extends RecommendationsOrFeaturesFragmentBinding  {

    /**
     * No included layouts are used, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id listed below to its slot in the bindings array; slots 38 to 75 are
     * filled this way, and slots 0 to 37 are left to the views mapBindings finds without this
     * table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view whose id is R.id.parentScrollView lands in slot 38, and the private
        // constructor later casts bindings[38] to ScrollView for the parent's field.
        sViewsWithIds.put(R.id.parentScrollView, 38);
        sViewsWithIds.put(R.id.topImageLayout, 39);
        sViewsWithIds.put(R.id.imageView, 40);
        sViewsWithIds.put(R.id.nameAndCategoryLayout, 41);
        sViewsWithIds.put(R.id.nameTextView, 42);
        sViewsWithIds.put(R.id.categoryTextView, 43);
        sViewsWithIds.put(R.id.descriptionAndAddressLayout, 44);
        sViewsWithIds.put(R.id.contactLayout, 45);
        sViewsWithIds.put(R.id.phoneLayout, 46);
        sViewsWithIds.put(R.id.websiteLayout, 47);
        sViewsWithIds.put(R.id.facebookLayout, 48);
        sViewsWithIds.put(R.id.twitterLayout, 49);
        sViewsWithIds.put(R.id.contactDescLayout, 50);
        sViewsWithIds.put(R.id.childFeatureRecyclerView, 51);
        sViewsWithIds.put(R.id.scheduleLayout, 52);
        sViewsWithIds.put(R.id.scheduleHeaderLayout, 53);
        sViewsWithIds.put(R.id.scheduleOpenClosedLayout, 54);
        sViewsWithIds.put(R.id.scheduleRecyclerView, 55);
        sViewsWithIds.put(R.id.mapLayout, 56);
        sViewsWithIds.put(R.id.googleMap, 57);
        sViewsWithIds.put(R.id.meridianMap, 58);
        sViewsWithIds.put(R.id.addressLayout, 59);
        sViewsWithIds.put(R.id.photosGalleryLayout, 60);
        sViewsWithIds.put(R.id.imageGridRecyclerView, 61);
        sViewsWithIds.put(R.id.attachmentLayout, 62);
        sViewsWithIds.put(R.id.attachmentTextView, 63);
        sViewsWithIds.put(R.id.attachmentRecyclerView, 64);
        sViewsWithIds.put(R.id.reservationsLayout, 65);
        sViewsWithIds.put(R.id.reservationsImageView, 66);
        sViewsWithIds.put(R.id.reservationsToolBarLayout, 67);
        sViewsWithIds.put(R.id.reservationToolBar, 68);
        sViewsWithIds.put(R.id.menuLayout, 69);
        sViewsWithIds.put(R.id.menusRecyclerView, 70);
        sViewsWithIds.put(R.id.toolBarFrame, 71);
        sViewsWithIds.put(R.id.toolBar, 72);
        sViewsWithIds.put(R.id.thumbnailViewPagerLayout, 73);
        sViewsWithIds.put(R.id.thumbnailViewPager, 74);
        sViewsWithIds.put(R.id.thumbnailDismissButton, 75);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views are not passed to the parent, so this class keeps them in order to theme them.
     * The number in each name is the slot it is read from, e.g. mboundView10 comes from
     * bindings[10].
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * 76 is one more than the highest slot used (75, thumbnailDismissButton), so every index the
     * private constructor reads exists in the array.
     */
    public RecommendationsOrFeaturesFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent's constructor expects, so a slot that holds another
     * view type fails here with a ClassCastException. The 0 passed as the local field count means
     * no observable fields are watched.
     */
    private RecommendationsOrFeaturesFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[62]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[43]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[51]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.gms.maps.MapView) bindings[57]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[61]
            , (com.qualalix.connect_common.customviews.AspectRatioImageView) bindings[40]
            , (android.widget.ImageView) bindings[31]
            , (com.qualalix.connect_common.customviews.AspectRatioRelativeLayout) bindings[56]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[69]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[70]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[38]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Toolbar) bindings[68]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[29]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[55]
            , (android.widget.ImageButton) bindings[75]
            , (com.qualalix.connect_common.baseclasses.ViewPager) bindings[74]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.support.v7.widget.Toolbar) bindings[72]
            , (android.widget.FrameLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.TextView) bindings[21]
            );
        // Each captured view has its tag cleared after capture, so it does not keep the tag it had
        // in the layout.
        this.addressTextView.setTag(null);
        this.askAQuestionButton.setTag(null);
        this.blueButtonsLayout.setTag(null);
        this.callButton.setTag(null);
        this.contactDescTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.facebookImageView.setTag(null);
        this.facebookTextView.setTag(null);
        this.mapButton.setTag(null);
        // Each final mboundView field is assigned once from its slot and then untagged, in the
        // same way as the parent's fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.menuExpandIcon.setTag(null);
        this.menuHeader.setTag(null);
        this.menuIconImageView.setTag(null);
        this.navigateButton.setTag(null);
        this.onTheWebButton.setTag(null);
        this.phoneTextView.setTag(null);
        this.questionTextView.setTag(null);
        this.reservationsButtonLayout.setTag(null);
        this.reservationsEmailTextView.setTag(null);
        this.scheduleDescriptionTextView.setTag(null);
        this.scheduleOpenButton.setTag(null);
        this.scheduleOpenClosed.setTag(null);
        this.scheduleOpensAtClosesAt.setTag(null);
        this.twitterImageView.setTag(null);
        this.twitterTextView.setTag(null);
        this.websiteImageView.setTag(null);
        this.websiteTextView.setTag(null);
        // Stores this binding on root so that DataBindingUtil can look it up later from the view.
        setRootTag(root);
        // Sets the colour bit and schedules the first rebind, so the theme is painted without the
        // caller having to request it.
        invalidateAll();
    }

    /**
     * The mask starts as all ones in its declaration; this call narrows it to bit 0x1, the only
     * bit executeBindings tests, and then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        // The lock is on this because executeBindings reads and zeroes the same field under the
        // same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested only after the lock is released.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, after invalidateAll and before
     * executeBindings has taken the mask.
     */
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
     * The layout declares no variables, so nothing is stored, and the result is true for any id
     * and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields no observable is registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. An invalidateAll that arrives during
        // the pass sets the bit again, and the next pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 covers every colour below. After invalidateAll the mask is 0x1 and 0x1 & 0x1 =
        // 1, so all views are repainted; a later pass with nothing new sees 0 and changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            // Each ThemeUtility getter is called afresh for every view, so all views painted in
            // one pass get whatever the theme returns at that moment.
            this.addressTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor());
            // A background colour is first turned into a drawable by
            // Converters.convertColorToDrawable, and then ViewBindingAdapter.setBackground applies
            // it.
            ViewBindingAdapter.setBackground(this.askAQuestionButton, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            ViewBindingAdapter.setBackground(this.blueButtonsLayout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor()));
            ViewBindingAdapter.setBackground(this.callButton, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            this.contactDescTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            this.descriptionTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            this.facebookTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            // mboundView0 is bindings[0], the RelativeLayout that the root holds at slot 0.
            ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            this.mboundView10.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary());
            this.mboundView13.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary());
            this.mboundView33.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor());
            this.mboundView4.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary());
            this.mboundView7.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary());
            this.menuHeader.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            ViewBindingAdapter.setBackground(this.navigateButton, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            ViewBindingAdapter.setBackground(this.onTheWebButton, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            this.phoneTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            this.questionTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary());
            ViewBindingAdapter.setBackground(this.reservationsButtonLayout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            this.reservationsEmailTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            this.scheduleDescriptionTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor());
            this.scheduleOpenClosed.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor());
            this.scheduleOpensAtClosesAt.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor());
            this.twitterTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            this.websiteTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            // setImageTintList exists only from API 21. On older builds these image views keep
            // their untinted images, while the text and background colours above still apply.
            if(getBuildSdkInt() >= 21) {
                // Image tints need a ColorStateList, so each plain colour is wrapped first by
                // Converters.convertColorToColorStateList.
                this.facebookImageView.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor()));
                this.mapButton.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor()));
                this.mboundView12.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
                this.mboundView15.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
                this.mboundView18.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor()));
                this.mboundView3.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
                this.mboundView6.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
                this.mboundView9.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
                this.menuExpandIcon.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor()));
                this.menuIconImageView.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor()));
                this.scheduleOpenButton.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor()));
                this.twitterImageView.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor()));
                this.websiteImageView.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor()));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
