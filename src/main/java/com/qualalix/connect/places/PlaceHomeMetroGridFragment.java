package com.qualalix.connect.places;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PlaceHomeMetroGridFragmentBinding;

/**
 * Inflates its layout and binds nothing. Init is empty, so a refreshed place changes nothing on
 * screen.
 */
public class PlaceHomeMetroGridFragment extends PlaceHomeBaseFragment
{
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        final PlaceHomeMetroGridFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.place_home_metro_grid_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    protected void Init()
    {

    }

    @Nullable
    @Override
    public Integer ToolbarColor()
    {
        return null;
    }

    @Nullable
    @Override
    public Integer StatusbarColor()
    {
        return null;
    }
}
