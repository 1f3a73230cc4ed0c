/*
 * Adapts Retrofit's callback contract into onSuccess for successful HTTP responses and onFail for
 * everything else, so subclasses see each reported failure as an APIError. Transport exceptions
 * become fixed messages with pseudo status codes, while unsuccessful responses are decoded through
 * ErrorUtils.
 */
package com.milania.courier.data.source.remote;

import android.content.Intent;

import com.milania.courier.App;

import java.io.EOFException;
import java.net.UnknownHostException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import retrofit2.Call;
import retrofit2.Response;

public abstract class Callback<T> implements retrofit2.Callback<T> {
    public abstract void onSuccess(Call<T> call, Response<T> response);

    public abstract void onFail(APIError error);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // An EOFException is reported as an empty result with code 404, an unreachable host gets
        // -2, and any other throwable gets -1.
        if (t instanceof EOFException) {
            onFail(new APIError("No results found", "No results found", 404));
        } else if (t instanceof UnknownHostException) {
            onFail(new APIError("Can't reach server. Either you have no internet connection or server is down.",
                    "Can't reach server. Either you have no internet connection or server is down.", -2));
        } else {
            onFail(new APIError("Unknown error", "Unknown error", -1));
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            // Unauthorized or forbidden: ask the app to log the user out
            if (response.code() == 401 || response.code() == 403) {
                LocalBroadcastManager.getInstance(App.Companion.getAppContext()).sendBroadcast(new Intent("ACTION_LOGOUT"));
            }
            // onFail runs only when parsing yields an error object, and only after any logout
            // broadcast has already been sent.
            APIError APIError = ErrorUtils.parseError(response);
            if (APIError != null) {
                onFail(APIError);
            }
        } else {
            onSuccess(call, response);
        }
    }
}
