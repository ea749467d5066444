/*
 * Declares the binding type for one attachment row: an image view, a text view and the attachment
 * model shown in them. The static factories inflate or bind the attachment_view_holder layout
 * through the data binding library and cast the result. Overloads without a component use the
 * library's default one, and setAttachmentModel is left to subclasses.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.qualalix.connect.R;
import com.qualalix.core_sdk.AttachmentModel;

public abstract class AttachmentViewHolderBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected AttachmentModel mAttachmentModel;

    // views
    @NonNull
    public final android.widget.ImageView pdfImageView;
    @NonNull
    public final android.widget.TextView pdfTextView;

    /**
     * Keeps the two views as supplied; the superclass receives the component, root and local field
     * count.
     */
    protected AttachmentViewHolderBinding(@Nullable java.lang.Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , @NonNull android.widget.ImageView pdfImageView
        , @NonNull android.widget.TextView pdfTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pdfImageView = pdfImageView;
        this.pdfTextView = pdfTextView;
    }

    /**
     * Implementations store the model in mAttachmentModel, which getAttachmentModel returns; it is
     * null until first set.
     */
    public abstract void setAttachmentModel(@Nullable AttachmentModel attachmentModel);

    public AttachmentModel getAttachmentModel() {
        return mAttachmentModel;
    }

    /**
     * Uses the default component; whether the view joins root follows attachToRoot as in
     * LayoutInflater.
     */
    public static AttachmentViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (AttachmentViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachment_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AttachmentViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (AttachmentViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachment_view_holder, null, false, bindingComponent);
    }

    public static AttachmentViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentViewHolderBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The cast expects the view's binding to belong to the attachment_view_holder layout.
        return (AttachmentViewHolderBinding)bind(bindingComponent, view, R.layout.attachment_view_holder);
    }

}
