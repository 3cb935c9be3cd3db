/*
 * When c is 0, delivers an activity result for request code d. Any other value passes d and f to
 * the c field of a profile installer object.
 */
package androidx.activity

class m_2(
    @JvmField val d: Int,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val c: Int
) : Runnable {

    override fun run() {
        when (c) {
            0 -> {
                val registry: d.d_2 = e as `ComponentActivity$f`
                val resultHolder = f as e.a_2.a_3
                val result = resultHolder.a
                // The request code is mapped to a key, and a code with no key drops the result.
                val key = registry.a.get(d) as String?
                if (key != null) {
                    val callbackAndContract = registry.e.get(key) as d.d_2.a_2?
                    if (callbackAndContract == null || callbackAndContract.a == null) {
                        registry.g.remove(key)
                        registry.f.put(key, result)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val callback = callbackAndContract.a as d.a_2<Any?>
                        if (registry.d_4.remove(key)) {
                            callback.onActivityResult(result)
                        }
                    }
                }
            }
            else -> (e as androidx.profileinstaller.b_2).c.b(d, f)
        }
    }
}
