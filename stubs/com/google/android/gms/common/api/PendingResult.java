// Stand-in for Play services' PendingResult (play-services-base), which cannot work here (no
// Google Play services on the host): a result that is handed to a callback when it is ready.
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {
    /**
     * Only the callback form is offered; the SDK's PendingResult can also await or cancel.
     */
    public abstract void setResultCallback(ResultCallback<? super R> callback);
}
