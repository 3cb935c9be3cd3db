/*
 * Defines two groups of top-level checks over the sa model types. The isComplete* functions and
 * isEmptyConfig test one value field by field through v0_2.I and v0_2.J. The same* functions
 * compare two values field by field through v0_2.v and v0_2.w. Both groups use exhaustive when
 * expressions over sealed variants and recurse into nested types: isCompleteCriteria reaches
 * isCompleteItem and isCompleteValue, and sameSelector reaches sameSize and sameRange. A null
 * counts as complete, and two nulls count as the same; no function keeps state.
 */
package app.rules

import androidx.activity.v0_2
import ga.FixedValueList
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

/**
 * Each variant is complete only when every field it names passes; the && chains short-circuit, so
 * later fields and nested checks are skipped once one fails.
 */
fun isCompleteCriteria(criteria: Criteria?): Boolean = when (criteria) {
    // A missing criteria counts as complete, as in every other check here.
    null -> true
    is Criteria.Exact -> v0_2.I(criteria.payload.key)
    is Criteria.Group -> criteria.payload.let {
        // Items go through orEmpty, so a null list and an empty list both pass; otherwise every
        // item must pass isCompleteItem, and all stops at the first one that fails.
        v0_2.I(it.threshold) && v0_2.I(it.minimum) && v0_2.I(it.maximum)
            && it.items.orEmpty().all(::isCompleteItem)
            && v0_2.I(it.label) && v0_2.I(it.tag) && v0_2.I(it.note)
    }
    is Criteria.Linked -> criteria.payload.let {
        // Because || binds looser than the grouped &&s, a null target passes, and a present target
        // needs host, port, path and query all to pass v0_2.I.
        v0_2.I(it.uri) && (it.target == null || v0_2.I(it.target.host) && v0_2.I(it.target.port) && v0_2.I(it.target.path) && v0_2.I(it.target.query))
    }
    is Criteria.Ranged -> criteria.payload.let {
        // The step is checked by runtime type only; the star projection leaves the list's element
        // type unchecked.
        v0_2.I(it.start) && it.step is FixedValueList<*>
    }
    is Criteria.Windowed -> criteria.payload.let {
        // From and to are checked as Values, by must be a FixedValueList, and the nested when on
        // extent supplies the last term.
        isCompleteValue(it.from) && isCompleteValue(it.to) && it.by is FixedValueList<*> && when (val e = it.extent) {
            // No extent passes; a Fixed extent needs its count, and a Ranged extent needs both
            // unit and amount.
            null -> true
            is Extent.Fixed -> v0_2.I(e.payload.count)
            is Extent.Ranged -> v0_2.I(e.payload.unit) && v0_2.I(e.payload.amount)
        }
    }
}

/**
 * Chosen is the only Selector variant handled, and null again counts as complete.
 */
fun isCompleteSelector(selector: Selector?): Boolean = when (selector) {
    null -> true
    is Selector.Chosen -> selector.payload.let {
        // The index check, the nested when on kind and the size check are joined with &&, so the
        // when acts as one Boolean term between them.
        v0_2.I(it.index) && when (val kind = it.kind) {
            // Field sends code to v0_2.J, then checks width as a Size and top, bottom and left as
            // Ranges; Indexed sends position to v0_2.J, checks length only when present, then
            // checks offset.
            null -> true
            is Target.Field -> v0_2.J(kind.payload.code)
                && isCompleteSize(kind.payload.width)
                && isCompleteRange(kind.payload.top)
                && isCompleteRange(kind.payload.bottom)
                && isCompleteRange(kind.payload.left)
            is Target.Indexed -> v0_2.J(kind.payload.position)
                && (kind.payload.length == null || isCompleteSize(kind.payload.length))
                && isCompleteRange(kind.payload.offset)
        } && isCompleteSize(it.size)
    }
}

/**
 * Since && binds tighter than ||, this reads as null or all six fields passing: width, height,
 * padding and margin through v0_2.I, gap and weight through v0_2.J.
 */
fun isEmptyConfig(config: Config?): Boolean = config == null
    || v0_2.I(config.width) && v0_2.I(config.height) && v0_2.I(config.padding) && v0_2.I(config.margin)
    && v0_2.J(config.gap) && v0_2.J(config.weight)

/**
 * Empty carries nothing to check, so it passes like null; Keyed depends only on its key.
 */
fun isCompleteItem(item: Item?): Boolean = when (item) {
    null, is Item.Empty -> true
    is Item.Keyed -> v0_2.I(item.payload.key)
}

/**
 * Null passes; otherwise amount and unit must both pass v0_2.I.
 */
fun isCompleteRange(range: Range?): Boolean = range == null || v0_2.I(range.amount) && v0_2.I(range.unit)

/**
 * Paired sends start and end through v0_2.J, while Single sends its value through v0_2.I.
 */
