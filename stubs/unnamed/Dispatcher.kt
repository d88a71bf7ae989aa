// Stand-in for the outside authorisation service: it grants nothing and answers every id with a refusal.
package unnamed

import com.obraren.tool.auth.AuthCode

object Dispatcher {
    const val REFUSED = -1

    @JvmStatic
    fun dispatch(id: String, handler: (AuthCode) -> Void?) {
        handler.invoke(AuthCode(REFUSED))
    }
}
