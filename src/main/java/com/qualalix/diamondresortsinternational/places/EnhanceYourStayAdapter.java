/*
 * A navigation recycler adapter whose rows are all EnhanceYourStayViewHolder. The style and the
 * close-menu-on-navigate flag go straight to the base adapter. FinalCreateViewHolder inflates each
 * row through data binding, using the app context from ContextUtility and the layout id the view
 * holder provides.
 */
package com.qualalix.diamondresortsinternational.places;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.EnhanceYourStayViewHolderBinding;
import com.qualalix.connect.navigation.NavigationRecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.qualalix_places.ThemeModel;

public class EnhanceYourStayAdapter extends NavigationRecyclerViewAdapter
{
	public EnhanceYourStayAdapter(ThemeModel.StyleTypes style, boolean closeMenuOnNavigate)
	{
		super(style, closeMenuOnNavigate);
	}

	@Override
	public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
	{
		Context context = ContextUtility.GetContext();
		// With no app context available nothing can be inflated, so no holder is created and null
		// goes back to the base adapter.
		if (context == null) {
			return null;
		}

		// Inflated against the parent with attachToRoot false, so the row is not added to any
		// parent here.
		EnhanceYourStayViewHolderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), EnhanceYourStayViewHolder.GetLayoutId(), parent, false);

		return new EnhanceYourStayViewHolder(binding);
	}
}
