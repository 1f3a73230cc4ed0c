/*
 * Holds one badge decoded from JSON, with every field nullable, and lets it travel between Android
 * components as a Parcelable. A computed property turns the raw recalculation timestamp into
 * display text. writeToParcel and the nested Creator flatten and rebuild the badge in one fixed
 * field order that both sides must share.
 */
package com.milania.courier.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Badge(
        val id: Int?,
        val imageUrl: String?,
        val kpis: List<Kpi>?,
        val name: String?,
        val payoutPerOrder: Int?,
        val rewardAmount: Int?,
        val recalculationTimestamp: String?
) : Parcelable {

    /**
     * Returns null when there is no timestamp. Otherwise it parses the string and reformats it as
     * day, short month, year and twelve-hour time with AM/PM, so an hour of 14 prints as 02 PM.
     */
    val reCalculationTimestamp: String?
        get(){
            if (this.recalculationTimestamp != null) {
                val date = this.recalculationTimestamp
                // The trailing Z is matched as a literal character and is not read as an offset.
                // No Locale is passed, so parsing uses the device default locale.
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                val timezone = TimeZone.getTimeZone("Asia/Karachi")
                // Since the Z carries no offset, this zone decides which instant the parsed fields
                // stand for.
                dateFormatter.timeZone = timezone
                val dateTime = Date()
                // Falls back to the current time when the timestamp cannot be parsed
                val timeInMilliseconds = try {
                    var mDate: Date = Date(System.currentTimeMillis())
                    if (date != null) {
                        mDate = dateFormatter.parse(date)
                    }
                    mDate.time
                } catch (e: ParseException) {
                    e.printStackTrace()
                    System.currentTimeMillis()
                }
                // This formatter has no zone set, so the instant is shown in the device default
                // zone, with US English month names.
                val formatter = SimpleDateFormat("dd MMM yyyy - hh:mm aa", Locale.US)
                val sdt = Date(timeInMilliseconds)
                return formatter.format(sdt)
            }
            return null
        }

    /**
     * Fields are written in declaration order, and createFromParcel must read them back in exactly
     * that order. Adding or moving a field on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(imageUrl)
        if (kpis != null) {
            parcel.writeInt(1)
            // The count goes first so the reader knows how many Kpi records to rebuild. An empty
            // list writes flag 1 and count 0, which reads back as an empty list, not null.
            parcel.writeInt(kpis.size)
            for (kpi in kpis) {
                // Each Kpi writes itself inline, and Kpi.CREATOR must consume exactly what it
                // writes.
                kpi.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        if (payoutPerOrder != null) {
            parcel.writeInt(1)
            parcel.writeInt(payoutPerOrder)
        } else {
            parcel.writeInt(0)
        }
        if (rewardAmount != null) {
            parcel.writeInt(1)
            parcel.writeInt(rewardAmount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(recalculationTimestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Badge> {
        override fun createFromParcel(parcel: Parcel): Badge {
            // A zero flag means the value was null when written. Otherwise the next int is the
            // value.
            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            val imageUrl = parcel.readString()
            val kpis: ArrayList<Kpi>?
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                kpis = ArrayList(size)
                repeat(size) {
                    kpis.add(Kpi.CREATOR.createFromParcel(parcel) as Kpi)
                }
            } else {
                kpis = null
            }
            val name = parcel.readString()
            val payoutPerOrder = if (parcel.readInt() != 0) parcel.readInt() else null
            val rewardAmount = if (parcel.readInt() != 0) parcel.readInt() else null
            val recalculationTimestamp = parcel.readString()
            return Badge(id, imageUrl, kpis, name, payoutPerOrder, rewardAmount, recalculationTimestamp)
        }

        override fun newArray(size: Int): Array<Badge?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Badge> = Creator()
    }

}
