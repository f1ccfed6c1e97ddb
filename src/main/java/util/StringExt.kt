package util

/** Kotlin extension forms of the [TextHelper] checks ("null" and blank text count as empty). */
fun CharSequence?.isEmpty(): Boolean = TextHelper.isEmpty(this)

fun CharSequence?.isNotEmpty(): Boolean = TextHelper.isNotEmpty(this)

fun List<String>?.joinWithSeparator(separator: String): String = TextHelper.join(this, separator)
