package app.language;

import java.util.Locale;

/**
 * Enum type to hold all supported languages, each with its {@link Locale}.
 */
public enum LanguageOption {
    /**
     * The locale's language and country are saved as "language_country", so ROMAN_URDU is stored
     * as "en_PK".
     */
    ENGLISH(new Locale("en", "US")),
    ROMAN_URDU(new Locale( "en","PK"));

    public final Locale locale;

    LanguageOption(Locale locale) {
        this.locale = locale;
    }
}