fun isCompleteOffset(offset: Offset?): Boolean = when (offset) {
    null -> true
    is Offset.Paired -> v0_2.J(offset.payload.start) && v0_2.J(offset.payload.end)
    is Offset.Single -> v0_2.I(offset.payload.value)
}

/**
 * Literal needs both raw and flag; Reference needs only its key.
 */
fun isCompleteValue(value: Value?): Boolean = when (value) {
    null -> true
    is Value.Literal -> v0_2.I(value.payload.raw) && v0_2.I(value.payload.flag)
    is Value.Reference -> v0_2.I(value.payload.key)
}

/**
 * Fixed checks one value through v0_2.J, and Interval checks amount and unit through v0_2.I.
 */
fun isCompleteSpan(span: Span?): Boolean = when (span) {
    null -> true
    is Span.Compound -> span.payload.let {
        // The safe calls mean a missing first or second part hands null to v0_2.J for its count
        // and flag instead of throwing.
        v0_2.J(it.enabled) && v0_2.J(it.first?.count) && v0_2.J(it.first?.flag) && v0_2.J(it.second?.count) && v0_2.J(it.second?.flag)
    }
    is Span.Fixed -> v0_2.J(span.payload.value)
    is Span.Interval -> span.payload.let {
        v0_2.I(it.amount) && v0_2.I(it.unit)
    }
}

/**
 * Null passes; otherwise min, preferred and max must each pass v0_2.I, and no ordering between
 * them is checked here.
 */
fun isCompleteSize(size: Size?): Boolean = size == null || v0_2.I(size.min) && v0_2.I(size.preferred) && v0_2.I(size.max)

/**
 * Dispatch is on left only, and each branch first requires right to be the same variant, which
 * smart-casts right so its payload can be read. For Linked, two null targets match; when only one
 * side has a target, the safe calls pass null for that side's fields to v0_2.v. For Windowed, two
 * null extents match; otherwise both must be the same Extent variant with matching fields.
 */
fun sameCriteria(left: Criteria?, right: Criteria?): Boolean = when (left) {
    // Null matches only null.
    null -> right == null
    is Criteria.Exact -> right is Criteria.Exact && v0_2.v(left.payload.key, right.payload.key)
    is Criteria.Group -> right is Criteria.Group
        && v0_2.v(left.payload.threshold, right.payload.threshold)
        && v0_2.v(left.payload.minimum, right.payload.minimum)
        && v0_2.v(left.payload.maximum, right.payload.maximum)
        && (left.payload.items ?: emptyList()).let { base ->
            val other = right.payload.items ?: emptyList()
            // With null treated as empty, the items must match in length and then position by
            // position. Lists of sizes 2 and 3 fail before sameItem is ever called, and reordered
            // lists match only if sameItem accepts each index pair.
            base.size == other.size && base.indices.all { sameItem(base[it], other[it]) }
        }
        && v0_2.v(left.payload.label, right.payload.label)
        && v0_2.v(left.payload.tag, right.payload.tag)
        && v0_2.v(left.payload.note, right.payload.note)
    is Criteria.Linked -> right is Criteria.Linked
        && v0_2.v(left.payload.uri, right.payload.uri)
        && (
            (left.payload.target == null && right.payload.target == null)
                || v0_2.v(left.payload.target?.host, right.payload.target?.host)
                && v0_2.v(left.payload.target?.port, right.payload.target?.port)
                && v0_2.v(left.payload.target?.path, right.payload.target?.path)
                && v0_2.v(left.payload.target?.query, right.payload.target?.query)
            )
    is Criteria.Ranged -> right is Criteria.Ranged
        && v0_2.v(left.payload.start, right.payload.start)
        && v0_2.w(left.payload.step, right.payload.step)
    is Criteria.Windowed -> right is Criteria.Windowed
        && sameValue(left.payload.from, right.payload.from)
        && sameValue(left.payload.to, right.payload.to)
        && v0_2.w(left.payload.by, right.payload.by)
        && (
            (left.payload.extent == null && right.payload.extent == null)
                || left.payload.extent is Extent.Fixed
                && right.payload.extent is Extent.Fixed
                && v0_2.v(left.payload.extent.payload.count, right.payload.extent.payload.count)
                || left.payload.extent is Extent.Ranged
                && right.payload.extent is Extent.Ranged
                && v0_2.v(left.payload.extent.payload.unit, right.payload.extent.payload.unit)
                && v0_2.v(left.payload.extent.payload.amount, right.payload.extent.payload.amount)
            )
}

/**
 * Two nulls match. When only one side is null, the safe calls pass null for its lower and upper,
 * so the result rests on v0_2.v for those pairs.
 */
