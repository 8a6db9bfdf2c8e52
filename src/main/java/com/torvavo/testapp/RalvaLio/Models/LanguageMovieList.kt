/*
 * Holds one movie's details as fourteen strings and flattens them into an Android Parcel, so that
 * a list of them can travel in a Bundle like the one SeeAllFragment reads. The parcel carries no
 * field names, only values in order. createFromParcel must therefore read the fields in exactly
 * the sequence writeToParcel writes them. If two lines are swapped in only one method, values land
 * in the wrong fields without any error; for example, the ratings string would end up in
 * movieYear.
 */
package com.torvavo.testapp.RalvaLio.Models

import android.os.Parcelable

data class LanguageMovieList(
    val id : String,
    val movieName : String,
    val movieImage : String,
    val movieVideo : String,
    val movieRatings : String,
    val movieYear : String,
    val type : String,
    val movieSize : String,
    val movieDuration : String,
    val language : String,
    val wishlist : String,
    val movieDescription: String,
    val movieSynopsys : String,
    val bannerURL : String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageMovieList> = Creator()
    }

    class Creator : Parcelable.Creator<LanguageMovieList> {
        override fun createFromParcel(parcel: android.os.Parcel): LanguageMovieList {
            // Each readString takes the next string in sequence, and the !! throws if that value
            // is null.
            return LanguageMovieList(
                id = parcel.readString()!!,
                movieName = parcel.readString()!!,
                movieImage = parcel.readString()!!,
                movieVideo = parcel.readString()!!,
                movieRatings = parcel.readString()!!,
                movieYear = parcel.readString()!!,
                type = parcel.readString()!!,
                movieSize = parcel.readString()!!,
                movieDuration = parcel.readString()!!,
                language = parcel.readString()!!,
                wishlist = parcel.readString()!!,
                movieDescription = parcel.readString()!!,
                movieSynopsys = parcel.readString()!!,
                bannerURL = parcel.readString()!!
            )
        }

        /**
         * Gives an empty typed array of the requested size for the framework to fill when it reads
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<LanguageMovieList?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // Write the data
        with(parcel) {
            writeString(id)
            writeString(movieName)
            writeString(movieImage)
            writeString(movieVideo)
            writeString(movieRatings)
            writeString(movieYear)
            writeString(type)
            writeString(movieSize)
            writeString(movieDuration)
            writeString(language)
            writeString(wishlist)
            writeString(movieDescription)
            writeString(movieSynopsys)
            writeString(bannerURL)
        }
    }
}
