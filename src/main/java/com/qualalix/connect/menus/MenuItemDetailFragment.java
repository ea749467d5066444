/*
 * Shows one menu item and lets the user either add it to a cart or change an existing cart line.
 * onCreateView reads the arguments and picks update mode when a serialized cart item was passed,
 * then fetches the menu item. The fetch callback binds the item, wires the quantity and
 * add-to-cart buttons, and builds the price buttons and lists; in update mode it also restores the
 * saved quantity, instructions and modifiers. The add-to-cart listener builds a CartItemModel from
 * what the screen shows and posts or puts it to the room service cart when the feature id is 0,
 * otherwise to that feature's cart. The inherited cart lookup shows the go-to-cart icon.
 */
package com.qualalix.connect.menus;

import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuItemDetailFragmentBinding;
import com.qualalix.connect.menus.adapters.ModifierRecyclerViewAdapter;
import com.qualalix.connect.menus.adapters.PairingOrUpsellRecyclerViewAdapter;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.LocaleUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_menus.CartItemModel;
import com.qualalix.qualalix_menus.MenuItemModel;
import com.qualalix.qualalix_menus.MenusApi;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to the price radio group so that the binding always holds the id of the chosen price.
 */
public class MenuItemDetailFragment
        extends MenuGoToCartFragment
        implements RadioGroup.OnCheckedChangeListener
{
    /**
     * Argument key for the int id of the menu item to fetch in add mode.
     */
    public static final String kMenuItem                 = "menuItem";
    /**
     * Argument key for a cart item serialized to JSON; its presence alone switches the screen to
     * update mode.
     */
    public static final String kCartItem                 = "cartItem";
    /**
     * Argument key for the menu id that is copied into the outgoing cart item and given to the
     * pairing and upsell adapters.
     */
    public static final String kMenuId                   = "menuId";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The base call builds the cart lookup callback first; the callbacks and listeners created
        // below are used by onCreateView, which runs after onCreate.
        super.onCreate(savedInstanceState);
        kGetMenuItemCallback = new Callback<MenuItemModel>()
        {
            @Override
            public void onResponse(Call<MenuItemModel> call, Response<MenuItemModel> response)
            {
                // On an unsuccessful response nothing is bound and no listeners are attached, so
                // the quantity and add-to-cart buttons do nothing.
                if (!response.isSuccessful())
                {
                    return;
                }

                MenuItemModel item = response.body();

                mBinding.setMenuItem(item);

                if (!GeneralUtilities.IsNullOrEmpty(item.imageUrls))
                {
                    for (String imageUrl : item.imageUrls)
                    {
                        mBinding.gallery.AddPage(imageUrl);
                    }
                }

                // Shows the default quantity of 1; update mode overwrites it further down.
                mBinding.quantityTextView.setText(mNumberItems.toString());

                mBinding.quantityDecrementButton.setOnClickListener(kQuantityControlListener);
                mBinding.quantityIncrementButton.setOnClickListener(kQuantityControlListener);
                mBinding.addToCartButton.setOnClickListener(kOnAddToCartClicked);

                // Rebuilds the toolbar now that the item is bound, so Title returns the item name
                // instead of null.
                InflateMenu();

                // Must come after setMenuItem, because it reads the bound item to build the price
                // buttons and the lists.
                initRecyclerViews();

                // Runs after initRecyclerViews so that hiding the suggestion label here wins over
                // the VISIBLE it sets when the item has modifiers.
                if (mUpdateMode)
                {
                    mBinding.additionalInstructionsEditText.setText(mCartItemModel.mAdditionalInfo);
                    // Replaces the default of 1 before any button press, so the steppers count
                    // from the saved quantity.
                    mNumberItems = mCartItemModel.mQuantity;
                    mBinding.quantityTextView.setText(String.format(LocaleUtility.GetLocale(), "%d", mNumberItems));
                    mBinding.alsoSuggestedTextview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<MenuItemModel> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };

        kAddItemToCartCallback = new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                if (response.isSuccessful())
                {
                    // Leaves this screen before confirming; on either failure path the user stays
                    // here and can try again.
                    Activity.GoBack();
                    AlertUtility.Show(R.string.item_added_to_cart);
                }
                else
                {
                    AlertUtility.Show(R.string.item_not_added_to_cart);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
                AlertUtility.Show(R.string.item_not_added_to_cart);
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };

        kQuantityControlListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // getMenuItem is not null here, because this listener is only attached after the
                // item has been bound.
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, this.getClass(),
                        ClickTrackingModel.ClickTrackRefIdType.MenuItem, mBinding.getMenuItem().mRefId);

                // Only the two stepper buttons change the count. The floor is zero: from 1, one
                // decrement gives 0 and another keeps 0. There is no upper bound.
                if (v instanceof ImageButton)
                {
                    if (v.getId() == R.id.quantityIncrementButton)
                    {
                        mNumberItems++;
                    }
                    else if (v.getId() == R.id.quantityDecrementButton)
                    {
                        if (mNumberItems > 0)
                        {
                            mNumberItems--;
                        }
                    }

                    mBinding.quantityTextView.setText(mNumberItems.toString());
                }
            }
        };
    }

    /**
     * Quantity shown on screen and sent with the cart item; starts at 1.
     */
    private Integer                           mNumberItems               = 1;
    /**
     * Menu id from the arguments, or 0 when the key is absent.
     */
    private Integer                           mMenuId                    = 0;
    /**
     * Id of the cart line being edited, taken from the passed cart item. The PUT calls use it even
     * though mCartItemModel is replaced on every add-to-cart click.
     */
    private String                            mCartItemId                = null;
    private CartItemModel                     mCartItemModel;
    /**
     * Chooses PUT over POST, sets the button label, and decides whether saved values are restored
     * and whether pairings and upsells are shown.
     */
    private boolean                           mUpdateMode;
    private MenuItemDetailFragmentBinding     mBinding;
    private Callback<MenuItemModel>           kGetMenuItemCallback;
    private Callback<ResponseBody>            kAddItemToCartCallback;
    private Bundle                            mArgs;
    private View.OnClickListener              kQuantityControlListener;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        // getArguments must not return null here, because mArgs is used without a check.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.menu_item_detail_fragment, container, false);
        mArgs    = getArguments();

        mUpdateMode = mArgs.containsKey(kCartItem);

        // The base class's onResume runs after this and replaces mFeatureId when the arguments
        // also hold FeatureFragment.kFeatureIntId.
        if (mArgs.containsKey("featureId"))
        {
            mFeatureId = mArgs.getInt("featureId");
        }
        if (mArgs.containsKey("featureName"))
        {
            mFeatureName = mArgs.getString("featureName");
        }
        if (mArgs.containsKey(kMenuId))
        {
            mMenuId = mArgs.getInt(kMenuId);
        }

        Call call;
        if (mUpdateMode)
        {
            // In update mode the fetched item is the cart item's mItemId. The parsed model keeps
            // the saved quantity, instructions and modifiers until the response arrives.
            String cartItem = mArgs.getString(kCartItem);
            mCartItemModel = GsonUtility.GetGsonObject(cartItem, CartItemModel.class);
            mCartItemId = mCartItemModel.mId;
            call = Activity.AddCallForLoadingAnimation(MenusApi.Menus.MenuItem_Get(mCartItemModel.mItemId));
        }
        else
        {
            // If kMenuItem is missing, getInt yields 0 and item 0 is requested.
            call = Activity.AddCallForLoadingAnimation(MenusApi.Menus.MenuItem_Get(mArgs.getInt(kMenuItem)));
        }
        call.enqueue(kGetMenuItemCallback);

        mBinding.addToCartButton.setText(mUpdateMode ? R.string.update_cart : R.string.add_to_cart);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // Detaches the listeners and releases the gallery and lists before the base tears down the
        // view.
        mBinding.addToCartButton.setOnClickListener(null);

        mBinding.quantityDecrementButton.setOnClickListener(null);
        mBinding.quantityIncrementButton.setOnClickListener(null);

        mBinding.gallery.Destroy();
        mBinding.modifiersRecyclerView.Destroy();
        mBinding.pairingsRecyclerView.Destroy();
        mBinding.upsellRecyclerView.Destroy();

        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        // Drops the fragment's references to its callbacks and listeners; a call already enqueued
        // still holds the callback it was given.
        kAddItemToCartCallback = null;
        kGetMenuItemCallback = null;
        kOnAddToCartClicked = null;
        kQuantityControlListener = null;

        super.onDestroy();
    }

    /**
     * This is a field initializer, so unlike the other listeners it exists before onCreate runs.
     */
    private View.OnClickListener kOnAddToCartClicked = new View.OnClickListener()
    {

        @Override
        public void onClick(View v)
        {
            MenuItemModel menuItem = mBinding.getMenuItem();
            // Ignores clicks made before the menu item response has been bound.
            if (menuItem == null)
            {
                return;
            }

            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, this.getClass(),
                        ClickTrackingModel.ClickTrackRefIdType.MenuItem, menuItem.mRefId);

            ModifierRecyclerViewAdapter adapter = (ModifierRecyclerViewAdapter) mBinding.modifiersRecyclerView.GetAdapter();
            // Builds a fresh model on each click from the current screen state, replacing the
            // model parsed from the arguments.
            mCartItemModel = new CartItemModel();
            mCartItemModel.mQuantity = mNumberItems;
            mCartItemModel.mAdditionalInfo = mBinding.additionalInstructionsEditText.getText().toString();
            // Each price button's view id is its price id, so this yields the selected price id;
            // with nothing checked the group returns -1.
            mCartItemModel.mPriceId = mBinding.priceRadioGroup.getCheckedRadioButtonId();
            mCartItemModel.mModifiers = adapter.CreateModifierList();

            mCartItemModel.mMenuId = mMenuId;
            mCartItemModel.mItemId = menuItem.menuItemId;
            mCartItemModel.mSectionId = menuItem.mSectionId;
            // This is the menu item's mId, not the cart line id; in update mode the line is
            // addressed separately through mCartItemId.
            mCartItemModel.mId = menuItem.mId;
            mCartItemModel.mItemName = menuItem.name;

            Call call;
            // Picks one of four endpoints. A feature id of 0 means the room service cart and any
            // other value means that feature's cart; add mode posts a new line and update mode
            // puts to mCartItemId. For example, update mode with mFeatureId 5 calls
            // Cart_PutFeatureCartItem(placeId, 5, mCartItemId, model). The place id is parsed with
            // Integer.valueOf, which throws on a non-numeric value.
            if (!mUpdateMode)
            {
                if (mFeatureId == 0)
                {
                    call = Activity.AddCallForLoadingAnimation(MenusApi.Feature_Carts.Cart_PostRoomServiceCartItem(Integer.valueOf(PlaceUtility.sCurrentPlace.mId), mCartItemModel, null));
                }
                else
                {
                    call = Activity.AddCallForLoadingAnimation(MenusApi.Feature_Carts.Cart_PostFeatureCartItem(Integer.valueOf(PlaceUtility.sCurrentPlace.mId), mFeatureId, mCartItemModel, null));
                }
            }
            else
            {
                if (mFeatureId == 0)
                {
                    call = Activity.AddCallForLoadingAnimation(MenusApi.Feature_Carts.Cart_PutRoomServiceCartItem(Integer.valueOf(PlaceUtility.sCurrentPlace.mId), mCartItemId, mCartItemModel, null));
                }
                else
                {
                    call = Activity.AddCallForLoadingAnimation(MenusApi.Feature_Carts.Cart_PutFeatureCartItem(Integer.valueOf(PlaceUtility.sCurrentPlace.mId), mFeatureId, mCartItemId, mCartItemModel, null));
                }
            }

            call.enqueue(kAddItemToCartCallback);
        }
    };

    @Override
    protected Menu GetMenu()
    {
        // Supplies the activity's toolbar menu so that the base InflateMenu can show or hide the
        // go-to-cart item.
        return Activity.GetMenu();
    }

    private void initRecyclerViews()
    {
        MenuItemModel item = mBinding.getMenuItem();

        // The listener is set before the buttons are added. When the first, pre-checked button is
        // added, the group reports its price id to onCheckedChanged, so the binding starts with a
        // selected price.
        mBinding.priceRadioGroup.setOnCheckedChangeListener(this);

        if (!GeneralUtilities.IsNullOrEmpty(item.prices))
        {
            // Each price adds one radio button and one price label at the same position in two
            // parallel columns; only index 0 starts checked.
            for (int i = 0; i < item.prices.size(); i++)
            {
                AddPriceRadioButtonSet(mBinding.priceRadioGroup,
                                       mBinding.priceTextViewLayout,
                                       item.prices.get(i).description,
                                       item.prices.get(i).price,
                                       i,
                                       item.prices.get(i).priceId);
            }
        }

        mBinding.modifiersRecyclerView.setAdapter(new ModifierRecyclerViewAdapter());
        mBinding.modifiersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.modifiersRecyclerView.setNestedScrollingEnabled(false);
        // The suggestion label is made visible only here, and only when there are modifiers.
        if (!GeneralUtilities.IsNullOrEmpty(item.modifiers))
        {
            mBinding.alsoSuggestedTextview.setVisibility(View.VISIBLE);
            mBinding.modifiersRecyclerView.SetItems(item.modifiers);
        }
        // Update mode marks the saved modifier choices and sets up neither pairings nor upsells.
        if (mUpdateMode)
        {
            // Set the modifiers up
            ModifierRecyclerViewAdapter adapter = (ModifierRecyclerViewAdapter) mBinding.modifiersRecyclerView.GetAdapter();
            adapter.SetModifiers(mCartItemModel.mModifiers);
        }
        else
        {
            mBinding.pairingsRecyclerView.setAdapter(new PairingOrUpsellRecyclerViewAdapter(mFeatureId, mMenuId));
            mBinding.pairingsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.pairingsRecyclerView.setNestedScrollingEnabled(false);
            if (!GeneralUtilities.IsNullOrEmpty(item.pairings))
            {
                mBinding.pairingsRecyclerView.SetItems(item.pairings);
            }

            mBinding.upsellRecyclerView.setAdapter(new PairingOrUpsellRecyclerViewAdapter(mFeatureId, mMenuId));
            mBinding.upsellRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.upsellRecyclerView.setNestedScrollingEnabled(false);
            if (!GeneralUtilities.IsNullOrEmpty(item.upsellItems))
            {
                mBinding.upsellRecyclerView.SetItems(item.upsellItems);
            }
        }
    }

    /**
     * Maps the checked price id back to the button's position in the group. That position equals
     * its price index because the buttons are added in price order. With none checked,
     * findViewById finds nothing and the result is -1.
     */
    private int getCheckedRadioIndex()
    {
        int id = mBinding.priceRadioGroup.getCheckedRadioButtonId();
        View radioButton = mBinding.priceRadioGroup.findViewById(id);
        return mBinding.priceRadioGroup.indexOfChild(radioButton);
    }

    /**
     * Static, so it builds the row from the current activity rather than from a fragment; it does
     * nothing when no activity is available.
     */
    public static void AddPriceRadioButtonSet(
            RadioGroup radioGroup,
            LinearLayout linearLayout,
            String sizeText,
            String priceText,
            int index,
            int priceId)
    {
        Activity activity = com.qualalix.connect_common.baseclasses.Activity.GetActivity();
        if (activity == null)
        {
            return;
        }

        final float scale = activity.getResources().getDisplayMetrics().density;

        TextView priceTextView = new TextView(activity);
        // The one-argument setTextAppearance exists only from API 23; older devices need the
        // overload that takes a context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            priceTextView.setTextAppearance(R.style.PrimaryTextView);
        }
        else
        {
            priceTextView.setTextAppearance(activity, R.style.PrimaryTextView);
        }
        priceTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
        priceTextView.setText(priceText);
        priceTextView.setGravity(Gravity.CENTER_VERTICAL);

        RadioButton radioButton = (RadioButton) activity.getLayoutInflater().inflate(R.layout.price_view_holder, null);
        // The price id becomes the view id, and the group later reports this id as the checked id.
        radioButton.setId(priceId);
        radioButton.setText(sizeText);
        radioButton.setChecked(index == 0);
        radioButton.setTextColor(ThemeUtility.GetHeaderTextColor());
        // Two states: unchecked buttons use the header text color and the checked button uses the
        // primary color.
        radioButton.setButtonTintList(new ColorStateList(new int[][]{{-android.R.attr.state_checked}, {android.R.attr.state_checked}},
                new int[]{ThemeUtility.GetHeaderTextColor(), ThemeUtility.GetColorPrimary()}));

        radioGroup.addView(radioButton);
        // Converts 48 dp to pixels with rounding. At density 2.0, 48 × 2 + 0.5 = 96.5, which
        // truncates to 96.
        priceTextView.setHeight((int) (48 * scale + 0.5f));
        linearLayout.addView(priceTextView);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // Stores the price id, since each button's view id is its price id.
        mBinding.setSelectedPrice(checkedId);
    }

    @Override
    public String Title()
    {
        // Navigation sets the toolbar as soon as this screen is opened, before the item is bound.
        return mBinding == null || mBinding.getMenuItem() == null ? null : mBinding.getMenuItem().name;
    }

    @Override
    public boolean ShowToolbar()
    {
        return true;
    }

    @Override
    public Integer StatusbarColor()
    {
        return null;
    }

    @Override
    public Integer ToolbarColor()
    {
        return null;
    }
}
