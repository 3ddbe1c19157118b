package ext

import android.content.Context
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.ui.login.LoginActivity

/** Runs block with this context for a logged-in user; a guest gets the login screen instead. */
fun Context.runWithContext(block: (Context) -> Unit) =
    if (UserManager.isLogin) block(this) else LoginActivity.startLogin(this)
