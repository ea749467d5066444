/*
 * Declares the binding type for one airport row. It exposes the row's three text views and its
 * container as final fields and holds the airport model that a subclass renders. Every static
 * inflate and bind helper ends in the data binding library's inflateInternal or bind for the
 * airport_view_holder layout and casts the result to this type. The overloads without a component
 * pass the library's default one.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.qualalix.connect.R;
import com.qualalix.qualalix_flights.AirportModel;

public abstract class AirportViewHolderBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected AirportModel mAirportModel;

    // views
    @NonNull
    public final android.widget.TextView airportCodeTextView;
    @NonNull
    public final android.widget.TextView airportMID;
    @NonNull
    public final android.widget.TextView airportName;
    @NonNull
    public final android.widget.LinearLayout layout;

    /**
     * Stores the views supplied by the subclass and passes the component, root and localFieldCount
     * to the superclass; the subclass shown passes 0.
     */
    protected AirportViewHolderBinding(@Nullable java.lang.Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , @NonNull android.widget.TextView airportCodeTextView
        , @NonNull android.widget.TextView airportMID
        , @NonNull android.widget.TextView airportName
        , @NonNull android.widget.LinearLayout layout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.airportCodeTextView = airportCodeTextView;
        this.airportMID = airportMID;
        this.airportName = airportName;
        this.layout = layout;
    }

    /**
     * Implementations store the model in mAirportModel, which getAirportModel returns; it stays
     * null until a model is set.
     */
    public abstract void setAirportModel(@Nullable AirportModel airportModel);

    public AirportModel getAirportModel() {
        return mAirportModel;
    }

    /**
     * A non-null root together with attachToRoot true adds the inflated view to that parent, as
     * LayoutInflater does.
     */
    public static AirportViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AirportViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (AirportViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.airport_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AirportViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AirportViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // hierarchy itself.
        return (AirportViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.airport_view_holder, null, false, bindingComponent);
    }

    public static AirportViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AirportViewHolderBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The cast expects the view's binding to belong to the airport_view_holder layout.
        return (AirportViewHolderBinding)bind(bindingComponent, view, R.layout.airport_view_holder);
    }

}
