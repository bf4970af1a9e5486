// Stand-in for Google Mobile Ads' RewardItem: what a finished rewarded video pays (type and amount).
package com.google.android.gms.ads.reward;

public interface RewardItem {

    String getType();

    int getAmount();
}
