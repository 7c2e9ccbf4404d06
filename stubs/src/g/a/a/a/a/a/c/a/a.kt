// Facade: shrunk name of the analytics SDK's network-client API (main-screen events); the SDK's AnalyticsClient extends it.
package g.a.a.a.a.a.c.a

interface a : platform.analytics.sdk.events.feature.devices.main.client.AnalyticsClient
