/*
 * LiveData observer that unwraps Event values and passes each one's content to the callback only
 * the first time it is taken. Null events, already handled events and null content are skipped.
 */
package app.audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class EventObserver<T> implements Observer {
    public final Function1<T, Unit> onEventUnhandledContent;

    public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
        Intrinsics.checkNotNullParameter(onEventUnhandledContent, "onEventUnhandledContent");
        this.onEventUnhandledContent = (Function1<T, Unit>) onEventUnhandledContent;
    }

    @Override
    public void onChanged(Object value) {
        Event event = (Event) value;
        // Taking the content marks the event handled, so a second observer, or a repeated delivery
        // of the same Event, gets null and skips the callback.
        if (event != null) {
            Object contentIfNotHandled = event.getContentIfNotHandled();
            if (contentIfNotHandled != null) {
                this.onEventUnhandledContent.invoke((T) contentIfNotHandled);
            }
        }
    }
}
