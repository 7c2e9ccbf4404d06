package core.network.http

/**
 * Settings of the shared HTTP client, registered in NetworkModule.
 */
class HttpClientConfig
