/*
 * Shows an untitled, cancellable dialog with a transparent background, whose OK button runs a
 * caller action and then dismisses the dialog. showWithOkayAction inflates a fresh binding on
 * every call. onCreate reads that binding on the first show, so it must be assigned before show().
 */
package app.ui.location

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import app.databinding2.LocationDialogBinding

class LocationDialog(_context: Context) : Dialog(_context) {
    lateinit var binding: LocationDialogBinding

    fun showWithOkayAction(onOkayClick: () -> Unit) {
        val wasCreated = this::binding.isInitialized
        binding = LocationDialogBinding.inflate(LayoutInflater.from(context))
        // onCreate runs only once, so on later calls the newly inflated view must be set here.
        if (wasCreated) setContentView(binding.root)

        binding.okButton.setOnClickListener {
            onOkayClick()
            dismiss()
        }

        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)

    }
}
