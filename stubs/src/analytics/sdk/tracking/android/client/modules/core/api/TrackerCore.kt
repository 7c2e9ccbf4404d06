// Stand-in for the analytics SDK's tracker-core API (sign-in screen events), under its shrunk name g.a.a.a.a.a.a.a.a.
package analytics.sdk.tracking.android.client.modules.core.api

interface TrackerCore : g.a.a.a.a.a.a.a.a
