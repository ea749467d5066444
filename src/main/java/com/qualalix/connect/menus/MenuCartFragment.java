/*
 * Shows and submits the signed-in user's cart: the room-service cart when no featureId argument is
 * given (mFeatureId 0), otherwise that feature's cart. onCreate builds the callbacks and the
 * checkout listener. onCreateView inflates the view, requests the cart and asks the base template
 * for its layout, and the cart response then fills the options, item list and total. Checkout and
 * the toolbar's delete item each send one request whose callback alerts the user and goes home on
 * success. Listeners and callbacks are released in onDestroyView and onDestroy.
 */
package com.qualalix.connect.menus;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.GlobalData;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuCartFragmentBinding;
import com.qualalix.connect.menus.adapters.CartItemAdapter;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.requests.RequestTemplateBaseFragment;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_menus.CartModel;
import com.qualalix.qualalix_menus.MenusApi;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuCartFragment extends RequestTemplateBaseFragment implements Activity.ToolbarController, Toolbar.OnMenuItemClickListener
{
  /**
   * 0 selects the room-service endpoints throughout; any other value selects the feature-cart
   * endpoints for this id.
   */
  protected int mFeatureId = 0;
  /**
   * Only Title assigns this, so the adapter built in onCreateView gets the empty string unless
   * Title has already run.
   */
  protected String mFeatureName = "";

  private MenuCartFragmentBinding mBinding;

  private CartModel mCartModel;

  private CartItemAdapter mAdapter;

  @Override
  protected void AfterTemplateDownload()
  {

  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    kGetCartCallback = new Callback<CartModel>()
    {
      @Override
      public void onResponse(Call<CartModel> call, Response<CartModel> response)
      {
        // Responses arriving after the fragment is detached are dropped before they touch the
        // binding or adapter; unsuccessful responses change nothing.
        if(isAdded())
        {
          if(response.isSuccessful())
          {
            final CartModel cart = response.body();
            if(cart != null)
            {
              SetOptions(cart.mOptions);
              mAdapter.SetItems(cart.mCartItems);
              mBinding.totalAmountTextView.setText(cart.mTotalPriceString);
            }
            else
            {
              // A successful response with no cart leaves the screen.
              ConnectActivity.GoBack();
            }
          }
        }
      }

      @Override
      public void onFailure(Call<CartModel> call, Throwable t)
      {
        InternalTestingErrorUtility.ShowOnFailureError(call, t);
      }
    };

    // Checking out sends the cart with the form's details and delivery time; once it is placed the user is sent home.
    kOnCheckoutClicked = v ->
    {
      // The flag blocks repeated taps while a checkout is in flight; both submit callbacks clear
      // it, so a failed attempt can be retried.
      if(mIsSubmitting)
      {
        return;
      }
      mIsSubmitting = true;
      String firstName = mOptionsBinding.firstNameEditText.getText().toString();
      String lastName = mOptionsBinding.lastNameEditText.getText().toString();
      String room = mOptionsBinding.room.getText().toString();
      String additionalInfo = mOptionsBinding.additionalInstructionsEditText.getText().toString();
      String deliverTo = mBinding.deliverTo.getText().toString();
      // checkoutMs comes from the options form's date-time control, while the main binding's
      // deliverTime control is sent as a separate argument.
      Long checkoutMs = mOptionsBinding.dateTimeController.GetTime();
      // The two endpoints take their arguments in different orders: the room-service call passes
      // deliverTime before additionalInfo, the feature call passes it after deliverTo, so each
      // call's positions must be kept when editing.
      Call<ResponseBody> checkoutCall = mFeatureId == 0
          ? MenusApi.Feature_Carts.Cart_CheckoutRoomServiceCart(mPlaceId, firstName, lastName, room, checkoutMs, GetOptionValues(), mBinding.deliverTime.GetTime(), additionalInfo, deliverTo, null, null)
          : MenusApi.Feature_Carts.Cart_CheckoutFeatureCart(mPlaceId, mFeatureId, firstName, lastName, room, checkoutMs, GetOptionValues(), null, additionalInfo, deliverTo, mBinding.deliverTime.GetTime(), null);
      Activity.AddCallForLoadingAnimation(checkoutCall).enqueue(kSubmitCartCallback);
    };

    kSubmitCartCallback = new Callback<ResponseBody>()
    {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
      {
        mIsSubmitting = false;
        if(response.isSuccessful())
        {
          AlertUtility.Show(R.string.YourRequestHasBeenSubmitted);
          Activity.GoHome();
        }
        else
        {
          AlertUtility.Show(R.string.YourRequestCouldNotBeSubmittedTryAgain);
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t)
      {
        mIsSubmitting = false;
        AlertUtility.Show(R.string.YourRequestCouldNotBeSubmittedTryAgain);
        InternalTestingErrorUtility.ShowOnFailureError(call, t);
      }
    };

    kDeleteCartCallback = new Callback<CartModel>()
    {
      @Override
      public void onResponse(Call<CartModel> call, Response<CartModel> response)
      {
        // An unsuccessful delete response is ignored and the cart stays on screen.
        if(response.isSuccessful())
        {
          AlertUtility.Show(R.string.cartCleared);
          Activity.GoHome();
        }
      }

      @Override
      public void onFailure(Call<CartModel> call, Throwable t)
      {
        InternalTestingErrorUtility.ShowOnFailureError(call, t);
      }
    };
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.menu_cart_fragment, null, false);

    SetOptionsBinding(mBinding.options);

    Bundle extras = getArguments();
    if(extras != null)
    {
      if(extras.containsKey("featureId"))
      {
        mFeatureId = extras.getInt("featureId");
      }
    }

    // The adapter is built after featureId is read, so it gets the same id as the requests below.
    mAdapter = new CartItemAdapter(mFeatureId, mFeatureName);
    mBinding.previewItemsRecyclerView.setLayoutManager(new LinearLayoutManager(ContextUtility.GetContext()));
    mBinding.previewItemsRecyclerView.setAdapter(mAdapter);

    mBinding.cartCheckoutButton.setOnClickListener(kOnCheckoutClicked);

    // Signed-out users get no cart request, so the item list and total stay empty.
    if(GlobalData.IsSignedIn())
    {
      Call<CartModel> getCartModelCall = null;
      if(mFeatureId == 0)
      {
        // Get room service cart model
        getCartModelCall = MenusApi.Feature_Carts.Cart_GetRoomServiceCart(mPlaceId, null);
      }
      else
      {
        // Get featureid cart model
        getCartModelCall = MenusApi.Feature_Carts.Cart_GetFeatureCart(mPlaceId, mFeatureId, null);
      }

      Activity.AddCallForLoadingAnimation(getCartModelCall).enqueue(kGetCartCallback);
    }

    GetLayout();

    return mBinding.getRoot();
  }

  @Override
  protected void LayoutReady()
  {

  }

  @Override
  public void onDestroyView()
  {
    mBinding.cartCheckoutButton.setOnClickListener(null);
    // The delivery time control and the recycler view are torn down with the view; mBinding itself
    // is kept until the next onCreateView.
    mBinding.deliverTime.Destroy();
    mBinding.previewItemsRecyclerView.Destroy();
    super.onDestroyView();
  }

  @Override
  public void onDestroy()
  {
    // Clearing these fields does not cancel requests already enqueued, which hold their own
    // reference to their callback.
    kDeleteCartCallback = null;
    kGetCartCallback = null;
    kOnCheckoutClicked = null;
    kSubmitCartCallback = null;
    super.onDestroy();
  }

  //region TOOLBAR TEMPLATE METHODS

  @Override
  public Integer ToolbarColor()
  {
    return null;
  }

  @Override
  public String Title()
  {
    // Reading the arguments here also sets mFeatureId and mFeatureName as a side effect, which
    // onCreateView and the requests then see.
    Bundle extras = getArguments();
    if(extras != null)
    {
      if(extras.containsKey("featureId"))
      {
        mFeatureId = extras.getInt("featureId");

        if(extras.getString("featureName") != null)
        {
          mFeatureName = extras.getString("featureName");
          // For example, a featureName of Spa gives Spa, a space, then the Cart string.
          return mFeatureName + " " + ResourceUtility.GetString(R.string.Cart);
        }
      }
    }

    if(mFeatureId == 0)
    {
      return ResourceUtility.GetString(R.string.roomServiceCart);
    }

    // A feature cart with no featureName argument gets a null title.
    return null;
  }

  @Override
  public ToolbarNavigationType NavigationType()
  {
    return null;
  }

  @Override
  public Integer StatusbarColor()
  {
    return null;
  }

  @Override
  public Class ClickContextClass()
  {
    return null;
  }

  @Override
  public Integer MenuId()
  {
    return R.menu.cart_menu;
  }

  @Override
  public Toolbar.OnMenuItemClickListener MenuClickListener()
  {
    return this;
  }

  @Override
  public boolean ShowToolbar()
  {
    return true;
  }

  //endregion TOOLBAR TEMPLATE METHODS

  private boolean mIsSubmitting = false;

  @Override
  public boolean onMenuItemClick(MenuItem item)
  {
    // Deletes the cart for the same room-service or feature choice as the other requests;
    // returning false leaves the click unconsumed.
    if(item.getItemId() == R.id.deleteCart)
    {
      Call<CartModel> deleteCartCall = null;
      if(mFeatureId == 0)
      {
        // Delete room service cart
        deleteCartCall = MenusApi.Feature_Carts.Cart_DeleteRoomServiceCart(mPlaceId);
      }
      else
      {
        // Delete featureid cart
        deleteCartCall = MenusApi.Feature_Carts.Cart_DeleteFeatureCart(mPlaceId, mFeatureId);
      }

      Activity.AddCallForLoadingAnimation(deleteCartCall).enqueue(kDeleteCartCallback);
    }
    return false;
  }

  /**
   * Created in onCreate and attached to the checkout button in onCreateView.
   */
  private View.OnClickListener kOnCheckoutClicked;

  private Callback<CartModel> kGetCartCallback;
  private Callback<ResponseBody> kSubmitCartCallback;
  private Callback<CartModel> kDeleteCartCallback;
}
