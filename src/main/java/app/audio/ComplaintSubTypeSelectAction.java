/*
 * A one-argument Kotlin function object used for picking from a list: it hands the chosen
 * ComplaintSubType to the caller's callback, then dismisses the dialog the list sits in.
 */
package app.audio;

import android.app.Dialog;

import com.milania.courier.ui.help.support.remote.ComplaintSubType;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ComplaintSubTypeSelectAction extends Lambda implements Function1 {
    public final kotlin.jvm.functions.Function1 onSelected;
    public final Dialog dialog;

    public ComplaintSubTypeSelectAction(kotlin.jvm.functions.Function1 onSelected, Dialog dialog) {
        super(1);
        this.onSelected = onSelected;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object item) {
        // Anything that is not a ComplaintSubType fails the cast, and a null fails the check,
        // before the callback runs. The callback runs before dismiss is called.
        ComplaintSubType it = (ComplaintSubType) item;
        Intrinsics.checkNotNullParameter(it, "it");
        this.onSelected.invoke(it);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
