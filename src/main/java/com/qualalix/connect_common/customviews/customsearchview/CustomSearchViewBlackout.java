/*
 * Full-size translucent overlay that dims the content behind a CustomSearchView and ends the
 * search when tapped. Its visibility is copied to an optional toggle view, and bringToFront lifts
 * that view one elevation unit above the overlay. SetSearchView must be called before any click,
 * because onClick clears focus on that view.
 */
package com.qualalix.connect_common.customviews.customsearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

public class CustomSearchViewBlackout extends FrameLayout implements View.OnClickListener {
    private CustomSearchView mSearchView = null;
    private View mToggleView = null;

    public CustomSearchViewBlackout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOnClickListener(this);
        // ARGB value: black with alpha 0xAA, which is 170 of 255, about two-thirds opaque.
        setBackgroundColor(0xAA000000);
        // Starts hidden; the search view shows it when the search view gains focus.
        setVisibility(GONE);
    }

    public void Destroy() {
        setOnClickListener(null);
    }

    public void SetToggleView(View toggleView) {
        mToggleView = toggleView;
        // Applies the current state to the new toggle view at once, because setVisibility only
        // passes on later changes.
        mToggleView.setVisibility(getVisibility());
    }

    public void SetSearchView(CustomSearchView searchView) {
        mSearchView = searchView;
    }

    @Override
    public void bringToFront() {
        super.bringToFront();

        if (mToggleView != null) {
            mToggleView.bringToFront();
            mToggleView.setElevation(getElevation() + 1);
        }
    }

    @Override
    public void onClick(View v) {
        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, mSearchView, getClass());

        setVisibility(GONE);
        mSearchView.clearFocus();
    }

    @Override
    public void setVisibility(int visibility) {
        if (mToggleView != null) {
            mToggleView.setVisibility(visibility);
        }

        super.setVisibility(visibility);
    }
}
