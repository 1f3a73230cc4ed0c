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
        r.c.b.b0.g.b receiver2 = (r.c.b.b0.g.b) receiver;
        i.c(receiver2, "$receiver");
        receiver2.a.f = r.c.b.b0.g.c.b("text/plain");
        return s_2.a;
    }
}
