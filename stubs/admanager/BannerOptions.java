/* Stand-in for play-services-ads' AdRequest.Builder (banner request) under a decompiled name. */
package admanager;

public class BannerOptions {
}
