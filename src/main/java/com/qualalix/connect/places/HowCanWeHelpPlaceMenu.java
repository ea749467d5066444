/*
 * Builds a view that shows the property navigation entries as a three-column grid of
 * icon-and-label tiles. Every constructor runs init, which inflates the layout into this
 * FrameLayout, reads NavigationUtility.sMobileMenu.mProperty once and turns each entry into an
 * ItemViewModel holding its image path, display name and navigation click listener. That list goes
 * to HowCanWeHelpMenuAdapter, whose view holders copy each model onto one item layout. The list is
 * built only at construction, so the mobile menu must already be loaded when the view is created.
 */
package com.qualalix.connect.places;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.qualalix.connect.R;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ImageUtility;

import java.util.List;

public class HowCanWeHelpPlaceMenu extends FrameLayout
{
    public HowCanWeHelpPlaceMenu(@NonNull final Context context)
    {
        super(context);
        // Each constructor calls init after super, so the grid is set up the same way whether the
        // view is created from code or inflated from XML.
        init(context);
    }

    public HowCanWeHelpPlaceMenu(@NonNull final Context context, @Nullable final AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public HowCanWeHelpPlaceMenu(@NonNull final Context context, @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public HowCanWeHelpPlaceMenu(@NonNull final Context context, @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr, @StyleRes final int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(@NonNull final Context context)
    {
        // Inflating with this view as the root attaches the layout's children to this FrameLayout,
        // which is why findViewById on the next line can find the RecyclerView.
        inflate(context, R.layout.how_can_we_help_place_menu, this);

        final RecyclerView recyclerView = findViewById(R.id.how_can_we_help_rv);
        // Three columns with a span of one per tile, so seven entries give rows of three, three
        // and one.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        // One tile per property entry, in menu order; each listener is made with this view's class
        // as the context class passed to MakeNavigationClickListener.
        final List<ItemViewModel> viewModels = Stream.of(NavigationUtility.sMobileMenu.mProperty)
                .map(model -> new ItemViewModel(model.mTheme.mImagePath, model.mDisplayName, NavigationUtility.MakeNavigationClickListener(model, HowCanWeHelpPlaceMenu.this.getClass())))
                .toList();


        recyclerView.setAdapter(new HowCanWeHelpMenuAdapter(viewModels));
    }

    /**
     * Data for one tile; all fields are final and set once in the constructor.
     */
    public static class ItemViewModel
    {
        public final String imageUrl;
        public final String displayText;
        public final View.OnClickListener navigationOnClickListener;

        public ItemViewModel(final String imageUrl, final String displayText, final View.OnClickListener navigationOnClickListener)
        {
            this.imageUrl = imageUrl;
            this.displayText = displayText;
            this.navigationOnClickListener = navigationOnClickListener;
        }
    }

    public static class HowCanWeHelpMenuAdapter extends RecyclerView.Adapter<HowCanWeHelpMenuItemViewHolder>
    {
        /**
         * Adapter positions index straight into this list, and its size is the item count.
         */
        private List<ItemViewModel> viewModels;

        public HowCanWeHelpMenuAdapter(final List<ItemViewModel> viewModels)
        {
            this.viewModels = viewModels;
        }

        @Override
        public HowCanWeHelpMenuItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
        {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.how_can_we_help_place_menu_item, parent, false);

            return new HowCanWeHelpMenuItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final HowCanWeHelpMenuItemViewHolder holder, final int position)
        {
            holder.setModel(viewModels.get(position));
        }

        @Override
        public int getItemCount()
        {
            return viewModels.size();
        }
    }

    static class HowCanWeHelpMenuItemViewHolder extends RecyclerView.ViewHolder
    {
        View root;

        HowCanWeHelpMenuItemViewHolder(final View rootView)
        {
            super(rootView);
            root = rootView;
        }

        public void setModel(final ItemViewModel model)
        {
            // The views are looked up on every bind instead of being cached in the holder.
            final ImageView iconView = root.findViewById(R.id.item_img);
            final TextView displayText = root.findViewById(R.id.item_txt);

            ImageUtility.LoadImage(iconView, model.imageUrl);
            displayText.setText(model.displayText);
            // Setting the listener on each bind replaces the one left by whatever model this
            // recycled holder showed before, so a tap navigates to the entry now on screen.
            root.setOnClickListener(model.navigationOnClickListener);
        }
    }
}
