/*
 * Binds a section header row by writing the title of any MapsHeader among the supplied items into
 * its text view; other items are ignored, and if several headers are passed the last one is shown.
 */
package com.qualalix.connect.maps;

import com.qualalix.connect.databinding.MapsHeaderViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;

public class MapsHeaderViewHolder extends RecyclerViewHolder<MapsHeaderViewHolderBinding>
{
  public MapsHeaderViewHolder(MapsHeaderViewHolderBinding binding)
  {
    super(binding);
  }

  @Override
  public void SetData(Object... data)
  {
    for(Object obj : data)
    {
      if(obj instanceof MapsHeader)
      {
        mBinding.mapsHeaderTextView.setText(((MapsHeader) obj).mHeaderTitle);
      }
    }
  }
}
