/*
 * Kotlin one-argument function that, for a TabType, builds an ACTION_SCREEN_REFRESH intent
 * carrying it under SCREEN_REFRESH_STATE and hands it to the messaging service's broadcast sender.
 */
package app.remoteconfig;

import android.content.Intent;

import app.audio.BroadcastSender;
import app.home.state.TabType;
import com.milania.courier.firebase.MyFirebaseMessagingService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Broadcasts a screen refresh carrying the given state.
public final class ScreenRefreshLambda extends Lambda<Unit> implements Function1<TabType, Unit> {
    /**
     * Read on every call, so the service's broadcastService must be set before the first invoke.
     */
    public final MyFirebaseMessagingService service;

    @Override
    public Unit invoke(TabType tabType) {
        Intent intent = new Intent("ACTION_SCREEN_REFRESH");
        intent.putExtra("SCREEN_REFRESH_STATE", tabType);
        BroadcastSender broadcastSender = this.service.broadcastService;
        if (broadcastSender != null) {
            broadcastSender.send(intent, true);
            return Unit.INSTANCE;
        }
        // An unset broadcastService raises Kotlin's UninitializedPropertyAccessException, so the
        // throw below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("broadcastService");
        throw null;
    }

    public ScreenRefreshLambda(MyFirebaseMessagingService myFirebaseMessagingService) {
        // Arity 1 matches the single TabType argument of Function1.
        super(1);
        this.service = myFirebaseMessagingService;
    }
}
