// Stand-in for Google Mobile Ads' RewardedVideoAd: loadAd always fills it; show() plays it to the end at
// once, reporting a reward of 2 "tokens"; then it needs loadAd again. Listener calls go to the main looper.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public final class RewardedVideoAd {

    private static final RewardItem REWARD = new RewardItem() {
        @Override
        public String getType() {
            return "tokens";
        }

        @Override
        public int getAmount() {
            return 2;
        }

        @Override
        public String toString() {
            return "RewardItem{2 tokens}";
        }
    };

    private RewardedVideoAdListener listener;
    private boolean loaded = false;

    private RewardedVideoAd() {
    }

    /** Made by MobileAds.getRewardedVideoAdInstance. */
    public static RewardedVideoAd create() {
        return new RewardedVideoAd();
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener rewardedVideoAdListener) {
        listener = rewardedVideoAdListener;
    }

    /**
     * Ignores adUnitId and request and always reports a load, where the real SDK fetches an ad and
     * may call onRewardedVideoAdFailedToLoad.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            Log.w("Ads", "The rewarded video ad has not loaded.");
            return;
        }
        loaded = false;
        // Fires every playback event and the fixed reward at once, while the real ad rewards only
        // a video the user watches.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoAdOpened();
                    listener.onRewardedVideoStarted();
                    listener.onRewarded(REWARD);
                    listener.onRewardedVideoCompleted();
                    listener.onRewardedVideoAdClosed();
                }
            }
        });
    }
}
