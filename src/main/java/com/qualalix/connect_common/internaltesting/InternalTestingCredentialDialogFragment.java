/*
 * Shows an email and password dialog prefilled with the email given to NewInstance. OK closes it
 * and passes both entered values to GlobalData.SignIn, and Cancel only closes it.
 */
package com.qualalix.connect_common.internaltesting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.InternalTestingCredentialDialogFragmentBinding;

public class InternalTestingCredentialDialogFragment extends DialogFragment
{
    ////////////////////////
    //Constants
    ////////////////////////

    public static final String kSuperAdminCheck = "@company.example";

    ////////////////////////
    //Private member variables
    ////////////////////////

    private InternalTestingCredentialDialogFragmentBinding mBinding;
    /**
     * Read once in onCreateDialog to fill the email field.
     */
    private String mIntialEmail;

    ////////////////////////
    //Public static
    ////////////////////////

    public static InternalTestingCredentialDialogFragment NewInstance(String inEmail)
    {
        // Use this factory rather than the constructor, since only the factory sets the initial
        // email.
        InternalTestingCredentialDialogFragment returnFragment = new InternalTestingCredentialDialogFragment();
        returnFragment.mIntialEmail = inEmail;
        return returnFragment;
    }

    ////////////////////////
    //Overridden
    ////////////////////////

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        super.onCreateDialog(savedInstanceState);

        // The layout is inflated with no parent view, and its root becomes the dialog's content.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.internal_testing_credential_dialog_fragment, null, true);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(mBinding.getRoot());
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // The binding still holds the entered text after dismiss, so SignIn below reads
                // the values the user typed.
                dismiss();

                GlobalData.SignIn(mBinding.emailEditText.getText().toString(), mBinding.passwordEditText.getText().toString(), null);
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dismiss();
            }
        });

        mBinding.emailEditText.setText(mIntialEmail);

        return builder.create();
    }
}
