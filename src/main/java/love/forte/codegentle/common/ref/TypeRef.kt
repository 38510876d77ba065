package love.forte.codegentle.common.ref

import love.forte.codegentle.common.naming.TypeName

/**
 * A wrapper for a [TypeName].
 *
 * A [TypeName] does not contain information such as Annotations, generic parameter types, etc.
 *
 * For example, the [MapName] holds only `Map` and `String`, `Int`
 * of the key-value pair type. However, some additional information declared, such as
 * ```java
 * public void testMap(@NotNull @Lower Map<@InRange @Max(10) Integer, @Inject String> map) {
 * }
 * ```
 * The contents of the [MapName] do not maintain these annotation contents.
 * Instead, we should use the status value of [TypeRef].
 *
 * Take the above case as an example, consider using the following code:
 * ```kotlin
 * val body = """
 *         @NotNull
 *         @Lower
 *         Map<@InRange @Max(10) Integer, @Inject String> test;
 *     """.trimIndent()
 *
 * val test1 = ClassName.get("org.intellij.lang.annotations", "Language")
 * val test2 = ClassName.get("com.example", "Test")
 * val test3 = ClassName.get("javax.inject", "Inject")
 * val test4 = ClassName.get("javax.validation.constraints", "InRange")
 * val test5 = ClassName.get("javax.validation.constraints", "Max")
 *
 * val mapName = MapName.get(
 *     Key.get(Integer::class.typeRef {
 *         addAnnotation(test4)
 *         addAnnotation(test5) {
 *             addAttribute("value", 10.value)
 *         }
 *     }),
 *     Value.get(String::class.typeRef {
 *         addAnnotation(test3)
 *     })
 * )
 *
 * val field = Field(mapName, "test") {
 *     addModifier(Modifier.PUBLIC)
 *     addAnnotation(javax.validation.constraints.NotNull::class) // simple annotation
 *     addAnnotation(test2) // simple annotation
 * }
 *
 * val javaClass = JavaClass.get(test1) {
 *     addField(field)
 * }
 *
 * val output = javaClass.toString()
 * println(output)
 * assert(output.trim() == body)
 * ```
 *
 *
 * It will generate:
 *
 * ```java
 * @javax.validation.constraints.NotNull
 * @Lower
 * Map<
 *         @InRange
 *         @Max(10)
 *         Integer,
 *         @javax.inject.Inject
 *         String
 * > test;
 * ```
 *
 * The [TypeRef] stores a [MapName], which holds only the `Map`,
 * `Integer`, and `String` information, while information such
 * as annotations on the `Integer` and `String` variables is
 * saved to the [TypeRef.status].
 *
 * In other words, depending on the implementation of each [TypeName],
 * you may find a [TypeRef] where the status value has some delegation
 * functions or even getters for its types, e.g. [FunctionTypeRef]
 * ```kotlin
 * public interface FunctionTypeRef : TypeRef<FunctionTypeName> {
 *     public val functionTypeName: FunctionTypeName
 *         get() = typeName
 *     public val returnType: TypeRef<*>
 *         get() = status[FunctionTypeNameRefStatus.ReturnType]
 *     public val parameterTypes: Map<ParameterIndex, TypeRef<*>>
 *         get() = status[FunctionTypeNameRefStatus.ParameterTypes]
 * }
 * ```
 *
 * @see TypeNameRefStatus
 */
@SubclassOptInRequired(CodeGentleRefImplementation::class)
public interface TypeRef<out T : TypeName> {
    /**
     * Type name.
     */
    public val typeName: T

    /**
     * Reference status.
     */
    public val status: TypeNameRefStatus
}
