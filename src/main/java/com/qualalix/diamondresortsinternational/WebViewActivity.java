/*
 * Opens a URL in a WebView under a toolbar whose back arrow finishes the activity. Callers use the
 * static GoToWebView methods, which write the title and URL into intent extras. onCreate reads
 * those extras back to set the title and load the page, with JavaScript and DOM storage enabled.
 */
package com.qualalix.diamondresortsinternational;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.qualalix.connect.databinding.WebViewActivityBinding;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.core_sdk.utilities.ContextUtility;

public class WebViewActivity extends AppCompatActivity {

    /**
     * Static; holds the intent built by the last GoToWebView call.
     */
    private static Intent intent;

    /**
     * Extra keys shared by the GoToWebView writer and the onCreate reader.
     */
    public static final String kTitle = "title";
    public static final String kUrl = "url";
    private WebViewActivityBinding mBinding;

    private View.OnClickListener goBackListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        mBinding = DataBindingUtil.setContentView(this, R.layout.web_view_activity);

        // Reads the launching intent, which the system keeps when it recreates this activity.
        Bundle bundle = getIntent().getExtras();

        if (mBinding != null){
            // The one-argument GoToWebView passes a null title, so no title text is supplied.
            mBinding.toolbar.setTitle(bundle.getString(kTitle));
            mBinding.toolbar.setTitleTextColor(Color.WHITE);
            mBinding.toolbar.setNavigationIcon(com.qualalix.connect.R.drawable.ic_arrow_back);
            goBackListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            };

            mBinding.toolbar.setNavigationOnClickListener(goBackListener);

            CookieManager.setAcceptFileSchemeCookies(true);
            // Setting a plain WebViewClient makes links load inside this WebView instead of being
            // handed to another app.
            mBinding.webView.setWebViewClient(new WebViewClient());

            WebSettings settings = mBinding.webView.getSettings();

            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDomStorageEnabled(true);

            // Without a url extra nothing is loaded and the page stays blank.
            if (bundle.containsKey(kUrl))
                mBinding.webView.loadUrl(bundle.getString(kUrl));

        }
    }

    public static void GoToWebView(String url){
        // Delegates with a null title.
        GoToWebView(url, null);
    }

    public static void GoToWebView(String url, String title){
        intent = new Intent(ContextUtility.GetContext(), WebViewActivity.class);
        intent.putExtra(kTitle, title);
        intent.putExtra(kUrl, url);
        // Started from the activity that GetActivity returns, with the intent's extras also passed
        // as the start options bundle.
        Activity.GetActivity().startActivity(intent, intent.getExtras());
    }
}
