/*
 * Shows one event sponsorship. Tapping its image records a click-tracking entry and opens the
 * sponsor's website in a web view. SetData binds the model and attaches this holder as the image's
 * click listener, and Detach removes it.
 */
package com.qualalix.connect.events.viewholder;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.databinding.EventSponsorshipViewholderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_events.EventSponsorshipModel;

public class EventSponsorshipViewHolder extends RecyclerViewHolder<EventSponsorshipViewholderBinding> implements View.OnClickListener {
    public EventSponsorshipViewHolder(EventSponsorshipViewholderBinding binding) {
        super(binding);
    }

    @Override
    public void SetData(Object... args) {
        for (Object arg : args) {
            if (arg instanceof EventSponsorshipModel) {
                mBinding.setEventSponsorship((EventSponsorshipModel) arg);
                // The listener is attached only after a non-null sponsorship has been bound, which
                // is why onClick reads the model without a null check.
                mBinding.eventSponsorshipImageView.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        EventSponsorshipModel model = mBinding.getEventSponsorship();
        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, this.getClass(), ClickTrackingModel.ClickTrackRefIdType.EventSponsorship, model.mRefId);
        String link = model.mWebsite;
        // The click is tracked even when no website is set; only the navigation is skipped for a
        // null or whitespace link.
        if (!GeneralUtilities.IsNullOrWhitespace(link)) {
            Bundle b = new Bundle();
            b.putString("url", link);
            com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kWebViewFragment, b);
        }
    }

    @Override
    public void Detach() {
        mBinding.eventSponsorshipImageView.setOnClickListener(null);
        super.Detach();
    }
}
