/*
 * Shows a pairing or upsell menu item with a checkbox that adds it to or removes it from the cart.
 * SetData binds a MenuItemModel. Each checkbox change builds a CartItemModel from that item with
 * quantity 1, then posts it when checked or deletes it by id when unchecked. A feature id of 0
 * selects the room-service cart endpoints, otherwise the feature cart endpoints, each keyed by the
 * current place id. Successful responses are not acted on; failures go to the internal testing
 * error display.
 */
package com.qualalix.connect.menus.viewholders;

import android.widget.CompoundButton;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PairingOrUpsellViewHolderBinding;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.qualalix_menus.CartItemModel;
import com.qualalix.qualalix_menus.MenuItemModel;
import com.qualalix.qualalix_menus.MenusApi;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PairingOrUpsellViewHolder extends RecyclerViewHolder<PairingOrUpsellViewHolderBinding> implements CompoundButton.OnCheckedChangeListener
{
    /**
     * 0 selects the room-service endpoints in onCheckedChanged.
     */
    private int mFeatureId = 0;
    /**
     * Copied into every cart item this holder posts.
     */
    private int mMenuId = 0;


    private Callback<ResponseBody> kAddItemToRoomServiceCartCallback = new Callback<ResponseBody>()
    {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
        {
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t)
        {
            InternalTestingErrorUtility.ShowOnFailureError(call, t);
        }
    };


    private Callback<ResponseBody> kRemoveCartItemCallback = new Callback<ResponseBody>()
    {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
        {

        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t)
        {
            InternalTestingErrorUtility.ShowOnFailureError(call, t);
        }
    };


    public PairingOrUpsellViewHolder(PairingOrUpsellViewHolderBinding binding, int featureId, int menuId)
    {
        super(binding);

        // OnCheckedChangeListener also fires when the checkbox is changed from code, so any
        // programmatic check or uncheck sends a request too.
        binding.addToCartCheckbox.setOnCheckedChangeListener(this);
        mFeatureId = featureId;
        mMenuId = menuId;
    }


    @Override
    public void SetData(Object ...objects)
    {
        for (Object obj: objects)
        {
            if (obj instanceof MenuItemModel)
            {
                mBinding.setMenuItem((MenuItemModel) obj);
            }
        }
    }


    @Override
    public void Detach()
    {
        mBinding.addToCartCheckbox.setOnCheckedChangeListener(null);
        // Calls already enqueued keep the callback they were given; this only drops the holder's
        // references.
        kAddItemToRoomServiceCartCallback = null;
        kRemoveCartItemCallback = null;
        super.Detach();
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        MenuItemModel menuItem = mBinding.getMenuItem();

        // With no item bound, the checkbox change sends nothing.
        if (menuItem != null)
        {
            // Format CartItem model for posting
            CartItemModel cartItem = new CartItemModel();
            // The cart item reuses the menu item's id, and the delete branch removes by that same
            // id.
            cartItem.mId = menuItem.mId;
            cartItem.mQuantity = 1;
            cartItem.mSectionId = menuItem.mSectionId;
            // Uses the first price's id, or 0 when the item has no prices; for example prices [a,
            // b] gives a.priceId.
            cartItem.mPriceId = !GeneralUtilities.IsNullOrEmpty(menuItem.prices) ? menuItem.prices.get(0).priceId : 0;
            cartItem.mAdditionalInfo = "";
            cartItem.mMenuId = mMenuId;

            // Both branches register the call for the loading animation before enqueuing it.
            if (isChecked)
            {
                Call<ResponseBody> call;

                if (mFeatureId == 0)
                {
                    call = Activity.AddCallForLoadingAnimation(MenusApi.Feature_Carts.Cart_PostRoomServiceCartItem(Integer.valueOf(PlaceUtility.sCurrentPlace.mId), cartItem, null));
                }
                else
                {
                    call = Activity.AddCallForLoadingAnimation(MenusApi.Feature_Carts.Cart_PostFeatureCartItem(Integer.valueOf(PlaceUtility.sCurrentPlace.mId), mFeatureId, cartItem, null));
                }

                call.enqueue(kAddItemToRoomServiceCartCallback);
            }
            else
            {
                // Create API call
                Call<ResponseBody> call;

                if (mFeatureId == 0)
                {
                    call = Activity.AddCallForLoadingAnimation(MenusApi.Feature_Carts.Cart_DeleteRoomServiceCartItem(Integer.valueOf(PlaceUtility.sCurrentPlace.mId), cartItem.mId, null));
                }
                else
                {
                    call = Activity.AddCallForLoadingAnimation(MenusApi.Feature_Carts.Cart_DeleteFeatureCartItem(Integer.valueOf(PlaceUtility.sCurrentPlace.mId), mFeatureId, cartItem.mId, null));
                }

                call.enqueue(kRemoveCartItemCallback);
            }
        }
    }


    /**
     * Exposed as a static method where the other holders use a kLayoutId constant.
     */
    public static int GetLayoutId()
    {
        return R.layout.pairing_or_upsell_view_holder;
    }
}
