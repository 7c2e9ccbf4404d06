// Stand-in for an outside SDK's client that reports through a Logger (com.sdk.kit, not in the repo).
package com.sdk.kit.core.client

import com.sdk.kit.api.client.Client
import com.sdk.kit.core.logging.Logger

class LoggingClient(val transport: Client, val logger: Logger) : Client
