package app.analytics.logging;

import java.util.HashMap;

public interface CustomLogger {

    /**
     * Receives every event after it has been sent to Firebase; params may be null.
     */
    public void logEvent(String name,HashMap<String,String> params);

}
