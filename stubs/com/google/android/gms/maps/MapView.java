// Stand-in for Play services maps (play-services-maps), which cannot work here (no Google Play
// services on the host): a plain FrameLayout that draws no map; getMapAsync hands its one
// GoogleMap to the callback on the main thread, after the caller returns. The lifecycle calls have nothing to start or stop.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // Any thread may call this here, whereas the SDK throws IllegalStateException when it is
        // called off the main thread.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
