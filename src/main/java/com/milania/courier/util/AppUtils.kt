/*
 * Static helpers, exposed to Java through JvmStatic, for view visibility, toasts, confirm dialogs,
 * dialling, navigation and the rider's session. The auth token and user id come from a fresh
 * SharedPreferencesManagerImpl on each call. The user status, the FCM token and the language value
 * are read and written directly in the same private preferences file. Several helpers are plain
 * aliases: the error and message toasts are the short toast, the rider and customer ids are the
 * user id, and getToken is the auth token.
 */
package com.milania.courier.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.audio.ConfirmYesClickListener
import app.audio.DismissDialogClickListener
import app.audio.SharedPreferencesManagerImpl
import com.airlift.rider.R
import com.bumptech.glide.Glide
import com.google.android.gms.maps.MapView
import com.milania.courier.data.RiderStatus
import com.milania.courier.data.UserStatus
import dagger.android.support.AndroidSupportInjection

/**
 * The app's view, message, dialog and session helpers. Session values live in the
 * "shared_pref_data" file: what SharedPreferencesManager holds is read through it, the user
 * status and the FCM token under the keys below.
 */
object AppUtils {

    /**
     * Every read and write below opens this one file in MODE_PRIVATE, so only this app can read
     * it.
     */
    private const val PREFERENCES_NAME = "shared_pref_data"
    private const val KEY_USER_STATUS = "user_status"
    private const val KEY_FCM_TOKEN = "fcm_token"

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun invisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Taps reach the map only while it is interactive.
     */
    @JvmStatic
    fun setMapInteractive(mapView: MapView, interactive: Boolean) {
        // Both flags follow the one argument, so the map is never left clickable while disabled.
        mapView.isClickable = interactive
        mapView.isEnabled = interactive
    }

