/*
 * Collects a complaint with its type, sub-type, optional order number and optional gallery photo,
 * and posts it through AddComplaintViewModel. onCreate shows progress, requests the complaint
 * types and attaches observers for types, errors and submit success, which end that progress
 * through refreshData. The submit and upload buttons route to submitComplaint and pickPhoto. An
 * "order" intent extra pre-fills the order number and locks it.
 */
package com.milania.courier.ui.help.support

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.airlift.rider.R
import app.databinding2.ComplaintFormBinding as ActivityAddComplaintBinding
import app.report.BaseActivity
import app.help.complaint.AddComplaintViewModel
import app.help.complaint.ComplaintTypesObserver
import app.help.complaint.ImagePickResultHandler
import app.help.complaint.SubmitButtonWatcher
import app.help.complaint.SubmitErrorObserver
import app.help.complaint.SubmitSuccessObserver
import app.home.state.TabType
import app.audio.PermissionHelper
import com.milania.courier.util.AppUtils
import com.github.dhaval2404.imagepicker.ImagePicker
import com.milania.courier.data.Order
import com.milania.courier.ui.help.support.remote.ComplaintRequest
import com.milania.courier.ui.help.support.remote.ComplaintSubType
import com.milania.courier.ui.help.support.remote.ComplaintType
import kotlinx.android.synthetic.main.activity_add_complaint.*

class AddComplaintActivity : BaseActivity() {

    // photoUrl is sent as the request's fileName, and deliveryAddress as its image after newline
    // removal; neither is assigned inside this class.
    var photoUrl: String? = null
    var deliveryAddress: String? = null
    lateinit var viewModel: AddComplaintViewModel
    // Both must be set before submitComplaint runs, because it reads their ids with !!.
    var complaintType: ComplaintType? = null
    var complaintSubType: ComplaintSubType? = null
    // Set only from the "order" intent extra in onCreate.
    var order: Order? = null

    private fun pickPhoto() {
        // Without read-storage permission the permission is requested, and the picker is not
        // started on this call.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermission(
                this,
                123,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                false
            )
        } else {
            // Opens a gallery-only picker and hands the picked result to ImagePickResultHandler
            // for this activity.
            ImagePicker.with(this)
                .galleryOnly()
                .compress(1024) // Max image size in KB
                .start(ImagePickResultHandler(this) as (Int, android.content.Intent?) -> Unit)
        }
    }

    private fun submitComplaint() {
        showProgress()
        // The issue text is trimmed. The image has its newlines stripped, so "ab\ncd" becomes
        // "abcd", and a null or empty deliveryAddress gives null. A blank order number gives a
        // null orderId, while " 42 " gives 42.
        viewModel.postComplaint(ComplaintRequest(
            complaint = etIssueDetails.text.toString().trim(),
            complaintTypeId = complaintType!!.id,
            complaintSubTypeId = complaintSubType!!.id,
            userId = AppUtils.getCustomerId(this),
            image = if (!deliveryAddress.isNullOrEmpty())
                deliveryAddress!!.replace("\\n".toRegex(), "")
            else null,
            fileName = photoUrl,
            orderId = if (etOrderNumber.text.toString().trim().length > 0)
                etOrderNumber.text.toString().trim().toInt()
            else null)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityAddComplaintBinding>(this, R.layout.activity_add_complaint)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.report_an_issue)

        showProgress()

        viewModel.getComplaintTypes(false)
        viewModel.complaintTypes.observe(this, ComplaintTypesObserver(this))
        viewModel.errorMessage.observe(this, SubmitErrorObserver(this))
        viewModel.tripStatus.observe(this, SubmitSuccessObserver(this))
        buttonSubmit.setOnClickListener { submitComplaint() }
        buttonUploadPhoto.setOnClickListener { pickPhoto() }
        etIssueDetails.addTextChangedListener(SubmitButtonWatcher(this))

        // An order passed in fixes the order number field
        if (intent.hasExtra("order")) {
            // The extra is cast to Order, and its number is turned into a string so it can be
            // placed in the text field.
            this.order = intent.getSerializableExtra("order") as Order
            val orderNumber = "" + this.order!!.number
            if (orderNumber.isNotEmpty()) {
                etOrderNumber.setText(orderNumber)
                // Locking the field keeps the passed order's number, which submitComplaint later
                // parses into orderId.
                etOrderNumber.isEnabled = false
            }
        }
    }

    override fun onScreenStateChanged(tabState: TabType) {
        // Only the loading, hide-login and offline states change the view; every other TabType is
        // ignored.
        when (tabState) {
            TabType.SIGNAL_LOADING -> showLoading()
            TabType.SIGNAL_HIDE_LOGIN -> showData()
            TabType.SIGNAL_OFFLINE -> showOffline()
            else -> {}
        }
    }

    companion object {
        // The types, submit and error observers end the progress shown before their call.
        @JvmStatic
        fun refreshData(activity: AddComplaintActivity) = activity.hideLoading()
    }
}
