/*
 * Click listener for a badge that hands its Badge to the BadgeAdapter's onBadgeClick callback,
 * ignoring which view was clicked.
 */
package app.shift.adapter;

import android.view.View;

import com.milania.courier.data.source.remote.response.Badge;

public final class BadgeClickListener implements View.OnClickListener {
  public final BadgeAdapter adapter;
  public final Badge badge;

  @Override
  public final void onClick(View view) {
    this.adapter.onBadgeClick.invoke(this.badge);
  }

  public BadgeClickListener(BadgeAdapter badgeAdapter, Badge badge) {
    this.adapter = badgeAdapter;
    this.badge = badge;
  }
}
