// Adapter: kotlin.text.Regex under the name the decompiled code builds (new e(pattern)); a hands
// on to matches.
package p.e0;

import kotlin.text.Regex;

public final class e {
    public final Regex regex;

    public e(String pattern) {
        this.regex = new Regex(pattern);
    }

    public boolean a(CharSequence input) {
        return regex.matches(input);
    }
}
