package dev.isxander.sdl.ffm.internal;

import java.lang.foreign.Arena;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.util.function.Consumer;

/**
 * Static accessors for one 32-byte native joystick axis event struct. Nothing is stored per
 * instance; every call takes the struct segment to read or write.
 */
public class SdlJoyAxisEvent {
    /**
     * Package-private and empty: the class only groups its static members, so no instance carries
     * any state.
     */
    SdlJoyAxisEvent() {
        // Should not be called directly
    }

    /**
     * Field order fixes the offsets: type 0, reserved 4, timestamp 8, which 16, axis 20, padding1
     * to padding3 at 21 to 23, value 24, padding4 26, then four unnamed bytes at 28 to 31.
     * structLayout rejects a member whose offset is not a multiple of its alignment, so inserting
     * or reordering fields can make the class fail to load. The trailing four bytes bring the size
     * to 32, a multiple of the 8-byte alignment set by timestamp. Without them the size would be
     * 28, and sequenceLayout in allocateArray would reject the layout.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_INT.withName("type"),
        ValueLayout.JAVA_INT.withName("reserved"),
        ValueLayout.JAVA_LONG.withName("timestamp"),
        ValueLayout.JAVA_INT.withName("which"),
        ValueLayout.JAVA_BYTE.withName("axis"),
        ValueLayout.JAVA_BYTE.withName("padding1"),
        ValueLayout.JAVA_BYTE.withName("padding2"),
        ValueLayout.JAVA_BYTE.withName("padding3"),
        ValueLayout.JAVA_SHORT.withName("value"),
        ValueLayout.JAVA_SHORT.withName("padding4"),
        MemoryLayout.paddingLayout(4)
    ).withName("SdlJoyAxisEvent");

    /**
     * The layout of this struct
     */
    public static final GroupLayout layout() {
        return $LAYOUT;
    }

