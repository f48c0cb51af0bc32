/*
 * put, clear, removeValue and remove on valuesIterator each run checkIsMutable first. After build,
 * each of them throws UnsupportedOperationException, and so does a second build. Reads and plain
 * iteration keep working.
 */
package app.collections

/**
 * A map filled by [put] until [build] makes it read-only; [values] is a live view whose removals
 * reach the map.
 */
internal class MapBuilder<K, V> {
    private val backing = LinkedHashMap<K, V>()
    private var isReadOnly = false

    val size: Int get() = backing.size

    val values: MutableCollection<V> get() = MapValues(this)

    fun isEmpty(): Boolean = backing.isEmpty()

    fun containsValue(value: V): Boolean = backing.containsValue(value)

    fun put(key: K, value: V): V? {
        checkIsMutable()
        return backing.put(key, value)
    }

    fun clear() {
        checkIsMutable()
        backing.clear()
    }

    fun build(): Map<K, V> {
        checkIsMutable()
        isReadOnly = true
        // Returns the backing map itself, not a copy, so entries stay in insertion order.
        return backing
    }

    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    fun valuesIterator(): MutableIterator<V> {
        val iterator = backing.values.iterator()
        // Only remove is overridden; hasNext and next pass straight to the map's iterator.
        return object : MutableIterator<V> by iterator {
            override fun remove() {
                checkIsMutable()
                iterator.remove()
            }
        }
    }

    fun removeValue(element: V): Boolean {
        checkIsMutable()
        return backing.values.remove(element)
    }
}
