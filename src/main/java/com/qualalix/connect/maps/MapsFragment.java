/*
 * Shows the current place's maps grouped by type. onCreateView inflates the view and requests the
 * map list for PlaceUtility's current place. The response callback sorts the maps, puts a titled
 * header before the first map of each type, and hands the mixed list to the recycler view. The
 * callback is created in onCreate, used in onCreateView and cleared in onDestroy, so the view must
 * be created between those two. The class also answers the toolbar questions its host activity
 * asks.
 */
package com.qualalix.connect.maps;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MapsFragmentBinding;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_maps.LocationsApi;
import com.qualalix.qualalix_maps.MapModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapsFragment extends Fragment implements Activity.ToolbarController
{
  /**
   * Maps each type to the string resource used as its header title; BuildList looks up every type
   * it meets here except Unknown, which gets no header.
   */
  private static Map<MapModel.MapType, Integer> sMapTypesToStrings = new LinkedHashMap<>();
  static
  {
    sMapTypesToStrings.put(MapModel.MapType.Bus, R.string.Bus);
    sMapTypesToStrings.put(MapModel.MapType.Bike, R.string.Bike);
    sMapTypesToStrings.put(MapModel.MapType.Local, R.string.Local);
    sMapTypesToStrings.put(MapModel.MapType.Walking, R.string.Walking);
    sMapTypesToStrings.put(MapModel.MapType.Running, R.string.Running);
    sMapTypesToStrings.put(MapModel.MapType.Hiking, R.string.Hiking);
    sMapTypesToStrings.put(MapModel.MapType.Subway, R.string.Subway);
    sMapTypesToStrings.put(MapModel.MapType.Place, R.string.Place);
    sMapTypesToStrings.put(MapModel.MapType.Train, R.string.Train);
  }

  private MapsFragmentBinding mBinding;

  public Callback<List<MapModel>> kGetMapListCallback;
  /**
   * Sorts the given list in place, so the caller's list is reordered as well.
   */
  public void BuildList(List<MapModel> mapModels)
  {
    Collections.sort(mapModels, new Comparator<MapModel>()
    {
      @Override
      public int compare(MapModel o1, MapModel o2)
      {
        // Orders by map type ordinal first, then by each map's own mOrdinal; for example (type
        // ordinal 3, mOrdinal 2), (3, 1), (1, 7) sort to (1, 7), (3, 1), (3, 2).
        return Integer.compare(o1.mMapType.ordinal(), o2.mMapType.ordinal()) != 0 ? Integer.compare(o1.mMapType.ordinal(), o2.mMapType.ordinal()) : Integer.compare(o1.mOrdinal, o2.mOrdinal);
      }
    });

    List<MapModel.MapType> mapTypes = new ArrayList<>();
    List<Object> mapObjects = new ArrayList<>();
    for(MapModel map : mapModels)
    {
      // After sorting, each type's maps are contiguous, so a header added at the first map of a
      // type sits above all of them; Unknown maps are still listed, under whatever header precedes
      // them, if any.
      if(!mapTypes.contains(map.mMapType) && map.mMapType != MapModel.MapType.Unknown)
      {
        MapsHeader header = new MapsHeader();
        header.mHeaderTitle = ResourceUtility.GetString(sMapTypesToStrings.get(map.mMapType));
        mapObjects.add(header);
        mapTypes.add(map.mMapType);
      }
      mapObjects.add(map);
    }
    mBinding.mapsRecyclerView.SetItems(mapObjects);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    kGetMapListCallback = new Callback<List<MapModel>>()
    {
      @Override
      public void onResponse(Call<List<MapModel>> call, Response<List<MapModel>> response)
      {
        // A successful response without a body, or an error response, which Retrofit gives a null
        // body, leaves the list as it was.
        List<MapModel> maps = response.body();
        if(maps != null)
        {
          BuildList(maps);
        }
      }

      @Override
      public void onFailure(Call<List<MapModel>> call, Throwable t)
      {
        InternalTestingErrorUtility.ShowOnFailureError(call, t);
        AlertUtility.Show(t.getLocalizedMessage());
      }
    };
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.maps_fragment, container, false);

    mBinding.mapsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mBinding.mapsRecyclerView.setAdapter(new MapsAdapter());

    Call<List<MapModel>> getMapListCall = LocationsApi.Place_Maps.Map_GetMaps(PlaceUtility.sCurrentPlace.mId);
    // The call is registered so the activity's loading animation covers it, then run
    // asynchronously with the callback built in onCreate.
    Activity.AddCallForLoadingAnimation(getMapListCall).enqueue(kGetMapListCallback);

    return mBinding.getRoot();
  }

  @Override
  public void onDestroyView()
  {
    // Releases the recycler view's resources with the view; mBinding keeps the old binding until
    // the next onCreateView replaces it.
    mBinding.mapsRecyclerView.Destroy();
    super.onDestroyView();
  }

  @Override
  public void onDestroy()
  {
    kGetMapListCallback = null;
    super.onDestroy();
  }

  //region TOOLBAR METHODS

  @Override
  public Integer ToolbarColor()
  {
    return null;
  }

  @Override
  public String Title()
  {
    Bundle extras = getArguments();
    // A navigationTitle argument overrides the default Maps title.
    if(extras != null && extras.containsKey("navigationTitle"))
    {
      return extras.getString("navigationTitle");
    }

    return ResourceUtility.GetString(R.string.Maps);
  }

  @Override
  public ToolbarNavigationType NavigationType()
  {
    return ToolbarNavigationType.kGoBack;
  }

  @Override
  public Integer StatusbarColor()
  {
    return null;
  }

  @Override
  public Class ClickContextClass()
  {
    // Click tracking attributes toolbar clicks to this fragment's class.
    return this.getClass();
  }

  @Override
  public Integer MenuId()
  {
    return null;
  }

  @Override
  public Toolbar.OnMenuItemClickListener MenuClickListener()
  {
    return null;
  }

  @Override
  public boolean ShowToolbar()
  {
    return true;
  }

  //endregion TOOLBAR METHODS
}
