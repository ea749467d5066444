/*
 * Gives typed access to the postcard composer: the selected-photo view inside the postcard frame,
 * the frame image, the select-photo control and the grid of frames. Callers inflate the layout or
 * bind an existing root, and the data binding base class returns the concrete binding keyed by
 * this layout id. When no component is given, the default one is used.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.ZoomImageView;

/**
 * Binding for R.layout.create_postcard_fragment: the postcard being composed (chosen photo under the
 * frame image, drawn together to a bitmap), the select-photo button and the grid of frames.
 */
public abstract class CreatePostcardFragmentBinding extends ViewDataBinding {
    /**
     * The support library RecyclerView, not the app's own base class used on the room screen.
     */
    @NonNull
    public final RecyclerView frameimageGridRecyclerView;
    @NonNull
    public final ImageView selectFrameImage;
    @NonNull
    public final ImageView selectPhoto;
    @NonNull
    public final FrameLayout selectPostcardView;
    /**
     * The app's zoomable image view.
     */
    @NonNull
    public final ZoomImageView selectedPostcardImageView;

    /**
     * Only a subclass builds this, passing the five views in parameter order and its count of
     * observed fields.
     */
    protected CreatePostcardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView frameimageGridRecyclerView
        , ImageView selectFrameImage
        , ImageView selectPhoto
        , FrameLayout selectPostcardView
        , ZoomImageView selectedPostcardImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameimageGridRecyclerView = frameimageGridRecyclerView;
        this.selectFrameImage = selectFrameImage;
        this.selectPhoto = selectPhoto;
        this.selectPostcardView = selectPostcardView;
        this.selectedPostcardImageView = selectedPostcardImageView;
    }

    /**
     * With attachToRoot true the tree is added to root; otherwise root only sets the top view's
     * layout params.
     */
    @NonNull
    public static CreatePostcardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreatePostcardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CreatePostcardFragmentBinding>inflateInternal(inflater, R.layout.create_postcard_fragment, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the caller must attach the root view.
     */
    @NonNull
    public static CreatePostcardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreatePostcardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CreatePostcardFragmentBinding>inflateInternal(inflater, R.layout.create_postcard_fragment, null, false, component);
    }

    /**
     * The view must be the root of an inflated create_postcard_fragment layout, since the lookup
     * is keyed by that layout id.
     */
    public static CreatePostcardFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreatePostcardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CreatePostcardFragmentBinding)bind(component, view, R.layout.create_postcard_fragment);
    }
}
