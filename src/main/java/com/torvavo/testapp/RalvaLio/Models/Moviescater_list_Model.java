/*
 * Holds one movie's data as strings, adding an id, size and duration beyond what Movies_list_Model
 * keeps. It has only the implicit no-argument constructor, so it is filled one field at a time
 * through the setters.
 */
package com.torvavo.testapp.RalvaLio.Models;

public class Moviescater_list_Model {

    /**
     * Every field starts as null and stays null until its setter runs. The getters return the
     * stored value with no default, so callers must handle null.
     */
    String MovieName;
    String MovieVideo;
    String MovieImage;
    String MovieRatings;
    String MovieYear;
    String Type;
    String id;
    String movieDescription;
    String movieSize;
    String movieDuration;


    public String getMovieDescription() {
        return movieDescription;
    }

    public void setMovieDescription(String movieDescription) {
        this.movieDescription = movieDescription;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getMovieName() {
        return MovieName;
    }

    public void setMovieName(String movieName) {
        MovieName = movieName;
    }

    public String getMovieVideo() {
        return MovieVideo;
    }

    public void setMovieVideo(String movieVideo) {
        MovieVideo = movieVideo;
    }

    public String getMovieImage() {
        return MovieImage;
    }

    public void setMovieImage(String movieImage) {
        MovieImage = movieImage;
    }

    public String getMovieRatings() {
        return MovieRatings;
    }

    public void setMovieRatings(String movieRatings) {
        MovieRatings = movieRatings;
    }

    public String getMovieYear() {
        return MovieYear;
    }

    public void setMovieYear(String movieYear) {
        MovieYear = movieYear;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * Size and duration are free-form strings. No unit, format or range is checked here, so
     * whatever is set is returned as is.
     */
    public String getMovieSize() {
        return movieSize;
    }

    public void setMovieSize(String movieSize) {
        this.movieSize = movieSize;
    }

    public String getMovieDuration() {
        return movieDuration;
    }

    public void setMovieDuration(String movieDuration) {
        this.movieDuration = movieDuration;
    }


}
