/*
 * Holds one movie's details as fourteen strings; the kotlinx.parcelize plugin generates the
 * Parcelable code, so instances can be passed through Android Intents or Bundles.
 */
package com.torvavo.testapp.RalvaLio.Models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property is a non-null String, so ratings, year, size and duration are kept as text and
 * need parsing before numeric use.
 */
@Parcelize
data class Movie(
    val id: String,
    val movieName: String,
    val movieImage: String,
    val movieVideo: String,
    val movieRatings: String,
    val movieYear: String,
    val type: String,
    val movieSize: String,
    val movieDuration: String,
    val movieDescription: String,
    val movieSynopsys: String,
    val language: String,
    val wishlist: String,
    val bannerURL: String
) : Parcelable
