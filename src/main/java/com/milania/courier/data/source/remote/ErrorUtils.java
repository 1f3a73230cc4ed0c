/*
 * Turns the error body of an unsuccessful Retrofit response into an APIError.
 */
package com.milania.courier.data.source.remote;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * Reads the server's error body of a failed call.
 */
public final class ErrorUtils {

    /**
     * The error body as an APIError, through the same converter as the call's own bodies; null
     * when the body cannot be read.
     */
    public static APIError parseError(Response<?> response) {
        // Looked up on every call from the shared Retrofit instance. The empty annotation array
        // means the converter is chosen by target type alone.
        Converter<ResponseBody, APIError> converter =
                BackendApiServiceKt.getRetrofit().responseBodyConverter(APIError.class, new Annotation[0]);
        try {
            return converter.convert(response.errorBody());
        } catch (IOException e) {
            return null;
        }
    }
}
