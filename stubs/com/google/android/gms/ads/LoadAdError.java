/* Stand-in for play-services-ads' LoadAdError: an AdError from a load. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    @Override
    public String toString() {
        return getCode() + ": " + getMessage();
    }
}
