/*
 * Sends a status flag, a message and a list of TypeWiseCategory items through an Android Parcel by
 * hand. A Parcel stores only values in sequence, so the Creator must read fields in exactly the
 * order writeToParcel writes them: status, message, list size, then each category. Any change to
 * one method has to be matched in the other.
 */
package com.torvavo.testapp.RalvaLio.Models

import android.os.Parcelable

data class ApiResponse(
    val status : Boolean,
    val message : String,
    val typeWiseCategory : List<TypeWiseCategory>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiResponse> = Creator()
    }

    class Creator : Parcelable.Creator<ApiResponse> {
        override fun createFromParcel(parcel: android.os.Parcel): ApiResponse {
            return ApiResponse(
                status = parcel.readInt() != 0, // Convert back from Int to Boolean
                message = parcel.readString()!!,
                // Element count followed by each element
                typeWiseCategory = List(parcel.readInt()) {
                    // Each call reads one category's fields from the shared parcel position, so
                    // the count read first sets how many are taken; a count of 2 runs this twice.
                    TypeWiseCategory.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ApiResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0) // Convert Boolean to Int (1 for true, 0 for false)
        parcel.writeString(message)
        // The size goes first so the reader knows how many elements to rebuild; an empty list
        // writes only 0.
        parcel.writeInt(typeWiseCategory.size)
        for (category in typeWiseCategory) {
            category.writeToParcel(parcel, flags)
        }
    }

}
