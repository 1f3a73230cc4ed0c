// Stand-in for the Firebase Remote Config SDK, which is not served here: serves the defaults that
// setDefaultsAsync reads from an XML resource (<defaultsMap><entry><key/><value/></entry>…), and
// over them the values a test sets with setValueForTest (as if fetched and activated). There is
// no server, so fetchAndActivate activates nothing. One instance per running application.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE_REGEX =
        Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX =
        Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    // A new application (as each Robolectric test has) gets a new instance with nothing set.
    public static synchronized FirebaseRemoteConfig getInstance() {
        Context context = ActivityThread.currentApplication();
        if (instance == null || instance.context != context) {
            instance = new FirebaseRemoteConfig(context);
        }
        return instance;
    }

    // Test hook: the value the app reads for key from now on, as if fetched and activated.
    public static void setValueForTest(String key, String value) {
        FirebaseRemoteConfig config = getInstance();
        synchronized (config) {
            config.activated.put(key, value);
        }
    }

    /**
     * The settings are ignored here, whereas the SDK keeps them to pace its fetches.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            parsed.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    // Nothing is fetched, so nothing new is activated: the task's result is false.
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public synchronized boolean getBoolean(String key) {
        for (Map<String, String> source : sources()) {
            String value = source.get(key);
            if (value != null) {
                if (TRUE_REGEX.matcher(value).matches()) {
                    return true;
                }
                if (FALSE_REGEX.matcher(value).matches()) {
                    return false;
                }
            }
        }
        return false;
    }

    public synchronized long getLong(String key) {
        for (Map<String, String> source : sources()) {
            String value = source.get(key);
            if (value != null) {
                try {
                    return Long.valueOf(value);
                } catch (NumberFormatException ignored) {
                    // falls through to the defaults, as the SDK does
                }
            }
        }
        return 0L;
    }

    public synchronized double getDouble(String key) {
        for (Map<String, String> source : sources()) {
            String value = source.get(key);
            if (value != null) {
                try {
                    return Double.valueOf(value);
                } catch (NumberFormatException ignored) {
                    // falls through to the defaults, as the SDK does
                }
            }
        }
        return 0.0;
    }

    public synchronized String getString(String key) {
        for (Map<String, String> source : sources()) {
            String value = source.get(key);
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    private Map<String, String>[] sources() {
        @SuppressWarnings("unchecked")
        Map<String, String>[] sources = new Map[] {activated, defaults};
        return sources;
    }
}
