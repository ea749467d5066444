/*
 * Declares a typed handle for the reservation form layout. It holds one final reference per form
 * view and three bindable model slots that a concrete subclass fills and renders. Callers get an
 * instance from inflate or bind. Each of these resolves to the create_reservation_fragment layout,
 * and uses DataBindingUtil's default component when none is passed. Models are then pushed in
 * through the abstract setters, and each getter returns whatever reference was last stored,
 * without copying it.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout;
import com.qualalix.qualalix_useraccounts.CreateReservationModel;
import com.qualalix.qualalix_useraccounts.ReservationModel;
import com.qualalix.qualalix_useraccounts.UserAccountModel;

public abstract class CreateReservationFragmentBinding extends ViewDataBinding {
    public final EditText emailEditText;
    public final EditText firstNameEditText;
    public final EditText lastNameEditText;
    public final Spinner numberOfPeopleSpinner;
    public final TextView pageTitleTextView;
    public final EditText phoneNumberEditText;
    public final DateTimePickerControllerLayout reservationDate;
    public final Spinner salutationsSpinner;
    public final EditText specialInstructionsEditText;
    public final TextView textView2;
    public final RecyclerView timeRecyclerView;
    /**
     * The three model fields are written only by the subclass setters. They stay null until a
     * caller supplies a value.
     */
    @Bindable
    protected CreateReservationModel mCreateResModel;
    @Bindable
    protected ReservationModel mReservationToModify;
    @Bindable
    protected UserAccountModel mUserModel;

    /**
     * Receives views that the subclass has already located, in this fixed parameter order.
     * _localFieldCount is handed to the base class as the number of observable fields it tracks,
     * and the subclass passes 0.
     */
    protected CreateReservationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText emailEditText, EditText firstNameEditText, EditText lastNameEditText,
            Spinner numberOfPeopleSpinner, TextView pageTitleTextView, EditText phoneNumberEditText,
            DateTimePickerControllerLayout reservationDate, Spinner salutationsSpinner,
            EditText specialInstructionsEditText, TextView textView2, RecyclerView timeRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEditText = emailEditText;
        this.firstNameEditText = firstNameEditText;
        this.lastNameEditText = lastNameEditText;
        this.numberOfPeopleSpinner = numberOfPeopleSpinner;
        this.pageTitleTextView = pageTitleTextView;
        this.phoneNumberEditText = phoneNumberEditText;
        this.reservationDate = reservationDate;
        this.salutationsSpinner = salutationsSpinner;
        this.specialInstructionsEditText = specialInstructionsEditText;
        this.textView2 = textView2;
        this.timeRecyclerView = timeRecyclerView;
    }

    /**
     * Implementations store the value and decide whether the change triggers a re-render. The
     * three setters need not behave alike.
     */
    public abstract void setUserModel(UserAccountModel userModel);

    public abstract void setReservationToModify(ReservationModel reservationToModify);

    public abstract void setCreateResModel(CreateReservationModel createResModel);

    public UserAccountModel getUserModel() {
        return mUserModel;
    }

    public ReservationModel getReservationToModify() {
        return mReservationToModify;
    }

    public CreateReservationModel getCreateResModel() {
        return mCreateResModel;
    }

    /**
     * Uses the process-wide default component. attachToRoot has the same meaning as in
     * LayoutInflater.inflate.
     */
    public static CreateReservationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CreateReservationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CreateReservationFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.create_reservation_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the new view is left unattached. Its root layout params are not
     * resolved against any container.
     */
    public static CreateReservationFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CreateReservationFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (CreateReservationFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.create_reservation_fragment, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one. The view must come
     * from create_reservation_fragment, because that layout id is passed along for the lookup.
     */
    public static CreateReservationFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CreateReservationFragmentBinding bind(View view, Object bindingComponent) {
        return (CreateReservationFragmentBinding)bind(bindingComponent, view, R.layout.create_reservation_fragment);
    }
}
