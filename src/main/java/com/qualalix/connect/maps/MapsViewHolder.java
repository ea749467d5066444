/*
 * Binds one map row and handles taps on it. The row's click listener is set when the holder is
 * built and removed in Detach. A tap logs a click against the map's ref id, then downloads the
 * map's PDF if it has one, or otherwise opens an image pager over the map's image URLs.
 */
package com.qualalix.connect.maps;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.databinding.MapsViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.FileDownloadUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_maps.MapModel;

import java.util.ArrayList;

public class MapsViewHolder extends RecyclerViewHolder<MapsViewHolderBinding> implements View.OnClickListener
{

  public MapsViewHolder(MapsViewHolderBinding binding)
  {
    super(binding);
    mBinding.mapItemLayout.setOnClickListener(this);
  }

  @Override
  public void Detach()
  {
    mBinding.mapItemLayout.setOnClickListener(null);
    super.Detach();
  }

  @Override
  public void SetData(Object... data)
  {
    for(Object obj : data)
    {
      if(obj instanceof MapModel)
      {
        // onClick reads the model back from the binding, so a row tapped before any MapModel is
        // bound does nothing.
        mBinding.setMapModel(((MapModel) obj));
      }
    }
  }

  @Override
  public void onClick(View v)
  {
    MapModel map = mBinding.getMapModel();
    if(map != null)
    {
      ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass(), ClickTrackingModel.ClickTrackRefIdType.Map, map.mRefId);
      if(mBinding.getMapModel().mPdf != null)
      {
        FileDownloadUtility.RequestDownload(mBinding.getMapModel().mPdf.mPath, mBinding.getMapModel().mPdf.mName);
      }
      else
      {
        Bundle extras = new Bundle();
        // putStringArrayList needs an ArrayList, so the model's image list must be one at runtime;
        // the pager receives it under the dataImages key.
        extras.putStringArrayList("dataImages", (ArrayList<String>) map.mImageUrls);
        // The common navigation type is passed to the app-level NavigationUtility's GoTo.
        com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kImageViewPagerFragment, extras);
      }
    }
  }
}
