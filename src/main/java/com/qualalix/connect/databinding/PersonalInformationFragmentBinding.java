package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;

/**
 * Holds the views of personal_information_fragment: name, email, country code and phone inputs.
 * The layout declares no variables.
 */
public abstract class PersonalInformationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText countryCodeEditText;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameEditTextLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameEditTextLayout;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  /**
   * The views are passed by position. A subclass must supply them in exactly this parameter order,
   * or the fields end up holding the wrong views.
   */
  protected PersonalInformationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText countryCodeEditText, TextInputEditText emailEditText,
      TextInputEditText firstNameEditText, TextInputLayout firstNameEditTextLayout,
      TextInputEditText lastNameEditText, TextInputLayout lastNameEditTextLayout,
      TextInputEditText phoneNumberEditText) {
    // The local field count tells the base class how many observable fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodeEditText = countryCodeEditText;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.firstNameEditTextLayout = firstNameEditTextLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameEditTextLayout = lastNameEditTextLayout;
    this.phoneNumberEditText = phoneNumberEditText;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static PersonalInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PersonalInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects which binding is built. When attachToRoot is true the inflated tree is
    // added to root; otherwise root only supplies layout params.
    return (PersonalInformationFragmentBinding)ViewDataBinding.<PersonalInformationFragmentBinding>inflateInternal(
        inflater, R.layout.personal_information_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static PersonalInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PersonalInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return (PersonalInformationFragmentBinding)ViewDataBinding.<PersonalInformationFragmentBinding>inflateInternal(
        inflater, R.layout.personal_information_fragment, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated, using the default component. The view should be the
   * root of personal_information_fragment.
   */
  @NonNull
  public static PersonalInformationFragmentBinding bind(@NonNull View view) {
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
  public static PersonalInformationFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the lookup which binding class to create for the given view.
    return (PersonalInformationFragmentBinding)bind(bindingComponent, view, R.layout.personal_information_fragment);
  }
}
