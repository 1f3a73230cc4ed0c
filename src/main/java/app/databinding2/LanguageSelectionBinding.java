/*
 * Declares the binding for the language selection screen, built by inflate from
 * R.layout.fragment_language_selection. The constructor receives the screen's separator, two radio
 * buttons, radio group and title. Only the radio group is kept, as languageGroup.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class LanguageSelectionBinding extends ViewDataBinding {
  public LanguageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View botSeparator, MaterialRadioButton rbEnglish, MaterialRadioButton rbRomanEnglish,
      RadioGroup rgLanguages, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The other four views reach the constructor but are not stored, so callers reach them through
    // languageGroup or the root view.
    this.languageGroup = rgLanguages;
  }

  @NonNull
  public static LanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LanguageSelectionBinding>inflateInternal(inflater, R.layout.fragment_language_selection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public final RadioGroup languageGroup;
}
