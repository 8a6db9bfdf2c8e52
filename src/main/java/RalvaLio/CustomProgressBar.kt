/*
 * Shows a full-screen, non-cancellable dialog with a transparent background as a busy indicator,
 * and removes it again. Each instance keeps one dialog: showProgressBar creates it lazily and
 * reuses it, and hideProgressBar dismisses and drops it, so the next show builds a fresh one bound
 * to the context passed then.
 */
package RalvaLio

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.torvavo.testapp.R

class CustomProgressBar {

    /**
     * Read and written only inside synchronized(this), which guards the create-or-reuse check.
     */
    @Volatile
    private var dialog: Dialog? = null

    fun showProgressBar(context: Context) {
        synchronized(this) {
            if (dialog == null) {
                // Later calls reuse this dialog and ignore any new context until hideProgressBar
                // clears it.
                dialog = Dialog(context).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.layout_progress_)
                    setCancelable(false)
                    window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                }
            }

            // BadTokenException is thrown when the context's window is gone; it is swallowed, and
            // the dialog object is kept without being shown.
            try {
                dialog?.show()
            } catch (e: WindowManager.BadTokenException) {
                // The host activity is no longer valid; nothing to show.
            }
        }
    }

    fun hideProgressBar() {
        synchronized(this) {
            dialog?.dismiss()
            dialog = null
        }
    }
}
