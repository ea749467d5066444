/*
 * Holds typed references to the checkout balance screen's views. These are the balance, total,
 * confirmation and contact rows, their text views, a check-out button, a toolbar and two plain
 * View fields, view1 and view2. The protected constructor stores each view it is given in a final
 * field, matched by position. Static inflate overloads build a new tree from
 * R.layout.checkout_balance_fragment and bind overloads wrap an existing one, casting the library
 * result to this type. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;

public abstract class CheckoutBalanceFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceAmountTextView;
    @NonNull
    public final RelativeLayout balanceLayout;
    @NonNull
    public final TextView balanceTextView;
    @NonNull
    public final Button checkOutButton;
    @NonNull
    public final RelativeLayout confirmationLayout;
    @NonNull
    public final TextView confirmationTextView;
    @NonNull
    public final LinearLayout contactLayout;
    @NonNull
    public final TextView contactText;
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final TextView itemCostTextView;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView totalAmountTextView;
    @NonNull
    public final RelativeLayout totalLayout;
    @NonNull
    public final TextView totalTextView;
    /**
     * Typed as View, so only generic View calls are available on view1 and view2 without a cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    /**
     * Eight of the sixteen parameters are TextView and three are RelativeLayout, so callers must
     * follow this order exactly. A swap still compiles and binds the wrong view.
     */
    protected CheckoutBalanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView balanceAmountTextView
        , RelativeLayout balanceLayout
        , TextView balanceTextView
        , Button checkOutButton
        , RelativeLayout confirmationLayout
        , TextView confirmationTextView
        , LinearLayout contactLayout
        , TextView contactText
        , TextView dateTextView
        , TextView itemCostTextView
        , Toolbar toolBar
        , TextView totalAmountTextView
        , RelativeLayout totalLayout
        , TextView totalTextView
        , View view1
        , View view2
    ) {
        // _localFieldCount sizes the library's table of observed fields and is chosen by the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceAmountTextView = balanceAmountTextView;
        this.balanceLayout = balanceLayout;
        this.balanceTextView = balanceTextView;
        this.checkOutButton = checkOutButton;
        this.confirmationLayout = confirmationLayout;
        this.confirmationTextView = confirmationTextView;
        this.contactLayout = contactLayout;
        this.contactText = contactText;
        this.dateTextView = dateTextView;
        this.itemCostTextView = itemCostTextView;
        this.toolBar = toolBar;
        this.totalAmountTextView = totalAmountTextView;
        this.totalLayout = totalLayout;
        this.totalTextView = totalTextView;
        this.view1 = view1;
        this.view2 = view2;
    }
    /**
     * When attachToRoot is true the new tree is added to root; when false root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static CheckoutBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckoutBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CheckoutBalanceFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.checkout_balance_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CheckoutBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component as a plain Object and are the only ones that
     * call inflateInternal or bind directly.
     */
    @Deprecated
    @NonNull
    public static CheckoutBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CheckoutBalanceFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.checkout_balance_fragment, null, false, bindingComponent);
    }
    /**
     * Wraps a tree already inflated from checkout_balance_fragment instead of creating one.
     */
    @NonNull
    public static CheckoutBalanceFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckoutBalanceFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CheckoutBalanceFragmentBinding)bind(bindingComponent, view, com.qualalix.connect.R.layout.checkout_balance_fragment);
    }
}
