// Stand-in for Google Mobile Ads' MobileAds: initialisation (nothing to set up here) and the rewarded video ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.WeakHashMap;

public final class MobileAds {

    private static final WeakHashMap<Context, RewardedVideoAd> rewarded_ads = new WeakHashMap<>();

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, String applicationCode) {
    }

    /** The rewarded video ad of that context (the same instance for the same context). */
    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        RewardedVideoAd ad = rewarded_ads.get(context);
        if (ad == null) {
            ad = RewardedVideoAd.create();
            rewarded_ads.put(context, ad);
        }
        return ad;
    }
}
