package sound.recorder.widget.model;

/**
 * The remote config's app settings (Gson model of the value under {@link #KEY_OBJECT}): update and
 * maintenance switches and the StartApp ads settings. Absent keys stay null (versionCode) or false.
 */
public final class MenuConfig {
    /**
     * The remote config key whose JSON value is parsed into this class; renaming it changes which
     * value is read.
     */
    public static final String KEY_OBJECT = "zensabex_json";

    /**
     * Integer, not int: stays null when the JSON has no versionCode, so check for null before
     * unboxing.
     */
    private Integer versionCode;
    private Boolean forceUpdate = false;
    private Boolean maintenance = false;
    private Boolean showDialog = false;
    /**
     * Null when the config has no starAppAds object; check it before reading its switches.
     */
    private StarAppAds starAppAds;

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public Boolean getMaintenance() {
        return maintenance;
    }

    public void setMaintenance(Boolean maintenance) {
        this.maintenance = maintenance;
    }

    public Boolean getShowDialog() {
        return showDialog;
    }

    public void setShowDialog(Boolean showDialog) {
        this.showDialog = showDialog;
    }

    public StarAppAds getStarAppAds() {
        return starAppAds;
    }

    public void setStarAppAds(StarAppAds starAppAds) {
        this.starAppAds = starAppAds;
    }

    /** StartApp switches: the SDK on or off, and whether it may show banners and interstitials. */
    public static final class StarAppAds {
        /**
         * Primitives: an absent key reads as false, so each switch is off unless the config turns
         * it on.
         */
        private boolean enable;
        private boolean showBanner;
        private boolean showInterstitial;

        public boolean getEnable() {
            return enable;
        }

        public boolean getShowBanner() {
            return showBanner;
        }

        public boolean getShowInterstitial() {
            return showInterstitial;
        }
    }
}
