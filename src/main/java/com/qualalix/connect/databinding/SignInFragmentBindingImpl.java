/*
 * Styles the sign-in screen from theme colours and loads its title image from the app
 * configuration, all in one pass guarded by bit 0x1. The constructor maps six views, clears their
 * tags, registers itself on the root and calls invalidateAll, which sets that bit and schedules
 * executeBindings. That pass reads GlobalData.sAppConfig as it is at that moment, takes the
 * default entry of its header image map and appends ",UNIFORM". It hands the result to the image
 * loader and applies the text and background colours. There are no variables, so a later config or
 * theme change reaches these views only after another invalidateAll.
 */
package com.qualalix.connect.databinding;

import android.view.View;

import java.util.Map;

public class SignInFragmentBindingImpl extends SignInFragmentBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View mboundView4;

    private long mDirtyFlags = -1L;
    public SignInFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root layout, 1 title image, 2 login, 3 create account, 4 a plain View kept
        // only as mboundView4, 5 guest text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SignInFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared once mapBindings has used them to find the views, leaving each view's
        // tag free.
        this.continueAsGuestTextView.setTag(null);
        this.createAccountButton.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.titleImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x1 is the only bit this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleImageViewAndroidAttrImageBackgroundSignInBannerUNIFORM = null;
        com.qualalix.core_sdk.ApplicationConfigModel appConfig = null;
        Map<java.lang.String,java.lang.String> headerImage = null;
        java.lang.String mHeaderImageKDefaultValue = null;

        if ((dirtyFlags & 0x1L) != 0) {

                // read com.qualalix.core_sdk.ApplicationConfigModel.kDefaultValue
                mHeaderImageKDefaultValue = com.qualalix.core_sdk.ApplicationConfigModel.kDefaultValue;
                // read GlobalData.sAppConfig
                appConfig = com.qualalix.connect.GlobalData.sAppConfig;

                // Config and map are each null-checked, and the lookup runs only when both exist.
                if (appConfig != null) {
                    // read GlobalData.sAppConfig.mHeaderImage
                    headerImage = appConfig.mHeaderImage;
                }
                // The key is ApplicationConfigModel.kDefaultValue, read just above.
                if (headerImage != null) {
                    // read GlobalData.sAppConfig.mHeaderImage[ApplicationConfigModel.kDefaultValue]
                    titleImageViewAndroidAttrImageBackgroundSignInBannerUNIFORM = headerImage.get(mHeaderImageKDefaultValue);
                }

                // read GlobalData.sAppConfig.mHeaderImage[ApplicationConfigModel.kDefaultValue] + ",UNIFORM"
                titleImageViewAndroidAttrImageBackgroundSignInBannerUNIFORM = titleImageViewAndroidAttrImageBackgroundSignInBannerUNIFORM + ",UNIFORM";
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Guest text gets the primary colour, create account the dark primary, login the
            // primary, the root the background and view 4 the sub-text colour, all from the
            // connect ThemeUtility.
            this.continueAsGuestTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary());
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.createAccountButton, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimaryDark()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.loginButton, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor()));
            // The image load comes last, after every colour is set, and uses the string built
            // above.
            com.qualalix.connect_common.utilities.ImageUtility.LoadImage(this.titleImageView, titleImageViewAndroidAttrImageBackgroundSignInBannerUNIFORM);
        }
    }
}
