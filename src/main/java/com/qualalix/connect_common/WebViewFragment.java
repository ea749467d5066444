/*
 * Shows a web page inside this fragment's WebView and also supplies the toolbar settings the
 * hosting activity asks for. onCreateView picks the page from its arguments: a fixed url loads at
 * once, while the rewards and dynamicUrl keys first fetch an address for the current place from
 * the navigation service and load it when the reply arrives. Load normalises the address and
 * configures the WebView before loading. The static helpers either open an address in an external
 * browser through an ACTION_VIEW intent or navigate to this fragment with the address in its
 * arguments.
 */
package com.qualalix.connect_common;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.WebViewFragmentBinding;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.places.PlaceUtility;
import com.qualalix.core_sdk.ApplicationsApi;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_places.NavigationApi;
import com.qualalix.qualalix_places.NavigationModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebViewFragment extends TabbedFragment implements Activity.ToolbarController
{
  /**
   * Argument keys read by onCreateView and Title.
   */
  public final static String kUrl              = "url";
  public final static String kToolbarText      = "toolbarText";
  public final static String kRewards          = "rewards";

  public final static String kDynamicUrl       = "dynamicUrl";

  private boolean            mShowToolbar      = true;
  protected String           mTabbedTitle      = null;

  private WebViewFragmentBinding mBinding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.web_view_fragment, container, false);

    Bundle arguments = this.getArguments();

    // The three keys are checked independently, so more than one load can happen. The kUrl load is
    // immediate, and any network reply loads later, replacing whatever page is showing.
    if (arguments != null)
    {
      if (arguments.containsKey(kRewards))
      {
        Call<NavigationModel> call = NavigationApi.Navigation.Nav_Query(PlaceUtility.sCurrentPlace.mId);
        call.enqueue(new Callback<NavigationModel>()
        {
          @Override
          public void onResponse(Call<NavigationModel> call, Response<NavigationModel> response)
          {
            if (response.isSuccessful())
            {
              // Only the first navigation entry's value is used; an unsuccessful reply, an empty
              // list or a failed call loads nothing.
              if (response.body().mNavigationModels != null && !response.body().mNavigationModels.isEmpty())
              {
                String url = response.body().mNavigationModels.get(0).mValue;
                Load(url);
              }
            }
          }

          @Override
          public void onFailure(Call<NavigationModel> call, Throwable t)
          {

          }
        });
      }

      if (arguments.containsKey(kDynamicUrl))
      {
        Call<String> call = NavigationApi.Navigation.DynamicUrl(Integer.valueOf(PlaceUtility.sCurrentPlace.mId), arguments.getString(kDynamicUrl));
        call.enqueue(new Callback<String>()
        {
          @Override
          public void onResponse(Call<String> call, Response<String> response)
          {
            if (response.isSuccessful())
            {
              String url = response.body();
              Load(url);
            }
          }

          @Override
          public void onFailure(Call<String> call, Throwable t)
          {

          }
        });
      }

      if (arguments.containsKey(kUrl))
      {
        String url = arguments.getString(kUrl);
        Load(url);
      }
    }

    return mBinding.getRoot();
  }

  private void Load(String inUrl)
  {
    // Addresses without a scheme get an https prefix, and PDF addresses are then wrapped in a
    // hosted document viewer address. For example, host/menu.pdf gains the https prefix and is
    // then passed to the viewer as its url parameter.
    String url = inUrl;
    if (inUrl != null && !inUrl.contains("://"))
    {
      url = "https://" + inUrl;
    }

    if (url != null && url.endsWith(".pdf"))
    {
      url = "https://docs.google.com/gview?embedded=true&url=" + url;
    }

    CookieManager.setAcceptFileSchemeCookies(true);

    // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
    // another app; JavaScript and DOM storage are switched on for the loaded pages.
    mBinding.webView.setWebViewClient(new WebViewClient());

    WebSettings webSetting = mBinding.webView.getSettings();
    webSetting.setJavaScriptEnabled(true);
    webSetting.setLoadWithOverviewMode(true);

    webSetting.setDomStorageEnabled(true);

    mBinding.webView.loadUrl(url);
  }

  @Override
  public boolean ShowToolbar()
  {
    return mShowToolbar;
  }

  /** ToolbarController Interface **/
  @Override
  public String Title()
  {
    // A navigationTitle argument overrides kToolbarText when both are present; the result is also
    // cached in mTabbedTitle for GetPageTitle.
    String eventTitle = null;
    Bundle arguments = this.getArguments();

    if (arguments != null)
    {
      if (arguments.containsKey(kToolbarText))
      {
        eventTitle = arguments.getString(kToolbarText);
      }
      if (arguments.containsKey("navigationTitle"))
      {
        eventTitle = arguments.getString("navigationTitle");
      }
      mTabbedTitle = eventTitle;
    }

    return eventTitle;
  }

  @Override
  public Integer ToolbarColor()
  {
    return null;
  }

  @Override
  public Integer StatusbarColor() { return null; }

  @Override
  public ToolbarNavigationType NavigationType()
  {
    return ToolbarNavigationType.kClose;
  }

  @Override
  public Class ClickContextClass()
  {
    return this.getClass();
  }

  @Override
  public void GetData()
  {

  }

  @Override
  public Toolbar.OnMenuItemClickListener MenuClickListener()
  {
    return null;
  }

  @Override
  public Integer MenuId()
  {
    return null;
  }

  @Override
  public String GetPageTitle()
  {
    // Returns the title last cached by Title, so it stays null until Title has run unless a
    // subclass sets mTabbedTitle.
    return mTabbedTitle;
  }

  /**
   * Navigation title and data
   *
   * @param inUrl -     Url to be used
   * @param inTitle -   Title of the page in the Toolbar
   * @param inTabbed -  Whether to show the toolbar
   * @return Web View Fragment
   */
  public static WebViewFragment CreateWebViewFragment(String inUrl, String inTitle, boolean inTabbed)
  {
    // The url is stored unprocessed; scheme and PDF handling happen later in Load.
    Bundle args = new Bundle();

    args.putString(kUrl, inUrl);
    if (inTitle != null)
    {
      args.putString(kToolbarText, inTitle);
    }

    WebViewFragment webViewFragment = new WebViewFragment();
    webViewFragment.setArguments(args);
    // inTabbed is kept in a field rather than in the arguments, and it is the value ShowToolbar
    // reports.
    webViewFragment.mShowToolbar = inTabbed;

    return webViewFragment;
  }

  static public void GoToWebPage(String inUrl)
  {
    GoToWebPage(inUrl, null);
  }

  static public void GoToWebPage(String inUrl, String inTitle)
  {
    // The external-browser path needs both a current activity and the useChromeForUrls resource
    // flag; otherwise the address goes to this fragment through NavigationUtility.
    Activity activity = Activity.GetActivity();

    if (activity != null && ResourceUtility.GetBoolean(R.bool.useChromeForUrls))
    {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      String url = inUrl;
      // Adds https here because the intent bypasses Load, which supplies the scheme on the
      // fragment path.
      if (inUrl != null && !inUrl.contains("://"))
      {
        url = "https://" + inUrl;
      }
      intent.setData(Uri.parse(url));
      activity.startActivity(intent);
    }
    else
    {
      Bundle args = new Bundle();
      args.putString(kUrl, inUrl);
      if (inTitle != null)
      {
        args.putString(kToolbarText, inTitle);
      }

      NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kWebViewFragment, args);
    }
  }

  public static void GoToDynamicUrlApp(final String inAppId, final String inToolbarText)
  {
    // The application's address is resolved by the service first; on success it is opened through
    // GoToWebPage with the given title, and a failed or unsuccessful call does nothing.
    Call<String> call = ApplicationsApi.Applications.DynamicUrl(inAppId);
    call.enqueue(new Callback<String>()
    {
      @Override
      public void onResponse(Call<String> call, Response<String> response)
      {
        if (response.isSuccessful())
        {
          String url = response.body();

          WebViewFragment.GoToWebPage(url, inToolbarText);
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t)
      {

      }
    });
  }

  public static void GoToDynamicUrlPlace(final String inDynamicUrl, final String inToolbarText)
  {
    // Same flow as GoToDynamicUrlApp, but the address is resolved from the current place's id and
    // the given dynamic url value.
    Call<String> call = NavigationApi.Navigation.DynamicUrl(Integer.valueOf(PlaceUtility.sCurrentPlace.mId), inDynamicUrl);
    call.enqueue(new Callback<String>()
    {
      @Override
      public void onResponse(Call<String> call, Response<String> response)
      {
        if (response.isSuccessful())
        {
          String url = response.body();

          WebViewFragment.GoToWebPage(url, inToolbarText);
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t)
      {

      }
    });
  }
}
