/*
 * A dialog fragment that shows a search box above a recycler list and passes what the user types
 * to an outside listener. The list uses whatever adapter the field holds when onCreateView runs,
 * so SetAdapter must be called before the dialog is shown. Each change to the query text goes to
 * the optional OnSearchTextChangeListener, which does the filtering; submitting does nothing
 * extra. SetOnSelectedListener forwards the listener straight to the adapter, so it needs an
 * adapter already set. onDestroy detaches the query listener and tears down both views.
 */
package com.qualalix.connect_common.customviews.searchspinner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.SearchableSpinnerSearchListBinding;

public class SearchListDialog<TData> extends DialogFragment implements SearchView.OnQueryTextListener {

    private OnSearchTextChangeListener mOnSearchTextChangeListener;
    private SearchableSpinnerSearchListBinding mBinding;
    private SearchableRecyclerAdapter<TData> mRecyclerViewAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.searchable_spinner_search_list, container, false);
        // The adapter is read only at this moment, so a later SetAdapter does not reach a list
        // that is already showing.
        mBinding.selectionRecyclerView.setAdapter(mRecyclerViewAdapter);
        mBinding.spinnerSearchView.setOnQueryTextListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // mBinding is assigned only in onCreateView, so it is still null if the view was never
        // created.
        if(mBinding != null){
            if(mBinding.spinnerSearchView != null ){
                // Removes this fragment as the view's listener before teardown, so the view no
                // longer holds a reference to it.
                mBinding.spinnerSearchView.setOnQueryTextListener(null);
                mBinding.spinnerSearchView.Destroy();
            }
            if(mBinding.selectionRecyclerView != null){
                mBinding.selectionRecyclerView.Destroy();
            }
        }
        super.onDestroy();
    }

    public SearchableRecyclerAdapter<TData> GetAdapter(){
        return mRecyclerViewAdapter;
    }

    /**
     * Has no effect on a view that already exists; call it before the dialog is first shown.
     */
    public void SetAdapter(SearchableRecyclerAdapter<TData> aAdapter){
        mRecyclerViewAdapter = aAdapter;
    }

    public void SetOnSearchTextChangeListener(OnSearchTextChangeListener aListener){
        mOnSearchTextChangeListener = aListener;
    }

    /**
     * The adapter stores the listener and hands it to each row holder as it binds, so this must
     * come after SetAdapter.
     */
    public void SetOnSelectedListener(SearchableRecyclerViewHolder.OnSelectedListener<TData> aOnSelectedListener){
        mRecyclerViewAdapter.SetOnSelectedListener(aOnSelectedListener);
    }

    @Override
    public boolean onQueryTextChange(String aNewText) {
        if(mOnSearchTextChangeListener != null){
            mOnSearchTextChangeListener.onSearchTextChanged(aNewText);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Receives the full current query text on each change; the receiver decides how to filter the
     * list.
     */
    public interface OnSearchTextChangeListener{
        void onSearchTextChanged(String aText);
    }

}
