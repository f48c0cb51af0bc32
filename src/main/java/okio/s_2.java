/*
 * Presents a run of bytes held in a Buffer's segments as a read-only ByteString that shares the
 * segment arrays instead of copying them. The constructor walks the buffer's segment list twice.
 * The first pass counts the segments needed. The second records each segment's array, its
 * cumulative end offset and its start position in directory. Every positional lookup goes through
 * segment(), which binary-searches those end offsets. equals, rangeEquals, hashCode, getByte,
 * toByteArray and write read the shared arrays directly. base64, hex, utf8, sha1, sha256,
 * substring, toAsciiLowercase and toString first copy all bytes into a plain ByteString and
 * delegate to it.
 */
package okio;

import java.util.Arrays;

final class s_2 extends ByteString {
  /**
   * Each entry is a segment's whole backing array; the range actually used within it comes from
   * directory, not from the array's length.
   */
  final transient byte[][] segments;
  // End offset of each segment in this string, followed by each segment's start position.
  final transient int[] directory;

  /**
   * Requires byteCount not to exceed buffer.size, checked before any segment is read.
   */
  s_2(Buffer buffer, int byteCount) {
    super(null);
    Util.checkOffsetAndCount(buffer.size, 0, byteCount);

    int offset = 0;
    int segmentCount = 0;
    // First pass only counts how many segments from head are needed to reach byteCount bytes.
    for (Segment s = buffer.head; offset < byteCount; s = s.next) {
      // An empty segment would add a zero-length entry and break the binary search in segment().
      if (s.limit == s.pos) {
        throw new AssertionError("s.limit == s.pos");
      }
      segmentCount++;
      offset += s.limit - s.pos;
    }

    byte[][] segments = new byte[segmentCount][];
    int[] directory = new int[segmentCount * 2];
    int byteOffset = 0;
    Segment s = buffer.head;
    for (int i = 0; byteOffset < byteCount; i++) {
      segments[i] = s.data;
      byteOffset += s.limit - s.pos;
      // The last segment may be only partly covered, so its end offset is clamped: segments of 4
      // and 6 bytes with byteCount 7 give end offsets [4, 7].
      if (byteOffset > byteCount) {
        byteOffset = byteCount;
      }
      directory[i] = byteOffset;
      directory[i + segments.length] = s.pos;
      // Flags that the segment's array is now also referenced by this string, so the buffer must
      // not treat it as its own to overwrite or recycle.
      s.shared = true;
      s = s.next;
    }

    this.segments = segments;
    this.directory = directory;
  }

  /**
   * Java serialization calls this and writes a plain ByteString in its place, since segments and
   * directory are transient.
   */
  private Object writeReplace() {
    return toByteString();
  }

  /**
   * Searching for pos + 1 among the end offsets yields the segment holding pos. With ends [3, 8],
   * pos 2 finds 3 at index 0. pos 3 searches 4, which is absent, so the insertion point ~index is
   * 1.
   */
  private int segment(int pos) {
    int last = segments.length;
    int index = Arrays.binarySearch(directory, 0, last, pos + 1);
    return index >= 0 ? index : ~index;
  }

  /**
   * Copies all bytes into a new array on every call, so each delegating method below pays that
   * cost each time it runs.
   */
  private ByteString toByteString() {
    return new ByteString(toByteArray());
  }

  @Override public String base64() {
    return toByteString().base64();
  }

  @Override public boolean equals(Object o) {
    return o == this || o instanceof ByteString && ((ByteString) o).size() == size()
        && rangeEquals(0, (ByteString) o, 0, size());
  }

