/*
 * Creates the rows of a child-feature list by inflating the child feature layout with the app-wide
 * context and wrapping it in a ChildFeatureViewHolder; when no context is available it returns
 * null instead of a holder.
 */
package com.qualalix.connect.features;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.core_sdk.utilities.ContextUtility;
import com.qualalix.qualalix_features.FeatureModel;

public class ChildFeatureAdapter extends RecyclerViewAdapter<FeatureModel>
{
    @Override
    public ChildFeatureViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        Context context = ContextUtility.GetContext();

        if(context == null)
        {
            return null;
        }

        return new ChildFeatureViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.child_feature_view_holder, parent, false));
    }
}
