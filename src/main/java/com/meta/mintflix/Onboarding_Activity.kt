/*
 * Shows the onboarding screen and sends its wallet option to the login screen; onCreate inflates
 * the layout before initViews looks up both option layouts and attaches their click handlers.
 */
package com.meta.mintflix

import RalvaLio.Activities.Login_Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.torvavo.testapp.R

class Onboarding_Activity : AppCompatActivity() {
    lateinit var relativeWallet :RelativeLayout
    lateinit var relativeMeta : RelativeLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        // Must follow setContentView, since findViewById only finds views in the inflated layout.
        initViews();
    }
    private fun initViews() {
        relativeWallet = this.findViewById(R.id.relative_wallect)
        relativeMeta = this.findViewById(R.id.relative_meta)
         relativeWallet.setOnClickListener{
             val intent = Intent (this, Login_Activity::class.java)
             startActivity(intent)
         }
        relativeMeta.setOnClickListener{
        }

    }
}
