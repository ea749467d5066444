package com.qualalix.connect.menus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.qualalix.connect.R;
import com.qualalix.connect.features.FeatureFragment;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.qualalix_menus.CartModel;
import com.qualalix.qualalix_menus.MenusApi;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Get the current cart for the given feature id.  If it's not null, then make the cart icon appear on the app bar.
 *
 * Tapping the cart icon will take the user to the current cart (the room service cart or a feature based cart).
 */
public abstract class MenuGoToCartFragment
        extends Fragment
        implements Activity.ToolbarController, Toolbar.OnMenuItemClickListener
{
    // The feature id that the cart belongs to.
    protected int mFeatureId = 0;

    // The id of the cart.
    protected String mCartId = null;

    // The name of the feature id used to pass along.
    protected String mFeatureName;

    // The template ID used to pass along.
    private int mRequestTemplateId = 0;

    /**
     * The cart callback is built here and set to null in onDestroy, so it exists only while the
     * fragment is created. onResume, which enqueues it, always runs between these two points.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        kGetCartCallback = new Callback<CartModel>()
        {
            @Override
            public void onResponse(Call<CartModel> call, Response<CartModel> response)
            {
                // A 204 reply succeeds but has no cart. In that case the cart id stays null and
                // the icon stays hidden. Only a reply with a body reveals the icon.
                if (response.isSuccessful() && response.code() != HttpURLConnection.HTTP_NO_CONTENT)
                {
                    mCartId = response.body().mId;

                    // The toolbar was set up while no cart was known, so its menu lacks the cart
                    // item: InflateMenu sets it up again from MenuId, which now shows the icon.
                    InflateMenu();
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
    public void onDestroy()
    {
        kGetCartCallback = null;
        super.onDestroy();
    }

    /**
     * Get the cart based on the feature id.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        Bundle args = getArguments();
        if (args != null)
        {
            // The feature name is read only when a feature id is present. Without an id,
            // mFeatureId keeps its current value; 0 by default selects the room service cart.
            if (args.containsKey(FeatureFragment.kFeatureIntId))
            {
                mFeatureId = args.getInt(FeatureFragment.kFeatureIntId);
                if (args.containsKey("featureName"))
                {
                    mFeatureName = args.getString("featureName");
                }
            }
        }

        // Signed-out users never fetch a cart, so mCartId stays null and no cart icon shows.
        if (GlobalData.IsSignedIn())
        {
            Call call;
            // A feature id of 0 means room service. Any other id fetches that feature's cart at
            // the current place.
            if (mFeatureId == 0)
            {
                call = MenusApi.Feature_Carts.Cart_GetRoomServiceCart(Integer.valueOf(PlaceUtility.sCurrentPlace.mId), null);
            }
            else
            {
                call = MenusApi.Feature_Carts.Cart_GetFeatureCart(Integer.valueOf(PlaceUtility.sCurrentPlace.mId), mFeatureId, null);
            }

            Activity.AddCallForLoadingAnimation(call);
            call.enqueue(kGetCartCallback);
        }
    }

    /**
     * If the cart id is non-null then show the cart icon.
     */
    @Override
    public Integer MenuId()
    {
        // Null means no menu is inflated for this fragment, so the cart menu appears only once a
        // cart id is known.
        return mCartId == null ? null : R.menu.go_to_cart_menu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        if (item.getItemId() == R.id.goToCart)
        {
            Bundle args = new Bundle();
            args.putInt("templateId", mRequestTemplateId);
            args.putInt("featureId", mFeatureId);
            args.putString("featureName", mFeatureName);
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kMenuCartFragment, args);
        }
        return false;
    }

    @Override
    public ToolbarNavigationType NavigationType()
    {
        return ToolbarNavigationType.kGoBack;
    }

    @Override
    public Class ClickContextClass()
    {
        return this.getClass();
    }

    /**
     * The callback from the Api during loading the cart.
     */
    private Callback<CartModel> kGetCartCallback;

    /**
     * Get the inflated menu.
     */
    protected abstract Menu GetMenu();

    /**
     * Set the menu in the app bar, if it is the designated fragment to display the menu.
     */
    protected void InflateMenu()
    {
        // Add the menu to the app bar.
        Activity.SetToolbar(this);

        // Display the cart icon if necessary.
        Menu menu = GetMenu();
        // Both checks let InflateMenu run before the menu exists, or with a menu that lacks the
        // cart item.
        if(menu != null)
        {
            MenuItem item = menu.findItem(R.id.goToCart);
            if(item != null)
            {
                // Visibility follows mCartId, so a cart fetched before the menu existed still
                // shows its icon here.
                item.setVisible(mCartId != null);
            }
        }
    }

    /**
     * This fragment handles the menu item clicks.
     */
    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return this;
    }
}
