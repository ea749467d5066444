package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.AspectRatioImageView;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.databinding.LoadingAnimationBinding;

/**
 * Holds the views of place_home_fragment: background image, map, book-now and menu lists, contact
 * text, a help menu, and an included loading animation. The layout declares no variables.
 */
public abstract class PlaceHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final AspectRatioImageView backgroundImage;

  @NonNull
  public final LinearLayout bookNowLayout;

  @NonNull
  public final RecyclerView bookNowRecyclerView;

  @NonNull
  public final RecyclerView enhanceYourStayRecyclerView;

  @NonNull
  public final CustomFloatingActionMenu howCanWeHelpButton;

  @NonNull
  public final LinearLayout howCanWeHelpLayout;

  @NonNull
  public final TextView howCanWeHelpText;

  /**
   * This is the binding of the included loading animation layout, not a plain view. It has its own
   * pending state and lifecycle owner.
   */
  @NonNull
  public final LoadingAnimationBinding loadingAnimation;

  @NonNull
  public final View mapButton;

  @NonNull
  public final RelativeLayout mapLayout;

  /**
   * A MapView renders only after the host forwards its lifecycle calls. This binding only keeps
   * the reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final RecyclerView propertyMenuRecyclerView;

  @NonNull
  public final LinearLayout stayMenuLayout;

  /**
   * All fifteen views arrive by position. A subclass must pass them in exactly this parameter
   * order, or each field ends up holding the wrong view.
   */
  protected PlaceHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTextView, AspectRatioImageView backgroundImage, LinearLayout bookNowLayout,
      RecyclerView bookNowRecyclerView, RecyclerView enhanceYourStayRecyclerView,
      CustomFloatingActionMenu howCanWeHelpButton, LinearLayout howCanWeHelpLayout,
      TextView howCanWeHelpText, LoadingAnimationBinding loadingAnimation, View mapButton,
      RelativeLayout mapLayout, MapView mapView, TextView phoneNumberTextView,
      RecyclerView propertyMenuRecyclerView, LinearLayout stayMenuLayout) {
    // The local field count tells the base class how many observable fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.backgroundImage = backgroundImage;
    this.bookNowLayout = bookNowLayout;
    this.bookNowRecyclerView = bookNowRecyclerView;
    this.enhanceYourStayRecyclerView = enhanceYourStayRecyclerView;
    this.howCanWeHelpButton = howCanWeHelpButton;
    this.howCanWeHelpLayout = howCanWeHelpLayout;
    this.howCanWeHelpText = howCanWeHelpText;
    this.loadingAnimation = loadingAnimation;
    this.mapButton = mapButton;
    this.mapLayout = mapLayout;
    this.mapView = mapView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.propertyMenuRecyclerView = propertyMenuRecyclerView;
    this.stayMenuLayout = stayMenuLayout;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static PlaceHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for receiving custom
   * DataBindingComponent when using app specific data binding components.
   * Example:
   * <pre><code>
   *   class AppDataBindingComponent implements DataBindingComponent {
   *     public AppDataBindingComponent() {
   *     }
   *
   *     &#64;BindingAdapter({"bind:viewPagerAdapter"})
   *     public static void setViewPagerAdapter(CustomViewPager viewPager, ViewPagerAdapter adapter) {
   *       viewPager.setViewPagerAdapter(adapter);
   *     }
   *   }
   * </code></pre>
   *
   * @param bindingComponent The DataBindingComponent being used.
   */
  @NonNull
  @Deprecated
  public static PlaceHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id decides which binding is created. The cast holds only if that id maps to this
    // binding type.
    return (PlaceHomeFragmentBinding)ViewDataBinding.<PlaceHomeFragmentBinding>inflateInternal(
        inflater, R.layout.place_home_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static PlaceHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for receiving custom
   * DataBindingComponent when using app specific data binding components.
   * Example:
   * <pre><code>
   *   class AppDataBindingComponent implements DataBindingComponent {
   *     public AppDataBindingComponent() {
   *     }
   *
   *     &#64;BindingAdapter({"bind:viewPagerAdapter"})
   *     public static void setViewPagerAdapter(CustomViewPager viewPager, ViewPagerAdapter adapter) {
   *       viewPager.setViewPagerAdapter(adapter);
   *     }
   *   }
   * </code></pre>
   *
   * @param bindingComponent The DataBindingComponent being used.
   */
  @NonNull
  @Deprecated
  public static PlaceHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means the root view gets no parent layout params.
    return (PlaceHomeFragmentBinding)ViewDataBinding.<PlaceHomeFragmentBinding>inflateInternal(
        inflater, R.layout.place_home_fragment, null, false, bindingComponent);
  }

  /**
   * Binds an existing view tree, which should be the root of place_home_fragment.
   */
  @NonNull
  public static PlaceHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for receiving custom
   * DataBindingComponent when using app specific data binding components.
   * Example:
   * <pre><code>
   *   class AppDataBindingComponent implements DataBindingComponent {
   *     public AppDataBindingComponent() {
   *     }
   *
   *     &#64;BindingAdapter({"bind:viewPagerAdapter"})
   *     public static void setViewPagerAdapter(CustomViewPager viewPager, ViewPagerAdapter adapter) {
   *       viewPager.setViewPagerAdapter(adapter);
   *     }
   *   }
   * </code></pre>
   *
   * @param bindingComponent The DataBindingComponent being used.
   */
  @NonNull
  @Deprecated
  public static PlaceHomeFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the lookup which binding class to create for the view.
    return (PlaceHomeFragmentBinding)bind(bindingComponent, view, R.layout.place_home_fragment);
  }
}
