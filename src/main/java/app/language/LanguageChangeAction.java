/*
 * Zero-argument function that applies a chosen language. It stores the option's locale as
 * language_country in the fragment's preferences manager, then starts SplashActivity and finishes
 * the current activity and those below it with the same affinity. The fragment's
 * sharedPreferencesManager must already be set by onViewCreated, or invoke throws before anything
 * is saved.
 */
package app.language;

import android.content.Intent;

import com.milania.courier.ui.splash.SplashActivity;

import app.audio.SharedPreferencesManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageChangeAction extends Lambda implements Function0 {
    public final LanguageFragment fragment;
    public final LanguageOption languageOption;

    public LanguageChangeAction(LanguageFragment languageFragment, LanguageOption languageOption) {
        super(0);
        this.fragment = languageFragment;
        this.languageOption = languageOption;
    }

    @Override
    public Object invoke() {
        LanguageFragment languageFragment = this.fragment;
        LanguageOption languageOption = this.languageOption;
        SharedPreferencesManager sharedPreferencesManager = languageFragment.sharedPreferencesManager;
        if (sharedPreferencesManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesManager");
            throw null;
        }
        // Example: ROMAN_URDU (en, PK) is stored as en_PK, the form LanguageFragment splits back
        // at the underscore.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(languageOption.locale.getLanguage());
        stringBuilder.append("_");
        stringBuilder.append(languageOption.locale.getCountry());
        sharedPreferencesManager.setLanguage(stringBuilder.toString());
        languageFragment.startActivity(new Intent(languageFragment.requireContext(), SplashActivity.class));
        languageFragment.requireActivity().finishAffinity();
        return Unit.INSTANCE;
    }
}
