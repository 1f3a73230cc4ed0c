/*
 * Routes each scan event it observes to the scan fragment. Prompts and errors go to the fragment's
 * static handlers. A scanned result passes the scanned bag indices to the fragment's onScanned
 * callback and then closes the fragment.
 */
package app.order.scan;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ScanEventObserver<T> implements Observer<T> {
    public final ScanFragment fragment;

    public ScanEventObserver(ScanFragment scanFragment) {
        this.fragment = scanFragment;
    }

    @Override // Observer
    public void onChanged(Object t) {
        ScanEvent scanEvent = (ScanEvent) t;
        // Null and the Idle event are ignored, so only Prompt, Scanned and Error cause work, and
        // any other event type also falls through without effect.
        if (scanEvent != null && !Intrinsics.areEqual(scanEvent, ScanEvent.Idle.INSTANCE)) {
            if (scanEvent instanceof ScanEvent.Prompt) {
                ScanFragment.handlePrompt(this.fragment, (ScanEvent.Prompt) scanEvent);
            } else if (scanEvent instanceof ScanEvent.Scanned) {
                ScanFragment scanFragment = this.fragment;
                List<Integer> list = ((ScanEvent.Scanned) scanEvent).indices;
                Function1 lVar = scanFragment.onScanned;
                if (lVar != null) {
                    // The callback gets the scanned indices before the fragment's dismiss() runs. An
                    // unset callback fails here instead of being skipped.
                    lVar.invoke(list);
                    scanFragment.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onScanned");
                throw null;
            } else if (scanEvent instanceof ScanEvent.Error) {
                ScanFragment.handleError(this.fragment, ((ScanEvent.Error) scanEvent).message);
            }
        }
    }
}
