/*
 * Displays one place suggestion row and decides what a tap on it does. By default a tap logs a
 * click against the bound place's mRefId and selects that place by its mId. A caller may pass its
 * own listener to replace that behaviour; the suggestion adapter does this for its
 * current-location row. Detach unhooks the listener when the holder is released.
 */
package com.qualalix.connect.places;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PlaceSuggestionViewHolderBinding;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_places.PlaceModel;

public class PlaceSuggestionViewHolder extends RecyclerViewHolder<PlaceSuggestionViewHolderBinding>
{
    /**
     * The place is read from the binding at click time, so the tap acts on whatever SetData last
     * bound; a row with no place does nothing.
     */
    private View.OnClickListener kDefaultClickListener = new View.OnClickListener()
    {
        @Override
        public void    onClick(View inView)
        {
            PlaceModel   clickedPlace = mBinding.getPlaceModel();

            if (clickedPlace == null)
                return;

            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, getClass(), ClickTrackingModel.ClickTrackRefIdType.Location, clickedPlace.mRefId);
            PlaceUtility.SetPlace(clickedPlace.mId, Activity.GetLoadingAnimationController());
        }
    };

    ////////////////
    // CONSTRUCTORS
    ////////////////

    public PlaceSuggestionViewHolder(PlaceSuggestionViewHolderBinding inBinding)
    {
        this(inBinding, null);
    }

    public PlaceSuggestionViewHolder(PlaceSuggestionViewHolderBinding inBinding, View.OnClickListener inOnClickListener)
    {
        super(inBinding);

        // The default is installed first and overwritten only when a custom listener is given, so
        // the row ends up with exactly one of the two.
        inBinding.layout.setOnClickListener(kDefaultClickListener);

        if (inOnClickListener != null)
            inBinding.layout.setOnClickListener(inOnClickListener);
    }

    @Override
    public void    Detach()
    {
        mBinding.layout.setOnClickListener(null);
        // Nulling the field drops the anonymous listener, which holds a reference back to this
        // holder.
        kDefaultClickListener = null;

        super.Detach();
    }

    ////////
    // SET
    ////////

    @Override
    public void    SetData(Object... inItems)
    {
        // When several PlaceModel arguments are passed, each is bound in turn and the last one
        // stays; arguments of other types are ignored.
        for (Object item : inItems)
            if (item instanceof PlaceModel)
                mBinding.setPlaceModel((PlaceModel)item);
    }

    //////////
    // LAYOUT
    //////////

    public static int GetLayoutId()
    {
        return R.layout.place_suggestion_view_holder;
    }
}
