/*
 * Wraps a value so it can be taken once. The first getContentIfNotHandled call returns it, and
 * later calls return null.
 */
package app.audio;

public class Event<T> {
    public boolean handled;
    public final T content;

    public Event(T t) {
        this.content = t;
    }

    public final T getContentIfNotHandled() {
        if (this.handled) {
            return null;
        }
        this.handled = true;
        return this.content;
    }
}
