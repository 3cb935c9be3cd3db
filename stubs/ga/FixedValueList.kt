package ga

/** Stand-in: a list whose values are fixed when it is made. */
class FixedValueList<T>(values: List<T>) : List<T> by ArrayList(values)
