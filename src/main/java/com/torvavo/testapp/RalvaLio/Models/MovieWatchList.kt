/*
 * Holds one watch-list movie entry with the same fields as MovieTopTent, but with different
 * nullability.
 */
package com.torvavo.testapp.RalvaLio.Models

data class MovieWatchList(
        val id:String,
        val movieName:String,
        val movieImage:String,
        val movieVideo:String,
        val movieRatings:String,
        val movieYear:String,
        val movieDescription:String,
        val movieSize:String,
        val movieDuration:String,
        val movieSynopsys:String,
        val language:String?,
        val wishlist:String?,
        val type: String,
        val bannerURL:String
)
