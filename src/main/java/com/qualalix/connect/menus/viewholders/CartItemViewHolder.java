/*
 * Shows one cart line and lets the user open or delete it. SetData copies a CartItemModel's name,
 * subtotal and quantity into the bound views and keeps the model for later clicks. A tap, or the
 * edit button of the dialog that a long press opens, serializes that model to JSON and navigates
 * to the item detail screen. The dialog's delete button sends a cart-item delete whose response
 * reopens the cart screen. A feature id of 0 picks the room-service cart endpoints and any other
 * value picks the feature cart endpoints.
 */
package com.qualalix.connect.menus.viewholders;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.databinding.MenuCartViewHolderBinding;
import com.qualalix.connect.menus.CartItemEditOrDeleteDialogFragment;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.GsonUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_menus.CartItemModel;
import com.qualalix.qualalix_menus.MenusApi;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartItemViewHolder extends RecyclerViewHolder<MenuCartViewHolderBinding> implements View.OnClickListener, View.OnLongClickListener, CartItemEditOrDeleteDialogFragment.OnDialogButtonClickedListener
{
    // Variables
    public CartItemModel mCartItemModel;
    /**
     * 0 means the room-service cart; the value is also passed on to the detail screen.
     */
    private int mFeatureId = 0;
    private String mFeatureName = "";
    /**
     * One dialog instance per holder, reused for every long press, with this holder as its button
     * listener.
     */
    private CartItemEditOrDeleteDialogFragment mEditOrDelete = new CartItemEditOrDeleteDialogFragment();


    // Callbacks
    private Callback<ResponseBody> kDeleteItemCallback = new Callback<ResponseBody>()
    {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
        {
            // Runs on any HTTP response, error codes included, because isSuccessful is not
            // checked; the cart screen is reopened with animation turned off.
            Bundle bundle = new Bundle();
            bundle.putBoolean("animate", false);

           NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kMenuCartFragment, bundle);
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t)
        {
            InternalTestingErrorUtility.ShowOnFailureError(call, t);
        }
    };


    public CartItemViewHolder(MenuCartViewHolderBinding binding, int featureId, String featureName)
    {
        super(binding);

        // The holder listens to taps and long presses on the whole row; Detach clears both and the
        // dialog listener.
        binding.getRoot().setOnClickListener(this);
        binding.getRoot().setOnLongClickListener(this);
        mEditOrDelete.setOnDialogButtonClickedListener(this);

        mFeatureId = featureId;
        mFeatureName = featureName;
    }


    @Override
    public void Detach()
    {
        mBinding.getRoot().setOnClickListener(null);
        mBinding.getRoot().setOnLongClickListener(null);
        mEditOrDelete.setOnDialogButtonClickedListener(null);
        // Only drops this holder's reference; a delete already enqueued keeps the callback object
        // it was given.
        kDeleteItemCallback = null;
        super.Detach();
    }


    @Override
    public void SetData(Object ...objects)
    {
        for (Object obj: objects)
        {
            if (obj instanceof CartItemModel)
            {
                mCartItemModel = (CartItemModel) obj;

                // Blank or null names and subtotals leave whatever text the reused view already
                // shows.
                if (!GeneralUtilities.IsNullOrWhitespace(mCartItemModel.mItemName))
                {
                    mBinding.cartItemNameTextview.setText(mCartItemModel.mItemName);
                }

                if (!GeneralUtilities.IsNullOrWhitespace(mCartItemModel.mSubTotalString))
                {
                    mBinding.cartItemPriceTextview.setText(mCartItemModel.mSubTotalString);
                }

                mBinding.cartItemListIndexTexview.setText(Integer.toString(mCartItemModel.mQuantity));
            }
        }
    }


    @Override
    public void onClick(View v)
    {
        // Needs SetData to have stored a CartItemModel first, since mCartItemModel is dereferenced
        // without a null check.
        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, this.getClass(), ClickTrackingModel.ClickTrackRefIdType.CartItem, mCartItemModel.mRefId);
        GoToDetail();
    }


    @Override
    public boolean onLongClick(View v)
    {
        Bundle bundle = new Bundle();
        // The dialog only receives the item name; edit and delete come back through the listener
        // methods below and use mCartItemModel.
        bundle.putString("cartItemName", mCartItemModel.mItemName);

        mEditOrDelete.setArguments(bundle);
        Activity activity = Activity.GetActivity();

        // With no current activity the dialog is not shown, but the long press is still consumed.
        if (activity != null)
        {
            mEditOrDelete.show(activity.getSupportFragmentManager(), "TAG");
        }

        // Returning true consumes the long press so the click listener does not also fire.
        return true;
    }


    @Override
    public void editButtonWasClicked()
    {
        GoToDetail();
    }


    private void GoToDetail()
    {
        // Format CartItem model for passing
        String cartItem = GsonUtility.ObjectToString(mCartItemModel);

        Bundle bundle = new Bundle();
        bundle.putString("cartItem", cartItem);
        bundle.putString("featureName", mFeatureName);
        bundle.putInt("featureId", mFeatureId);
        bundle.putInt("menuId", mCartItemModel.mMenuId);

        NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kMenuItemDetailFragment, bundle);
    }


    @Override
    public void deleteButtonWasClicked()
    {
        // Create API call
        Call<ResponseBody> call;

        // Both endpoints take the current place id parsed with Integer.valueOf and the cart item's
        // mId.
        if (mFeatureId == 0)
        {
            call = Activity.AddCallForLoadingAnimation(MenusApi.Feature_Carts.Cart_DeleteRoomServiceCartItem(Integer.valueOf(PlaceUtility.sCurrentPlace.mId), mCartItemModel.mId, null));
        }
        else
        {
            call = Activity.AddCallForLoadingAnimation(MenusApi.Feature_Carts.Cart_DeleteFeatureCartItem(Integer.valueOf(PlaceUtility.sCurrentPlace.mId), mFeatureId, mCartItemModel.mId, null));
        }

        Activity.AddCallForLoadingAnimation(call);
        call.enqueue(kDeleteItemCallback);
    }
}
