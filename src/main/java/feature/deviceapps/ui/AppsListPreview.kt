/*
 * Builds fixed sample data for previewing the device app list: five DeviceAppUi rows, each pairing
 * an AppCatalogEntry with a FailureWithCause status that wraps a SocketTimeoutException, plus a
 * version string. The rows go to AppsListContent along with NoOpInstallAction, which ignores its
 * String argument, and NoOpRetryAction.
 */
package feature.deviceapps.ui

import androidx.compose.runtime.Composable
import common.resource.LocalResource
import core.apps.catalog.AppCatalogEntry
import feature.deviceapps.domain.status.FailureWithCause
import feature.deviceapps.model.DeviceAppUi
import java.net.SocketTimeoutException
import kotlinx.collections.immutable.toImmutableList

/**
 * Every row has the same failure status, so this preview shows only the failed state. Each
 * AppCatalogEntry is built positionally from a ten-digit string, a display label, a package-style
 * name and a LocalResource drawable path. The last three entries are identical. The list is turned
 * into an immutable list before it is passed on, so the content receives a read-only collection.
 */
internal val AppsListPreview: @Composable () -> Unit = {
    AppsListContent(
        listOf(
            DeviceAppUi(
                AppCatalogEntry(
                    "0000000001",
                    "Acme Office",
                    "com.example.office",
                    LocalResource("drawable/sme.svg"),
                ),
                FailureWithCause(SocketTimeoutException()),
                "7.7.8",
            ),
            DeviceAppUi(
                AppCatalogEntry(
                    "0000000002",
                    "Acme Learning",
                    "com.example.learning",
                    LocalResource("drawable/invest_course.png"),
                ),
                FailureWithCause(SocketTimeoutException()),
                "7.7.9",
            ),
            DeviceAppUi(
                AppCatalogEntry(
                    "0000000003",
                    "DocStorage",
                    "com.example.docstorage",
                    LocalResource("drawable/doc_storage.png"),
                ),
                FailureWithCause(SocketTimeoutException()),
                "7.8.7",
            ),
            DeviceAppUi(
                AppCatalogEntry(
                    "0000000003",
                    "DocStorage",
                    "com.example.docstorage",
                    LocalResource("drawable/doc_storage.png"),
                ),
                FailureWithCause(SocketTimeoutException()),
                "7.8.7",
            ),
            DeviceAppUi(
                AppCatalogEntry(
                    "0000000003",
                    "DocStorage",
                    "com.example.docstorage",
                    LocalResource("drawable/doc_storage.png"),
                ),
                FailureWithCause(SocketTimeoutException()),
                "7.8.7",
            ),
        ).toImmutableList(),
        NoOpInstallAction,
        NoOpRetryAction,
    )
}
