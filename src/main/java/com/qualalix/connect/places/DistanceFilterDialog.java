/*
 * Shows a dialog with a spinner of search distances and reports the chosen distance to the
 * listener set through SetListener. Each onCreateDialog reloads the static label-to-value map from
 * resources for the current culture, fills the spinner from its keys, and preselects the entry
 * equal to PlaceListFragment.sDistanceSelected. The update button turns the spinner position back
 * into a value from the same map, so spinner order and map order must match.
 */
package com.qualalix.connect.places;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PropertyFilterDialogBinding;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DistanceFilterDialog extends DialogFragment
{
    /**
     * Static and shared by all instances. Insertion order is kept, so entry positions line up with
     * spinner positions. It is cleared and refilled on every onCreateDialog, so only the labels of
     * the current locale are kept.
     */
    private static LinkedHashMap<String, Float> sDistanceHashmap = new LinkedHashMap<>();

    private PropertyFilterDialogBinding mDialogBinding;
    /**
     * Optional. Without it, Update only records the click and the dialog closes.
     */
    private DistanceSelectedListener mListener;

    private DialogInterface.OnClickListener kCancelClickListener;
    private DialogInterface.OnClickListener kUpdateClickListener;

    public interface DistanceSelectedListener
    {
        void DistanceSelected(float distance);
    }

    public void SetListener(DistanceSelectedListener listener)
    {
        mListener = listener;
    }

    /**
     * Pairs label i with value i parsed as a float, and only the exact culture string en_US gets
     * the US arrays. The loop runs over the value array, so the label array must be at least that
     * long, and a value that is not a number makes Float.parseFloat throw. Two equal labels would
     * leave a single entry holding the later value.
     */
    private void SetDistances()
    {
        String[] distanceArray;
        String[] distanceValueArray;

        if( LocaleUtility.GetCulture().contentEquals("en_US") )
        {
            distanceArray = ResourceUtility.GetStringArray(R.array.place_search_distance_strings_usa);
            distanceValueArray = ResourceUtility.GetStringArray(R.array.place_search_distance_values_usa);
        }
        else
        {
            distanceArray = ResourceUtility.GetStringArray(R.array.place_search_distance_strings);
            distanceValueArray = ResourceUtility.GetStringArray(R.array.place_search_distance_values);
        }

        sDistanceHashmap.clear();
        for(int index = 0; index < distanceValueArray.length; ++index)
        {
            sDistanceHashmap.put(distanceArray[index], Float.parseFloat(distanceValueArray[index]));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        kCancelClickListener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int which)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, Integer.toString(which), getClass());

                dismiss();
            }
        };

        kUpdateClickListener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int which)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, Integer.toString(which), getClass());

                if (mListener != null)
                {
                    // The selected spinner position indexes the map's values in insertion order,
                    // and the cast from Object unboxes the stored Float.
                    mListener.DistanceSelected((float) sDistanceHashmap.values().toArray()[mDialogBinding.distanceFilterSpinner.getSelectedItemPosition()]);
                }
            }
        };
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater inflater  = LayoutInflater.from(ContextUtility.GetContext());
        mDialogBinding = DataBindingUtil.inflate(inflater, R.layout.property_filter_dialog, null, false);

        // Has to run before the keys are copied, because the static map is refilled here.
        SetDistances();

        List<String> distances = new ArrayList<>();
        Object[] temp = sDistanceHashmap.keySet().toArray();

        for (int i = 0; i < temp.length; i++)
        {
            distances.add((String) temp[i]);
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(ContextUtility.GetContext(), R.layout.distance_filter_item,
                R.id.filterDistanceTextView, distances);

        spinnerArrayAdapter.setDropDownViewResource(R.layout.distance_filter_item);

        // Finds the position whose value equals the current filter. Equals on the stored Float
        // needs an exact value match.
        int selectedDistance = -1;

        for(int index = 0; index < sDistanceHashmap.size(); ++index)
        {
            if(sDistanceHashmap.values().toArray()[index].equals(PlaceListFragment.sDistanceSelected))
            {
                selectedDistance = index;
                break;
            }
        }

        // With no match the last entry is selected. For example, if the values were 5, 10 and 25
        // and the current filter were 7, position 2 (25) would be chosen.
        if(selectedDistance == -1)
        {
            selectedDistance = sDistanceHashmap.size() - 1;
        }

        mDialogBinding.distanceFilterSpinner.setAdapter(spinnerArrayAdapter);
        mDialogBinding.distanceFilterSpinner.setSelection(selectedDistance);
        // Tints the spinner background pale blue, and SRC_ATOP keeps its shape.
        mDialogBinding.distanceFilterSpinner.getBackground().setColorFilter(ResourceUtility.GetColor(R.color.paleBlue), PorterDuff.Mode.SRC_ATOP);

        final android.support.v7.app.AlertDialog.Builder builder = new AlertDialog.Builder(ContextUtility.GetContext());
        builder.setTitle(R.string.propertyFilter);
        builder.setView(mDialogBinding.getRoot());
        // Cancel dismisses explicitly, while Update relies on the alert dialog closing itself
        // after a button press.
        builder.setNegativeButton(R.string.cancel, kCancelClickListener);
        builder.setPositiveButton(R.string.update, kUpdateClickListener);
        return builder.create();
    }

    @Override
    public void onDestroy()
    {
        // Releases the button listeners at the end of the fragment's life.
        kCancelClickListener = null;
        kUpdateClickListener = null;

        super.onDestroy();
    }
}
