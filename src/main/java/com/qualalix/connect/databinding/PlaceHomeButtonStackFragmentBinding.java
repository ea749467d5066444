package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.databinding.LoadingAnimationBinding;

/**
 * Binds place_home_button_stack_fragment. It includes a loading animation layout and carries five
 * bundles as bindable variables.
 */
public abstract class PlaceHomeButtonStackFragmentBinding extends ViewDataBinding {
  /**
   * The bundle fields are only stored here. The shown implementation's setters raise no dirty
   * flag, so setting a bundle never rebinds the view.
   */
  @Bindable
  protected Bundle mCallBundle;

  @Bindable
  protected Bundle mDirectionsBundle;

  @Bindable
  protected Bundle mTransportationBundle;

  @Bindable
  protected Bundle mValetBundle;

  @Bindable
  protected Bundle mWebViewBundle;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * This is the binding of the included loading animation layout, not a plain view. It has its own
   * dirty state and lifecycle owner.
   */
  @NonNull
  public final LoadingAnimationBinding loadingAnimation;

  @NonNull
  public final RecyclerView navigationRecyclerView;

  /**
   * The views arrive by position, so a subclass must pass image, included binding and recycler
   * view in this order.
   */
  protected PlaceHomeButtonStackFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, LoadingAnimationBinding loadingAnimation,
      RecyclerView navigationRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.loadingAnimation = loadingAnimation;
    this.navigationRecyclerView = navigationRecyclerView;
  }

  /**
   * Each getter returns whatever the matching setter last stored, which is null until then.
   */
  public abstract void setCallBundle(@Nullable Bundle callBundle);

  @Nullable
  public Bundle getCallBundle() {
    return mCallBundle;
  }

  public abstract void setDirectionsBundle(@Nullable Bundle directionsBundle);

  @Nullable
  public Bundle getDirectionsBundle() {
    return mDirectionsBundle;
  }

  public abstract void setTransportationBundle(@Nullable Bundle transportationBundle);

  public abstract void setValetBundle(@Nullable Bundle valetBundle);

  @Nullable
  public Bundle getTransportationBundle() {
    return mTransportationBundle;
  }

  public abstract void setWebViewBundle(@Nullable Bundle webViewBundle);

  @Nullable
  public Bundle getWebViewBundle() {
    return mWebViewBundle;
  }

  @Nullable
  public Bundle getValetBundle() {
    return mValetBundle;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static PlaceHomeButtonStackFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PlaceHomeButtonStackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id decides which binding is created. The cast holds only if that id maps to this
    // binding type.
    return (PlaceHomeButtonStackFragmentBinding)ViewDataBinding.<PlaceHomeButtonStackFragmentBinding>inflateInternal(
        inflater, R.layout.place_home_button_stack_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static PlaceHomeButtonStackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PlaceHomeButtonStackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means the root view gets no parent layout params.
    return (PlaceHomeButtonStackFragmentBinding)ViewDataBinding.<PlaceHomeButtonStackFragmentBinding>inflateInternal(
        inflater, R.layout.place_home_button_stack_fragment, null, false, bindingComponent);
  }

  /**
   * Binds an existing view tree, which should be the root of place_home_button_stack_fragment.
   */
  @NonNull
  public static PlaceHomeButtonStackFragmentBinding bind(@NonNull View view) {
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
  public static PlaceHomeButtonStackFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the lookup which binding class to create for the view.
    return (PlaceHomeButtonStackFragmentBinding)bind(bindingComponent, view, R.layout.place_home_button_stack_fragment);
  }
}
