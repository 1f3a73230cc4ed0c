/*
 * Click listener for an installed-app row that passes its AppModel to the owning
 * InstalledAppAdapter's onItemClick callback; the view argument is ignored.
 */
package app.shift.adapter;

import android.view.View;

import com.milania.courier.data.AppModel;

public final class AppModelClickListener implements View.OnClickListener {
  public final InstalledAppAdapter adapter;
  public final AppModel appModel;

  @Override
  public final void onClick(View view) {
    this.adapter.onItemClick.invoke(this.appModel);
  }

  public AppModelClickListener(InstalledAppAdapter installedAppAdapter, AppModel appModel) {
    this.adapter = installedAppAdapter;
    this.appModel = appModel;
  }
}
