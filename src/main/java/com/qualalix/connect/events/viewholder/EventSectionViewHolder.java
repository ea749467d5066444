/*
 * Lays out one event section. SetData binds the model, fills an image gallery, builds nested lists
 * for attachments and sponsorships, and shows or hides each part depending on whether its data is
 * present. Two listeners handle taps, and each records a click-tracking entry first: a gallery
 * image opens the image pager with every path in mGalleryImages, and the website part opens a web
 * view with the section's URL. Detach tears down the gallery and both nested lists, then drops the
 * listeners.
 */
package com.qualalix.connect.events.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventSectionViewHolderBinding;
import com.qualalix.connect.events.adapter.EventsAttachmentAdapter;
import com.qualalix.connect.events.adapter.EventsSponsorshipAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.ImagesApi;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_events.EventImageModel;
import com.qualalix.qualalix_events.EventSectionModel;

import java.util.ArrayList;
import java.util.List;

public class EventSectionViewHolder extends RecyclerViewHolder<EventSectionViewHolderBinding> {
    public static final int kLayoutResId = R.layout.event_section_view_holder;

    /**
     * Paths of every gallery page added so far, passed to the image pager on tap. Nothing here
     * clears the list or the gallery's pages, so the holder is never recycled for another section
     * (see the constructor).
     */
    private List<String> mGalleryImages = new ArrayList<>();
    /**
     * One listener is shared by every gallery page. It reads the bound model at tap time and does
     * nothing when none is bound. The cast of mGalleryImages to ArrayList holds because the field
     * is created as an ArrayList and never reassigned.
     */
    private View.OnClickListener kImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventSectionModel model = mBinding.getEventSectionModel();
            if (model != null) {
                // The holder's class is recorded for tracking.
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, EventSectionViewHolder.class, ClickTrackingModel.ClickTrackRefIdType.EventSectionImage, model.mRefId);
                Bundle b = new Bundle();
                b.putStringArrayList("dataImages", (ArrayList<String>) mGalleryImages);
                com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kImageViewPagerFragment, b);
            }
        }
    };
    /**
     * Reads mWebsite from the model at tap time, so it always uses the most recently bound
     * section.
     */
    private View.OnClickListener kWebsiteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventSectionModel model = mBinding.getEventSectionModel();
            if (model != null) {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, EventSectionViewHolder.class, ClickTrackingModel.ClickTrackRefIdType.EventSection, model.mRefId);
                Bundle bundle = new Bundle();
                bundle.putString("url", model.mWebsite);
                com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kWebViewFragment, bundle);
            }
        }
    };

    public EventSectionViewHolder(EventSectionViewHolderBinding binding) {
        super(binding);
        // With recycling off, RecyclerView creates a fresh holder for each section instead of
        // rebinding this one to another position.
        setIsRecyclable(false);
    }

    @Override
    public void SetData(Object... args) {
        for (Object arg : args) {
            if (arg instanceof EventSectionModel) {
                // Without a context no layout manager can be built for the nested lists. The call
                // then stops before the model is even bound, and any later arguments are skipped
                // too.
                Context context = ContextUtility.GetContext();
                if (context == null) {
                    return;
                }
                EventSectionModel model = (EventSectionModel) arg;
                mBinding.setEventSectionModel(model);

                if (!GeneralUtilities.IsNullOrEmpty(model.mImages)) {
                    // Each part is made visible when its data is present and hidden otherwise.
                    mBinding.sectionGalleryLayout.setVisibility(View.VISIBLE);
                    // Pages and paths are added in pairs, so the gallery and mGalleryImages grow
                    // in step. A null image adds neither.
                    for (EventImageModel image : model.mImages) {
                        if (image != null) {
                            mBinding.sectionGallery.AddPage(image.mPath, ImagesApi.ImageMode.ZOOM, kImageClickListener);
                            mGalleryImages.add(image.mPath);
                        }
                    }
                } else {
                    mBinding.sectionGalleryLayout.setVisibility(View.GONE);
                }
                if (!GeneralUtilities.IsNullOrEmpty(model.mAttachments)) {
                    mBinding.attachmentRecyclerView.setVisibility(View.VISIBLE);

                    // A new adapter and layout manager are built on every call. The holder keeps
                    // no reference to the adapter; only the RecyclerView holds it.
                    EventsAttachmentAdapter adapter = new EventsAttachmentAdapter();
                    adapter.SetItems(model.mAttachments);
                    mBinding.attachmentRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                    mBinding.attachmentRecyclerView.setAdapter(adapter);
                } else {
                    mBinding.attachmentRecyclerView.setVisibility(View.GONE);
                }
                if (!GeneralUtilities.IsNullOrEmpty(model.mSponsorships)) {
                    mBinding.sponsorshipRecyclerView.setVisibility(View.VISIBLE);

                    // Follows the same pattern as the attachments, using the context fetched
                    // above.
                    EventsSponsorshipAdapter adapter = new EventsSponsorshipAdapter();
                    adapter.SetItems(model.mSponsorships);
                    mBinding.sponsorshipRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                    mBinding.sponsorshipRecyclerView.setAdapter(adapter);
                } else {
                    mBinding.sponsorshipRecyclerView.setVisibility(View.GONE);
                }
                // The listener is set whatever the visibility, but a website part set to GONE
                // receives no taps.
                mBinding.websiteSection.setOnClickListener(kWebsiteClickListener);
                if (!GeneralUtilities.IsNullOrWhitespace(model.mWebsite)) {
                    mBinding.websiteSection.setVisibility(View.VISIBLE);
                } else {
                    mBinding.websiteSection.setVisibility(View.GONE);
                }
                // Name and description follow the same rule as the website: each is shown only
                // when IsNullOrWhitespace reports false for its text.
                if (!GeneralUtilities.IsNullOrWhitespace(model.mName)) {
                    mBinding.eventSectionName.setVisibility(View.VISIBLE);
                } else {
                    mBinding.eventSectionName.setVisibility(View.GONE);
                }
                if (!GeneralUtilities.IsNullOrWhitespace(model.mDescription)) {
                    mBinding.eventSectionDescription.setVisibility(View.VISIBLE);
                } else {
                    mBinding.eventSectionDescription.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void Detach() {
        // After Detach the holder must not be bound again, because SetData would then hand the
        // nulled listeners to the gallery pages and the website part.
        mBinding.sectionGallery.Destroy();
        mBinding.sponsorshipRecyclerView.Destroy();
        mBinding.attachmentRecyclerView.Destroy();
        mBinding.websiteSection.setOnClickListener(null);
        kWebsiteClickListener = null;
        kImageClickListener = null;
        super.Detach();
    }
}
