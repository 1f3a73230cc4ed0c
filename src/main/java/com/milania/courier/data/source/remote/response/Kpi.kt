/*
 * Carries one KPI row, with fulfilled, label and target as text and progress as an integer, that
 * can be read from JSON and passed between Android components in a Parcel.
 */
package com.milania.courier.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Kpi (val fulfilled: String,
                val label: String,
                val progress: Int,
                val target: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Kpi> {
        override fun createFromParcel(parcel: Parcel): Kpi {
            // Reads the fields in the same order that writeToParcel writes them; reordering either
            // side shifts values into the wrong fields, and a null string fails the non-null
            // assertion.
            return Kpi(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Kpi?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fulfilled)
        dest.writeString(label)
        dest.writeInt(progress)
        dest.writeString(target)
    }
}
