/*
 * Holds one movie's details as non-null Strings; rating, year, size and duration are text, so any
 * arithmetic or sorting must parse them first.
 */
package com.torvavo.testapp.RalvaLio.Models

data class MovieTopTent(
    val id: String,
    val movieName: String,
    val movieImage: String,
    val movieVideo: String,
    val movieRatings:String,
    val movieYear: String,
    val movieDescription: String,
    val movieSize: String,
    val movieDuration: String,
    val movieSynopsys: String,
    val language: String,
    val wishlist:String,
    val type:String,
    val bannerURL: String
)
