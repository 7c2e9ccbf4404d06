// Stand-in for the analytics SDK's network-client API (main-screen events).
package analytics.sdk.tracking.android.client.modules.network.api

interface AnalyticsClient : platform.analytics.sdk.events.feature.devices.main.client.AnalyticsClient
