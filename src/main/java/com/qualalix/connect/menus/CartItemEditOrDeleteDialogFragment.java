/*
 * Asks the user whether to edit or delete one cart item, in an alert dialog whose custom view
 * shows the item name passed under kCartItemName. Both buttons share one click listener made in
 * onCreate, which the DialogFragment lifecycle runs before onCreateDialog attaches it. That
 * listener reports the choice to the registered OnDialogButtonClickedListener and then dismisses.
 * Cancel only logs and dismisses. Button listeners are removed in onDestroyView, and both listener
 * fields are cleared in onDestroy.
 */
package com.qualalix.connect.menus;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuCartItemEditOrDeleteDialogFragmentBinding;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

public class CartItemEditOrDeleteDialogFragment extends DialogFragment
{
  public static final String kCartItemName = "cartItemName";

  private MenuCartItemEditOrDeleteDialogFragmentBinding mBinding;

  public interface OnDialogButtonClickedListener
  {
    void editButtonWasClicked();
    void deleteButtonWasClicked();
  }

  private OnDialogButtonClickedListener mOnDialogButtonClickedListener;
  /**
   * Set this before the user taps Edit or Delete; with no listener those taps are only logged and
   * the dialog stays open.
   */
  public void setOnDialogButtonClickedListener(OnDialogButtonClickedListener onDialogButtonClickedListener)
  {
    mOnDialogButtonClickedListener = onDialogButtonClickedListener;
  }

  private View.OnClickListener kDialogButtonClickedListener;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    kDialogButtonClickedListener = new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass());

        // The buttons are told apart by view id, which lets both share this one listener.
        if(v.getId() == R.id.editCartButton)
        {
          if(mOnDialogButtonClickedListener != null)
          {
            mOnDialogButtonClickedListener.editButtonWasClicked();
            dismiss();
          }
        }
        else if(v.getId() == R.id.deleteCartButton)
        {
          if(mOnDialogButtonClickedListener != null)
          {
            mOnDialogButtonClickedListener.deleteButtonWasClicked();
            dismiss();
          }
        }
      }
    };
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    // The view is inflated with no parent because the AlertDialog takes it through setView.
    LayoutInflater inflater = LayoutInflater.from(ContextUtility.GetContext());
    mBinding = DataBindingUtil.inflate(inflater, R.layout.menu_cart_item_edit_or_delete_dialog_fragment, null, false);

    Bundle extras = getArguments();
    if(extras != null)
    {
      if(extras.containsKey(kCartItemName))
      {
        mBinding.setItemName(extras.getString(kCartItemName));
      }
    }
    mBinding.deleteCartButton.setOnClickListener(kDialogButtonClickedListener);
    mBinding.editCartButton.setOnClickListener(kDialogButtonClickedListener);

    AlertDialog.Builder builder = new AlertDialog.Builder(ContextUtility.GetContext());
    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        // The pressed button's constant is logged as its number in text form.
        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, Integer.toString(which), getClass());
        dismiss();
      }
    });
    builder.setView(mBinding.getRoot());
    return builder.create();
  }

  @Override
  public void onDestroyView()
  {
    mBinding.deleteCartButton.setOnClickListener(null);
    mBinding.editCartButton.setOnClickListener(null);
    super.onDestroyView();
  }

  @Override
  public void onDestroy()
  {
    kDialogButtonClickedListener = null;
    mOnDialogButtonClickedListener = null;

    super.onDestroy();
  }
}
