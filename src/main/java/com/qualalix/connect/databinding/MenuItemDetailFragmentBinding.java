/*
 * Declares the typed binding for the menu_item_detail_fragment layout: sixteen public final view
 * fields handed in by a subclass, three bindable variables (the detail fragment, an int selected
 * price and the menu item), and static factories that inflate or bind that layout. Each factory
 * without a component argument fetches DataBindingUtil's default component and delegates to the
 * overload that takes one. Those overloads cast the result to this type, so the layout must map to
 * this binding or a ClassCastException follows. The setters are abstract, so the subclass decides
 * whether a change triggers a rebind; the getters return the protected fields directly.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class MenuItemDetailFragmentBinding extends ViewDataBinding {

    public final android.widget.Button addToCartButton;
    public final android.widget.EditText additionalInstructionsEditText;
    public final android.widget.TextView alsoSuggestedTextview;
    public final android.support.v4.widget.NestedScrollView detailScrollview;
    public final com.qualalix.connect_common.customviews.gallery.Gallery gallery;
    public final android.widget.TextView menuItemSubTotalTextView;
    public final com.qualalix.connect_common.baseclasses.RecyclerView modifiersRecyclerView;
    public final com.qualalix.connect_common.baseclasses.RecyclerView pairingsRecyclerView;
    public final android.widget.RadioGroup priceRadioGroup;
    public final android.widget.LinearLayout priceTextViewLayout;
    public final android.widget.TextView priceTextview;
    public final android.widget.ImageButton quantityDecrementButton;
    public final android.widget.ImageButton quantityIncrementButton;
    public final android.widget.LinearLayout quantityLayout;
    public final android.widget.TextView quantityTextView;
    public final com.qualalix.connect_common.baseclasses.RecyclerView upsellRecyclerView;
    /**
     * The bindable fields are written only by subclass setters, and the getters below read them
     * without taking a lock.
     */
    @Bindable
    protected com.qualalix.connect.menus.MenuItemDetailFragment mMenuItemDetail;
    @Bindable
    protected int mSelectedPrice;
    @Bindable
    protected com.qualalix.qualalix_menus.MenuItemModel mMenuItem;

    /**
     * localFieldCount is the number of observable fields the base class tracks;
     * MenuItemDetailFragmentBindingImpl passes 0.
     */
    protected MenuItemDetailFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button addToCartButton
        , android.widget.EditText additionalInstructionsEditText
        , android.widget.TextView alsoSuggestedTextview
        , android.support.v4.widget.NestedScrollView detailScrollview
        , com.qualalix.connect_common.customviews.gallery.Gallery gallery
        , android.widget.TextView menuItemSubTotalTextView
        , com.qualalix.connect_common.baseclasses.RecyclerView modifiersRecyclerView
        , com.qualalix.connect_common.baseclasses.RecyclerView pairingsRecyclerView
        , android.widget.RadioGroup priceRadioGroup
        , android.widget.LinearLayout priceTextViewLayout
        , android.widget.TextView priceTextview
        , android.widget.ImageButton quantityDecrementButton
        , android.widget.ImageButton quantityIncrementButton
        , android.widget.LinearLayout quantityLayout
        , android.widget.TextView quantityTextView
        , com.qualalix.connect_common.baseclasses.RecyclerView upsellRecyclerView
        ) {
        // The base class is set up before the view fields are assigned; each of the sixteen final
        // fields is set exactly once here.
        super(bindingComponent, root, localFieldCount);
        this.addToCartButton = addToCartButton;
        this.additionalInstructionsEditText = additionalInstructionsEditText;
        this.alsoSuggestedTextview = alsoSuggestedTextview;
        this.detailScrollview = detailScrollview;
        this.gallery = gallery;
        this.menuItemSubTotalTextView = menuItemSubTotalTextView;
        this.modifiersRecyclerView = modifiersRecyclerView;
        this.pairingsRecyclerView = pairingsRecyclerView;
        this.priceRadioGroup = priceRadioGroup;
        this.priceTextViewLayout = priceTextViewLayout;
        this.priceTextview = priceTextview;
        this.quantityDecrementButton = quantityDecrementButton;
        this.quantityIncrementButton = quantityIncrementButton;
        this.quantityLayout = quantityLayout;
        this.quantityTextView = quantityTextView;
        this.upsellRecyclerView = upsellRecyclerView;
    }
    /**
     * Abstract so the subclass chooses whether storing the fragment marks anything dirty.
     */
    public abstract void setMenuItemDetail(com.qualalix.connect.menus.MenuItemDetailFragment MenuItemDetail);
    public com.qualalix.connect.menus.MenuItemDetailFragment getMenuItemDetail() {
        return mMenuItemDetail;
    }
    public abstract void setSelectedPrice(int SelectedPrice);
    public int getSelectedPrice() {
        return mSelectedPrice;
    }
    public abstract void setMenuItem(com.qualalix.qualalix_menus.MenuItemModel MenuItem);
    public com.qualalix.qualalix_menus.MenuItemModel getMenuItem() {
        return mMenuItem;
    }
    /**
     * Uses the default component; with attachToRoot true the inflated view is added to root,
     * following LayoutInflater rules.
     */
    public static MenuItemDetailFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuItemDetailFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The component is typed Object, and the cast to this class relies on the layout id
        // resolving to this binding.
        return (MenuItemDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.menu_item_detail_fragment, root, attachToRoot, bindingComponent);
    }
    public static MenuItemDetailFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuItemDetailFragmentBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view somewhere itself.
        return (MenuItemDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.menu_item_detail_fragment, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static MenuItemDetailFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuItemDetailFragmentBinding bind(android.view.View view, Object bindingComponent) {
        // The view must come from menu_item_detail_fragment for the cast to hold.
        return (MenuItemDetailFragmentBinding)bind(bindingComponent, view, com.qualalix.connect.R.layout.menu_item_detail_fragment);
    }
}
