/*
 * Binds one MoreModel to a row. When the row is tapped, it records a click track with the model's
 * feature id and opens the web view fragment with the model's value as its url. The listener added
 * in the constructor is removed in Detach before the base class detaches.
 */
package com.qualalix.connect.more;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MoreWebsiteViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_places.MoreModel;

public class MoreWebsiteViewHolder extends RecyclerViewHolder<MoreWebsiteViewHolderBinding> implements View.OnClickListener{
    public static final int kResId = R.layout.more_website_view_holder;

    public MoreWebsiteViewHolder(MoreWebsiteViewHolderBinding binding) {
        super(binding);

        mBinding.layout.setOnClickListener(this);
    }

// RecyclerViewHolder
    @Override
    public void SetData(Object... objects) {
        // The last MoreModel among the arguments is the one bound; anything else is skipped.
        for (Object obj : objects) {
            if (obj instanceof MoreModel) {
                mBinding.setMoreModel((MoreModel) obj);
            }
        }
    }
// End RecyclerViewHolder

    @Override
    public void Detach() {
        mBinding.layout.setOnClickListener(null);
        super.Detach();
    }

// View.OnClickListener
    @Override
    public void onClick(View view) {
        MoreModel moreModel = mBinding.getMoreModel();
        // Until a model has been bound, a tap neither tracks nor navigates.
        if (moreModel != null) {
            ClickTrackingUtility.AddClickTrack(
                ClickTrackingModel.GestureType.Click,
                view,
                    this.getClass(),
                ClickTrackingModel.ClickTrackRefIdType.More,
                moreModel.mFeatureId
            );

            // Go to the web view
            Bundle extras = new Bundle();
            // The value is passed unchanged under the url key, and no format check is made here.
            extras.putString("url", moreModel.mValue);
            // The fully qualified name is needed because the imported NavigationUtility only
            // provides the enum here, and GoTo belongs to the app's own class.
            com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kWebViewFragment, extras);
        }
    }
// End View.OnClickListener
}
