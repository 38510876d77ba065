/*
 * Holds a built annotation reference: AnnotationRefBuilder.build passes it the class name, a
 * copied attribute map and the built status.
 */
package love.forte.codegentle.common.ref.internal

import love.forte.codegentle.common.code.CodeValue
import love.forte.codegentle.common.naming.ClassName
import love.forte.codegentle.common.ref.AnnotationRef
import love.forte.codegentle.common.ref.AnnotationRefStatus

internal class AnnotationRefImpl(
    override val typeName: ClassName,
    override val attributes: Map<String, CodeValue>,
    override val status: AnnotationRefStatus
) : AnnotationRef
