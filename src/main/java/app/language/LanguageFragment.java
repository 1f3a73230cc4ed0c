/*
 * Bottom sheet for picking the app language. onViewCreated reads the saved language string and
 * splits it at the underscore into language and country. It checks the ROMAN_URDU radio button
 * when both parts match that option's locale and the English button otherwise, then attaches
 * LanguageChangeListener to the radio group. showConfirmation asks for confirmation and passes the
 * chosen option to LanguageChangeAction, which saves it and relaunches from the splash screen. The
 * binding comes from onCreateView, which must run before onViewCreated.
 */
package app.language;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airlift.rider.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.databinding.ViewIds;
import app.audio.SharedPreferencesManager;
import app.audio.SharedPreferencesManagerImpl;
import app.databinding2.LanguageSelectionBinding;
import common.sheet.BaseSheetFragment;
import com.milania.courier.util.AppUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LanguageFragment extends BaseSheetFragment {

    /**
     * Set in onCreateView and read in onViewCreated to attach the radio group listener.
     */
    public LanguageSelectionBinding binding;
    /**
     * Created in onViewCreated from the context; LanguageChangeAction reads it through this field,
     * so it must be set before any confirmed change.
     */
    public SharedPreferencesManager sharedPreferencesManager;
    /**
     * Lazily created map from view id to found View, cleared in onDestroyView.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        LanguageSelectionBinding inflate =  LanguageSelectionBinding.inflate(inflater, container, false);

        Intrinsics.checkExpressionValueIsNotNull(inflate, "FragmentLanguageSelectio\u2026          false\n        )");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return inflate.getRoot();
    }

    /**
     * Looks each id up once in the current root view and reuses the result. When the fragment has
     * no view it returns null without caching. An id that was not found is stored as null, which
     * counts as a miss, so it is looked up again on every call.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            // Clearing drops Views of the destroyed layout so that a later view is looked up
            // afresh.
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        this.sharedPreferencesManager = new SharedPreferencesManagerImpl(context);
        SharedPreferencesManager sharedPreferencesManager = this.sharedPreferencesManager;
        if (sharedPreferencesManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesManager");
            throw null;
        }
        String[] strArr = new String[]{"_"};
        // Example: en_PK splits into [en, PK]. A value with no underscore yields one element that
        // serves as both language and country, and any locale other than en_PK selects English.
        List arrayList = StringsKt.split(sharedPreferencesManager.getLanguage(), strArr, false, 0);
        String language = (String) CollectionsKt.first(arrayList);
        String country = (String) CollectionsKt.last(arrayList);
        Locale locale = new Locale(language, country);

        // Saved locale equal to ROMAN_URDU selects that option, anything else selects English
        if (Intrinsics.areEqual(locale.getLanguage(), LanguageOption.ROMAN_URDU.locale.getLanguage())
                && Intrinsics.areEqual(locale.getCountry(), LanguageOption.ROMAN_URDU.locale.getCountry())) {
            MaterialRadioButton materialRadioButton = (MaterialRadioButton) findViewCached(ViewIds.rbRomanEnglish);
            Intrinsics.checkExpressionValueIsNotNull(materialRadioButton, "rbRomanEnglish");
            materialRadioButton.setChecked(true);
        } else {
            MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) findViewCached(ViewIds.rbEnglish);
            Intrinsics.checkExpressionValueIsNotNull(materialRadioButton2, "rbEnglish");
            materialRadioButton2.setChecked(true);
        }
        LanguageSelectionBinding languageSelectionBinding = this.binding;
        if (languageSelectionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Attaching the listener after the initial setChecked means restoring the saved choice
        // does not reach it.
        languageSelectionBinding.languageGroup.setOnCheckedChangeListener(new LanguageChangeListener(this));
    }

    /**
     * Passes LanguageChangeAction for the chosen option as the confirm dialog's action. This
     * method itself neither saves nor applies anything.
     */
    public final void showConfirmation(LanguageOption languageOption) {
        LanguageFragment languageFragment = this;
        Context requireContext = languageFragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        String string = languageFragment.getString(R.string.confirm_text);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.confirm_text)");
        String string2 = languageFragment.getString(R.string.language_confirmation_text);
        Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.language_confirmation_text)");
        AppUtils.showConfirmDialog(requireContext, string, string2, new LanguageChangeAction(languageFragment, languageOption));
    }

}
