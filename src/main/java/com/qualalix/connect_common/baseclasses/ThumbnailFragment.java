/*
 * A fragment that answers the Activity.ToolbarController queries with a visible toolbar and
 * close-style navigation. It returns null for the title, menu id, menu listener, status bar color
 * and toolbar color. newInstance sets the image URL field directly on the new instance rather than
 * through an arguments bundle.
 */
package com.qualalix.connect_common.baseclasses;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ThumbnailFragment extends Fragment implements Activity.ToolbarController {

    private String mImageUrl;

    public static ThumbnailFragment newInstance(String imageUrl) {
        ThumbnailFragment imageFragment = new ThumbnailFragment();
        imageFragment.mImageUrl = imageUrl;
        return imageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returning null from onCreateView means this fragment creates no view of its own.
        return null;
    }

    @Override
    public String Title() {
        return null;
    }

    @Override
    public ToolbarNavigationType NavigationType() {
        return ToolbarNavigationType.kClose;
    }

    @Override
    public Integer MenuId() {
        return null;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return null;
    }

    @Override
    public boolean ShowToolbar() {
        return true;
    }

    @Override
    public Integer StatusbarColor() {return null;}

    @Override
    public Integer ToolbarColor() {
        return null;
    }

    @Override
    public Class ClickContextClass()
    {
        // This uses the runtime class, so a subclass reports its own class as the click context.
        return this.getClass();
    }
}
