// Stand-in for the analytics SDK's storage-client API (the app-close event), under its shrunk name g.a.a.a.a.a.b.a.a.
package analytics.sdk.tracking.android.client.modules.storage.api

interface StorageClient : g.a.a.a.a.a.b.a.a
