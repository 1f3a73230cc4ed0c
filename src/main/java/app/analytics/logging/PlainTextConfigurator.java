/*
 * A one-argument Kotlin lambda, shared through the static instance, that sets a Firebase Storage
 * metadata builder's content type to text/plain and returns Unit.
 */
package app.analytics.logging;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PlainTextConfigurator extends Lambda implements Function1 {

    public static final PlainTextConfigurator instance = new PlainTextConfigurator();

    public PlainTextConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver must be a StorageMetadata.Builder; any other type fails this cast with
        // ClassCastException.
        com.google.firebase.storage.StorageMetadata.Builder receiver2 = (com.google.firebase.storage.StorageMetadata.Builder) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        receiver2.setContentType("text/plain");
        return Unit.INSTANCE;
    }
}
