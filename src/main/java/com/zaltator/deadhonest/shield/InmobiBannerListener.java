/*
 * Listens to an InMobi banner and mostly only logs. Only the full-screen-shown event reaches the
 * game, through onBannerAdClose. Unlike the interstitial listener, no callback here changes
 * AdManager2's request flags or reloads the banner.
 */
package com.zaltator.deadhonest.shield;

import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;

import java.util.Map;

class InmobiBannerListener implements IMBannerListener {
    InmobiBannerListener() {
    }

    @Override
    public void onShowBannerScreen(IMBanner arg0) {
        SdkUtils.log_v("inmobi_banner", "onShowBannerScreen");
        // With no game listener set, this event only writes the log line above.
        if (AdManager.mAdmobListener != null) {
            AdManager.mAdmobListener.onBannerAdClose();
        }
    }

    @Override
    public void onLeaveApplication(IMBanner arg0) {
        SdkUtils.log_v("inmobi_banner", "onLeaveApplication");
    }

    @Override
    public void onDismissBannerScreen(IMBanner arg0) {
        SdkUtils.log_v("inmobi_banner", "onDismissBannerScreen");
    }

    @Override
    public void onBannerRequestSucceeded(IMBanner arg0) {
        SdkUtils.log_v("inmobi_banner", "onBannerRequestSucceeded");
    }

    @Override
    public void onBannerRequestFailed(IMBanner arg0, IMErrorCode arg1) {
        SdkUtils.log_v("inmobi_banner", "onBannerRequestFailed");
    }

    @Override
    public void onBannerInteraction(IMBanner arg0, Map<String, String> arg1) {
        SdkUtils.log_v("inmobi_banner", "onBannerInteraction");
    }
}
