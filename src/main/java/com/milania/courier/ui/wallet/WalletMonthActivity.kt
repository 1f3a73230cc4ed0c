/*
 * Shows monthly wallet earnings for the date held in selectedDate, a yyyy-MM-dd style string that
 * starts as today. The arrow buttons move it by one month, and tapping the month label opens
 * WalletDateActivity with request code 11, whose returned date replaces it. Every change ends in
 * loadWalletData. That method updates the label and shows the loader. It then requests the monthly
 * data with the user's token, a two-digit month and the full date, and on success fills the list,
 * the payment due and a summed total.
 */
package com.milania.courier.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.audio.DateUtilsKt.getNextMonthDate as addOneMonth
import app.audio.DateUtilsKt.getPreviousMonthDate as subtractOneMonth
import app.databinding.ViewIds
import app.home.state.TabType
import app.report.BaseActivity
import app.shift.adapter.WalletMonthAdapter
import app.wallet.home.LongToUnitLambda
import com.airlift.rider.R
import com.milania.courier.App
import com.milania.courier.data.source.remote.APIError
import com.milania.courier.data.source.remote.Backend
import com.milania.courier.data.source.remote.Callback
import com.milania.courier.data.source.remote.response.WalletMonthResponse
import com.milania.courier.util.AppUtils
import retrofit2.Call
import retrofit2.Response
import java.text.SimpleDateFormat

class WalletMonthActivity : BaseActivity() {
    /**
     * loadWalletData parses this with yyyy-MM-dd, so it must hold a parseable date before that
     * call.
     */
    var selectedDate = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 11 is the request code passed when WalletDateActivity is started below.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            // Stored as returned, so it may be unpadded, such as "Y-3-5"; parsing still accepts
            // it, but the server receives that form.
            selectedDate = data?.getStringExtra("date").toString()
            loadWalletData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_month)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // format receives a Long here, which DateFormat treats as epoch milliseconds.
        selectedDate = simpleDateFormat.format(System.currentTimeMillis())

        loadWalletData()

        findViewById<TextView>(ViewIds.tvMonth).setOnClickListener {

            val intent = Intent(this, WalletDateActivity::class.java)
            startActivityForResult(intent, 11)
        }

        findViewById<ImageButton>(ViewIds.ivNextMonth).setOnClickListener {

            // Replaces the date with the helper's result, then reloads for that month.
            selectedDate = addOneMonth(selectedDate)
            loadWalletData()
        }
        findViewById<ImageButton>(ViewIds.ivBack).setOnClickListener {

            selectedDate = subtractOneMonth(selectedDate)
            loadWalletData()
        }

    }


    fun loadWalletData() {

        // parse throws if selectedDate does not fit the pattern, so a bad date stops the load
        // before any request.
        findViewById<TextView>(ViewIds.tvMonth).text =
            SimpleDateFormat("MMMM yyyy").format(
                SimpleDateFormat("yyyy-MM-dd").parse(
                    selectedDate
                )!!
            )

        showLoader()
        // The month parameter is two digits, so "Y-3-5" sends "03" and the full "Y-3-5" string.
        Backend.api.getWalletMonthly(
            AppUtils.getToken(this),
            SimpleDateFormat("MM").format(SimpleDateFormat("yyyy-MM-dd").parse(selectedDate)),
            selectedDate
        ).enqueue(object :
            Callback<WalletMonthResponse>() {
            override fun onFail(error: APIError?) {
                dismissLoader()
                App.showToast(error?.message)
            }

            override fun onSuccess(
                call: Call<WalletMonthResponse>?,
                response: Response<WalletMonthResponse>?
            ) {
                dismissLoader()
                val data = response!!.body()!!
                // LongToUnitLambda.INSTANCE is cast to (Long) -> Unit to serve as the adapter's
                // item callback.
                findViewById<RecyclerView>(ViewIds.recyclerView).adapter =
                    WalletMonthAdapter(data.details, LongToUnitLambda.INSTANCE as (Long) -> Unit);

                findViewById<TextView>(ViewIds.tvPaymentDue).text = "Rs. " + data.paymentDue
                // Sums totalPrice of every detail; an empty list shows "Rs. 0.0".
                var total = 0.0
                data.details.forEach {
                    total += it.totalPrice
                }
                findViewById<TextView>(ViewIds.tvTotalEarning).text = "Rs. $total"
            }
        }
        )
    }

    /**
     * Same mapping as in WalletDateActivity; other TabType values do nothing.
     */
    override fun renderState(screenState: TabType) {
        when (screenState) {
            TabType.PENDING -> showLoading()
            TabType.ASSIGNED -> showContent()
            TabType.COMPLETED -> showError()
            else -> {}
        }
    }
}
