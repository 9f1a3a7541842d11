/*
 * Describes a 24-byte native struct using Java's foreign memory API, and offers static getters and
 * setters that read and write its fields inside a caller-supplied MemorySegment. The group layout
 * is built once. Each field's value layout and byte offset are then looked up from it by name and
 * cached in static finals, so every accessor is a single get or set at a fixed offset. The
 * remaining helpers size, allocate, slice and reinterpret segments as one struct or as an array of
 * structs. The class keeps no per-instance state, and callers own every segment they pass in.
 */
package dev.isxander.sdl.ffm.internal;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.lang.foreign.ValueLayout.OfBoolean;
import java.lang.foreign.ValueLayout.OfByte;
import java.lang.foreign.ValueLayout.OfInt;
import java.lang.foreign.ValueLayout.OfLong;

public class SdlGamepadButtonEvent {

    SdlGamepadButtonEvent() {
        // Should not be called directly
    }

    /**
     * Members are placed in declaration order with no implicit padding: type at 0, reserved at 4,
     * timestamp at 8, which at 16, button at 20, down at 21, padding1 at 22 and padding2 at 23,
     * for 24 bytes in total. Changing any member's width or order shifts every later offset and
     * the struct size.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_INT.withName("type"),
        ValueLayout.JAVA_INT.withName("reserved"),
        ValueLayout.JAVA_LONG.withName("timestamp"),
        ValueLayout.JAVA_INT.withName("which"),
        ValueLayout.JAVA_BYTE.withName("button"),
        ValueLayout.JAVA_BOOLEAN
            .withName("down"),
        ValueLayout.JAVA_BYTE.withName("padding1"),
        ValueLayout.JAVA_BYTE.withName("padding2")
    ).withName("SdlGamepadButtonEvent");

    public static final GroupLayout layout() {
        return $LAYOUT;
    }

    /**
     * Static initializers run in textual order, so this lookup and every later one depends on
     * $LAYOUT being declared above them. The cast holds because the selected member was built from
     * JAVA_INT.
     */
    private static final OfInt type$LAYOUT = (OfInt) $LAYOUT.select(MemoryLayout.PathElement.groupElement("type"));

    public static final OfInt type$layout() {
        return type$LAYOUT;
    }

