// Stand-in for an outside SDK's client type (com.sdk.kit, not in the repo); the app only builds one in Koin.
package com.sdk.kit.api.client

interface Client
