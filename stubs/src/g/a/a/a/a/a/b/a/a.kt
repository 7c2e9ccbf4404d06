// Facade: shrunk name of the analytics SDK's storage-client API (the app-close event); StorageClient extends it.
package g.a.a.a.a.a.b.a

interface a {
    fun tmazingCloseTap()
}
