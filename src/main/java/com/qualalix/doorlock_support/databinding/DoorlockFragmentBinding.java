/*
 * Declares the typed binding for the doorlock_fragment layout. It holds final, non-null references
 * to the layout's image views, text views and containers, including the custom
 * AspectRatioImageView, so callers can reach each view without a findViewById lookup. The concrete
 * binding finds these views and passes them to the constructor. The static inflate and bind
 * overloads pass this layout's resource ID to ViewDataBinding, and the ones without a component
 * use DataBindingUtil's default component.
 */
package com.qualalix.doorlock_support.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect_common.customviews.AspectRatioImageView;
import com.qualalix.doorlock_support.R;

public abstract class DoorlockFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so it points to the same view for
   * the binding's whole life.
   */
  @NonNull
  public final ImageView brandLogoImageView;

  @NonNull
  public final ImageView doorlockImage;

  @NonNull
  public final RelativeLayout doorlockLayout;

  @NonNull
  public final TextView doorlockStateTextView;

  @NonNull
  public final ImageView findingKeysBrandLogoImageView;

  @NonNull
  public final LinearLayout findingKeysLayout;

  /**
   * Typed as AspectRatioImageView, so callers can use that custom view's own methods without a
   * cast.
   */
  @NonNull
  public final AspectRatioImageView findingKeysStayImage;

  @NonNull
  public final ImageView helpButtonImageView;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final TextView instructiveMessage;

  @NonNull
  public final TextView keyNameTextView;

  /**
   * layout_2 and propertLayout are the view IDs as the layout spells them, so renaming them means
   * changing the layout as well.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final LinearLayout noKeysLayout;

  @NonNull
  public final TextView oldKeyNameTextView;

  @NonNull
  public final LinearLayout propertLayout;

  @NonNull
  public final TextView propertyNameTextView;

  @NonNull
  public final ImageView stayImage;

  @NonNull
  public final RelativeLayout stayLayout;

  @NonNull
  public final TextView tryAgainButton;

  @NonNull
  public final TextView unLockInstructiveMessage;

  @NonNull
  public final ImageView vendorLogoImageView;

  /**
   * The parameters follow the same order as the fields, and each one is stored as given. A
   * subclass must pass the views in this order, or a field ends up holding the wrong view.
   */
  protected DoorlockFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brandLogoImageView, ImageView doorlockImage, RelativeLayout doorlockLayout,
      TextView doorlockStateTextView, ImageView findingKeysBrandLogoImageView,
      LinearLayout findingKeysLayout, AspectRatioImageView findingKeysStayImage,
      ImageView helpButtonImageView, FrameLayout imageLayout, TextView instructiveMessage,
      TextView keyNameTextView, RelativeLayout layout_2, TextView locationTextView,
      LinearLayout noKeysLayout, TextView oldKeyNameTextView, LinearLayout propertLayout,
      TextView propertyNameTextView, ImageView stayImage, RelativeLayout stayLayout,
      TextView tryAgainButton, TextView unLockInstructiveMessage, ImageView vendorLogoImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLogoImageView = brandLogoImageView;
    this.doorlockImage = doorlockImage;
    this.doorlockLayout = doorlockLayout;
    this.doorlockStateTextView = doorlockStateTextView;
    this.findingKeysBrandLogoImageView = findingKeysBrandLogoImageView;
    this.findingKeysLayout = findingKeysLayout;
    this.findingKeysStayImage = findingKeysStayImage;
    this.helpButtonImageView = helpButtonImageView;
    this.imageLayout = imageLayout;
    this.instructiveMessage = instructiveMessage;
    this.keyNameTextView = keyNameTextView;
    this.layout_2 = layout_2;
    this.locationTextView = locationTextView;
    this.noKeysLayout = noKeysLayout;
    this.oldKeyNameTextView = oldKeyNameTextView;
    this.propertLayout = propertLayout;
    this.propertyNameTextView = propertyNameTextView;
    this.stayImage = stayImage;
    this.stayLayout = stayLayout;
    this.tryAgainButton = tryAgainButton;
    this.unLockInstructiveMessage = unLockInstructiveMessage;
    this.vendorLogoImageView = vendorLogoImageView;
  }

  @NonNull
  public static DoorlockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorlockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates doorlock_fragment and returns the binding created for it.
    return ViewDataBinding.<DoorlockFragmentBinding>inflateInternal(inflater, R.layout.doorlock_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DoorlockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorlockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere.
    return ViewDataBinding.<DoorlockFragmentBinding>inflateInternal(inflater, R.layout.doorlock_fragment, null, false, component);
  }

  /**
   * The view passed in must be the root of a doorlock_fragment layout.
   */
  public static DoorlockFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorlockFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's resource ID.
    return (DoorlockFragmentBinding)bind(component, view, R.layout.doorlock_fragment);
  }
}
