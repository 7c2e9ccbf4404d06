// Stand-in for an outside SDK's HTTP transport (com.sdk.kit, not in the repo).
package com.sdk.kit.transport.http

import com.sdk.kit.api.client.Client

class HttpTransportClient : Client
