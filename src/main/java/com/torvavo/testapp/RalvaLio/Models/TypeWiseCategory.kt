/*
 * Makes a list of CategoryWise parcelable by hand. writeToParcel puts the count and then each
 * element, and Creator reads them back in the same order, leaving each element to CategoryWise's
 * own creator.
 */
package com.torvavo.testapp.RalvaLio.Models

import android.os.Parcelable

data class TypeWiseCategory(
    val categoryWise : List<CategoryWise>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeWiseCategory> = Creator()
    }

    class Creator : Parcelable.Creator<TypeWiseCategory> {
        override fun createFromParcel(parcel: android.os.Parcel): TypeWiseCategory {
            return TypeWiseCategory(
                // Element count followed by each element
                categoryWise = List(parcel.readInt()) {
                    CategoryWise.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<TypeWiseCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout is the category count, then each CategoryWise, in the order createFromParcel reads.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(categoryWise.size)
        for (category in categoryWise) {
            category.writeToParcel(parcel, flags)
        }
    }
}
