/*
 * Navigation adapter whose rows all use the property-page explore item layout; the style and
 * orientation flag go straight to the base adapter.
 */
package com.qualalix.diamondresortsinternational.explore;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.PropertyPageExploreViewHolderBinding;
import com.qualalix.connect.navigation.NavigationRecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.qualalix_places.ThemeModel;

public class PropertyPageExploreAdapter extends NavigationRecyclerViewAdapter {
    public PropertyPageExploreAdapter(ThemeModel.StyleTypes type, boolean isPortrait) {
        super(type, isPortrait);
    }

    @Override
    public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = ContextUtility.GetContext();

        // With no application context no holder is built, and null is returned to the caller.
        if ( context == null)
            return null;

        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated against the parent (not attached), so the item root's layout_ attributes
        // apply.
        return new PropertyPageExploreViewHolder(DataBindingUtil.inflate(inflater, PropertyPageExploreViewHolder.GetLayoutId(), parent, false));
    }
}
