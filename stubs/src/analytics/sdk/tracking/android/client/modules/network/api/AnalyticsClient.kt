// Stand-in for the analytics SDK's network-client API (main-screen events), under its shrunk name g.a.a.a.a.a.c.a.a.
package analytics.sdk.tracking.android.client.modules.network.api

interface AnalyticsClient : g.a.a.a.a.a.c.a.a
