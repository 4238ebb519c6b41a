/*
 * Moves locale lists between a platform Configuration and LocaleListWrapper by converting through
 * language-tag strings in both directions.
 */
package app.compat;

import android.content.res.Configuration;
import android.os.LocaleList;

import locale.LocaleListWrapper;
import util.ObjectUtils;

public abstract class LocaleHelper {
    public static void applyLocales(Configuration configuration, LocaleListWrapper localeListCompat) {
        configuration.setLocales(LocaleList.forLanguageTags(localeListCompat.impl.toLanguageTags()));
    }

    /**
     * Copies the second configuration's locales into the third only when they differ from the
     * first's, and sets the older single locale field to match.
     */
    public static void copyLocales(Configuration configuration, Configuration configuration2, Configuration configuration3) {
        LocaleList localeList = configuration.getLocales();
        LocaleList localeList2 = configuration2.getLocales();
        if (!ObjectUtils.areEqual(localeList2, localeList)) {
            configuration3.setLocales(localeList2);
            configuration3.locale = configuration2.locale;
        }
    }

    public static LocaleListWrapper localesOf(Configuration configuration) {
        return LocaleListWrapper.fromLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(LocaleListWrapper localeListCompat) {
        // Changes the process-wide default locale list, not just one configuration.
        LocaleList.setDefault(LocaleList.forLanguageTags(localeListCompat.impl.toLanguageTags()));
    }
}
