/*
 * Holds the badges screen state in three LiveData fields whose value types match those consumed by
 * BadgesLoadingObserver, BadgesDataObserver and BadgesErrorObserver. Loading starts from the
 * constructor as a LoadBadgesCoroutine on the view model scope with the injected dispatcher, so it
 * is cancelled when the view model is cleared.
 */
package app.report.badges;

import com.milania.courier.data.source.remote.response.BadgeResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.audio.StringResources;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BadgesViewModel extends ViewModel {
   public final BadgesUseCase badgesUseCase;
   public final MutableLiveData<BadgeResponse> badgeResponse;
   public final CoroutineDispatcher dispatcher;
   public final MutableLiveData<String> errorMessage;
   public final MutableLiveData<Boolean> loading;
   public final StringResources stringRes;

   public BadgesViewModel(BadgesUseCase badgesUseCase, CoroutineDispatcher dispatcher, StringResources stringRes) {
      super();
      Intrinsics.checkNotNullParameter(badgesUseCase, "badgesUseCase");
      Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
      Intrinsics.checkNotNullParameter(stringRes, "stringRes");
      this.badgesUseCase = badgesUseCase;
      this.dispatcher = dispatcher;
      this.stringRes = stringRes;
      // All three LiveData fields are assigned before the launch below, so the coroutine, which is
      // handed this view model, finds them already set.
      this.loading = new MutableLiveData<>();
      this.badgeResponse = new MutableLiveData<>();
      this.errorMessage = new MutableLiveData<>();
      // Start loading the badges as soon as the view model is created
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatcher, CoroutineStart.DEFAULT, new LoadBadgesCoroutine(this));
   }
}
