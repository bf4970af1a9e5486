// Stand-in for Google Mobile Ads' AdRequest: what an ad load asks for (the stand-in ads always fill it).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdRequest {

    private final List<String> test_devices;

    private AdRequest(Builder builder) {
        test_devices = Collections.unmodifiableList(new ArrayList<>(builder.test_devices));
    }

    @Override
    public String toString() {
        return "AdRequest{test devices " + test_devices + "}";
    }

    public static final class Builder {
        private final List<String> test_devices = new ArrayList<>();

        public Builder addTestDevice(String deviceId) {
            test_devices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
