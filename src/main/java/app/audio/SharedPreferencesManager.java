/*
 * Contract for values kept in app preferences: phone, auth token and user id, a trip id, several
 * timestamps, an assigned order id, the language code, and a settings object that is saved and
 * restored whole.
 */
package app.audio;

import com.milania.courier.data.source.remote.response.SettingsResponse;

public interface SharedPreferencesManager {

    String getPhone();

    String getAuthToken();

    int getUserId();

    void setDisableWarehouseTimestamp(long disableWarehouseTimestamp);

    long getDisableWarehouseTimestamp();

    long getTripId();

    /**
     * Takes no argument: the implementation records the current time itself.
     */
    void saveComplaintTime();

    void setNextNotificationTime(long nextNotificationTIme);

    long getNextNotificationTime();

    long getComplaintTime();

    void setAssignedOrderId(long assignedOrderId);

    long getAssignedOrderId();

    void setOrderAcceptanceTimestamp(long orderAcceptanceTimestamp);

    long getOrderAcceptanceTimestamp();

    void setLanguage(String locale);

    String getLanguage();

    void saveSettings(SettingsResponse settings);

    SettingsResponse getSettings();
}
