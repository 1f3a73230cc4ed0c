// Stand-in for the ImagePicker library (com.github.dhaval2404:imagepicker), which is not served
// here: start() opens no gallery or camera. It hands the completion handler, on the main thread
// after start returns, the result the picker activity would give: for the file a test set with
// setNextResultForTest, RESULT_OK with the file's Uri as data and its path under
// "extra.file_path"; with none set, RESULT_CANCELED and no data (the user backed out).
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ImagePicker {
    private static File nextResult;

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    // Test hook: the file the next start() hands back as picked (once); null to cancel.
    public static synchronized void setNextResultForTest(File file) {
        nextResult = file;
    }

    private static synchronized File takeNextResult() {
        File file = nextResult;
        nextResult = null;
        return file;
    }

    public static class Builder {
        /**
         * The activity is ignored here, while the real builder keeps it to launch the picker
         * activity.
         */
        public Builder(Activity activity) {
        }

        // Only the gallery would be offered; nothing is offered here.
        public Builder galleryOnly() {
            return this;
        }

        // The picked file is handed back as it is, not compressed.
        public Builder compress(int maxSize) {
            return this;
        }

        public void start(Function2<? super Integer, ? super Intent, Unit> completionHandler) {
            File file = takeNextResult();
            int resultCode;
            Intent data;
            if (file != null) {
                resultCode = Activity.RESULT_OK;
                data = new Intent();
                data.setData(Uri.fromFile(file));
                data.putExtra("extra.file_path", file.getAbsolutePath());
            } else {
                resultCode = Activity.RESULT_CANCELED;
                data = null;
            }
            if (completionHandler != null) {
                new Handler(Looper.getMainLooper()).post(() -> completionHandler.invoke(resultCode, data));
            }
        }
    }
}
