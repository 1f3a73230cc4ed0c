// Stand-in for the ZBar barcode scanner (me.dm7.barcodescanner:zbar), which is not served here: a
// plain FrameLayout with no camera behind it. The codes come from a test through scan(contents);
// like the library, a code reaches the result handler only while the camera is started and the
// preview runs, and delivering it stops the preview and clears the handler until
// resumeCameraPreview. The device has one camera: a view that starts it while another view of the
// same app holds it gets none (the library's camera open fails) until the holder calls stopCamera.
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZBarScannerView extends FrameLayout {
    private static ZBarScannerView cameraHolder;
    private ResultHandler resultHandler;
    private boolean cameraStarted;
    private boolean previewing;

    public ZBarScannerView(Context context) {
        super(context);
    }

    public ZBarScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void startCamera(int cameraId) {
        if (cameraHolder != null && cameraHolder != this
                && cameraHolder.getContext().getApplicationContext() == getContext().getApplicationContext()) {
            return;
        }
        cameraHolder = this;
        cameraStarted = true;
        previewing = true;
    }

    public void stopCameraPreview() {
        previewing = false;
    }

    public void stopCamera() {
        stopCameraPreview();
        cameraStarted = false;
        if (cameraHolder == this) {
            cameraHolder = null;
        }
    }

    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        if (cameraStarted) {
            previewing = true;
        }
    }

    // Test hook: the camera reads a code with these contents. Returns whether a handler got it.
    public boolean scan(String contents) {
        ResultHandler handler = resultHandler;
        if (!cameraStarted || !previewing || handler == null) {
            return false;
        }
        Result result = new Result();
        result.setContents(contents);
        resultHandler = null;
        stopCameraPreview();
        handler.handleResult(result);
        return true;
    }

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }
}
