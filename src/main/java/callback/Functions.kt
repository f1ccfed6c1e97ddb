package callback

/** A callback with no arguments (dialog buttons and the like). */
typealias Action = () -> Unit

/** A callback with three values, e.g. (key, value, list) of a picker. */
typealias TripleArgFunction = (Any?, Any?, Any?) -> Any?

/** A two-level pick: (first key, second key, first value, second value). */
typealias SelectionCallback = (String?, String?, String?, String?) -> Unit
