/*
 * Holds a track's title, index, selection flag and Int-taking click callback.
 */
package com.torvavo.testapp.RalvaLio.Models

data class TrackEntity(
    val title: String,
    val index: Int,
    val isSelected: Boolean,
    val onItemClick: (Int) -> Unit
)
