package alert.updates.ui;

import alert.model.UpdateItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import p.z.c.i;

/**
 * Forwards a tapped update item to the fragment to open its detail screen.
 */
public final class AlertItemClickFunction extends Lambda implements Function1 {
    public final UpdatesFragment fragment;

    public AlertItemClickFunction(UpdatesFragment updatesFragment) {
        super(1);
        this.fragment = updatesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        UpdateItem updateItem = (UpdateItem) obj;
        i.c(updateItem, "it");
        UpdatesFragment.openUpdate(this.fragment, updateItem);
        return Unit.INSTANCE;
    }
}
