// Stand-in for the wallet SDK's URL settings (com.albelia.mycheck_core.configuration.UrlConfiguration): the wallet
// server's base URL comes from the WalletAPIPath setting (system property); the PCI (card) URL defaults to it.
package com.albelia.mycheck_core.configuration;

public class UrlConfiguration {
    private static UrlConfiguration sInstance;
    private String mPciUrl;

    public static UrlConfiguration getInstance() {
        if (sInstance == null) {
            sInstance = new UrlConfiguration();
        }
        return sInstance;
    }

    public String getBaseUrl() {
        return System.getProperty("WalletAPIPath");
    }

    public String getPciUrl() {
        return mPciUrl != null ? mPciUrl : getBaseUrl();
    }

    public void setPciUrl(String pciUrl) {
        mPciUrl = pciUrl;
    }
}