    /**
     * Resolves to 0, since type is the first member.
     */
    private static final long type$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("type"));

    public static final long type$offset() {
        return type$OFFSET;
    }

    /**
     * The segment must be readable and extend past offset plus field size, otherwise the get
     * throws. The same holds for every accessor below.
     */
    public static int type(java.lang.foreign.MemorySegment struct) {
        return struct.get(type$LAYOUT, type$OFFSET);
    }

    public static void type(java.lang.foreign.MemorySegment struct, int fieldValue) {
        struct.set(type$LAYOUT, type$OFFSET, fieldValue);
    }

    private static final OfInt reserved$LAYOUT = (OfInt) $LAYOUT.select(MemoryLayout.PathElement.groupElement("reserved"));

    public static final OfInt reserved$layout() {
        return reserved$LAYOUT;
    }

    /**
     * Resolves to 4, directly after the four-byte type field.
     */
    private static final long reserved$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("reserved"));

    public static final long reserved$offset() {
        return reserved$OFFSET;
    }

    public static int reserved(java.lang.foreign.MemorySegment struct) {
        return struct.get(reserved$LAYOUT, reserved$OFFSET);
    }

    public static void reserved(java.lang.foreign.MemorySegment struct, int fieldValue) {
        struct.set(reserved$LAYOUT, reserved$OFFSET, fieldValue);
    }

    private static final OfLong timestamp$LAYOUT = (OfLong) $LAYOUT.select(MemoryLayout.PathElement.groupElement("timestamp"));

    public static final OfLong timestamp$layout() {
        return timestamp$LAYOUT;
    }

    /**
     * Resolves to 8. The two leading ints fill exactly 8 bytes, so the long keeps its 8-byte
     * alignment without a gap.
     */
    private static final long timestamp$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("timestamp"));

    public static final long timestamp$offset() {
        return timestamp$OFFSET;
    }

    public static long timestamp(java.lang.foreign.MemorySegment struct) {
        return struct.get(timestamp$LAYOUT, timestamp$OFFSET);
    }

    public static void timestamp(java.lang.foreign.MemorySegment struct, long fieldValue) {
        struct.set(timestamp$LAYOUT, timestamp$OFFSET, fieldValue);
    }

    private static final OfInt which$LAYOUT = (OfInt) $LAYOUT.select(MemoryLayout.PathElement.groupElement("which"));

    public static final OfInt which$layout() {
        return which$LAYOUT;
    }

    /**
     * Resolves to 16, directly after the eight-byte timestamp.
     */
    private static final long which$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("which"));

    public static final long which$offset() {
        return which$OFFSET;
    }

    public static int which(java.lang.foreign.MemorySegment struct) {
        return struct.get(which$LAYOUT, which$OFFSET);
    }

    public static void which(java.lang.foreign.MemorySegment struct, int fieldValue) {
        struct.set(which$LAYOUT, which$OFFSET, fieldValue);
    }

    private static final OfByte button$LAYOUT = (OfByte) $LAYOUT.select(MemoryLayout.PathElement.groupElement("button"));

    public static final OfByte button$layout() {
        return button$LAYOUT;
    }

    /**
     * Resolves to 20, directly after the four-byte which field.
     */
    private static final long button$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("button"));

    public static final long button$offset() {
        return button$OFFSET;
    }

    public static byte button(java.lang.foreign.MemorySegment struct) {
        return struct.get(button$LAYOUT, button$OFFSET);
    }

    public static void button(java.lang.foreign.MemorySegment struct, byte fieldValue) {
        struct.set(button$LAYOUT, button$OFFSET, fieldValue);
    }

    private static final OfBoolean down$LAYOUT = (OfBoolean) $LAYOUT.select(MemoryLayout.PathElement.groupElement("down"));

    public static final OfBoolean down$layout() {
        return down$LAYOUT;
    }

    /**
     * Resolves to 21. The boolean layout occupies one byte.
     */
    private static final long down$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("down"));

    public static final long down$offset() {
        return down$OFFSET;
    }

    public static boolean down(java.lang.foreign.MemorySegment struct) {
        return struct.get(down$LAYOUT, down$OFFSET);
    }

    public static void down(java.lang.foreign.MemorySegment struct, boolean fieldValue) {
        struct.set(down$LAYOUT, down$OFFSET, fieldValue);
    }

    private static final OfByte padding1$LAYOUT = (OfByte) $LAYOUT.select(MemoryLayout.PathElement.groupElement("padding1"));

    public static final OfByte padding1$layout() {
        return padding1$LAYOUT;
    }

    /**
     * Resolves to 22. Together with padding2 at 23, this rounds the struct out to 24 bytes, a
     * multiple of the long's 8-byte alignment.
     */
    private static final long padding1$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("padding1"));

    public static final long padding1$offset() {
        return padding1$OFFSET;
    }

    public static byte padding1(java.lang.foreign.MemorySegment struct) {
        return struct.get(padding1$LAYOUT, padding1$OFFSET);
    }

    public static void padding1(java.lang.foreign.MemorySegment struct, byte fieldValue) {
        struct.set(padding1$LAYOUT, padding1$OFFSET, fieldValue);
    }

    private static final OfByte padding2$LAYOUT = (OfByte) $LAYOUT.select(MemoryLayout.PathElement.groupElement("padding2"));

    public static final OfByte padding2$layout() {
        return padding2$LAYOUT;
    }

    private static final long padding2$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("padding2"));

    public static final long padding2$offset() {
        return padding2$OFFSET;
    }

    public static byte padding2(java.lang.foreign.MemorySegment struct) {
        return struct.get(padding2$LAYOUT, padding2$OFFSET);
    }

    public static void padding2(java.lang.foreign.MemorySegment struct, byte fieldValue) {
        struct.set(padding2$LAYOUT, padding2$OFFSET, fieldValue);
    }

    /**
     * The start is computed as struct size times index, so index 2 begins at byte 48. The slice
     * runs to the end of the array segment rather than covering one struct, and asSlice throws if
     * the offset exceeds the segment size.
     */
    public static java.lang.foreign.MemorySegment asSlice(java.lang.foreign.MemorySegment array, long index) {
        return array.asSlice(layout().byteSize() * index);
    }

    /**
     * Returns 24 for the layout above.
     */
    public static long sizeof() { return layout().byteSize(); }

    public static java.lang.foreign.MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(layout());
    }

    /**
     * Builds a sequence layout of len structs, so len 3 requests 72 bytes with the struct's
     * alignment.
     */
    public static java.lang.foreign.MemorySegment allocateArray(long len, java.lang.foreign.SegmentAllocator allocator) {
        return allocator.allocate(MemoryLayout.sequenceLayout(len, layout()));
    }

    /**
     * Views exactly one struct at the address by delegating with a count of 1.
     */
    public static java.lang.foreign.MemorySegment reinterpret(java.lang.foreign.MemorySegment addr, java.lang.foreign.Arena arena, java.util.function.Consumer<java.lang.foreign.MemorySegment> cleanup) {
        return reinterpret(addr, 1, arena, cleanup);
    }

    /**
     * Resizes the segment to 24 times count bytes and binds its lifetime to the arena, so cleanup
     * runs when the arena closes. MemorySegment.reinterpret is a restricted method, so native
     * access must be enabled for the calling module.
     */
    public static java.lang.foreign.MemorySegment reinterpret(java.lang.foreign.MemorySegment addr, long count, java.lang.foreign.Arena arena, java.util.function.Consumer<java.lang.foreign.MemorySegment> cleanup) {
        return addr.reinterpret(layout().byteSize() * count, arena, cleanup);
    }
}
