/*
 * Describes catalog apps as entries of a store id, a display name, a bundle id and an icon
 * resource, with a fixed built-in list kept in the companion. The constructor is internal, so code
 * outside the module can read entries but cannot create them. The name and store properties only
 * alias storeName and appId.
 */
package core.apps.catalog

import common.resource.LocalResource
import common.resource.Resource

/**
 * Built for the built-in list apps and for the apps the remote config supplies.
 */
class AppCatalogEntry internal constructor(
    val appId: String,
    val storeName: String,
    val bundleId: String,
    val icon: Resource,
) {
    /** Shown name of the app. */
    val name: String get() = storeName
    /** Store id, the key the install analytics count retries under. */
    val store: String get() = appId

    /**
     * Prints all four constructor fields, with the icon shown through its own toString. The label
     * in front does not match the class name, so searching logs by the class name misses these
     * lines.
     */
    override fun toString(): String {
        return "TinkoffApp(id='$appId', storeName='$storeName', bundleId='$bundleId', icon='$icon')"
    }

    companion object {
        /**
         * Holds twelve entries, built once when the companion is first used and shared by every
         * reader, in the order written here. Each appId and each bundleId is distinct. Icons mix
         * svg and png files under a drawable/ prefix, which LocalResource resolves. appId stays a
         * String even though every value here is all digits, so comparisons are textual.
         */
        val apps = listOf(
            AppCatalogEntry(
                "455652438",
                "Тинькофф Банк",
                "ru.tcsbank.mobileclient",
                LocalResource("drawable/bank.svg")
            ),

            AppCatalogEntry(
                "1183786286",
                "Тинькофф Инвестиции",
                "ru.tcsbank.Investing",
                LocalResource("drawable/invest.svg")
            ),

            AppCatalogEntry(
                "1031837973",
                "Тинькофф Бизнес",
                "ru.tcsbank.TCSSME",
                LocalResource("drawable/sme.svg")
            ),

            AppCatalogEntry(
                "1518001692",
                "Тинькофф Журнал",
                "ru.tcsbank.uchebnik",
                LocalResource("drawable/tj.svg")
            ),

            AppCatalogEntry(
                "1239730629",
                "Тинькофф Бухгалтерия",
                "ru.tcsbank.accounting",
                LocalResource("drawable/accounting.svg")
            ),

            AppCatalogEntry(
                "1255182214",
                "Тинькофф Мобайл",
                "ru.tcsbank.mvno",
                LocalResource("drawable/mobile.svg")
            ),

            AppCatalogEntry(
                "1556446996",
                "Тинькофф Подпись",
                "ru.tcsbank.signature",
                LocalResource("drawable/signature.png")
            ),

            AppCatalogEntry(
                "1562821703",
                "Академия инвестиций Тинькофф",
                "ru.tcsbank.invest.course",
                LocalResource("drawable/invest_course.png")
            ),

            AppCatalogEntry(
                "1553066657",
                "Долями",
                "ru.tcsbank.bnpl",
                LocalResource("drawable/bnpl.png")
            ),

            AppCatalogEntry(
                "6451046063",
                "DocStorage",
                "ru.sampledev.docstorage",
                LocalResource("drawable/doc_storage.png")
            ),

            AppCatalogEntry(
                "6468470471",
                "Т-Защита",
                "ru.t-tps.guardins",
                LocalResource("drawable/t_guard.png")
            ),

            AppCatalogEntry(
                "6473534105",
                "Календарь Инвестора",
                "com.investtools.dividends.calendar",
                LocalResource("drawable/investor_calendar.png")
            ),
        )
    }
}
