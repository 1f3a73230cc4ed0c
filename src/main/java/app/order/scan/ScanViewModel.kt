/*
 * Bottom sheet that runs a ZBar camera scanner to check an order's bag codes against the expected
 * verification codes. The view model is injected in onAttach before onCreateView binds it to the
 * layout. onViewCreated then calls startScanning. That call either starts verification, opens a
 * camera and wires the listeners, or asks for the camera permission, and the permission result
 * either retries or dismisses the sheet. Each decoded barcode text goes to the view model. The
 * error and prompt helpers show a message and resume the paused preview three seconds later.
 */
package app.order.scan

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.ViewIds
import app.databinding2.ScannerBinding
import com.airlift.rider.R
import com.milania.courier.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.dm7.barcodescanner.zbar.Result
import me.dm7.barcodescanner.zbar.ZBarScannerView
import pub.devrel.easypermissions.EasyPermissions
import unnamed.SkipVisibilityListener
import java.util.concurrent.TimeUnit

class ScanFragment : BottomSheetDialogFragment(), ZBarScannerView.ResultHandler {
    lateinit var binding: ScannerBinding
    lateinit var viewModel: ScanViewModel
    lateinit var verificationData: List<String>
    /**
     * Passed to startVerification. It must be set by the caller before the view is created, or
     * verification starts with 0.
     */
    var currentOrderId: Long = 0L
    @JvmField
    var onScanned: ((List<Int>) -> Unit)? = null

    /**
     * One mode-0 instance is shared by the sheet root and the scanner view. The skip text gets its
     * own mode-1 instance.
     */
    private val skipClickListener = SkipVisibilityListener(0, this)

    /**
     * Looks the view up again on every call and caches nothing. It returns null whenever the
     * fragment has no view.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    override fun onPause() {
        // Only the preview stops here. The camera stays open until onDestroyView releases it.
        requireView().findViewById<ZBarScannerView>(ViewIds.scannerView).run {
            stopCameraPreview()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume after onViewCreated and registers this fragment as
        // the result handler again.
        requireView().findViewById<ZBarScannerView>(ViewIds.scannerView).run {
            resumeCameraPreview(this@ScanFragment)
        }
    }

    /**
     * The camera opened by startScanning is released with the sheet's view, so the next sheet can
     * open it.
     */
    override fun onDestroyView() {
        binding.scannerView.stopCamera()
        super.onDestroyView()
    }

    /**
     * binding, viewModel, verificationData and currentOrderId must already be set, or the lateinit
     * reads throw. Runs from onViewCreated and again once the camera permission is granted.
     */
    private fun startScanning() {
        if (EasyPermissions.hasPermissions(requireContext(), *CAMERA)) {
            // Pass the verification codes to the view model so that the scanned codes can be
            // compared with them.
            viewModel.startVerification(currentOrderId, verificationData)
            // Puts observers in the idle state at the start of each verification. postValue
            // delivers the value later on the main thread.
            viewModel.scanEvents.postValue(ScanEvent.Idle)
            val scanner = requireView().findViewById<ZBarScannerView>(ViewIds.scannerView)
            // Prefer the back camera, otherwise fall back to the last camera
            val cameraId = Camera.getNumberOfCameras().run {
                val cameraInfo = Camera.CameraInfo()
                (0 until this).firstOrNull {
                    Camera.getCameraInfo(it, cameraInfo)
                    cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK
                } ?: (this - 1)
            }
            scanner.startCamera(cameraId)
            scanner.setResultHandler(this)

            // This is reached only when the permission is held, so a first call without the
            // permission registers no observer.
            viewModel.scanEvents.observe(this, ScanEventObserver(this))
            // The skip icon and the skip label both just close the sheet.
            requireView().findViewById<ImageView>(ViewIds.ivSkip).setOnClickListener {
                dismiss()
            }
            requireView().findViewById<TextView>(ViewIds.tvSkip).setOnClickListener {
                dismiss()
            }
            // Taps on the sheet or scanner show or hide the skip text; a tap on the skip text skips
            // the bag, which counts as verified.
            binding.root.setOnClickListener(skipClickListener)
            binding.scannerView.setOnClickListener(skipClickListener)
            binding.skipText.setOnClickListener(SkipVisibilityListener(1, this))
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.camera_permission_rationale),
                CAMERA_REQUEST,
                *CAMERA
            )
        }
    }

    /**
     * A null result or null contents is dropped. The preview is not resumed here; only onResume,
     * handleError and handlePrompt resume it in this code.
     */
    override fun handleResult(result: Result?) {
        result?.contents?.let {
            viewModel.sendData(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(BottomSheetShowListener)
        return dialog
    }

    override fun onAttach(context: Context) {
        // Injection runs first so viewModel is set before onCreateView assigns it to the binding.
        AppUtils.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        startScanning()
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // false because the dialog, not the container, attaches the root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code, group, false)
        // Lets the layout's LiveData bindings update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // A cancelled request gives an empty grantResults, and all() on an empty array is true. In
        // that case startScanning runs and checks the permission again itself.
        if (requestCode == CAMERA_REQUEST && grantResults.all { it == PERMISSION_GRANTED }) {
            startScanning()
        } else {
            // Any other request code also ends here, shows the rationale and closes the sheet.
            AppUtils.showMessage(requireActivity(), getString(R.string.camera_permission_rationale))
            dismiss()
        }
    }

    companion object {
        private const val CAMERA_REQUEST = 12
        private val CAMERA = arrayOf(
            Manifest.permission.CAMERA
        )

        object BottomSheetShowListener : DialogInterface.OnShowListener {
            override fun onShow(di: DialogInterface?) {
                // The cast holds because onCreateDialog always returns a BottomSheetDialog.
                val dialog = (di as BottomSheetDialog)
                val bottomSheet =
                    dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.apply {
                    val bottomSheetBehaviour: BottomSheetBehavior<FrameLayout> =
                        BottomSheetBehavior.from(this)
                    // Together these keep the sheet fully expanded, with no collapsed or hidden
                    // state and no dragging.
                    bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
                    BottomSheetBehavior.from(this).skipCollapsed = true
                    BottomSheetBehavior.from(this).isHideable = false
                    BottomSheetBehavior.from(this).isDraggable = false
                }
            }
        }

        @JvmStatic
        fun handleError(fragment: ScanFragment, message: String) {
            AppUtils.showMessage(fragment.requireActivity(), message)
            fragment.lifecycleScope.launch {
                delay(TimeUnit.SECONDS.toMillis(3))
                fragment.requireView().findViewById<ZBarScannerView>(ViewIds.scannerView).run {
                    resumeCameraPreview(fragment)
                }
            }
        }

        @JvmStatic
        fun handlePrompt(fragment: ScanFragment, nextBag: ScanEvent.Prompt) {
            AppUtils.showMessage(fragment.requireActivity(), nextBag.nextBagMessage)
            fragment.lifecycleScope.launch {
                delay(TimeUnit.SECONDS.toMillis(3))
                fragment.requireView().findViewById<ZBarScannerView>(ViewIds.scannerView).run {
                    resumeCameraPreview(fragment)
                }
            }
        }

    }
}
