/* Stand-in for play-services-ads' AdRequest (banner request) under a decompiled name. */
package admanager;

public class BannerRequest {
    public final BannerOptions options;

    public BannerRequest(BannerOptions options) {
        this.options = options;
    }
}
