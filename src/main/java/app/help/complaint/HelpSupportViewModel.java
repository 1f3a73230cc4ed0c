/*
 * ViewModel for the help screen that exposes the complaints and an error message as LiveData and
 * holds the injected HelpSupportHolder. Loading is delegated to FetchHelpSupportCoroutine, which
 * receives this ViewModel. The work runs in viewModelScope, so it is cancelled when the ViewModel
 * is cleared.
 */
package app.help.complaint;

import app.help.support.remote.HelpSupportHolder;

import com.milania.courier.ui.help.support.remote.ComplaintModel;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class HelpSupportViewModel extends ViewModel {
  public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
  public final MutableLiveData<List<ComplaintModel>> complaints = new MutableLiveData<>();
  public final HelpSupportHolder repository;

  public HelpSupportViewModel(HelpSupportHolder helpSupportHolder) {
    Intrinsics.checkNotNullParameter(helpSupportHolder, "helpSupportRepository");
    this.repository = helpSupportHolder;
  }

  /**
   * Loads the rider's complaints into complaints, or the error into errorMessage.
   */
  public final void getComplaints() {
    // Each call launches a new coroutine; the launch lambda ignores its scope and only passes its
    // continuation on.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        (scope, continuation) -> new FetchHelpSupportCoroutine(this).invoke(continuation));
  }
}
