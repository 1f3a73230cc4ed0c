/*
 * Shows a borderless shift notice with an icon, a title, a styled message and one button that runs
 * a callback and then closes the dialog. showShiftNotification must be called first, because it
 * inflates the binding that onCreate sets as the content view, and its show() call is what
 * triggers onCreate.
 */
package app.home.shifts

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.Window
import app.audio.SharedPreferencesManagerImpl
import app.databinding2.ShiftDialogBinding

class ShiftNotificationDialog (_context: Context) : Dialog(_context){

    @JvmField val contextHelper = SharedPreferencesManagerImpl(context)
    /**
     * Assigned only in showShiftNotification, and read in onCreate, so it must be set before the
     * dialog is first shown.
     */
    private lateinit var binding: ShiftDialogBinding

    fun showShiftNotification(
        image: Int, title: String, message: SpannableString,
        buttonText: String, onBtnClick: () -> Unit
    ) {
        binding = ShiftDialogBinding.inflate(LayoutInflater.from(context))
        binding.apply{
            tvShiftNotificationTitle.text = title
            tvShiftNotificationMessage.text = message
            icon.setImageResource(image)
            btnShiftNotification.text = buttonText
            // The caller's callback runs before dismiss, while the dialog is still open.
            btnShiftNotification.setOnClickListener{
                onBtnClick()
                this@ShiftNotificationDialog.dismiss()
            }
        }
        show()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        // A transparent window background removes the default dialog frame, so only the inflated
        // layout is visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
    }
}