    /**
     * Every field constant below reads $LAYOUT, so $LAYOUT must stay declared above them, because
     * static initializers run in text order. A misspelled name makes select throw, and changing a
     * member's value type makes this cast fail; both happen while the class initializes.
     */
    private static final ValueLayout.OfInt type$LAYOUT = (ValueLayout.OfInt) $LAYOUT.select(MemoryLayout.PathElement.groupElement("type"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * Uint32 SDL_JoyAxisEvent::type
     * }
     */
    public static final ValueLayout.OfInt type$layout() {
        return type$LAYOUT;
    }

    /**
     * Resolved once here, to 0, so the accessors do no path lookup per call.
     */
    private static final long type$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("type"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * Uint32 SDL_JoyAxisEvent::type
     * }
     */
    public static final long type$offset() {
        return type$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * Uint32 SDL_JoyAxisEvent::type
     * }
     */
    public static int type(MemorySegment struct) {
        // Uint32 is read into a signed int, so values from 2^31 up come back negative; for
        // example, 0x80000000 reads as -2147483648. Integer.toUnsignedLong recovers the unsigned
        // value.
        return struct.get(type$LAYOUT, type$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * Uint32 SDL_JoyAxisEvent::type
     * }
     */
    public static void type(MemorySegment struct, int fieldValue) {
        // Writes in native byte order. This throws if the segment is shorter than the offset plus
        // 4 bytes, if its scope is closed, or if its address is not 4-byte aligned.
        struct.set(type$LAYOUT, type$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt reserved$LAYOUT = (ValueLayout.OfInt) $LAYOUT.select(MemoryLayout.PathElement.groupElement("reserved"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * Uint32 SDL_JoyAxisEvent::reserved
     * }
     */
    public static final ValueLayout.OfInt reserved$layout() {
        return reserved$LAYOUT;
    }

    private static final long reserved$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("reserved"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * Uint32 SDL_JoyAxisEvent::reserved
     * }
     */
    public static final long reserved$offset() {
        return reserved$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * Uint32 SDL_JoyAxisEvent::reserved
     * }
     */
    public static int reserved(MemorySegment struct) {
        return struct.get(reserved$LAYOUT, reserved$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * Uint32 SDL_JoyAxisEvent::reserved
     * }
     */
    public static void reserved(MemorySegment struct, int fieldValue) {
        struct.set(reserved$LAYOUT, reserved$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfLong timestamp$LAYOUT = (ValueLayout.OfLong) $LAYOUT.select(MemoryLayout.PathElement.groupElement("timestamp"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * Uint64 SDL_JoyAxisEvent::timestamp
     * }
     */
    public static final ValueLayout.OfLong timestamp$layout() {
        return timestamp$LAYOUT;
    }

    /**
     * Offset 8: type and reserved together fill the first 8 bytes, so this long lands on its
     * 8-byte alignment.
     */
    private static final long timestamp$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("timestamp"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * Uint64 SDL_JoyAxisEvent::timestamp
     * }
     */
    public static final long timestamp$offset() {
        return timestamp$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * Uint64 SDL_JoyAxisEvent::timestamp
     * }
     */
    public static long timestamp(MemorySegment struct) {
        // Uint64 is read into a signed long, so values at or above 2^63 read negative. Compare
        // them with Long.compareUnsigned.
        return struct.get(timestamp$LAYOUT, timestamp$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * Uint64 SDL_JoyAxisEvent::timestamp
     * }
     */
    public static void timestamp(MemorySegment struct, long fieldValue) {
        struct.set(timestamp$LAYOUT, timestamp$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt which$LAYOUT = (ValueLayout.OfInt) $LAYOUT.select(MemoryLayout.PathElement.groupElement("which"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * SDL_JoystickID SDL_JoyAxisEvent::which
     * }
     */
    public static final ValueLayout.OfInt which$layout() {
        return which$LAYOUT;
    }

    /**
     * Offset 16, directly after the 8-byte timestamp.
     */
    private static final long which$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("which"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * SDL_JoystickID SDL_JoyAxisEvent::which
     * }
     */
    public static final long which$offset() {
        return which$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * SDL_JoystickID SDL_JoyAxisEvent::which
     * }
     */
    public static int which(MemorySegment struct) {
        return struct.get(which$LAYOUT, which$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * SDL_JoystickID SDL_JoyAxisEvent::which
     * }
     */
    public static void which(MemorySegment struct, int fieldValue) {
        struct.set(which$LAYOUT, which$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfByte axis$LAYOUT = (ValueLayout.OfByte) $LAYOUT.select(MemoryLayout.PathElement.groupElement("axis"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyAxisEvent::axis
     * }
     */
    public static final ValueLayout.OfByte axis$layout() {
        return axis$LAYOUT;
    }

    /**
     * Offset 20, the first byte after the 4-byte which.
     */
    private static final long axis$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("axis"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyAxisEvent::axis
     * }
     */
    public static final long axis$offset() {
        return axis$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyAxisEvent::axis
     * }
     */
    public static byte axis(MemorySegment struct) {
        // Uint8 becomes a signed byte, so 200 reads as -56. Byte.toUnsignedInt gives back 200.
        return struct.get(axis$LAYOUT, axis$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyAxisEvent::axis
     * }
     */
    public static void axis(MemorySegment struct, byte fieldValue) {
        // The byte is stored as its bit pattern: passing (byte) 200, which is -56, stores 200.
        struct.set(axis$LAYOUT, axis$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfByte padding1$LAYOUT = (ValueLayout.OfByte) $LAYOUT.select(MemoryLayout.PathElement.groupElement("padding1"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyAxisEvent::padding1
     * }
     */
    public static final ValueLayout.OfByte padding1$layout() {
        return padding1$LAYOUT;
    }

    /**
     * The three single-byte paddings fill offsets 21 to 23, so value starts on a 2-byte boundary
     * at 24.
     */
    private static final long padding1$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("padding1"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyAxisEvent::padding1
     * }
     */
    public static final long padding1$offset() {
        return padding1$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyAxisEvent::padding1
     * }
     */
    public static byte padding1(MemorySegment struct) {
        return struct.get(padding1$LAYOUT, padding1$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyAxisEvent::padding1
     * }
     */
    public static void padding1(MemorySegment struct, byte fieldValue) {
        struct.set(padding1$LAYOUT, padding1$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfByte padding2$LAYOUT = (ValueLayout.OfByte) $LAYOUT.select(MemoryLayout.PathElement.groupElement("padding2"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyAxisEvent::padding2
     * }
     */
    public static final ValueLayout.OfByte padding2$layout() {
        return padding2$LAYOUT;
    }

    private static final long padding2$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("padding2"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyAxisEvent::padding2
     * }
     */
    public static final long padding2$offset() {
        return padding2$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyAxisEvent::padding2
     * }
     */
    public static byte padding2(MemorySegment struct) {
        return struct.get(padding2$LAYOUT, padding2$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyAxisEvent::padding2
     * }
     */
    public static void padding2(MemorySegment struct, byte fieldValue) {
        struct.set(padding2$LAYOUT, padding2$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfByte padding3$LAYOUT = (ValueLayout.OfByte) $LAYOUT.select(MemoryLayout.PathElement.groupElement("padding3"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyAxisEvent::padding3
     * }
     */
    public static final ValueLayout.OfByte padding3$layout() {
        return padding3$LAYOUT;
    }

    private static final long padding3$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("padding3"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyAxisEvent::padding3
     * }
     */
    public static final long padding3$offset() {
        return padding3$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyAxisEvent::padding3
     * }
     */
    public static byte padding3(MemorySegment struct) {
        return struct.get(padding3$LAYOUT, padding3$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyAxisEvent::padding3
     * }
     */
    public static void padding3(MemorySegment struct, byte fieldValue) {
        struct.set(padding3$LAYOUT, padding3$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfShort value$LAYOUT = (ValueLayout.OfShort) $LAYOUT.select(MemoryLayout.PathElement.groupElement("value"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * Sint16 SDL_JoyAxisEvent::value
     * }
     */
    public static final ValueLayout.OfShort value$layout() {
        return value$LAYOUT;
    }

    /**
     * Offset 24. This is the only named field whose C type is signed.
     */
    private static final long value$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("value"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * Sint16 SDL_JoyAxisEvent::value
     * }
     */
    public static final long value$offset() {
        return value$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * Sint16 SDL_JoyAxisEvent::value
     * }
     */
    public static short value(MemorySegment struct) {
        // Sint16 and short share the range -32768 to 32767, so no conversion is needed in either
        // direction.
        return struct.get(value$LAYOUT, value$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * Sint16 SDL_JoyAxisEvent::value
     * }
     */
    public static void value(MemorySegment struct, short fieldValue) {
        struct.set(value$LAYOUT, value$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfShort padding4$LAYOUT = (ValueLayout.OfShort) $LAYOUT.select(MemoryLayout.PathElement.groupElement("padding4"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * Uint16 SDL_JoyAxisEvent::padding4
     * }
     */
    public static final ValueLayout.OfShort padding4$layout() {
        return padding4$LAYOUT;
    }

    /**
     * Offset 26. The unnamed trailing padding follows at 28.
     */
    private static final long padding4$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("padding4"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * Uint16 SDL_JoyAxisEvent::padding4
     * }
     */
    public static final long padding4$offset() {
        return padding4$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * Uint16 SDL_JoyAxisEvent::padding4
     * }
     */
    public static short padding4(MemorySegment struct) {
        // Uint16 is read into a signed short, so 65535 reads as -1. Short.toUnsignedInt restores
        // it.
        return struct.get(padding4$LAYOUT, padding4$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * Uint16 SDL_JoyAxisEvent::padding4
     * }
     */
    public static void padding4(MemorySegment struct, short fieldValue) {
        struct.set(padding4$LAYOUT, padding4$OFFSET, fieldValue);
    }

    /**
     * Obtains a slice of {@code array} which selects the array element at {@code index}.
     * The returned segment has address {@code array.address() + index * layout().byteSize()}
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
        // The offset is 32 * index, so index 2 starts at byte 64. The slice runs to the end of
        // array rather than covering one element. A negative index, or an offset past array's
        // size, throws IndexOutOfBoundsException.
        return array.asSlice(layout().byteSize() * index);
    }

    /**
     * The size (in bytes) of this struct
     */
    public static long sizeof() { return layout().byteSize(); }

    /**
     * Allocate a segment of size {@code layout().byteSize()} using {@code allocator}
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        // The segment gets the layout's 32 bytes and 8-byte alignment, which meets the alignment
        // every field accessor needs.
        return allocator.allocate(layout());
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        // An elementCount of n gives 32 * n bytes. A negative count makes sequenceLayout throw
        // IllegalArgumentException.
        return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
        // Fixes the element count at 1, which gives a 32-byte view.
        return reinterpret(addr, 1, arena, cleanup);
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code elementCount * layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
        // This is a restricted method, so native access must be enabled for the calling module,
        // and addr must be a native segment. The result is 32 * elementCount bytes long and lives
        // as long as arena, not as long as addr. cleanup may be null; otherwise it runs when arena
        // closes.
        return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
    }
}
