/*
 * Requests runtime permissions and shows a rationale dialog first when the platform asks for one.
 * requestPermission either requests the permission directly or shows PermissionRationaleDialog,
 * passing the request code and a finish flag in its arguments. The dialog's OK button requests
 * fine location. Any other dismissal while the finish flag is set shows a toast and finishes the
 * host activity. isPermissionGranted reads the parallel arrays delivered to
 * onRequestPermissionsResult.
 */
package app.audio

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import com.airlift.rider.R

object PermissionHelper {

    /* Shows a rationale dialog when needed, otherwise requests the permission */
    fun requestPermission(
        activity: AppCompatActivity,
        requestCode: Int,
        permission: String,
        shouldFinish: Boolean
    ) {
        // This is true after the user has denied the permission once without choosing not to be
        // asked again. In that case the dialog explains the need before the system prompt appears.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            val bundle = Bundle().apply {
                putInt("requestCode", requestCode)
                putBoolean("finish", shouldFinish)
            }
            val fragment = PermissionRationaleDialog()
            fragment.arguments = bundle
            // The activity's support fragment manager shows the dialog under the tag "dialog".
            fragment.show(activity.supportFragmentManager, "dialog")
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }
    }

    /* Verifies if permission is granted or not from permission response */
    fun isPermissionGranted(
        grantPermissions: Array<String>,
        grantResults: IntArray,
        permission: String
    ): Boolean {
        // Scans the two parallel arrays and answers from the first match only. Example: for
        // permissions [CAMERA, FINE] with results [GRANTED, DENIED], asking for FINE finds index 1
        // and returns false.
        for (i in grantPermissions.indices) {
            if (permission == grantPermissions[i]) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED
            }
        }
        // Also reached when the arrays are empty, as when the request was interrupted.
        return false
    }

    class PermissionRationaleDialog : DialogFragment() {

        /**
         * Read from the arguments in onCreateDialog, so a recreated dialog keeps the caller's
         * choice.
         */
        private var shouldFinish = false

        override fun onCreateDialog(bundle: Bundle?): Dialog {
            // Missing arguments fall back to request code 0 and no finishing.
            val requestCode = arguments?.getInt("requestCode") ?: 0
            shouldFinish = arguments?.getBoolean("finish") ?: false

            return AlertDialog.Builder(activity)
                .setMessage(R.string.permission_rationale_location)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        requestCode
                    )
                    // Cleared after OK so that onDismiss, which runs after the button too, does
                    // not finish the activity while the permission request is pending.
                    shouldFinish = false
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
        }

        /**
         * Runs on every dismissal: Cancel, back, an outside tap, and after OK.
         */
        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            if (shouldFinish) {
                Toast.makeText(activity, R.string.permission_required_toast, Toast.LENGTH_SHORT).show()
                // Uses the safe call because the fragment may already be detached, and then
                // nothing is finished.
                activity?.finish()
            }
        }
    }
}
