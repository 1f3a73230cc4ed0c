package app.audio;

/**
 * Returns a new StringResourcesImpl on each get call, so context attached to one does not reach
 * another.
 */
public final class StringResourcesFactory implements w.b.b {

    public static final class InstanceHolder {
        public static final StringResourcesFactory INSTANCE = new StringResourcesFactory();
    }

    @Override
    public Object get() {
        return new StringResourcesImpl();
    }
}
