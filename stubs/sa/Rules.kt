/** Stand-ins: the rule values that app.rules checks for completeness and compares. */
package sa

sealed class Criteria {
    class Exact(val payload: Key) : Criteria()
    class Group(val payload: GroupData) : Criteria()
    class Linked(val payload: LinkData) : Criteria()
    class Ranged(val payload: RangedData) : Criteria()
    class Windowed(val payload: WindowData) : Criteria()

    class Key(val key: Any?)
    class GroupData(
        val threshold: Any?, val minimum: Any?, val maximum: Any?, val items: List<Item?>?,
        val label: Any?, val tag: Any?, val note: Any?
    )
    class LinkData(val uri: Any?, val target: Address?)
    class Address(val host: Any?, val port: Any?, val path: Any?, val query: Any?)
    class RangedData(val start: Any?, val step: List<*>?)
    class WindowData(val from: Value?, val to: Value?, val by: List<*>?, val extent: Extent?)
}

sealed class Extent {
    class Fixed(val payload: Count) : Extent()
    class Ranged(val payload: Amount) : Extent()

    class Count(val count: Any?)
    class Amount(val unit: Any?, val amount: Any?)
}

sealed class Selector {
    class Chosen(val payload: Choice) : Selector()

    class Choice(val index: Any?, val kind: Target?, val size: Size?)
}

sealed class Target {
    class Field(val payload: FieldData) : Target()
    class Indexed(val payload: IndexData) : Target()

    class FieldData(val code: Any?, val width: Size?, val top: Range?, val bottom: Range?, val left: Range?)
    class IndexData(val position: Any?, val length: Size?, val offset: Range?)
}

sealed class Item {
    object Empty : Item()
    class Keyed(val payload: Criteria.Key) : Item()
}

sealed class Offset {
    class Paired(val payload: Pair) : Offset()
    class Single(val payload: One) : Offset()

    class Pair(val start: Any?, val end: Any?)
    class One(val value: Any?)
}

sealed class Value {
    class Literal(val payload: Raw) : Value()
    class Reference(val payload: Criteria.Key) : Value()

    class Raw(val raw: Any?, val flag: Any?)
}

sealed class Span {
    class Compound(val payload: Parts) : Span()
    class Fixed(val payload: Offset.One) : Span()
    class Interval(val payload: Extent.Amount) : Span()

    class Parts(val enabled: Any?, val first: Part?, val second: Part?)
    class Part(val count: Any?, val flag: Any?)
}

class Config(val width: Any?, val height: Any?, val padding: Any?, val margin: Any?, val gap: Any?, val weight: Any?)

class Range(val amount: Any?, val unit: Any?)

class Size(val min: Any?, val preferred: Any?, val max: Any?)

class Bounds(val lower: Any?, val upper: Any?)
