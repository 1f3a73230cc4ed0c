/*
 * Provides a shared loading flag and error events for view models, plus a string lookup for error
 * text. handleResult is the common end of a request. It clears loading, passes a success's data to
 * the given callback, and turns a failure or a network error into an error event that carries
 * text.
 */
package app.referral;

import com.airlift.rider.R;
import com.milania.courier.data.remote.ErrorResponse;
import com.milania.courier.data.remote.ResponseResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.audio.Event;
import app.audio.StringResources;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    public final MutableLiveData<Event<String>> errorEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final StringResources stringsResourceManager;

    public BaseViewModel(StringResources stringResources) {
        Intrinsics.checkNotNullParameter(stringResources, "stringsResourceManager");
        this.stringsResourceManager = stringResources;
    }

    public final <T> void handleResult(ResponseResult<? extends T> responseResult, Function1<Object, Unit> lVar) {
        String str;
        Intrinsics.checkNotNullParameter(responseResult, "result");
        Intrinsics.checkNotNullParameter(lVar, "success");
        // Loading is cleared first on every outcome, including a result that matches none of the
        // branches below.
        this.loading.setValue(Boolean.FALSE);
        if (responseResult instanceof ResponseResult.Success) {
            // The success callback runs synchronously here, while errors use postValue, so error
            // observers receive them on a later main-thread pass.
            lVar.invoke(((ResponseResult.Success) responseResult).getData());
        } else if (responseResult instanceof ResponseResult.Failure) {
            MutableLiveData<Event<String>> errors = this.errorEvent;
            ErrorResponse error = ((ResponseResult.Failure) responseResult).getError();
            // A failure whose error has no message falls back to the generic unexpected-error
            // string.
            if ((str = error.getMessage()) == null) {
                str = this.stringsResourceManager.getString(R.string.unexpected_error);
            }
            errors.postValue(new Event<>(str));
        } else if (Intrinsics.areEqual(responseResult, ResponseResult.NetworkError.INSTANCE)) {
            this.errorEvent.postValue(new Event<>(this.stringsResourceManager.getString(R.string.internet_issue_message)));
        }
    }
}
