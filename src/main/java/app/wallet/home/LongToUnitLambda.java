package app.wallet.home;

import p.s_2;
import p.z.b.l;
import p.z.c.k;

// One-argument callback that ignores the long it receives
public final class LongToUnitLambda extends k implements l {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final LongToUnitLambda INSTANCE = new LongToUnitLambda();

    public LongToUnitLambda() {
        // Declares an arity of one for the function base type.
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ((Number) value).longValue();
        return s_2.a;
    }

}
