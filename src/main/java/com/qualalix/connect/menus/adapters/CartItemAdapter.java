/*
 * Builds the cart list's rows: each CartItemViewHolder is inflated from menu_cart_view_holder and
 * given the feature id and name passed to the adapter's constructor. Every holder created is also
 * added to the inherited mRecyclerViewHolders list, which GetViewHolders returns as that same list
 * object rather than a copy.
 */
package com.qualalix.connect.menus.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuCartViewHolderBinding;
import com.qualalix.connect.menus.viewholders.CartItemViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_menus.CartItemModel;

import java.util.List;

public class CartItemAdapter extends RecyclerViewAdapter<CartItemModel>
{

    private int mFeatureId = 0;
    private String mFeatureName = "";

    public CartItemAdapter(int featureId, String featureName)
    {
        this.mFeatureId = featureId;
        this.mFeatureName = featureName;
    }

    @Override
    public List<RecyclerViewHolder> GetViewHolders()
    {
        return mRecyclerViewHolders;
    }

    @Override
    public CartItemViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        MenuCartViewHolderBinding cartViewHolderBinding = (MenuCartViewHolderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.menu_cart_view_holder, parent, false);
        CartItemViewHolder cartItemViewHolder = new CartItemViewHolder(cartViewHolderBinding, mFeatureId, mFeatureName);

        // The list grows by one holder each time this method runs, and nothing here removes
        // holders from it.
        mRecyclerViewHolders.add(cartItemViewHolder);

        return cartItemViewHolder;
    }
}
