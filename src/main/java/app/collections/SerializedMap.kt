/*
 * A serialization proxy for maps. writeExternal writes a zero flags byte, the entry count, and
 * then each key and value in turn; readExternal reads the same layout back into a newly built map.
 * readResolve then returns that map in place of the proxy.
 */
package app.collections

import java.io.Externalizable
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

/**
 * Tag class representing the JVM serialized state of any Map object.
 */
internal class SerializedMap(
    private var map: Map<*, *>
) : Externalizable {
    
    /**
     * Externalizable deserialization calls this no-argument constructor first and then
     * readExternal.
     */
    @Suppress("unused")
    constructor() : this(emptyMap<Any?, Any?>())
    
    @Suppress("unused")
    private fun readResolve(): Any = map
    
    override fun readExternal(input: ObjectInput) {
        val flags = input.readByte().toInt()
        if (flags != 0) {
            throw InvalidObjectException("Unsupported flags value: $flags")
        }
        val size = input.readInt()
        if (size < 0) {
            throw InvalidObjectException("Illegal size value: $size.")
        }
        
        // The size read earlier sets the initial capacity. Entries are put in stream order, so a
        // repeated key keeps its later value.
        val map = buildMap<Any?, Any?>(size) {
            for (i in 0 until size) {
                val key = input.readObject()
                val value = input.readObject()
                
                put(key, value)
            }
        }
        
        this.map = map
    }
    
    override fun writeExternal(output: ObjectOutput) {
        output.writeByte(0)
        output.writeInt(map.size)
        for ((key, value) in map) {
            output.writeObject(key)
            output.writeObject(value)
        }
    }
    
    companion object
}
