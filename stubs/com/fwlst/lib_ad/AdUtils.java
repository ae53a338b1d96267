// Stand-in for the maker's ad library com.fwlst.lib_ad (not rebuilt): a banner slot that shows no ad, so the
// container is left empty.
package com.fwlst.lib_ad;

import android.app.Activity;
import android.view.ViewGroup;

public class AdUtils {
    private static final AdUtils INSTANCE = new AdUtils();
    private ViewGroup bannerContainer;

    private AdUtils() {
    }

    public static AdUtils getInstance() {
        return INSTANCE;
    }

    public void loadBannerAd(Activity activity, ViewGroup container) {
        container.removeAllViews();
        bannerContainer = container;
    }

    public void destroyBannerAd() {
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
            bannerContainer = null;
        }
    }
}
