/*
 * Immutable record of one movie's fields, all kept as strings; Downloads_adapter shows the name,
 * type, duration, size and image.
 */
package RalvaLio.Activities

data class MovieDetails(
    val filePath: String,
    val name: String,
    val rating: String,
    val year: String,
    val type: String,
    val description: String,
    val mv_Image: String,
    val movieDuration: String,
    val movieSize: String
)
