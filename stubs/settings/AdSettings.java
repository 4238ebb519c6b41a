/* Stand-in for play-services-ads' AdRequest.Builder under a decompiled name. */
package settings;

public class AdSettings {
    public final int kind;

    public AdSettings(int kind) {
        this.kind = kind;
    }
}
