/*
 * Hosts the More screen. It inflates its own container layout, places a MoreListFragment inside it
 * as a child fragment, and answers the activity's toolbar queries with a back-navigation toolbar
 * whose title can come from the arguments. Although it extends MoreListFragment, its onCreateView
 * does not call the parent's, so the list itself lives only in the child.
 */
package com.qualalix.connect.more;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MoreFragmentBinding;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class MoreFragment extends MoreListFragment implements Activity.ToolbarController {
    /**
     * Static, so the latest binding is shared by every instance, and onDestroyView only clears it
     * while it still belongs to this fragment's view.
     */
    public static MoreFragmentBinding mBinding;

// Lifecycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.more_fragment, container, false);

        // The child fragment manager restores its children after recreation, so a new list is
        // added only when the container is empty, which keeps two lists from stacking.
        if (getChildFragmentManager().findFragmentById(R.id.childFragmentContainer) == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.childFragmentContainer, new MoreListFragment());
            transaction.commit();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Checking the root keeps one instance from clearing a binding that another instance has
        // since replaced.
        if (mBinding != null && mBinding.getRoot() == getView()) {
            mBinding = null;
        }
        super.onDestroyView();
    }

// ToolbarController
    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return null;
    }

    @Override
    public Integer MenuId() {
        return null;
    }

    @Override
    public Class ClickContextClass() {
        return this.getClass();
    }

    @Override
    public ToolbarNavigationType NavigationType() {
        return ToolbarNavigationType.kGoBack;
    }

    @Override
    public boolean ShowToolbar() {
        return true;
    }

    @Override
    public String Title() {
        Bundle bundle = getArguments();
        String title = null;
        // A navigationTitle argument wins even when its value is null; without arguments or
        // without that key, the More string resource is used.
        if (bundle != null && bundle.containsKey("navigationTitle")) {
            title = bundle.getString("navigationTitle");
        } else {
            title = ResourceUtility.GetString(R.string.more);
        }
        return title;
    }
// End ToolbarController
}
