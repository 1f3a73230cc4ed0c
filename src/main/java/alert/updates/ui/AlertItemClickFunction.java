/*
 * Adapts UpdatesFragment.openUpdate to a one-argument Kotlin function, so UpdateAdapter can hand
 * it the tapped UpdateItem and receive Unit back.
 */
package alert.updates.ui;

import alert.model.UpdateItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class AlertItemClickFunction extends Lambda implements Function1 {
    public final UpdatesFragment fragment;

    public AlertItemClickFunction(UpdatesFragment updatesFragment) {
        super(1);
        this.fragment = updatesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not an UpdateItem fails here with ClassCastException, before the
        // null check runs.
        UpdateItem updateItem = (UpdateItem) obj;
        Intrinsics.checkNotNullParameter(updateItem, "it");
        UpdatesFragment.openUpdate(this.fragment, updateItem);
        return Unit.INSTANCE;
    }
}
