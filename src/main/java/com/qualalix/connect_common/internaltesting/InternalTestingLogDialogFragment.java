/*
 * Dialog listing the entries from InternalTestingAPILogUtility.GetLog in a recycler view, with a
 * Close button that dismisses the fragment. onDestroy releases the recycler view through its
 * Destroy method.
 */
package com.qualalix.connect_common.internaltesting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.InternalTestingLogDialogFragmentBinding;

public class InternalTestingLogDialogFragment extends DialogFragment {

    private InternalTestingLogDialogFragmentBinding mBinding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The superclass dialog is discarded; the dialog built below is returned instead.
        super.onCreateDialog(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With a null parent, LayoutInflater ignores attachToRoot and returns the layout's own
        // root, which becomes the dialog's view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.internal_testing_log_dialog_fragment, null, true);
        mBinding.logRecyclerView.setAdapter(new InternalTestingLogRecyclerViewAdapter());
        // The list is filled once, when the dialog is created.
        mBinding.logRecyclerView.SetItems(InternalTestingAPILogUtility.GetLog());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(mBinding.getRoot());
        builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                InternalTestingLogDialogFragment.this.dismiss();
            }
        });
        return builder.create();
    }

    @Override
    public void onDestroy() {
        // mBinding stays null if onCreateDialog never ran, so it is checked first.
        if (mBinding != null) {
            if (mBinding.logRecyclerView != null) {
                mBinding.logRecyclerView.Destroy();
            }
        }
        super.onDestroy();
    }
}
