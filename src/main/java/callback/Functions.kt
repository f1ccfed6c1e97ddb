package callback

/** A callback with no arguments (dialog buttons and the like). */
typealias Action = () -> Unit

/** A callback with three values, e.g. (key, value, list) of a picker. */
typealias TripleArgFunction = (Any?, Any?, Any?) -> Any?
