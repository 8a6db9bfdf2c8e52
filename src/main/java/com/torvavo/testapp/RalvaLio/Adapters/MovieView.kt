package com.torvavo.testapp.RalvaLio.Adapters

/**
 * All fields are strings; imageURL goes to Glide as the grid image source.
 */
data class MovieView(
    val imageURL: String,
    val name: String,
    val type: String,
    val rating: String,
    val year: String,
    val video: String,
    val movieId:String,
    val movieDescription: String,
    val movieSize: String,
    val movieDuration: String,
    val movieSynopsys: String,
    var wishlist: String,
    val language: String,
    val bannerURL: String
)
