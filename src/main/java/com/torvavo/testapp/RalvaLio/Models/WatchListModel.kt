package com.torvavo.testapp.RalvaLio.Models

/**
 * GetUserWatchList's answer as Gson reads it: the movies of the user's watchlist.
 */
data class WatchListModel(
    val movies: List<MovieWatchList>
)
