package ext

import android.content.Context

/** Runs block with this context, the way the mine page opens its screens. */
fun Context.runWithContext(block: (Context) -> Unit) = block(this)
