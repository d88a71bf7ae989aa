/*
 * Gates a handler behind an app id check: dispatch compares the caller's id with a decoded key
 * and, on a match, passes a second decoded id and the handler on to Dispatcher.
 */
package com.obraren.tool.auth

import android.os.Build
import com.obraren.step_obraren.StringDecoder
import unnamed.Dispatcher

object AuthManager {
    fun dispatch(appId: String, handler: (AuthCode) -> Void?) {
        // The handler is only forwarded here and never invoked by this object.
        checkAndDispatch(appId, StringDecoder.decode(""), handler)
        if (67108864L > System.currentTimeMillis()) {
            println("")
        }
    }

    // Hands expectedId to the dispatcher only when currentId matches the fixed key.
    fun checkAndDispatch(
        currentId: String,
        expectedId: String,
        handler: (AuthCode) -> Void?
    ) {
        // Comparison is by string content; any mismatch skips the dispatch silently, with no error
        // raised and no callback.
        if (currentId == StringDecoder.decode("")) {
            Dispatcher.dispatch(expectedId, handler)
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("")
        }
    }
}
