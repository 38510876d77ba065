/*
 * Pairs a type name with the status built for it, keeping the name's own type T.
 */
package love.forte.codegentle.common.ref.internal

import love.forte.codegentle.common.naming.TypeName
import love.forte.codegentle.common.ref.TypeNameRefStatus
import love.forte.codegentle.common.ref.TypeRef

internal class TypeRefImpl<T : TypeName>(override val typeName: T, override val status: TypeNameRefStatus) : TypeRef<T>
