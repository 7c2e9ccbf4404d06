// Facade: shrunk name of the analytics SDK's tracker-core API (sign-in screen events); TrackerCore extends it.
package g.a.a.a.a.a.a.a

interface a {
    fun authShown()

    fun authButtonTap()

    fun authErrorShown(failureType: String, customerMessage: String, dialogId: String, explanation: String)
}
