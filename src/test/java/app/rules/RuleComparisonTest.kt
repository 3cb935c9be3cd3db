/*
 * Tests the isComplete and same families of functions over the sa rule model. Completeness
 * requires every nested field to pass its own check, and sameness requires the same subtype with
 * equal fields throughout. The helpers build keys, groups and windowed criteria with fixed
 * defaults, so each assertion varies just the field it is about. FixedValueList appears where
 * completeness treats it differently from a plain list.
 */
package app.rules

import ga.FixedValueList
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import sa.Bounds
import sa.Config
import sa.Criteria
import sa.Extent
import sa.Item
import sa.Offset
import sa.Range
import sa.Selector
import sa.Size
import sa.Span
import sa.Target
import sa.Value

class RuleComparisonTest {
    /**
     * Completeness accepts this list of 1 and 2 where a plain listOf(1, 2) fails, yet sameCriteria
     * treats the two as equal.
     */
    private val fixed = FixedValueList(listOf(1, 2))
    private fun key(k: Any?) = Criteria.Key(k)
    /**
     * Every GroupData field gets a fixed value except the items list and the note, and a null note
     * alone makes a group incomplete.
     */
    private fun group(items: List<Item?>?, note: Any? = "n") = Criteria.Group(Criteria.GroupData(1, 0, 9, items, "l", "t", note))
    private fun window(extent: Extent?, by: List<*>? = fixed) =
        Criteria.Windowed(Criteria.WindowData(Value.Reference(key("a")), null, by, extent))

    @Test
    fun criteriaAreCompleteWhenEveryFieldPasses() {
        // A null criteria counts as complete, and an Exact one counts as complete only with a
        // non-null key.
        assertTrue(isCompleteCriteria(null))
        assertTrue(isCompleteCriteria(Criteria.Exact(key("k"))))
        assertFalse(isCompleteCriteria(Criteria.Exact(key(null))))
        assertTrue(isCompleteCriteria(group(null)))
        // Empty and null items pass, but a keyed item with a null key fails the whole group.
        assertTrue(isCompleteCriteria(group(listOf(Item.Empty, null, Item.Keyed(key("k"))))))
        assertFalse(isCompleteCriteria(group(listOf(Item.Keyed(key(null))))))
        assertFalse(isCompleteCriteria(group(null, note = null)))
        assertTrue(isCompleteCriteria(Criteria.Linked(Criteria.LinkData("u", null))))
        // A link with no address passes, but an address with a null second field fails.
        assertFalse(isCompleteCriteria(Criteria.Linked(Criteria.LinkData("u", Criteria.Address("h", null, "p", "q")))))
        assertTrue(isCompleteCriteria(Criteria.Ranged(Criteria.RangedData(0, fixed))))
        assertFalse(isCompleteCriteria(Criteria.Ranged(Criteria.RangedData(0, listOf(1, 2)))))
        assertTrue(isCompleteCriteria(window(null)))
        assertTrue(isCompleteCriteria(window(Extent.Ranged(Extent.Amount("s", 3)))))
        // A Fixed extent with a null count fails, and a null by list fails even without an extent.
        assertFalse(isCompleteCriteria(window(Extent.Fixed(Extent.Count(null)))))
        assertFalse(isCompleteCriteria(window(null, by = null)))
    }

    @Test
    fun selectorsConfigsAndNestedValues() {
        val size = Size(1, 2, 3)
        val range = Range(1, "px")
        assertTrue(isCompleteSelector(null))
        assertTrue(isCompleteSelector(Selector.Chosen(Selector.Choice(0, null, size))))
        assertTrue(isCompleteSelector(Selector.Chosen(Selector.Choice(0, Target.Field(Target.FieldData("c", null, range, null, range)), null))))
        // A single space counts as a blank field name and fails.
        assertFalse(isCompleteSelector(Selector.Chosen(Selector.Choice(0, Target.Field(Target.FieldData(" ", null, null, null, null)), null))))
        assertTrue(isCompleteSelector(Selector.Chosen(Selector.Choice(0, Target.Indexed(Target.IndexData(null, null, range)), size))))
        // A null part in a size fails, whether the size sits inside an indexed target or directly
        // in the choice.
        assertFalse(isCompleteSelector(Selector.Chosen(Selector.Choice(0, Target.Indexed(Target.IndexData(1, Size(1, null, 3), null)), size))))
        assertFalse(isCompleteSelector(Selector.Chosen(Selector.Choice(0, null, Size(null, 2, 3)))))

        // isEmptyConfig is true for null and for Config(1, 2, 3, 4, null, "w"). An empty fifth
        // field with a null sixth, or a null first field, gives false.
        assertTrue(isEmptyConfig(null))
        assertTrue(isEmptyConfig(Config(1, 2, 3, 4, null, "w")))
        assertFalse(isEmptyConfig(Config(1, 2, 3, 4, "", null)))
        assertFalse(isEmptyConfig(Config(null, 2, 3, 4, null, null)))

        assertTrue(isCompleteItem(null))
        assertTrue(isCompleteRange(null))
        assertFalse(isCompleteRange(Range(1, null)))
        assertTrue(isCompleteOffset(Offset.Paired(Offset.Pair(null, "e"))))
        // In a pair, a null first value passes while an empty string fails, and a single offset
        // holding null fails.
        assertFalse(isCompleteOffset(Offset.Paired(Offset.Pair("", "e"))))
        assertFalse(isCompleteOffset(Offset.Single(Offset.One(null))))
        assertFalse(isCompleteValue(Value.Literal(Value.Raw("r", null))))
        assertTrue(isCompleteValue(Value.Reference(key("k"))))
        assertTrue(isCompleteSpan(Span.Compound(Span.Parts(true, null, Span.Part(2, "f")))))
        assertFalse(isCompleteSpan(Span.Compound(Span.Parts(true, Span.Part(" ", null), null))))
        assertTrue(isCompleteSpan(Span.Fixed(Offset.One(null))))
        assertFalse(isCompleteSpan(Span.Interval(Extent.Amount(null, 1))))
        assertTrue(isCompleteSize(null))
    }