fun sameBounds(left: Bounds?, right: Bounds?): Boolean = (left == null && right == null)
    || v0_2.v(left?.lower, right?.lower) && v0_2.v(left?.upper, right?.upper)

/**
 * Kind matches when both sides are null, or when both are the same Target variant with matching
 * fields, split into Field and Indexed as in isCompleteSelector; size is compared last.
 */
fun sameSelector(left: Selector?, right: Selector?): Boolean = when (left) {
    null -> right == null
    is Selector.Chosen -> right is Selector.Chosen
        && v0_2.v(left.payload.index, right.payload.index)
        && (
            (left.payload.kind == null && right.payload.kind == null)
                || left.payload.kind is Target.Field
                && right.payload.kind is Target.Field
                && v0_2.v(left.payload.kind.payload.code, right.payload.kind.payload.code)
                && sameSize(left.payload.kind.payload.width, right.payload.kind.payload.width)
                && sameRange(left.payload.kind.payload.top, right.payload.kind.payload.top)
                && sameRange(left.payload.kind.payload.bottom, right.payload.kind.payload.bottom)
                && sameRange(left.payload.kind.payload.left, right.payload.kind.payload.left)
                || left.payload.kind is Target.Indexed
                && right.payload.kind is Target.Indexed
                && v0_2.v(left.payload.kind.payload.position, right.payload.kind.payload.position)
                && sameSize(left.payload.kind.payload.length, right.payload.kind.payload.length)
                && sameRange(left.payload.kind.payload.offset, right.payload.kind.payload.offset)
            )
        && sameSize(left.payload.size, right.payload.size)
}

/**
 * Uses the same null handling as sameBounds, applied to all six Config fields through v0_2.v.
 */
fun sameConfig(left: Config?, right: Config?): Boolean = (left == null && right == null)
    || v0_2.v(left?.width, right?.width) && v0_2.v(left?.height, right?.height)
    && v0_2.v(left?.padding, right?.padding) && v0_2.v(left?.margin, right?.margin)
    && v0_2.v(left?.gap, right?.gap) && v0_2.v(left?.weight, right?.weight)

/**
 * Any two Empty items match, since Empty has no fields to compare.
 */
fun sameItem(left: Item?, right: Item?): Boolean = when (left) {
    null -> right == null
    is Item.Empty -> right is Item.Empty
    is Item.Keyed -> right is Item.Keyed && v0_2.v(left.payload.key, right.payload.key)
}

/**
 * Two null ranges match; otherwise amount and unit are compared.
 */
fun sameRange(left: Range?, right: Range?): Boolean = (left == null && right == null)
    || v0_2.v(left?.amount, right?.amount) && v0_2.v(left?.unit, right?.unit)

/**
 * A different variant, or a null right against a non-null left, gives false through the is checks.
 */
fun sameOffset(left: Offset?, right: Offset?): Boolean = when (left) {
    null -> right == null
    is Offset.Paired -> right is Offset.Paired
        && v0_2.v(left.payload.start, right.payload.start) && v0_2.v(left.payload.end, right.payload.end)
    is Offset.Single -> right is Offset.Single && v0_2.v(left.payload.value, right.payload.value)
}

/**
 * Literal compares raw and flag, and Reference compares key.
 */
fun sameValue(left: Value?, right: Value?): Boolean = when (left) {
    null -> right == null
    is Value.Literal -> right is Value.Literal
        && v0_2.v(left.payload.raw, right.payload.raw) && v0_2.v(left.payload.flag, right.payload.flag)
    is Value.Reference -> right is Value.Reference && v0_2.v(left.payload.key, right.payload.key)
}

/**
 * Compound compares enabled and then the count and flag of first and second through safe calls, so
 * a part missing on both sides compares null with null.
 */
fun sameSpan(left: Span?, right: Span?): Boolean = when (left) {
    null -> right == null
    is Span.Compound -> right is Span.Compound
        && v0_2.v(left.payload.enabled, right.payload.enabled)
        && v0_2.v(left.payload.first?.count, right.payload.first?.count)
        && v0_2.v(left.payload.first?.flag, right.payload.first?.flag)
        && v0_2.v(left.payload.second?.count, right.payload.second?.count)
        && v0_2.v(left.payload.second?.flag, right.payload.second?.flag)
    is Span.Fixed -> right is Span.Fixed && v0_2.v(left.payload.value, right.payload.value)
    is Span.Interval -> right is Span.Interval
        && v0_2.v(left.payload.amount, right.payload.amount) && v0_2.v(left.payload.unit, right.payload.unit)
}

/**
 * Min, preferred and max are compared in turn, with the same null rule as sameRange.
 */
fun sameSize(left: Size?, right: Size?): Boolean = (left == null && right == null)
    || v0_2.v(left?.min, right?.min) && v0_2.v(left?.preferred, right?.preferred) && v0_2.v(left?.max, right?.max)
