/*
 * A button that behaves as a spinner. Lifting a touch opens this spinner's search dialog on the
 * current activity. Choosing a row there stores the item, puts its display text on the button and
 * closes the dialog. SetAdapter registers the spinner as the adapter's selection listener, so it
 * must be called before the spinner is used. GetSearchListDialog recreates the dialog if the field
 * is null, and Destroy unhooks the touch and selection callbacks.
 */
package com.qualalix.connect_common.customviews.searchspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.qualalix.connect_common.baseclasses.Activity;

public class SearchSpinner<TData> extends Button implements View.OnTouchListener, SearchableRecyclerViewHolder.OnSelectedListener<TData>{

    /**
     * One dialog instance per spinner, reused every time the spinner is opened.
     */
    private SearchListDialog<TData> mSearchListDialog = new SearchListDialog<>();
    private TData mSelectedItem;

    public SearchSpinner(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public SearchSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    /**
     * Clears the spinner as selection listener so the adapter no longer refers to it.
     */
    public void Destroy(){
        setOnTouchListener(null);
        GetSearchListDialog().SetOnSelectedListener(null);
    }

    public SearchListDialog<TData> GetSearchListDialog(){
        if(mSearchListDialog == null){
            mSearchListDialog = new SearchListDialog<>();
        }
        return mSearchListDialog;
    }

    public void SetAdapter(SearchableRecyclerAdapter<TData> aAdapter){
        GetSearchListDialog().SetAdapter(aAdapter);
        // The order matters here: the adapter must be on the dialog before the listener can be
        // forwarded to it.
        GetSearchListDialog().SetOnSelectedListener(this);
    }

    public void SetOnSearchChangeListener(SearchListDialog.OnSearchTextChangeListener aListener){
        GetSearchListDialog().SetOnSearchTextChangeListener(aListener);
    }

    /**
     * Changes only the stored item; the button text is not updated here.
     */
    public void SetSelectedItem(TData aSelectedItem){
        mSelectedItem = aSelectedItem;
    }

    public TData GetSelectedItem(){
        return mSelectedItem;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP opens the dialog, so one press and release opens it once rather than on
        // every down or move event.
        if(event.getAction() == MotionEvent.ACTION_UP){
            Activity activity = Activity.GetActivity();
            if(activity != null) {
                // The tag names the fragment in the manager; if there is no current activity, the
                // touch is ignored.
                GetSearchListDialog().show(activity.getSupportFragmentManager(), "SearchSpinner:SearchListDialog");
            }
        }
        // Returning true consumes every touch event, so the button's own click handling never
        // runs.
        return true;
    }

    @Override
    public void onSelected(View v, TData aInformation, String aDisplayValue) {
        // Stores the item and sets the text before dismissing, so both are in place once the
        // dialog closes.
        mSelectedItem = aInformation;
        setText(aDisplayValue);
        GetSearchListDialog().dismiss();
    }
}
