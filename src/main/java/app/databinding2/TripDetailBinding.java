/*
 * Declares the binding for a trip detail screen. The constructor receives seven views but keeps
 * only the loaderView and pbLoader views, as loaderView and progressBar, so the other views must
 * be reached through the root.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TripDetailBinding extends ViewDataBinding {
  public TripDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCompleteTrip, View loaderView, ProgressBar pbLoader, RecyclerView rvOrder,
      TextView tvCompleteFailure, TextView tvEtaMessage, TextView tvStartTrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderView = loaderView;
    this.progressBar = pbLoader;
  }

  public final View loaderView;

  public final ProgressBar progressBar;
}
