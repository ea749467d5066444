package com.qualalix.diamondresortsinternational.explore;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.ExploreItemViewHolderBinding;
import com.qualalix.connect.navigation.NavigationRecyclerViewAdapter;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.core_sdk.utilities.ContextUtility;
import com.qualalix.diamondresortsinternational.R;
import com.qualalix.qualalix_places.ThemeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter for the explore page. It skips the two featured items and cycles cell colours.
 */
public class ExploreRecyclerViewAdapter extends NavigationRecyclerViewAdapter {

    public ExploreRecyclerViewAdapter(ThemeModel.StyleTypes type) {
        super(type, false);
    }

    @Override
    public int GetItemViewType(int position) {
        // View types repeat 0 to 5, giving a six-cell colour pattern. For example, position 7 gets
        // type 1.
        return position % 6;
    }

    @Override
    protected void GenerateDataItems() {
        // The base class hands the items visible for the active stay to the list first. They are
        // copied so the removals below leave mCurrentList intact.
        super.GenerateDataItems();

        List<MobileMenuModel.NavigationModel> items = new ArrayList<>(GetItems());

        // The first two items are shown separately by the fragment
        for (int i = 0; i < 2; i ++) {
            // Removes up to two leading items. If the first item is null, nothing is removed.
            if (!GeneralUtilities.IsNullOrEmpty(items) && items.get(0) != null) {
                items.remove(0);
            }
        }

        // The trimmed list goes to the RecyclerView; mCurrentList keeps every item.
        mRecyclerView.SetItems(items);
    }

    @Override
    public ExploreViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(ContextUtility.GetContext());

        return new ExploreViewHolder(DataBindingUtil.inflate(inflater, R.layout.explore_item_view_holder, parent, false), viewType);
    }
}
