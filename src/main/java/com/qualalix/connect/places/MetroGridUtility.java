package com.qualalix.connect.places;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MetroGridButtonBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.qualalix_useraccounts.StayModel;

import java.util.List;

/**
 * Lays navigation items out as a metro grid: rows of kColumnCount square tiles (metro_grid_button), each showing its
 * item's name on the item's colour and opening the item when tapped. Items hidden for the stay get no tile.
 */
public class MetroGridUtility
{
    public static final int kColumnCount = 2;

    public static void Fill(final LinearLayout grid, final List<MobileMenuModel.NavigationModel> items, final StayModel activeStay, final Class contextClass)
    {
        grid.removeAllViews();
        LinearLayout row = null;
        int tileCount = 0;
        for (MobileMenuModel.NavigationModel item : items)
        {
            if (!NavigationUtility.NavigationIsVisible(item, activeStay))
            {
                continue;
            }
            if (tileCount++ % kColumnCount == 0)
            {
                row = new LinearLayout(grid.getContext());
                grid.addView(row);
            }
            final MetroGridButtonBinding tile = MetroGridButtonBinding.inflate(LayoutInflater.from(grid.getContext()), row, false);
            ((TextView) tile.getRoot().findViewById(R.id.metroGridText)).setText(item.mDisplayName);
            if (item.mTheme != null && item.mTheme.mHexColor != null)
            {
                tile.getRoot().setBackgroundColor(Color.parseColor(item.mTheme.mHexColor));
            }
            tile.getRoot().setOnClickListener(NavigationUtility.MakeNavigationClickListener(item, contextClass));
            row.addView(tile.getRoot());
        }
    }
}
