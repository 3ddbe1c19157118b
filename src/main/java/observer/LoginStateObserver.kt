package observer

import android.app.Activity
import androidx.lifecycle.Observer

/** Closes the screen once the login state it watches turns true. */
class LoginStateObserver(private val activity: Activity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) activity.finish()
    }
}
