/*
 * Contract for looking up and formatting string resources by id once a Context has been attached.
 */
package app.audio;

import android.content.Context;

public interface StringResources {

    void attachContext(Context context);

    String getString(int stringRes);

    String getStringWithArg(int stringRes, String arg);

    String getStringWithIntArg(int stringRes, int arg);

    String getStringWithFloatArg(int stringRes, float arg);
}
