/*
 * Shows one child feature as a collapsible row: tapping the row reveals its description and, when
 * the feature has images, a four-column grid of up to eight thumbnails, and tapping again hides
 * both. SetData keeps the bound model's image list in mImageUrls, which the inner GridViewAdapter
 * and its cells read directly from the enclosing holder. Tapping a thumbnail sorts that shared
 * list by ordinal and opens the gallery with every image path, not only the ones shown. Detach
 * clears the listeners and tears down the grid.
 */
package com.qualalix.connect.features;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ChildFeatureViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.GridImageViewHolderBinding;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.ImagesApi;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_features.FeatureModel;
import com.qualalix.qualalix_requests.RequestTemplateModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChildFeatureViewHolder extends RecyclerViewHolder<ChildFeatureViewHolderBinding> implements View.OnClickListener
{
    public final static int kLayoutId = R.layout.child_feature_view_holder;
    /**
     * SetData replaces this with the model's own mImages list, so it can become null, which
     * getItemCount and the expand check both tolerate.
     */
    public List<RequestTemplateModel.ImageModel> mImageUrls = new ArrayList<>();

    /**
     * With four columns, 8 thumbnails fill two rows; images beyond that are only counted in the
     * overflow label.
     */
    private final int kThumbNailLimit = 8;

    public ChildFeatureViewHolder(final ChildFeatureViewHolderBinding binding)
    {
        super(binding);
        binding.layout.setOnClickListener(this);
    }

    @Override
    public void Detach()
    {
       // the grid adapter only exists once the description has been expanded
       final GridViewAdapter adapter = (GridViewAdapter)mBinding.imageGridRecyclerView.getAdapter();
       if(adapter != null)
       {
           adapter.DetachChildren();
       }
       mBinding.imageGridRecyclerView.Destroy();
       // Removes the listener set in the constructor so the row view no longer refers to this
       // holder.
       mBinding.layout.setOnClickListener(null);
       super.Detach();
    }

    @Override
    public void onClick(View v)
    {
        // Records the tap under the child feature's ref id, so a FeatureModel must already be
        // bound through SetData.
        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, ChildFeatureViewHolder.this.getClass(), ClickTrackingModel.ClickTrackRefIdType.Feature, mBinding.getChildFeature().mRefId);

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(v.getContext(), 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);


        // The description's visibility is the only expand state: GONE means collapsed, so this tap
        // expands.
        if(mBinding.childFeatureDescription.getVisibility() == View.GONE)
        {
            mBinding.childFeatureDescription.setVisibility(View.VISIBLE);
            mBinding.hideShowDescription.setImageResource(R.drawable.ic_grey_keyboard_arrow_up);

            // Each expand installs a fresh layout manager and, when images exist, a fresh adapter,
            // so the grid is rebuilt from the current mImageUrls.
            mBinding.imageGridRecyclerView.setLayoutManager(gridLayoutManager);

            // With no images the gallery stays hidden and no adapter is set, which is why Detach
            // checks the adapter for null.
            if(GeneralUtilities.IsNullOrEmpty(mImageUrls) == false)
            {
                mBinding.imageGridRecyclerView.setAdapter(new GridViewAdapter());
                mBinding.photosGalleryLayout.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // Collapsing hides the gallery as well but leaves the adapter in place.
            mBinding.childFeatureDescription.setVisibility(View.GONE);
            mBinding.photosGalleryLayout.setVisibility(View.GONE);
            mBinding.hideShowDescription.setImageResource(R.drawable.ic_grey_keyboard_arrow_down);
        }
    }

    @Override
    public void SetData(Object... values)
    {
        // Values that are not a FeatureModel are ignored; with several, the last FeatureModel
        // wins.
        for (Object value : values)
        {
            if(value instanceof FeatureModel)
            {
                final FeatureModel featureModel = (FeatureModel) value;
                mBinding.setChildFeature(featureModel);
                mImageUrls = featureModel.mImages;
            }
        }
    }

    /**
     * Holds no list of its own and reads the enclosing holder's mImageUrls on every call.
     */
    class GridViewAdapter extends RecyclerView.Adapter<GridViewAdapter.GridViewHolder>
    {
        @Override
        public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Stores the newest cell's binding in the adapter field, overwriting the previous one;
            // DetachChildren uses it.
            mGridBinding = DataBindingUtil.inflate(inflater, R.layout.grid_image_view_holder, parent, false);

            final GridViewHolder holder = new GridViewHolder(mGridBinding.getRoot());
            return holder;
        }

        @Override
        public void onBindViewHolder(GridViewHolder holder, int position)
        {
            // Positions map straight onto mImageUrls, so cell 0 shows the first image in the
            // list's current order.
            holder.SetData(mImageUrls.get(position).mPath, position);
        }

        @Override
        public int getItemCount()
        {
            // Example: 3 images give 3 cells, 8 give 8, and 12 are capped at 8.
            if(mImageUrls == null) { return 0; }
            if(mImageUrls.size() <= kThumbNailLimit) { return mImageUrls.size(); }
            return kThumbNailLimit;
        }

        public void DetachChildren()
        {
            // Clears the click listener on the cell whose binding was stored last in
            // onCreateViewHolder.
            mGridBinding.gridImageView.setOnClickListener(null);
        }

        class GridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
        {
            private final GridImageViewHolderBinding mGridBinding;

            GridViewHolder(View view)
            {
                super(view);
                mGridBinding = DataBindingUtil.getBinding(view);
            }

            public void SetData(final String uri, final int position)
            {
                ImageUtility.LoadImage(mGridBinding.gridImageView, uri, ImagesApi.ImageMode.ZOOM);
                // Set on every bind because the same cell can be rebound to another position.
                mGridBinding.gridImageView.setClickable(true);
                mGridBinding.gridImageView.setOnClickListener(this);

                // Only the last cell (position 7) gets the overflow label, and only when images
                // remain. With 12 images it reads "+4", the 4 images beyond the 8 shown.
                if(position >= kThumbNailLimit - 1 && mImageUrls.size() > kThumbNailLimit)
                {
                    final String text = "+" + Integer.toString(mImageUrls.size() - kThumbNailLimit);
                    mGridBinding.howManyLeftTextView.setText(text);
                }
            }

            @Override
            public void onClick(View v)
            {
                // Starts empty, so when mImageUrls is null the gallery receives an empty list.
                final List<String> uris = new ArrayList<>();

                if(mImageUrls != null)
                {
                    // Sorts the shared list in place by mOridinal, which also reorders the bound
                    // model's mImages and the order later binds show.
                    Collections.sort(mImageUrls, new Comparator<RequestTemplateModel.ImageModel>()
                    {
                        @Override
                        public int compare(RequestTemplateModel.ImageModel o1, RequestTemplateModel.ImageModel o2)
                        {
                            return Integer.compare(o1.mOridinal, o2.mOridinal);
                        }
                    });

                    // Collects every path, so with 12 images the gallery gets all 12 although the
                    // grid shows 8.
                    for(int i = 0; i < mImageUrls.size(); i ++)
                    {
                        uris.add(mImageUrls.get(i).mPath);
                    }
                }

                // Tracked without a ref id, unlike the row tap.
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass());

                final Bundle arguments = new Bundle();
                arguments.putStringArrayList(ChildFeatureImageGalleryFragment.kImageUriList, (ArrayList)uris);
                NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kChildGalleryFragment, arguments);
            }
        }

        private GridImageViewHolderBinding mGridBinding;
    }
}
