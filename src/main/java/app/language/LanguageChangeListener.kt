/*
 * Turns a radio-group selection into a language confirmation. onCheckedChanged looks up the
 * checked button and asks LanguageFragment to confirm English or Roman Urdu; any other button does
 * nothing.
 */
package app.language

import android.widget.RadioButton
import android.widget.RadioGroup
import com.airlift.rider.R

class LanguageChangeListener(private val languageSwitcher: LanguageFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val selectedRB = group.findViewById(checkedId) as RadioButton
        if (selectedRB.id == R.id.rbEnglish) {
            languageSwitcher.showConfirmation(LanguageOption.ENGLISH)
        }
        if (selectedRB.id == R.id.rbRomanEnglish) {
            languageSwitcher.showConfirmation(LanguageOption.ROMAN_URDU)
        }
    }

}
