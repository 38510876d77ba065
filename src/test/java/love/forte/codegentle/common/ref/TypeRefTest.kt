/*
 * Checks that a type ref carries the status configured for it and leaves unconfigured keys absent.
 */
package love.forte.codegentle.common.ref

import example.Nullable
import love.forte.codegentle.common.naming.ClassName
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

class TypeRefTest {
    private val string = ClassName("kotlin", "String")

    @Test
    fun typeRefCarriesConfiguredStatusAndOneBuilderPerKey() {
        val ref = string.typeRef {
            // A second configure of one key returns the very builder the first made.
            assertSame(status.configure(Nullable) { value = true }, status.configure(Nullable))
        }
        assertSame(string, ref.typeName)
        assertEquals(true, ref.status[Nullable])
        assertTrue(Nullable in ref.status)
    }

    @Test
    fun keyNeverConfiguredIsAbsent() {
        // With no block no status key is configured, so Nullable reads null and is not contained.
        val ref = string.typeRef()
        assertNull(ref.status[Nullable])
        assertFalse(Nullable in ref.status)
    }
}
