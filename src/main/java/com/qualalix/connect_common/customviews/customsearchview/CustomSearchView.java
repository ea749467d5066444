/*
 * Wraps the support SearchView so that it stays registered as its own focus and query listener,
 * forwards those events to client listeners stored by the overridden setters, and drives an
 * optional dimming overlay. SetBlackoutOverlay creates one CustomSearchViewBlackout, links it to
 * this view and a toggle view, and adds it to this view's parent. Gaining focus logs a click and
 * shows the overlay, while a submit or Close hides it. A query ending in a fixed domain suffix
 * opens an internal-testing credential dialog instead of reaching the client listener. Destroy
 * detaches the listeners and the overlay's click handler.
 */
package com.qualalix.connect_common.customviews.customsearchview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.SearchView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingCredentialDialogFragment;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

public class CustomSearchView extends SearchView
        implements View.OnFocusChangeListener, SearchView.OnQueryTextListener {
    /**
     * Client listeners stored by the overridden setters. The superclass slots hold this view until
     * Destroy, so these receive only forwarded calls.
     */
    private OnFocusChangeListener mOnFocusChangeListener = null;
    private OnQueryTextListener mOnQueryTextListener = null;

    private CustomSearchViewBlackout mBlackout = null;

    /**
     * The constructor registers through super because the overridden setters only store client
     * listeners and would never reach SearchView itself.
     */
    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Keeps the query field expanded instead of collapsed to a search icon.
        setIconifiedByDefault(false);
        setBackgroundColor(Color.WHITE);

        super.setOnQueryTextFocusChangeListener(this);
        super.setOnQueryTextListener(this);
    }

    /**
     * The client listener is told first. Only on gaining focus, and only with an overlay attached,
     * is a click tracked and the overlay shown; losing focus leaves the overlay as it is.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (mOnFocusChangeListener != null) {
            mOnFocusChangeListener.onFocusChange(v, hasFocus);
        }

        if (hasFocus && mBlackout != null) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass());
            mBlackout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Either the credential dialog or the client listener handles the query, never both. In every
     * case the overlay is hidden and focus is cleared afterwards. Returning false lets SearchView
     * carry out its default submit action.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        // If no activity is returned, the suffix check is skipped and the query goes to the client
        // listener.
        Activity activity = Activity.GetActivity();

        // Hidden entry screen
        if (activity != null && query.endsWith("@vendor.example")) {
            InternalTestingCredentialDialogFragment dialogFragment = InternalTestingCredentialDialogFragment.NewInstance(query);
            dialogFragment.show(activity.getSupportFragmentManager(), "InternalTestingCredentialDialogFragment");
        } else {
            if (mOnQueryTextListener != null) {
                mOnQueryTextListener.onQueryTextSubmit(query);
            }
        }

        if (mBlackout != null) {
            mBlackout.setVisibility(View.GONE);
        }
        // Clearing focus calls onFocusChange with hasFocus false, which does not show the overlay
        // again.
        clearFocus();

        return false;
    }

    /**
     * Returning false keeps SearchView's default handling of text changes, such as showing
     * suggestions.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (mOnQueryTextListener != null) {
            mOnQueryTextListener.onQueryTextChange(newText);
        }

        return false;
    }

    /**
     * Stores the listener instead of replacing this view in the superclass slot, so the overlay
     * and forwarding logic keep running.
     */
    @Override
    public void setOnQueryTextFocusChangeListener(OnFocusChangeListener listener) {
        mOnFocusChangeListener = listener;
    }

    @Override
    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mOnQueryTextListener = listener;
    }

    public void Destroy() {
        super.setOnQueryTextFocusChangeListener(null);
        super.setOnQueryTextListener(null);

        mOnFocusChangeListener = null;
        mOnQueryTextListener = null;

        if (mBlackout != null) {
            mBlackout.Destroy();
        }
        mBlackout = null;
    }

    /**
     * A null view only drops the overlay reference. A non-null view reuses any existing overlay,
     * rebinds it to this view and the toggle view, and attaches it if it is not yet attached. The
     * toggle view takes the overlay's current visibility, which starts as GONE.
     */
    public void SetBlackoutOverlay(View v) {
        if (v == null) {
            mBlackout = null;
        } else {
            if (mBlackout == null) {
                mBlackout = new CustomSearchViewBlackout(getContext(), null);
            }

            mBlackout.SetSearchView(this);
            mBlackout.SetToggleView(v);

            AddBlackout();
        }
    }

    /**
     * The getParent check stops the overlay being added twice. The copied layout params are
     * widened to MATCH_PARENT so the overlay covers the whole parent. This view must already have
     * a ViewGroup parent, and bringToFront puts it back above the newly added overlay.
     */
    private void AddBlackout() {
        if (mBlackout != null && mBlackout.getParent() == null) {
            mBlackout.setLayoutParams(new ViewGroup.LayoutParams(getLayoutParams()));
            mBlackout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            mBlackout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            ((ViewGroup) getParent()).addView(mBlackout);
            bringToFront();
        }
    }

    /**
     * Acts like a tap on the overlay: it tracks a click, hides the overlay and clears focus.
     * Without an overlay it does nothing.
     */
    public void Close() {
        if (mBlackout != null) {
            mBlackout.callOnClick();
        }
    }

    public static void SetBlackoutOverlay(CustomSearchView searchView, View v) {
        searchView.SetBlackoutOverlay(v);
    }

    /**
     * Adds a new, invisible CustomSearchView to the given group. The new view is neither linked to
     * this one nor stored.
     */
    public void SetFrame(final ViewGroup view) {
        CustomSearchView customSearchView = new CustomSearchView(getContext(), null);
        view.addView(customSearchView);
        customSearchView.setVisibility(View.INVISIBLE);
    }

    public static void SetFrame(CustomSearchView view, ViewGroup viewGroup) {
        view.SetFrame(viewGroup);
    }
}
