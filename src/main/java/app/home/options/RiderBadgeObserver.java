/*
 * Shows the rider's badge on the options screen when a user status response carries one. The badge
 * name goes into badgeLabel, the image URL is loaded into riderBadge through AppUtils, and both
 * views are then made visible. A response without a badge changes nothing, so any badge shown
 * earlier stays as it was.
 */
package app.home.options;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.milania.courier.data.source.remote.response.RiderBadge;
import com.milania.courier.data.source.remote.response.UserStatusResponse;
import com.milania.courier.ui.home.options.OptionsFragment;
import com.milania.courier.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RiderBadgeObserver implements Observer {

    public final OptionsFragment fragment;

    public RiderBadgeObserver(OptionsFragment optionsFragment) {
        this.fragment = optionsFragment;
    }

    @Override
    public void onChanged(Object o) {
        // The emitted value is cast and read directly, so a null emission throws here before the
        // badge check.
        RiderBadge riderBadge = ((UserStatusResponse) o).getRiderBadge();
        if (riderBadge != null) {
            TextView textView = this.fragment.badgeLabel;
            // Both views are lateinit fragment properties; reading them before the fragment's view
            // is set up throws UninitializedPropertyAccessException.
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("badgeLabel");
                throw null;
            } else {
                textView.setText(riderBadge.getName());
                ImageView imageView = this.fragment.riderBadge;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("riderBadge");
                    throw null;
                } else {
                    AppUtils.loadImage(imageView, riderBadge.getImageUrl());
                    OptionsFragment optionsFragment = this.fragment;
                    ImageView imageView2 = optionsFragment.riderBadge;
                    if (imageView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("riderBadge");
                        throw null;
                    } else {
                        // The views are shown only after the name is set and the image load has
                        // been requested.
                        imageView2.setVisibility(View.VISIBLE);
                        TextView textView2 = optionsFragment.badgeLabel;
                        if (textView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("badgeLabel");
                            throw null;
                        } else {
                            textView2.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }
}
