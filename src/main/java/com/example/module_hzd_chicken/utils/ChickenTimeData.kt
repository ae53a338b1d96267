/*
 * Carries a date string and a Long time value through Android Parcels. writeToParcel writes date
 * and then time, and the Parcel constructor used by CREATOR must read them back in that same
 * order.
 */
package com.example.module_hzd_chicken.utils

import android.os.Parcel
import android.os.Parcelable

data class ChickenTimeData(val date:String,val time:Long):Parcelable {
    /**
     * If the parcel holds a null string, it comes back here as the text "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeLong(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChickenTimeData> {
        override fun createFromParcel(parcel: Parcel): ChickenTimeData {
            return ChickenTimeData(parcel)
        }

        override fun newArray(size: Int): Array<ChickenTimeData?> {
            return arrayOfNulls(size)
        }
    }
}