    @Test
    fun criteriaAreTheSameOnlyAsTheSameSubtypeWithEqualFields() {
        // null equals only null, and Exact and Ranged differ even with the same key.
        assertTrue(sameCriteria(null, null))
        assertFalse(sameCriteria(null, Criteria.Exact(key("k"))))
        assertTrue(sameCriteria(Criteria.Exact(key("k")), Criteria.Exact(key("k"))))
        assertFalse(sameCriteria(Criteria.Exact(key("k")), Criteria.Ranged(Criteria.RangedData("k", fixed))))
        // A null items list equals an empty one, but item order counts.
        assertTrue(sameCriteria(group(null), group(emptyList())))
        assertFalse(sameCriteria(group(listOf(Item.Empty, Item.Keyed(key("k")))), group(listOf(Item.Keyed(key("k")), Item.Empty))))
        assertTrue(sameCriteria(Criteria.Linked(Criteria.LinkData("u", null)), Criteria.Linked(Criteria.LinkData("u", null))))
        assertFalse(sameCriteria(Criteria.Linked(Criteria.LinkData("u", null)), Criteria.Linked(Criteria.LinkData("u", Criteria.Address("h", 1, "p", "q")))))
        // FixedValueList and a plain list with the same values compare equal here.
        assertTrue(sameCriteria(Criteria.Ranged(Criteria.RangedData(0, fixed)), Criteria.Ranged(Criteria.RangedData(0, listOf(1, 2)))))
        assertTrue(sameCriteria(window(Extent.Fixed(Extent.Count(3))), window(Extent.Fixed(Extent.Count(3)))))
        // Windows differ when the extent subtype differs or when their by lists hold different
        // values.
        assertFalse(sameCriteria(window(Extent.Fixed(Extent.Count(3))), window(Extent.Ranged(Extent.Amount(null, 3)))))
        assertFalse(sameCriteria(window(null), window(null, by = listOf(1))))
    }

    @Test
    fun otherValuesAreTheSameFieldByField() {
        assertTrue(sameBounds(null, null))
        // null compares like a Bounds whose two fields are null, so a Bounds with values differs
        // from it.
        assertTrue(sameBounds(null, Bounds(null, null)))
        assertFalse(sameBounds(Bounds(1, 2), null))
        val field = Target.Field(Target.FieldData("c", Size(1, 2, 3), null, Range(1, "u"), null))
        assertTrue(sameSelector(Selector.Chosen(Selector.Choice(0, field, null)), Selector.Chosen(Selector.Choice(0, field, null))))
        // A Field and an Indexed target with the same name still differ.
        assertFalse(sameSelector(Selector.Chosen(Selector.Choice(0, field, null)),
            Selector.Chosen(Selector.Choice(0, Target.Indexed(Target.IndexData("c", null, null)), null))))
        assertFalse(sameSelector(null, Selector.Chosen(Selector.Choice(0, null, null))))
        assertTrue(sameConfig(Config(1, 2, 3, 4, 5, 6), Config(1, 2, 3, 4, 5, 6)))
        assertFalse(sameConfig(Config(1, 2, 3, 4, 5, 6), Config(1, 2, 3, 4, 5, 7)))
        assertTrue(sameItem(Item.Empty, Item.Empty))
        // Empty differs from a keyed item even when its key is null.
        assertFalse(sameItem(Item.Empty, Item.Keyed(key(null))))
        assertFalse(sameRange(Range(1, "a"), Range(1, "b")))
        assertFalse(sameOffset(Offset.Paired(Offset.Pair(1, 2)), Offset.Single(Offset.One(1))))
        assertTrue(sameOffset(Offset.Single(Offset.One(1)), Offset.Single(Offset.One(1))))
        assertFalse(sameValue(Value.Literal(Value.Raw("r", true)), Value.Literal(Value.Raw("r", false))))
        assertTrue(sameValue(Value.Reference(key("k")), Value.Reference(key("k"))))
        assertTrue(sameSpan(Span.Compound(Span.Parts(true, null, null)), Span.Compound(Span.Parts(true, null, null))))
        assertFalse(sameSpan(Span.Compound(Span.Parts(true, Span.Part(1, null), null)), Span.Compound(Span.Parts(true, null, null))))
        // Different Span subtypes differ even when their numbers match.
        assertFalse(sameSpan(Span.Fixed(Offset.One(1)), Span.Interval(Extent.Amount(1, 1))))
        assertTrue(sameSize(null, null))
        assertFalse(sameSize(Size(1, 2, 3), Size(1, 2, 4)))
    }
}