    /**
     * Loads the image at the url into the view; the placeholder shows while it loads, and stays
     * when it fails or there is no url.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        // Glide.with(imageView) binds the load to the lifecycle of the view's host, so the load
        // stops when that host is destroyed.
        Glide.with(imageView).load(url).placeholder(R.drawable.image_placeholder)
            .error(R.drawable.image_placeholder).into(imageView)
    }

    /**
     * Hides the soft keyboard of the activity's focused view; with no focused view there is none.
     */
    @JvmStatic
    fun hideKeyboard(context: Context) {
        // The context must be an Activity or the cast throws ClassCastException; the focused
        // view's window token tells the manager which window to act on.
        val view = (context as Activity).currentFocus ?: return
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showToast(context: Context, message: String?) {
        // Both overloads use LENGTH_SHORT; the Int form looks up a string resource.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(context: Context, @StringRes messageId: Int) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showErrorToast(context: Context, message: String?) {
        showToast(context, message)
    }

    @JvmStatic
    fun showMessage(context: Context, message: String?) {
        showToast(context, message)
    }

    /**
     * Yes is disabled, the dialog dismissed and onPositive run, once; No only dismisses. Without a
     * title or message the layout's own texts stay.
     */
    @JvmStatic
    @JvmOverloads
    fun showConfirmDialog(
        activity: Context,
        title: String? = null,
        message: String? = null,
        cancelable: Boolean = true,
        onPositive: () -> Unit,
    ): Dialog {
        // Each call builds a new Dialog and never reuses one, so a second call stacks a second
        // dialog.
        val dialog = Dialog(activity)
        // This must run before setContentView, because requesting a window feature after the
        // content is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_confirm)
        dialog.setCancelable(cancelable)
        // The layout's title and message views must exist, since the result of findViewById is
        // used without a check.
        title?.let { dialog.findViewById<TextView>(R.id.title).text = it }
        message?.let { dialog.findViewById<TextView>(R.id.message).text = it }
        // Yes gets the lambda wrapped as an explicit Function0 object for ConfirmYesClickListener.
        dialog.findViewById<View>(R.id.buttonYes).setOnClickListener(
            ConfirmYesClickListener(dialog, object : Function0<Unit> {
                override fun invoke() = onPositive()
            })
        )
        dialog.findViewById<View>(R.id.buttonNo).setOnClickListener(DismissDialogClickListener(dialog))
        // The dialog is shown before it is returned, so the caller gets a visible dialog it may
        // dismiss itself.
        dialog.show()
        return dialog
    }

    @JvmStatic
    fun showConfirmationDialog(context: Context, title: String, message: String, onYes: () -> Unit): Dialog =
        showConfirmDialog(context, title, message, onPositive = onYes)

    /**
     * Opens the dialler with the number filled in; the rider places the call.
     */
    @JvmStatic
    fun dialNumber(activity: Activity, phone: String?) {
        // ACTION_DIAL needs no call permission; a null phone becomes the text "tel:null".
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    /**
     * Opens the preferences file ahead of the first read or write.
     */
    @JvmStatic
    fun initialize(context: Context) {
        preferences(context)
    }

    /**
     * Each call builds a new SharedPreferencesManagerImpl over the context.
     */
    @JvmStatic
    fun getAuthToken(context: Context): String = SharedPreferencesManagerImpl(context).authToken

    @JvmStatic
    fun getToken(context: Context): String = getAuthToken(context)

    @JvmStatic
    fun getUserId(context: Context): Int = SharedPreferencesManagerImpl(context).userId

    @JvmStatic
    fun getRiderId(context: Context): Int = getUserId(context)

    @JvmStatic
    fun getCustomerId(context: Context): Int = getUserId(context)

    /**
     * A rider with no stored status counts as AWAY.
     */
    @JvmStatic
    fun getUserStatus(context: Context): UserStatus =
        UserStatus.from(preferences(context).getString(KEY_USER_STATUS, null) ?: UserStatus.AWAY.value)

    @JvmStatic
    fun setUserStatus(context: Context, status: UserStatus) {
        // apply updates the in-memory values at once and writes the file in the background, so a
        // following getUserStatus already sees the new value.
        preferences(context).edit().putString(KEY_USER_STATUS, status.value).apply()
    }

    /**
     * Every status other than AWAY counts as ON_DUTY.
     */
    @JvmStatic
    fun getRiderStatus(context: Context): RiderStatus =
        if (getUserStatus(context) == UserStatus.AWAY) RiderStatus.OFF_DUTY else RiderStatus.ON_DUTY

    /**
     * Stores the FCM registration token.
     */
    @JvmStatic
    fun saveToken(context: Context, token: String) {
        // KEY_FCM_TOKEN is one of the two keys that clearUserData writes back.
        preferences(context).edit().putString(KEY_FCM_TOKEN, token).apply()
    }

    /**
     * Empties the preferences file of the rider's session, status, stored ids and settings; the
     * device's FCM token and language choice stay.
     */
    @JvmStatic
    fun clearUserData(context: Context) {
        val preferences = preferences(context)
        // SharedPreferences applies clear before any put in the same editor, whatever the call
        // order, so the two keys are written back after the wipe. putString with null removes a
        // key, so a key that was absent before stays absent.
        preferences.edit().clear()
            .putString(KEY_FCM_TOKEN, preferences.getString(KEY_FCM_TOKEN, null))
            .putString("LANGUAGE", preferences.getString("LANGUAGE", null))
            .apply()
    }

    /**
     * The home screen, brought back to the top of the task. It is named by class name, so that
     * this helper does not need the screens to build.
     */
    @JvmStatic
    fun getHomeIntent(activity: Activity): Intent =
        Intent().setClassName(activity, "com.milania.courier.ui.home.HomeActivity")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

    @JvmStatic
    fun startActivity(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
    }

    @JvmStatic
    fun inject(fragment: Fragment) {
        // The fragment's host must provide an injector, as AndroidSupportInjection requires;
        // otherwise it throws.
        AndroidSupportInjection.inject(fragment)
    }

    private fun preferences(context: Context) =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
}
