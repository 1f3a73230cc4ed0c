/*
 * Implements the preferences contract on one private SharedPreferences file named
 * shared_pref_data. Reads supply defaults (empty string, 0, or "en" for the language), so a
 * missing key never yields null from the scalar getters. Every setter uses apply, which updates
 * the in-memory values at once and writes to disk in the background. The settings object is stored
 * as one JSON string, written and read by a Moshi instance built per call with the Kotlin
 * reflection adapter. This class only reads phone, auth_token, user_id and trip_id. It never
 * writes them.
 */
package app.audio;

import android.content.Context;
import android.content.SharedPreferences;

import com.milania.courier.data.source.remote.response.SettingsResponse;
import kotlin.jvm.internal.Intrinsics;


public final class SharedPreferencesManagerImpl implements SharedPreferencesManager {

    public final SharedPreferences preferences;

    public SharedPreferencesManagerImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // OtpObserver writes is_logged_in into this same file name, so both see one store.
        this.preferences = context.getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE);
    }

    @Override
    public String getPhone() {
        // With a non-null default, a missing key already gives an empty string. The elvis check
        // keeps the return non-null regardless.
        String s = preferences.getString("phone", "");
        return s != null ? s : "";
    }

    @Override
    public void saveSettings(SettingsResponse data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The Moshi set-up here must match the one in getSettings, or the stored JSON will not
        // read back as a SettingsResponse.
        com.squareup.moshi.Moshi.Builder builder = new com.squareup.moshi.Moshi.Builder();
        builder.add(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory());
        String json = builder.build().adapter(SettingsResponse.class).toJson(data);
        preferences.edit().putString("settings", json).apply();
    }

    @Override
    public String getAuthToken() {
        String s = preferences.getString("auth_token", "");
        return s != null ? s : "";
    }

    @Override
    public int getUserId() {
        // A missing key reads as 0, the same as a stored 0.
        return preferences.getInt("user_id", 0);
    }

    @Override
    public long getDisableWarehouseTimestamp() {
        return preferences.getLong("DISABLE_WAREHOUSE_TIMESTAMP", 0L);
    }

    @Override
    public void setDisableWarehouseTimestamp(long value) {
        preferences.edit().putLong("DISABLE_WAREHOUSE_TIMESTAMP", value).apply();
    }

    @Override
    public long getTripId() {
        return preferences.getLong("trip_id", 0L);
    }

    @Override
    public void saveComplaintTime() {
        // The stamp is taken at call time, so getComplaintTime gives the epoch millis of the last
        // call, or 0 if it was never called.
        preferences.edit().putLong("complaint_time", System.currentTimeMillis()).apply();
    }

    @Override
    public void setNextNotificationTime(long value) {
        // The getter reads the exact same key string, double underscore included, so renaming one
        // side breaks the pair.
        preferences.edit().putLong("NEXT__NOTIFICATION_TIME", value).apply();
    }

    @Override
    public long getNextNotificationTime() {
        return preferences.getLong("NEXT__NOTIFICATION_TIME", 0L);
    }

    @Override
    public long getComplaintTime() {
        return preferences.getLong("complaint_time", 0L);
    }

    @Override
    public void setAssignedOrderId(long orderId) {
        preferences.edit().putLong("ASSIGNED_ORDER_ID", orderId).apply();
    }

    @Override
    public long getAssignedOrderId() {
        return preferences.getLong("ASSIGNED_ORDER_ID", 0L);
    }

    @Override
    public void setOrderAcceptanceTimestamp(long value) {
        preferences.edit().putLong("ORDER_ACCEPTANCE_TIMESTAMP", value).apply();
    }

    @Override
    public long getOrderAcceptanceTimestamp() {
        return preferences.getLong("ORDER_ACCEPTANCE_TIMESTAMP", 0L);
    }

    @Override
    public void setLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        preferences.edit().putString("LANGUAGE", language).apply();
    }

    @Override
    public String getLanguage() {
        // Returns "en" until setLanguage stores another code.
        String s = preferences.getString("LANGUAGE", "en");
        return s != null ? s : "en";
    }

    @Override
    public SettingsResponse getSettings() {
        try {
            // A missing key returns null without parsing. Malformed JSON makes fromJson throw, and
            // that exception is rethrown unchecked through sneakyThrow rather than caught.
            String string = preferences.getString("settings", null);
            com.squareup.moshi.Moshi.Builder builder = new com.squareup.moshi.Moshi.Builder();
            builder.add(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory());
            com.squareup.moshi.Moshi moshi = builder.build();

            com.squareup.moshi.JsonAdapter jsonAdapter = moshi.adapter(SettingsResponse.class);
            return string != null ? (SettingsResponse) jsonAdapter.fromJson(string) : null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
