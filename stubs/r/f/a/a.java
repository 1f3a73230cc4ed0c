// Adapter: the Chuck HTTP inspector interceptor (com.readystatesoftware.chuck.ChuckInterceptor) in
// its no-op build, under the name the decompiled code builds: it passes each request on unchanged.
package r.f.a;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class a implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
