/*
 * Checks that PackageVersion.parse accepts only three dot-separated numbers, and that each part
 * compares numerically.
 */
package feature.config.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

class PackageVersionTest {
    /**
     * The !! fails the test if parse rejects a version meant to be valid.
     */
    private fun v(text: String) = PackageVersion.parse(text)!!

    @Test
    fun comparesEachPartAsANumber() {
        assertTrue(v("1.2.9") > v("1.2.8"))
        // Textual order would put 1.10.0 below 1.9.9.
        assertTrue(v("1.10.0") > v("1.9.9"))
        assertTrue(v("2.0.0") > v("1.99.99"))
        assertTrue(v("1.3.0") > v("1.2.10"))
        assertEquals(0, v("1.2.8").compareTo(v("1.2.8")))
    }

    @Test
    fun acceptsOnlyThreeNumericParts() {
        listOf("1.2", "1.2.3.4", "1.2.8-beta", "", "latest").forEach { assertNull(PackageVersion.parse(it), it) }
    }
}