  /**
   * A cached value of 0 means not yet computed, so content whose hash is 0 is recomputed on each
   * call. Each segment's used bytes are folded in order as result = 31 * result + byte.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result != 0) return result;

    int last = segments.length;
    int pos = 0;
    result = 1;
    for (int i = 0; i < last; i++) {
      byte[] segment = segments[i];
      int segmentPos = directory[last + i];
      int segmentLimit = directory[i];
      // Despite its name this is the end index in the array: the segment's length (segmentLimit -
      // pos) plus its start segmentPos.
      int segmentSize = segmentLimit - pos + segmentPos;
      for (int j = segmentPos; j < segmentSize; j++) {
        result = 31 * result + segment[j];
      }
      pos = segmentLimit;
    }
    hashCode = result;
    return result;
  }

  @Override public byte getByte(int pos) {
    // Rejects pos outside 0 to size - 1 before searching.
    Util.checkOffsetAndCount(directory[segments.length - 1], pos, 1L);
    int index = segment(pos);
    // With ends [4, 7] and pos 5, segment() gives 1 and segPos is 4, so the byte is read at array
    // index 1 plus that segment's start position.
    int segPos = index == 0 ? 0 : directory[index - 1];
    int segmentOffset = directory[segments.length + index];
    byte[] segment = segments[index];
    return segment[pos - segPos + segmentOffset];
  }

  @Override public String hex() {
    return toByteString().hex();
  }

  @Override byte[] internalArray() {
    return toByteArray();
  }

  @Override
  public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
    // Out-of-range offsets return false rather than throwing; bounds on the other side are left to
    // other.rangeEquals.
    if (offset < 0 || offset > size() - byteCount) return false;

    int i = segment(offset);
    while (byteCount > 0) {
      int segmentStart = i == 0 ? 0 : directory[i - 1];
      // The bytes left in segment i from offset.
      int remaining = directory[i] - offset;
      int segSize = Math.min(byteCount, remaining);
      // Maps the string offset to an index in segment i's array. For example, offset 5 in a
      // segment covering 4 to 7 whose array starts at 10 maps to 11.
      int arrayOffset = offset - segmentStart + directory[segments.length + i];
      byte[] segment = segments[i];
      // Each call hands other one contiguous slice of a single segment.
      if (!other.rangeEquals(otherOffset, segment, arrayOffset, segSize)) {
        return false;
      }
      offset += segSize;
      otherOffset += segSize;
      byteCount -= segSize;
      // After the first chunk, every chunk starts at the beginning of the next segment.
      i++;
    }

    return true;
  }

  @Override
  public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
    // Unlike the ByteString overload, this one also bounds-checks the array side before comparing.
    if (offset < 0 || offset > size() - byteCount
        || otherOffset < 0 || otherOffset > other.length - byteCount) return false;

    int i = segment(offset);
    while (byteCount > 0) {
      int segmentStart = i == 0 ? 0 : directory[i - 1];
      int remaining = directory[i] - offset;
      int segSize = Math.min(byteCount, remaining);
      int arrayOffset = offset - segmentStart + directory[segments.length + i];
      if (!Util.arrayRangeEquals(segments[i], arrayOffset, other, otherOffset, segSize)) {
        return false;
      }
      offset += segSize;
      otherOffset += segSize;
      byteCount -= segSize;
      i++;
    }

    return true;
  }

  @Override public ByteString sha1() {
    return toByteString().sha1();
  }

  @Override public ByteString sha256() {
    return toByteString().sha256();
  }

  @Override public int size() {
    return directory[segments.length - 1];
  }

  @Override public ByteString substring(int beginIndex, int endIndex) {
    return toByteString().substring(beginIndex, endIndex);
  }

  @Override public String toString() {
    return toByteString().toString();
  }

  @Override public ByteString toAsciiLowercase() {
    return toByteString().toAsciiLowercase();
  }

  /**
   * Copies each segment's used range back to back; pos tracks where the previous segment ended,
   * both in the string and in result.
   */
  @Override public byte[] toByteArray() {
    byte[] result = new byte[directory[segments.length - 1]];
    int last = segments.length;
    int pos = 0;
    for (int index = 0; index < last; index++) {
      byte[] segment = segments[index];
      int segPos = directory[last + index];
      int segOffset = directory[index];
      int segSize = segOffset - pos;
      System.arraycopy(segment, segPos, result, pos, segSize);
      pos = segOffset;
    }
    return result;
  }

  @Override public String utf8() {
    return toByteString().utf8();
  }

  /**
   * Appends new Segment nodes that point at the same arrays, marked shared and not owner, so no
   * bytes are copied.
   */
  @Override void write(Buffer buffer) {
    int last = segments.length;
    int pos = 0;
    for (int i = 0; i < last; i++) {
      int segPos = directory[last + i];
      int segOffset = directory[i];
      // The limit is the start plus this segment's length, segOffset - pos.
      Segment chunk = new Segment(segments[i], segPos, segPos + segOffset - pos, true, false);
      // The buffer's segments form a circular list. An empty buffer gets a one-node loop;
      // otherwise the node is pushed after the tail, head.prev.
      if (buffer.head == null) {
        chunk.prev = chunk;
        chunk.next = chunk;
        buffer.head = chunk;
      } else {
        buffer.head.prev.push(chunk);
      }
      pos = segOffset;
    }
    // pos ends at the total length, so size grows by exactly this string's byte count.
    buffer.size += pos;
  }
}
