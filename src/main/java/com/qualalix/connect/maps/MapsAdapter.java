/*
 * Feeds a mixed list of section headers and map entries to a RecyclerView. It picks the view type
 * from each item's class and inflates the matching data-bound holder, and the base adapter and the
 * holders handle binding each item.
 */
package com.qualalix.connect.maps;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MapsHeaderViewHolderBinding;
import com.qualalix.connect.databinding.MapsViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;

public class MapsAdapter extends RecyclerViewAdapter<Object>
{
  public static final int kHeaderType = 0;
  /**
   * Map rows are view type 1, one above the header type 0, so the two types never collide.
   */
  public static final int kMapType = kHeaderType + 1;

  @Override
  public int GetItemViewType(int position)
  {
    return mDataItems.get(position) instanceof MapsHeader ? kHeaderType : kMapType;
  }

  @Override
  public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
  {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // The parent is used only for its context and layout params; attachToRoot is false because the
    // RecyclerView attaches the row itself.
    if(viewType == kHeaderType)
    {
      return new MapsHeaderViewHolder(DataBindingUtil.inflate(inflater, R.layout.maps_header_view_holder, parent, false));
    }
    return new MapsViewHolder(DataBindingUtil.inflate(inflater, R.layout.maps_view_holder, parent, false));
  }
}
