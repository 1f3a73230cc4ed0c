/*
 * Tests the report-an-issue form in AddComplaintActivity. This covers choosing a type and sub-type
 * from picker dialogs, when Submit is enabled, attaching a photo through ImagePicker's test hook,
 * and an order number fixed by an extra. It also covers retrying after the server refuses, and
 * asking for storage access. HelpTestSupport.signIn starts the backend and signs in before each
 * test, and HelpTestSupport.complaints() returns what the server received. open waits until the
 * type field takes clicks, since pick starts by clicking it.
 */
package com.milania.courier.ui.help.support

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.airlift.rider.R
import com.github.dhaval2404.imagepicker.ImagePicker
import com.milania.courier.data.Customer
import com.milania.courier.data.Order
import com.milania.courier.ui.help.support.HelpTestSupport.row
import com.milania.courier.ui.help.support.HelpTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked photo is decoded and shown
class AddComplaintActivityTest {

    @Before
    fun setUp() = HelpTestSupport.signIn()

    @After
    fun tearDown() {
        // The queued picker result would otherwise carry over to the next test's first photo
        // click.
        ImagePicker.setNextResultForTest(null)
        BackendServer.stop()
    }

    private fun open(intent: Intent? = null): AddComplaintActivity {
        val activity = Robolectric.buildActivity(AddComplaintActivity::class.java, intent).setup().get()
        // The type field gets its click listener only after loading, so pick could not open the
        // dialog any earlier.
        waitFor { activity.findViewById<TextView>(R.id.tvType).hasOnClickListeners() }
        return activity
    }

    /** Opens the type or sub-type picker and taps its row at this position. */
    private fun pick(activity: AddComplaintActivity, field: Int, position: Int) {
        activity.findViewById<TextView>(field).performClick()
        // The latest dialog is the picker the click just opened. HelpTestSupport.row lays out its
        // list and returns the row at that position.
        row(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView), position).performClick()
    }

    /**
     * Writes a real 8 by 8 PNG into the cache, so decoding succeeds. The file name is what
     * photoUrl and the sent image are expected to hold.
     */
    private fun photo(): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "receipt.png")
        val png = ByteArrayOutputStream()
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        file.writeBytes(png.toByteArray())
        return file
    }

    @Test
    fun submitsAComplaintWithAPhoto() {
        // Storage access is granted first, so the photo button goes straight to the picker instead
        // of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = open()
        assertEquals("Report an issue", activity.title)
        pick(activity, R.id.tvType, 0)
        pick(activity, R.id.tvSubType, 1)
        activity.findViewById<EditText>(R.id.etIssueDetails).setText("Penalty for a delivered order")

        // A picked file that is no image leaves the photo unset.
        ImagePicker.setNextResultForTest(File(activity.cacheDir, "notes.txt").apply { writeText("no image") })
        activity.findViewById<Button>(R.id.buttonUploadPhoto).performClick()
        assertNull(activity.deliveryAddress)

        ImagePicker.setNextResultForTest(photo())
        activity.findViewById<Button>(R.id.buttonUploadPhoto).performClick()
        // The image is decoded after the click, so the test waits until deliveryAddress is set.
        waitFor { activity.deliveryAddress != null }
        assertEquals("receipt.png", activity.photoUrl)

        activity.findViewById<Button>(R.id.buttonSubmit).performClick()
        waitFor { activity.isFinishing }
        assertEquals(activity.getString(R.string.compliant_successfully_submitted), ShadowToast.getTextOfLatestToast())
        val sent = HelpTestSupport.complaints().getJSONObject(0)
        assertEquals("Penalty for a delivered order", sent.getString("complaint"))
        // Type 0 with sub-type 1 is the sub-type the backend lists with id 12.
        assertEquals(12, sent.getJSONObject("complaintSubType").getInt("id"))
        assertEquals("receipt.png", sent.getString("image"))
        // No order was given, so orderId is sent as null.
        assertTrue(sent.isNull("orderId"))
    }

    @Test
    fun submitNeedsATypeASubtypeAndADescription() {
        val activity = open()
        val submit = activity.findViewById<Button>(R.id.buttonSubmit)
        val details = activity.findViewById<EditText>(R.id.etIssueDetails)
        // Submit is enabled only when a type, a sub-type and some details are all present.
        assertFalse(submit.isEnabled)
        pick(activity, R.id.tvType, 0)
        pick(activity, R.id.tvSubType, 1)
        assertFalse(submit.isEnabled)
        details.setText("Penalty for a delivered order")
        assertTrue(submit.isEnabled)

        // another type clears the sub-type, and with it Submit
        pick(activity, R.id.tvType, 1)
        assertEquals("", activity.findViewById<TextView>(R.id.tvSubType).text.toString())
        assertNull(activity.complaintSubType)
        assertFalse(submit.isEnabled)
        details.setText("Customer was not home")
        assertFalse(submit.isEnabled)
        pick(activity, R.id.tvSubType, 0)
        assertTrue(submit.isEnabled)
        details.setText("")
        assertFalse(submit.isEnabled)
    }

    @Test
    fun anOrderFromTheReportScreenFixesTheOrderNumber() {
        val order = Order(9, "5001", "", 1, "", "0", Customer(1, "Sara", "Khan", "03211234567"), "", null, null,
            "", 3, 0, "CASH", null)
        // An order passed as the "order" extra fills the order number and locks the field.
        val activity = open(Intent(RuntimeEnvironment.getApplication(), AddComplaintActivity::class.java).putExtra("order", order))
        val number = activity.findViewById<EditText>(R.id.etOrderNumber)
        assertEquals("5001", number.text.toString())
        assertFalse(number.isEnabled)

        pick(activity, R.id.tvType, 1)
        pick(activity, R.id.tvSubType, 0)
        activity.findViewById<EditText>(R.id.etIssueDetails).setText("Customer was not home")
        activity.findViewById<Button>(R.id.buttonSubmit).performClick()
        waitFor { activity.isFinishing }
        // The number from the field is sent to the server as the integer 5001.
        assertEquals(5001, HelpTestSupport.complaints().getJSONObject(0).getInt("orderId"))
    }

    @Test
    fun aRefusedSubmitShowsItsErrorOnceAndCanBeSentAgain() {
        val activity = open()
        pick(activity, R.id.tvType, 1)
        pick(activity, R.id.tvSubType, 0)
        activity.findViewById<EditText>(R.id.etIssueDetails).setText("Customer was not home")
        val type = activity.complaintType!!
        // A copy of the type with id 99 makes the server refuse the complaint, which shows one
        // error toast.
        activity.complaintType = type.copy(id = 99)
        activity.findViewById<Button>(R.id.buttonSubmit).performClick()
        waitFor { ShadowToast.shownToastCount() == 1 }

        activity.complaintType = type
        activity.findViewById<Button>(R.id.buttonSubmit).performClick()
        waitFor { activity.isFinishing }
        // With the real type restored, the resend succeeds. Only the success toast is added, for
        // two in all, so the refusal showed its error once.
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun withoutStorageAccessThePhotoIsOnlyAskedFor() {
        val activity = open()
        ImagePicker.setNextResultForTest(photo())
        activity.findViewById<Button>(R.id.buttonUploadPhoto).performClick()
        // Without the grant, the click only requests storage access. The queued picture is never
        // picked, so photoUrl stays null.
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        assertArrayEquals(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), shadowOf(activity).lastRequestedPermission.requestedPermissions)
        assertNull(activity.photoUrl)
    }
}
