/*
 * Timer task that posts true to the view model's isAfterDeadline LiveData, using postValue because
 * it runs on the timer's own thread.
 */
package app.home.shift;

import java.util.TimerTask;

public final class WarehouseEnableTask extends TimerTask {
  public final HomeViewModel homeViewModel;

  @Override
  public void run() {
    this.homeViewModel.isAfterDeadline.postValue(true);
  }

  public WarehouseEnableTask(HomeViewModel homeViewModel2) {
    this.homeViewModel = homeViewModel2;
  }
}
