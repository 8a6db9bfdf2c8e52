/*
 * Inflates the see-all screen, finds its back arrow and its RecyclerView, and reads a parcelable
 * list of LanguageMovieList entries from the fragment arguments under the "myArrayList" key. All
 * of this happens in onCreateView, and the lateinit view fields are only set there, so reading
 * them before the view is created throws.
 */
package com.torvavo.testapp.RalvaLio.Fragments

import RalvaLio.CustomProgressBar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.torvavo.testapp.RalvaLio.Models.LanguageMovieList
import com.torvavo.testapp.R
import java.util.ArrayList

class SeeAllFragment : Fragment() {

    private var customProgressDialog: CustomProgressBar ? = null
    private lateinit var imageBack: ImageView
    private lateinit var rv_seealldetails : RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_see_all, container, false)

        imageBack = view.findViewById(R.id.ic_arrw_back_stp1)

        rv_seealldetails = view.findViewById(R.id.rv_seealldetails)

        // A missing arguments bundle or a missing key gives an empty list rather than null.
        val movieList: ArrayList<LanguageMovieList> = arguments?.getParcelableArrayList("myArrayList") ?: arrayListOf()

        return view
    }
}
