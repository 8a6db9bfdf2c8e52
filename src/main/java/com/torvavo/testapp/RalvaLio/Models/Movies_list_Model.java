/*
 * Holds one movie's text fields as strings: name, media locations, rating, year, description and
 * type. They are set through the constructor or the setters and read back unchanged.
 */
package com.torvavo.testapp.RalvaLio.Models;

public class Movies_list_Model {

    /**
     * These fields have package access, so classes in the Models package can read or change them
     * without the setters.
     */
    String MovieName;
    String MovieVideo;
    String MovieImage;
    String MovieRatings;
    String MovieYear;
    String MovieDescription;
    String Type;

    /**
     * The image argument comes before the video argument, unlike the field order, so a call that
     * swaps them stores the image path in MovieVideo. Each argument is assigned with no checks, so
     * a null stays null.
     */
    public Movies_list_Model(String movieName, String movieImage, String movieVideo, String movieRatings, String movieYear, String movieDescription, String type) {
        MovieName = movieName;
        MovieImage = movieImage;
        MovieVideo = movieVideo;
        MovieRatings = movieRatings;
        MovieYear = movieYear;
        MovieDescription = movieDescription;
        Type = type;
    }

    public String getMovieName() {
        return MovieName;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setMovieName(String movieName) {
        MovieName = movieName;
    }

    public String getMovieImage() {
        return MovieImage;
    }

    public void setMovieImage(String movieImage) {
        MovieImage = movieImage;
    }

    public String getMovieVideo() {
        return MovieVideo;
    }

    public void setMovieVideo(String movieVideo) {
        MovieVideo = movieVideo;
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

    public String getMovieDescription() {
        return MovieDescription;
    }

    public void setMovieDescription(String movieDescription) {
        MovieDescription = movieDescription;
    }
}
