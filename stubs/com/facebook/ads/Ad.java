/* Stand-in for Facebook Audience Network's com.facebook.ads.Ad: an ad with a placement id. */
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();
}
