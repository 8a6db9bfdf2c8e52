/*
 * Groups a movie type label with a list of LanguageMovieList entries and parcels them as the
 * label, an element count, then each entry's fields back to back.
 */
package com.torvavo.testapp.RalvaLio.Models

import android.os.Parcelable

data class LanguageResponse(
    val movieType : String,
    val list : List<LanguageMovieList>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageResponse> = Creator()
    }

    class Creator : Parcelable.Creator<LanguageResponse> {
        override fun createFromParcel(parcel: android.os.Parcel): LanguageResponse {
            return LanguageResponse(
                movieType = parcel.readString()!!,
                // Element count followed by each element
                list = List(parcel.readInt()) {
                    // Reuses LanguageMovieList's creator, which reads its fourteen strings from
                    // the current position, so entries are taken one after another with no
                    // separator between them.
                    LanguageMovieList.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<LanguageResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(movieType)
        // The count tells the reader how many entries follow; if it is written as 0, no entries
        // are read back.
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }
}
