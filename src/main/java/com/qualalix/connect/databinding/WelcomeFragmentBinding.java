/*
 * Declares the binding for the welcome pager screen: a RelativeLayout holding a ViewPager, a page
 * indicator and skip, next and done buttons, plus two bindable ints, position and total. The
 * subclass compares the two ints to decide which buttons show, so both need setting for the
 * buttons to match the current page. The inflate overloads all go through
 * ViewDataBinding.inflateInternal with welcome_fragment, and bind wraps an existing view.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.qualalix.connect.R;

public abstract class WelcomeFragmentBinding extends ViewDataBinding {

    /**
     * The subclass compares this value with mTotal: while mPosition < mTotal - 1, next and skip
     * show; otherwise done shows.
     */
    @Bindable
    protected int mPosition;
    /**
     * With the default 0, position 0 is not below -1, so only done is visible until total is set.
     */
    @Bindable
    protected int mTotal;
    @android.support.annotation.NonNull
    public final Button doneButton;
    @android.support.annotation.NonNull
    public final RelativeLayout layout;
    @android.support.annotation.NonNull
    public final Button nextButton;
    @android.support.annotation.NonNull
    public final com.qualalix.connect_common.customviews.gallery.GalleryIndicator pageIndicator;
    @android.support.annotation.NonNull
    public final Button skipButton;
    @android.support.annotation.NonNull
    public final com.qualalix.connect_common.baseclasses.ViewPager welcomeViewPager;
    protected WelcomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , Button doneButton
                                        , RelativeLayout layout
                                        , Button nextButton
                                        , com.qualalix.connect_common.customviews.gallery.GalleryIndicator pageIndicator
                                        , Button skipButton
                                        , com.qualalix.connect_common.baseclasses.ViewPager welcomeViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.layout = layout;
        this.nextButton = nextButton;
        this.pageIndicator = pageIndicator;
        this.skipButton = skipButton;
        this.welcomeViewPager = welcomeViewPager;
    }
    /**
     * The subclass stores the value and schedules a rebind; writing mPosition directly would leave
     * the buttons unchanged.
     */
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }
    public abstract void setTotal(int total);
    public int getTotal() {
        return mTotal;
    }

    @NonNull
    public static WelcomeFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WelcomeFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds because welcome_fragment maps to this binding type. attachToRoot true
        // adds the hierarchy to root.
        return (WelcomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.welcome_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and detached, so the caller attaches the returned root.
        return (WelcomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.welcome_fragment, null, false, bindingComponent);
    }

    public static WelcomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelcomeFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from welcome_fragment, otherwise the cast fails.
        return (WelcomeFragmentBinding)bind(bindingComponent, view, R.layout.welcome_fragment);
    }


}
