package app.analytics.logging;

import p.s_2;
import p.z.b.l;
import p.z.c.i;
import p.z.c.k;

/**
 * Single-argument configurator that sets the receiver's content type to text/plain.
 */
public final class PlainTextConfigurator extends k implements l {

    public static final PlainTextConfigurator instance = new PlainTextConfigurator();

    public PlainTextConfigurator() {
        // Declares an arity of one, matching invoke's single receiver.
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        com.google.firebase.storage.StorageMetadata.Builder receiver2 = (com.google.firebase.storage.StorageMetadata.Builder) receiver;
        i.c(receiver2, "$receiver");
        receiver2.setContentType("text/plain");
        return s_2.a;
    }
}
