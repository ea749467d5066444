/*
 * Fills a list area with an empty-state panel: an image, a text, an optional second text and a
 * downloading flag. Values are pushed into an inflated data binding from XML attributes, instance
 * setters or the static binding adapters. On each measure, the height is recomputed to reach from
 * the view's own top offset down to the screen height. A global layout listener requests a new
 * layout after every global layout pass, so the height keeps following the view's position. The
 * listener stays registered until Destroy removes it.
 */
package com.qualalix.connect_common.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.support.v4.view.NestedScrollingChild;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.EmptyListViewBinding;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.LayoutUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;

/**
 * Empty list layout for recyclerview
 */
public class EmptyListView extends RelativeLayout implements NestedScrollingChild {

    /**
     * The owner implements this and hands it to the binding through SetController.
     */
    public interface EmptyListViewController
    {
        boolean EmptyViewIsNeeded();
    }
    /**
     * Starts false and is pushed to the binding in the constructor. SetIsDownloading keeps the
     * field and the binding equal.
     */
    private boolean mIsDownloading = false;
    private EmptyListViewBinding mBinding;

    /**
     * Calls requestLayout on every global layout, so onMeasure reruns with a fresh top offset.
     * Destroy sets this field to null.
     */
    private ViewTreeObserver.OnGlobalLayoutListener kGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            requestLayout();
        }
    };

    public EmptyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyListView);

        // Get noDataText2 from extra attributes
        String noDataText2 = a.getString(R.styleable.EmptyListView_noDataText2);

        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated with attachToRoot true, so the layout's views become children of this
        // RelativeLayout.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.empty_list_view, this, true);
        mBinding.noDataImage.setImageDrawable(a.getDrawable(R.styleable.EmptyListView_noDataDrawable));
        mBinding.noDataText.setText(a.getString(R.styleable.EmptyListView_noDataText));

        // The second text is made visible only when the attribute holds non-blank text; otherwise
        // its visibility is left as the layout defines it.
        if(!GeneralUtilities.IsNullOrWhitespace(noDataText2)){
            mBinding.noDataText2.setText(noDataText2);
            mBinding.noDataText2.setVisibility(VISIBLE);
        }

        mBinding.setIsDownloading(mIsDownloading);

        // Register for global layout event
        ViewTreeObserver vto = getRootView().getViewTreeObserver();
        vto.addOnGlobalLayoutListener(kGlobalLayoutListener);

        a.recycle();
    }

    /**
     * Unregisters the global layout listener and drops the reference, leaving the field null.
     */
    public void Destroy() {
        // Remove global layout listener
        ViewTreeObserver vto = getRootView().getViewTreeObserver();
        vto.removeOnGlobalLayoutListener(kGlobalLayoutListener);
        kGlobalLayoutListener = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the mode of the parent's height spec is kept; its size is replaced.
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int yOrigin = LayoutUtility.GetRelativeTop(this);
        DisplayMetrics displayMetrics = ResourceUtility.GetDisplayMetrics();
        int screenHeight = displayMetrics != null ? displayMetrics.heightPixels : 0;
        // Height is the screen height minus the top offset from LayoutUtility.GetRelativeTop; for
        // example, 1920 - 400 = 1520. Without display metrics, the screen height counts as 0.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(screenHeight - yOrigin, mode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void SetController(EmptyListViewController controller)
    {
        mBinding.setController(controller);
    }

    public void SetNoDataDrawable(int resourceId)
    {
        mBinding.noDataImage.setImageDrawable(ResourceUtility.GetDrawable(resourceId));
    }

    public void SetNoDataText(String text)
    {
        mBinding.noDataText.setText(text);
    }

    public void SetNoDataText(int resourceId)
    {
        String value = ResourceUtility.GetString(resourceId);
        // If the resource lookup returns null, the current text is left unchanged; the same holds
        // in SetNoDataText2.
        if(value != null) {
            mBinding.noDataText.setText(value);
        }
    }

    public void SetNoDataText2(int resourceId)
    {
        String value = ResourceUtility.GetString(resourceId);
        if(value != null) {
            mBinding.noDataText2.setText(value);
        }
    }

    public boolean GetIsDownloading()
    {
        return mIsDownloading;
    }

    public void SetIsDownloading(boolean isDownload)
    {
        this.mIsDownloading = isDownload;
        // The binding receives the stored value, so GetIsDownloading and the layout agree.
        mBinding.setIsDownloading(mIsDownloading);
    }

    // Binding Adapters

    @BindingAdapter("controller")
    public static void SetController(EmptyListView emptyListView, EmptyListViewController value)
    {
        // Lets layouts bind the controller attribute; the call forwards to the instance setter.
        emptyListView.SetController(value);
    }

    @BindingAdapter("noDataDrawable")
    public static void SetNoDataDrawable(EmptyListView emptyListView, int value)
    {
        emptyListView.SetNoDataDrawable(value);
    }

    @BindingAdapter("noDataText")
    public static void SetNoDataText(EmptyListView emptyListView, String value)
    {
        // Two noDataText adapters exist and are picked by the bound expression's type: a String is
        // shown as is, and an int is looked up as a string resource.
        emptyListView.SetNoDataText(value);
    }

    @BindingAdapter("noDataText")
    public static void SetNoDataText(EmptyListView emptyListView, int value)
    {
        emptyListView.SetNoDataText(value);
    }

    @BindingAdapter("noDataText2")
    public static void SetNoDataText2(EmptyListView emptyListView, int value)
    {
        emptyListView.SetNoDataText2(value);
    }

}
