/*
 * A second event sink; AnalyticsLogger passes each event name and its map here.
 */
package app.analytics.logging;

import java.util.Map;

public interface CustomLogger {

    public void logEvent(String name,Map<String,String> params);

}
