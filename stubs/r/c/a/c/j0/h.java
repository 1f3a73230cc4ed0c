// Adapter: the class R8 merged about twenty static helpers into, under the name and members the
// decompiled code calls. Each overload hands on to the library call it was (Moshi Types, Dagger
// Preconditions and AndroidSupportInjection, Firebase ktx, kotlin.concurrent, kotlin.Result) or to
// the app's own com.milania.courier.util.AppUtils.
package r.c.a.c.j0;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import com.milania.courier.util.AppUtils;
import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Timer;

import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.concurrent.TimersKt;
import kotlin.jvm.functions.Function0;

public final class h {

    // Moshi: Types.newParameterizedType.
    public static ParameterizedType a(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }

    // Dagger: Preconditions.checkNotNull of a @Provides result.
    public static <T> T b(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    // dagger-android: AndroidSupportInjection.inject.
    public static void a(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }

    // Firebase ktx: Firebase.remoteConfig.
    public static FirebaseRemoteConfig a(Firebase firebase) {
        return RemoteConfigKt.getRemoteConfig(firebase);
    }

    // kotlin.concurrent: the Timer behind timer(name, daemon) { }.
    public static Timer a(String name, boolean daemon) {
        return TimersKt.timer(name, daemon);
    }

    // kotlin.Result: throwOnFailure, the first step of a resumed coroutine.
    public static void f(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void e(View view) {
        AppUtils.show(view);
    }

    public static void c(View view) {
        AppUtils.hide(view);
    }

    public static void d(View view) {
        AppUtils.invisible(view);
    }

    public static void b(View view) {
        view.setEnabled(true);
    }

    public static void a(View view) {
        view.setEnabled(false);
    }

    public static void b(View view, boolean visible) {
        AppUtils.setVisible(view, visible);
    }

    public static void a(ImageView imageView, String url) {
        AppUtils.loadImage(imageView, url);
    }

    public static void d(Context context, String message) {
        AppUtils.showToast(context, message);
    }

    public static void a(Context context, int messageId) {
        AppUtils.showToast(context, messageId);
    }

    public static Dialog a(Context context, String title, String message, Function0<Unit> onYes) {
        return AppUtils.showConfirmDialog(context, title, message, onYes);
    }

    public static Dialog a(Context context, String title, String message, boolean cancelable, Function0<Unit> onYes) {
        return AppUtils.showConfirmDialog(context, title, message, cancelable, onYes);
    }

    public static Dialog a(Context context, Function0<Unit> onYes) {
        return AppUtils.showConfirmDialog(context, onYes);
    }

    public static void a(Activity activity, String phone) {
        AppUtils.dialNumber(activity, phone);
    }
}
