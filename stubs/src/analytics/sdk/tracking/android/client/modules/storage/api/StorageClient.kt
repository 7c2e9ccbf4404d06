// Stand-in for the analytics SDK's storage-client API (the app-close event).
package analytics.sdk.tracking.android.client.modules.storage.api

interface StorageClient {
    fun tmazingCloseTap()
}
