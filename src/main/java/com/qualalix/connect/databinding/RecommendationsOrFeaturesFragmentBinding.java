/*
 * Holds a typed reference to each view with an id in the recommendations_or_features_fragment
 * layout, so fragment code can reach those views without lookups. A concrete subclass receives the
 * views from the data binding framework and passes all of them through the protected constructor,
 * which stores them in public final fields. The static inflate overloads create the view tree and
 * its binding in one step, while bind wraps a view tree that already exists. Both routes resolve
 * to the same layout resource, and the overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.android.gms.maps.MapView;
import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.baseclasses.ViewPager;
import com.qualalix.connect_common.customviews.AspectRatioImageView;
import com.qualalix.connect_common.customviews.AspectRatioRelativeLayout;

/**
 * The class is abstract, so instances come only from inflate or bind, and it declares views only,
 * with no binding variables.
 */
public abstract class RecommendationsOrFeaturesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout addressLayout;
    @NonNull
    public final TextView addressTextView;
    @NonNull
    public final LinearLayout askAQuestionButton;
    @NonNull
    public final LinearLayout attachmentLayout;
    /**
     * This RecyclerView type, like the other RecyclerView fields here, is the connect_common base
     * class rather than the support-library widget, so code using these fields gets that class's
     * API directly.
     */
    @NonNull
    public final RecyclerView attachmentRecyclerView;
    @NonNull
    public final TextView attachmentTextView;
    @NonNull
    public final LinearLayout blueButtonsLayout;
    @NonNull
    public final LinearLayout callButton;
    @NonNull
    public final TextView categoryTextView;
    @NonNull
    public final RecyclerView childFeatureRecyclerView;
    @NonNull
    public final RelativeLayout contactDescLayout;
    @NonNull
    public final TextView contactDescTextView;
    @NonNull
    public final LinearLayout contactLayout;
    @NonNull
    public final LinearLayout descriptionAndAddressLayout;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final ImageView facebookImageView;
    @NonNull
    public final RelativeLayout facebookLayout;
    @NonNull
    public final TextView facebookTextView;
    /**
     * This is a Play services MapView, and this class only holds a reference to it. The hosting
     * code must forward lifecycle calls to it before the map renders.
     */
    @NonNull
    public final MapView googleMap;
    @NonNull
    public final RecyclerView imageGridRecyclerView;
    /**
     * The field is typed as the custom connect_common subclass, as mapLayout is below, so that
     * class's own methods are available without a cast.
     */
    @NonNull
    public final AspectRatioImageView imageView;
    @NonNull
    public final ImageView mapButton;
    @NonNull
    public final AspectRatioRelativeLayout mapLayout;
    @NonNull
    public final ImageView menuExpandIcon;
    @NonNull
    public final TextView menuHeader;
    @NonNull
    public final ImageView menuIconImageView;
    @NonNull
    public final RelativeLayout menuLayout;
    @NonNull
    public final RecyclerView menusRecyclerView;
    @NonNull
    public final FrameLayout meridianMap;
    @NonNull
    public final LinearLayout nameAndCategoryLayout;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final LinearLayout navigateButton;
    @NonNull
    public final LinearLayout onTheWebButton;
    @NonNull
    public final ScrollView parentScrollView;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final TextView phoneTextView;
    @NonNull
    public final LinearLayout photosGalleryLayout;
    @NonNull
    public final TextView questionTextView;
    /**
     * This is the framework android.widget.Toolbar, whereas toolBar below is the support-library
     * v7 Toolbar. The two types are not interchangeable, so calls such as setSupportActionBar
     * accept only toolBar.
     */
    @NonNull
    public final Toolbar reservationToolBar;
    @NonNull
    public final LinearLayout reservationsButtonLayout;
    @NonNull
    public final TextView reservationsEmailTextView;
    @NonNull
    public final ImageView reservationsImageView;
    @NonNull
    public final RelativeLayout reservationsLayout;
    @NonNull
    public final RelativeLayout reservationsToolBarLayout;
    @NonNull
    public final TextView scheduleDescriptionTextView;
    @NonNull
    public final RelativeLayout scheduleHeaderLayout;
    @NonNull
    public final LinearLayout scheduleLayout;
    @NonNull
    public final ImageView scheduleOpenButton;
    @NonNull
    public final TextView scheduleOpenClosed;
    @NonNull
    public final LinearLayout scheduleOpenClosedLayout;
    @NonNull
    public final TextView scheduleOpensAtClosesAt;
    @NonNull
    public final RecyclerView scheduleRecyclerView;
    @NonNull
    public final ImageButton thumbnailDismissButton;
    /**
     * This ViewPager is the connect_common base class, not the support-library one.
     */
    @NonNull
    public final ViewPager thumbnailViewPager;
    @NonNull
    public final RelativeLayout thumbnailViewPagerLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    @NonNull
    public final FrameLayout toolBarFrame;
    @NonNull
    public final RelativeLayout topImageLayout;
    @NonNull
    public final ImageView twitterImageView;
    @NonNull
    public final RelativeLayout twitterLayout;
    @NonNull
    public final TextView twitterTextView;
    @NonNull
    public final ImageView websiteImageView;
    @NonNull
    public final RelativeLayout websiteLayout;
    @NonNull
    public final TextView websiteTextView;
    /**
     * The parameters follow the fields in alphabetical order, and the subclass must pass the views
     * in exactly this order. Many neighbours share a type, such as the several TextViews and
     * LinearLayouts, so a swapped pair still compiles and binds the wrong view without any error.
     */
    protected RecommendationsOrFeaturesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout addressLayout, TextView addressTextView, LinearLayout askAQuestionButton
        , LinearLayout attachmentLayout, RecyclerView attachmentRecyclerView, TextView attachmentTextView
        , LinearLayout blueButtonsLayout, LinearLayout callButton, TextView categoryTextView
        , RecyclerView childFeatureRecyclerView, RelativeLayout contactDescLayout, TextView contactDescTextView
        , LinearLayout contactLayout, LinearLayout descriptionAndAddressLayout, TextView descriptionTextView
        , ImageView facebookImageView, RelativeLayout facebookLayout, TextView facebookTextView
        , MapView googleMap, RecyclerView imageGridRecyclerView, AspectRatioImageView imageView
        , ImageView mapButton, AspectRatioRelativeLayout mapLayout, ImageView menuExpandIcon
        , TextView menuHeader, ImageView menuIconImageView, RelativeLayout menuLayout
        , RecyclerView menusRecyclerView, FrameLayout meridianMap, LinearLayout nameAndCategoryLayout
        , TextView nameTextView, LinearLayout navigateButton, LinearLayout onTheWebButton
        , ScrollView parentScrollView, LinearLayout phoneLayout, TextView phoneTextView
        , LinearLayout photosGalleryLayout, TextView questionTextView, Toolbar reservationToolBar
        , LinearLayout reservationsButtonLayout, TextView reservationsEmailTextView
        , ImageView reservationsImageView, RelativeLayout reservationsLayout, RelativeLayout reservationsToolBarLayout
        , TextView scheduleDescriptionTextView, RelativeLayout scheduleHeaderLayout, LinearLayout scheduleLayout
        , ImageView scheduleOpenButton, TextView scheduleOpenClosed, LinearLayout scheduleOpenClosedLayout
        , TextView scheduleOpensAtClosesAt, RecyclerView scheduleRecyclerView, ImageButton thumbnailDismissButton
        , ViewPager thumbnailViewPager, RelativeLayout thumbnailViewPagerLayout, android.support.v7.widget.Toolbar toolBar
        , FrameLayout toolBarFrame, RelativeLayout topImageLayout, ImageView twitterImageView
        , RelativeLayout twitterLayout, TextView twitterTextView, ImageView websiteImageView
        , RelativeLayout websiteLayout, TextView websiteTextView) {
        // The local field count goes unchanged to ViewDataBinding, which uses it to size its
        // storage for field observers.
        super(_bindingComponent, _root, _localFieldCount);
        // No null checks are made, so the @NonNull promise on each field holds only if the
        // subclass supplies every view.
        this.addressLayout = addressLayout;
        this.addressTextView = addressTextView;
        this.askAQuestionButton = askAQuestionButton;
        this.attachmentLayout = attachmentLayout;
        this.attachmentRecyclerView = attachmentRecyclerView;
        this.attachmentTextView = attachmentTextView;
        this.blueButtonsLayout = blueButtonsLayout;
        this.callButton = callButton;
        this.categoryTextView = categoryTextView;
        this.childFeatureRecyclerView = childFeatureRecyclerView;
        this.contactDescLayout = contactDescLayout;
        this.contactDescTextView = contactDescTextView;
        this.contactLayout = contactLayout;
        this.descriptionAndAddressLayout = descriptionAndAddressLayout;
        this.descriptionTextView = descriptionTextView;
        this.facebookImageView = facebookImageView;
        this.facebookLayout = facebookLayout;
        this.facebookTextView = facebookTextView;
        this.googleMap = googleMap;
        this.imageGridRecyclerView = imageGridRecyclerView;
        this.imageView = imageView;
        this.mapButton = mapButton;
        this.mapLayout = mapLayout;
        this.menuExpandIcon = menuExpandIcon;
        this.menuHeader = menuHeader;
        this.menuIconImageView = menuIconImageView;
        this.menuLayout = menuLayout;
        this.menusRecyclerView = menusRecyclerView;
        this.meridianMap = meridianMap;
        this.nameAndCategoryLayout = nameAndCategoryLayout;
        this.nameTextView = nameTextView;
        this.navigateButton = navigateButton;
        this.onTheWebButton = onTheWebButton;
        this.parentScrollView = parentScrollView;
        this.phoneLayout = phoneLayout;
        this.phoneTextView = phoneTextView;
        this.photosGalleryLayout = photosGalleryLayout;
        this.questionTextView = questionTextView;
        this.reservationToolBar = reservationToolBar;
        this.reservationsButtonLayout = reservationsButtonLayout;
        this.reservationsEmailTextView = reservationsEmailTextView;
        this.reservationsImageView = reservationsImageView;
        this.reservationsLayout = reservationsLayout;
        this.reservationsToolBarLayout = reservationsToolBarLayout;
        this.scheduleDescriptionTextView = scheduleDescriptionTextView;
        this.scheduleHeaderLayout = scheduleHeaderLayout;
        this.scheduleLayout = scheduleLayout;
        this.scheduleOpenButton = scheduleOpenButton;
        this.scheduleOpenClosed = scheduleOpenClosed;
        this.scheduleOpenClosedLayout = scheduleOpenClosedLayout;
        this.scheduleOpensAtClosesAt = scheduleOpensAtClosesAt;
        this.scheduleRecyclerView = scheduleRecyclerView;
        this.thumbnailDismissButton = thumbnailDismissButton;
        this.thumbnailViewPager = thumbnailViewPager;
        this.thumbnailViewPagerLayout = thumbnailViewPagerLayout;
        this.toolBar = toolBar;
        this.toolBarFrame = toolBarFrame;
        this.topImageLayout = topImageLayout;
        this.twitterImageView = twitterImageView;
        this.twitterLayout = twitterLayout;
        this.twitterTextView = twitterTextView;
        this.websiteImageView = websiteImageView;
        this.websiteLayout = websiteLayout;
        this.websiteTextView = websiteTextView;
    }
    @NonNull
    public static RecommendationsOrFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendationsOrFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource and returns its binding; the cast relies on
        // that layout mapping to a subclass of this type. With attachToRoot false and a non-null
        // root, the root only supplies layout parameters.
        return (RecommendationsOrFeaturesFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recommendations_or_features_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommendationsOrFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, with root null and attachToRoot false, so the returned root view has
        // no LayoutParams from a parent until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendationsOrFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RecommendationsOrFeaturesFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recommendations_or_features_fragment, null, false, bindingComponent);
    }
    /**
     * Use this for a view tree inflated without a binding; view must be the root of the
     * recommendations_or_features_fragment layout.
     */
    public static RecommendationsOrFeaturesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecommendationsOrFeaturesFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the framework which binding class to create for the view, and the
        // cast again depends on that mapping.
        return (RecommendationsOrFeaturesFragmentBinding)bind(bindingComponent, view, R.layout.recommendations_or_features_fragment);
    }
}
