/*
 * Thin Kotlin wrappers over AppUtils, so extension and top-level calls behave exactly like the
 * static helpers.
 */
package com.milania.courier.util

import android.app.Dialog
import android.content.Context
import android.view.View

// Kotlin forms of the AppUtils helpers. The plain forms carry a JvmName of their own, because
// show(View), hide(View) and showToast(Context, String) are also what the extensions compile to.

fun View.show() = AppUtils.show(this)

fun View.hide() = AppUtils.hide(this)

fun View.invisible() = AppUtils.invisible(this)

fun View.setVisible(visible: Boolean) = AppUtils.setVisible(this, visible)

fun Context.showToast(message: String?) = AppUtils.showToast(this, message)

/**
 * Top-level twin of View.show for callers that pass the view explicitly.
 */
@JvmName("showView")
fun show(view: View) = AppUtils.show(view)

@JvmName("hideView")
fun hide(view: View) = AppUtils.hide(view)

@JvmName("showToastIn")
fun showToast(context: Context, message: String?) = AppUtils.showToast(context, message)

/**
 * cancelable keeps its default of true, so a back press closes the dialog without running
 * onPositive.
 */
fun showConfirmDialog(activity: Context, title: String?, message: String?, onPositive: () -> Unit): Dialog =
    AppUtils.showConfirmDialog(activity, title, message, onPositive = onPositive)
