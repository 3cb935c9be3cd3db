/** Stand-in: the shrunk type of a value, Kotlin's own KType. */
package bd

typealias j_2 = kotlin.reflect.KType
