/*
 * Holds one HelpSupportService, which the constructor rejects when null, for code that needs the
 * help support service.
 */
package app.help.support.remote;

import kotlin.jvm.internal.Intrinsics;

public final class HelpSupportHolder {

    public final HelpSupportService helpSupportService;

    public HelpSupportHolder(HelpSupportService helpSupportService) {
        Intrinsics.checkNotNullParameter(helpSupportService, "helpSupportService");
        this.helpSupportService = helpSupportService;
    }
}
