/*
 * Shows a screen whose subcribe layout opens a modal popup when tapped. onCreate must set the
 * content view before init looks the view up. Each tap builds a fresh Dialog that closes only
 * through its two buttons, and both of them just dismiss it.
 */
package RalvaLio.Activities

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.torvavo.testapp.R

class Subcribe_Activity : AppCompatActivity() {

    /**
     * Assigned in init; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  subcribe:RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subcribe)

        init()
    }

    private fun init() {
        subcribe = findViewById(R.id.subcribe)

        subcribe.setOnClickListener {
            Showpopupbecpro()
        }

    }

    private fun Showpopupbecpro() {

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The back button and taps outside no longer close the dialog, so the two listeners below
        // are the only way out.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.become_pro_popup)

        val layoutbecpro = dialog.findViewById<RelativeLayout>(R.id.btn_becpro)

        val img_cross = dialog.findViewById<ImageView>(R.id.img_cross)

        layoutbecpro.setOnClickListener{
            dialog.dismiss()
        }

        img_cross.setOnClickListener{
            dialog.dismiss()
        }

        dialog.show()

    }

}
