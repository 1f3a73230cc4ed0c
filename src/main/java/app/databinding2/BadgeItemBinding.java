/*
 * Declares the binding for the R.layout.item_badge layout. inflate builds it through the data
 * binding library, and the subclass receives its views. That subclass fills image from the Badge
 * given to setBadge, and getBadge hands the same value back.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;
import com.milania.courier.data.source.remote.response.Badge;

public abstract class BadgeItemBinding extends ViewDataBinding {
  /**
   * Holds the last Badge passed to setBadge, which may be null; getBadge returns it unchanged.
   */
  @Bindable
  public Badge mBadge;

  public BadgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CardView cvNextBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the image view is kept in a field; the card view argument reaches the constructor but
    // is not stored.
    this.image = image;
  }

  public abstract void setBadge(@Nullable Badge badge);

  @Nullable
  public Badge getBadge() {
    return mBadge;
  }

  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BadgeItemBinding>inflateInternal(inflater, R.layout.item_badge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public final ImageView image;
}
