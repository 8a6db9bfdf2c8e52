package com.torvavo.testapp.RalvaLio.Adapters

/**
 * All fields are strings; imageResId goes to Glide as the grid image source.
 */
data class MovieView(
    val imageResId: String,
    val name: String,
    val type: String,
    val rating: String,
    val year: String,
    val video: String,
    val MovieId:String,
    val movieDescription: String,
    val movieSize: String,
    val movieDuration: String,
    val movieSynopsys: String,
    var wishlist: String,
    val language: String,
    val bannerURL: String
)
