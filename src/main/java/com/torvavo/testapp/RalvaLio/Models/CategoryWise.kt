/*
 * Parcels a movie type name together with a list of Movie entries by writing the name, the list
 * size and then each Movie in turn. The Creator reads them back in that same order, so the two
 * methods must stay in step.
 */
package com.torvavo.testapp.RalvaLio.Models

import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CategoryWise(
    val movieType : String,
    val list : List<Movie>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryWise> = Creator()
    }

    class Creator : Parcelable.Creator<CategoryWise> {
        override fun createFromParcel(parcel: android.os.Parcel): CategoryWise {
            return CategoryWise(
                movieType = parcel.readString()!!,
                // Element count followed by each element
                list = List(parcel.readInt()) {
                    // parcelableCreator finds Movie's creator from its type, and that creator must
                    // read exactly what Movie.writeToParcel writes below.
                    parcelableCreator<Movie>().createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<CategoryWise?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(movieType)
        // Writing the count before the elements lets the reader size its list; with an empty list
        // only 0 follows the name.
        parcel.writeInt(list.size)
        for (movie in list) {
            movie.writeToParcel(parcel, flags)
        }
    }
}
