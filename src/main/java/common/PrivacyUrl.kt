package common

import android.content.Context
import com.evbevia.lib_base.http.RetrofitManager

/** The privacy-policy page, on the server that the app's address setting names. */
fun getPrivacyUrl(context: Context): String = RetrofitManager.baseUrl + "privacy.html"
