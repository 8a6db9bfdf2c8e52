/*
 * Pairs a movie-type label with the list of movies under it; the constructor and setters store the
 * given list reference as is.
 */
package com.torvavo.testapp.RalvaLio.Models;

import java.util.List;

public class CategoryModel {
    private String movieType;
    private List<Moviescater_list_Model> movies;


    public CategoryModel(String movieType, List<Moviescater_list_Model> movies) {
        this.movieType = movieType;
        this.movies = movies;
    }

    public String getMovieType() {
        return movieType;
    }

    public void setMovieType(String movieType) {
        this.movieType = movieType;
    }

    /**
     * This returns the stored list itself, so changes made through it also change this model.
     */
    public List<Moviescater_list_Model> getMovies() {
        return movies;
    }

    public void setMovies(List<Moviescater_list_Model> movies) {
        this.movies = movies;
    }


}
