package app.audio;

import p.s_2;
import p.z.b.l;
import p.z.c.i;

/**
 * Delivers an event's content only if no one has taken it before.
 */
public final class EventObserver<T> implements u.r.y_2 {
    public final l<T, s_2> onEventUnhandledContent;

    public EventObserver(l<? super T, s_2> onEventUnhandledContent) {
        i.c(onEventUnhandledContent, "onEventUnhandledContent");
        this.onEventUnhandledContent = (l<T, s_2>) onEventUnhandledContent;
    }

    @Override
    public void c(Object value) {
        Event event = (Event) value;
        // Null events and events already handled are skipped, so the callback runs at most once
        // per event.
        if (event != null) {
            Object contentIfNotHandled = event.getContentIfNotHandled();
            if (contentIfNotHandled != null) {
                this.onEventUnhandledContent.invoke((T) contentIfNotHandled);
            }
        }
    }
}
