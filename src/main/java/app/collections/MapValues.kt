/*
 * A live view over a MapBuilder's values. It keeps no state of its own: size, lookups, iteration
 * and removals all go straight to the backing map, so the map and the view always agree. Adding is
 * rejected, since a value on its own has no key to store it under.
 */
package app.collections

internal class MapValues<V>(
    private val backing: MapBuilder<*, V>
) : AbstractMutableCollection<V>() {
    
    override val size: Int
        get() = backing.size
    
    /**
     * Both add and addAll throw, because a value cannot be inserted without a key.
     */
    override fun add(element: V): Boolean = throw UnsupportedOperationException()
    
    override fun addAll(elements: Collection<V>): Boolean = throw UnsupportedOperationException()
    
    override fun clear() {
        backing.clear()
    }
    
    override fun contains(element: V): Boolean {
        return backing.containsValue(element)
    }
    
    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }
    
    override fun iterator(): MutableIterator<V> {
        return backing.valuesIterator()
    }
    
    override fun remove(element: V): Boolean {
        return backing.removeValue(element)
    }
    
    /**
     * Checks that the backing map is mutable before running the inherited bulk removal, which
     * removes elements through this view's iterator.
     */
    override fun removeAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }
    
    override fun retainAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
