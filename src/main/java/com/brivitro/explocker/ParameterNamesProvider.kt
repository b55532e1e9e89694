/*
 * Builds a string array describing a NullabilityInfo: first the primary description, then
 * "under-migration:" plus its description when present, then one entry per user-defined item. For
 * example, key foo gives "@foo:" followed by its description.
 */
package com.brivitro.explocker

class ParameterNamesProvider(val outer: NullabilityInfo) : Lambda2<Array<String>>(0), Func0<Array<String>> {
    override operator fun invoke(): Array<String> {
        val values = ListBuilder<String>()
        values.add(outer.primary.description)
        outer.underMigration?.let {
            values.add("under-migration:${it.description}")
        }
        outer.userDefined.forEach { (key, value) ->
            values.add(StringBuilderUtils.newBuilderChar('@').append(key).append(':').append(value.description).toString())
        }
        return values.build().toTypedArray()
    }
}
