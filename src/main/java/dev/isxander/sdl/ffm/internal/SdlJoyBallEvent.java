package dev.isxander.sdl.ffm.internal;

import java.lang.foreign.Arena;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.util.function.Consumer;

/**
 * Static accessors for one 32-byte native joystick ball event struct. All state lives in the
 * segment passed to each call.
 */
public class SdlJoyBallEvent {
    /**
     * Package-private and empty, because every member is static and an instance would hold
     * nothing.
     */
    SdlJoyBallEvent() {
        // Should not be called directly
    }

    /**
     * Offsets follow from this order: type 0, reserved 4, timestamp 8, which 16, ball 20, padding1
     * to padding3 at 21 to 23, xrel 24, yrel 26, then four unnamed bytes at 28 to 31. structLayout
     * refuses any member placed off its alignment, so a reordering can stop the class from
     * loading. The final four bytes round the size from 28 up to 32, a multiple of timestamp's
     * 8-byte alignment. sequenceLayout needs that for allocateArray to work.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_INT.withName("type"),
        ValueLayout.JAVA_INT.withName("reserved"),
        ValueLayout.JAVA_LONG.withName("timestamp"),
        ValueLayout.JAVA_INT.withName("which"),
        ValueLayout.JAVA_BYTE.withName("ball"),
        ValueLayout.JAVA_BYTE.withName("padding1"),
        ValueLayout.JAVA_BYTE.withName("padding2"),
        ValueLayout.JAVA_BYTE.withName("padding3"),
        ValueLayout.JAVA_SHORT.withName("xrel"),
        ValueLayout.JAVA_SHORT.withName("yrel"),
        MemoryLayout.paddingLayout(4)
    ).withName("SdlJoyBallEvent");

    /**
     * The layout of this struct
     */
    public static final GroupLayout layout() {
        return $LAYOUT;
    }

    /**
     * The derived constants depend on $LAYOUT already being set, so it must remain above them in
     * the text. An unknown name or a changed value type for a member throws here, during class
     * initialization.
     */
    private static final ValueLayout.OfInt type$LAYOUT = (ValueLayout.OfInt) $LAYOUT.select(MemoryLayout.PathElement.groupElement("type"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * Uint32 SDL_JoyBallEvent::type
     * }
     */
    public static final ValueLayout.OfInt type$layout() {
        return type$LAYOUT;
    }

    /**
     * Computed once, to 0, instead of on each access.
     */
    private static final long type$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("type"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * Uint32 SDL_JoyBallEvent::type
     * }
     */
    public static final long type$offset() {
        return type$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * Uint32 SDL_JoyBallEvent::type
     * }
     */
    public static int type(MemorySegment struct) {
        // Uint32 is held in a signed int, so 4294967295 reads as -1. Integer.toUnsignedLong gives
        // the unsigned value.
        return struct.get(type$LAYOUT, type$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * Uint32 SDL_JoyBallEvent::type
     * }
     */
    public static void type(MemorySegment struct, int fieldValue) {
        // Uses native byte order. This throws on a segment shorter than offset plus 4 bytes, on a
        // closed scope, or on an address that is not 4-byte aligned.
        struct.set(type$LAYOUT, type$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt reserved$LAYOUT = (ValueLayout.OfInt) $LAYOUT.select(MemoryLayout.PathElement.groupElement("reserved"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * Uint32 SDL_JoyBallEvent::reserved
     * }
     */
    public static final ValueLayout.OfInt reserved$layout() {
        return reserved$LAYOUT;
    }

    private static final long reserved$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("reserved"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * Uint32 SDL_JoyBallEvent::reserved
     * }
     */
    public static final long reserved$offset() {
        return reserved$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * Uint32 SDL_JoyBallEvent::reserved
     * }
     */
    public static int reserved(MemorySegment struct) {
        return struct.get(reserved$LAYOUT, reserved$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * Uint32 SDL_JoyBallEvent::reserved
     * }
     */
    public static void reserved(MemorySegment struct, int fieldValue) {
        struct.set(reserved$LAYOUT, reserved$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfLong timestamp$LAYOUT = (ValueLayout.OfLong) $LAYOUT.select(MemoryLayout.PathElement.groupElement("timestamp"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * Uint64 SDL_JoyBallEvent::timestamp
     * }
     */
    public static final ValueLayout.OfLong timestamp$layout() {
        return timestamp$LAYOUT;
    }

    /**
     * Offset 8. The two 4-byte fields before it keep this long 8-byte aligned.
     */
    private static final long timestamp$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("timestamp"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * Uint64 SDL_JoyBallEvent::timestamp
     * }
     */
    public static final long timestamp$offset() {
        return timestamp$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * Uint64 SDL_JoyBallEvent::timestamp
     * }
     */
    public static long timestamp(MemorySegment struct) {
        // Uint64 is held in a signed long, so anything from 2^63 up reads negative.
        // Long.compareUnsigned orders such values correctly.
        return struct.get(timestamp$LAYOUT, timestamp$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * Uint64 SDL_JoyBallEvent::timestamp
     * }
     */
    public static void timestamp(MemorySegment struct, long fieldValue) {
        struct.set(timestamp$LAYOUT, timestamp$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt which$LAYOUT = (ValueLayout.OfInt) $LAYOUT.select(MemoryLayout.PathElement.groupElement("which"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * SDL_JoystickID SDL_JoyBallEvent::which
     * }
     */
    public static final ValueLayout.OfInt which$layout() {
        return which$LAYOUT;
    }

    /**
     * Offset 16, following the 8-byte timestamp.
     */
    private static final long which$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("which"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * SDL_JoystickID SDL_JoyBallEvent::which
     * }
     */
    public static final long which$offset() {
        return which$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * SDL_JoystickID SDL_JoyBallEvent::which
     * }
     */
    public static int which(MemorySegment struct) {
        return struct.get(which$LAYOUT, which$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * SDL_JoystickID SDL_JoyBallEvent::which
     * }
     */
    public static void which(MemorySegment struct, int fieldValue) {
        struct.set(which$LAYOUT, which$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfByte ball$LAYOUT = (ValueLayout.OfByte) $LAYOUT.select(MemoryLayout.PathElement.groupElement("ball"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyBallEvent::ball
     * }
     */
    public static final ValueLayout.OfByte ball$layout() {
        return ball$LAYOUT;
    }

    /**
     * Offset 20, just past the 4-byte which.
     */
    private static final long ball$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ball"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyBallEvent::ball
     * }
     */
    public static final long ball$offset() {
        return ball$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyBallEvent::ball
     * }
     */
    public static byte ball(MemorySegment struct) {
        // Uint8 is held in a signed byte, so ball 255 reads as -1. Byte.toUnsignedInt maps it back
        // to 255.
        return struct.get(ball$LAYOUT, ball$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyBallEvent::ball
     * }
     */
    public static void ball(MemorySegment struct, byte fieldValue) {
        // The low 8 bits are stored as given, so (byte) 255, which is -1, stores 255.
        struct.set(ball$LAYOUT, ball$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfByte padding1$LAYOUT = (ValueLayout.OfByte) $LAYOUT.select(MemoryLayout.PathElement.groupElement("padding1"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyBallEvent::padding1
     * }
     */
    public static final ValueLayout.OfByte padding1$layout() {
        return padding1$LAYOUT;
    }

    /**
     * padding1 to padding3 occupy 21 to 23, so xrel begins 2-byte aligned at 24.
     */
    private static final long padding1$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("padding1"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyBallEvent::padding1
     * }
     */
    public static final long padding1$offset() {
        return padding1$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyBallEvent::padding1
     * }
     */
    public static byte padding1(MemorySegment struct) {
        return struct.get(padding1$LAYOUT, padding1$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyBallEvent::padding1
     * }
     */
    public static void padding1(MemorySegment struct, byte fieldValue) {
        struct.set(padding1$LAYOUT, padding1$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfByte padding2$LAYOUT = (ValueLayout.OfByte) $LAYOUT.select(MemoryLayout.PathElement.groupElement("padding2"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyBallEvent::padding2
     * }
     */
    public static final ValueLayout.OfByte padding2$layout() {
        return padding2$LAYOUT;
    }

    private static final long padding2$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("padding2"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyBallEvent::padding2
     * }
     */
    public static final long padding2$offset() {
        return padding2$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyBallEvent::padding2
     * }
     */
    public static byte padding2(MemorySegment struct) {
        return struct.get(padding2$LAYOUT, padding2$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyBallEvent::padding2
     * }
     */
    public static void padding2(MemorySegment struct, byte fieldValue) {
        struct.set(padding2$LAYOUT, padding2$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfByte padding3$LAYOUT = (ValueLayout.OfByte) $LAYOUT.select(MemoryLayout.PathElement.groupElement("padding3"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyBallEvent::padding3
     * }
     */
    public static final ValueLayout.OfByte padding3$layout() {
        return padding3$LAYOUT;
    }

    private static final long padding3$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("padding3"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyBallEvent::padding3
     * }
     */
    public static final long padding3$offset() {
        return padding3$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyBallEvent::padding3
     * }
     */
    public static byte padding3(MemorySegment struct) {
        return struct.get(padding3$LAYOUT, padding3$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * Uint8 SDL_JoyBallEvent::padding3
     * }
     */
    public static void padding3(MemorySegment struct, byte fieldValue) {
        struct.set(padding3$LAYOUT, padding3$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfShort xrel$LAYOUT = (ValueLayout.OfShort) $LAYOUT.select(MemoryLayout.PathElement.groupElement("xrel"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * Sint16 SDL_JoyBallEvent::xrel
     * }
     */
    public static final ValueLayout.OfShort xrel$layout() {
        return xrel$LAYOUT;
    }

    /**
     * Offset 24. xrel and yrel sit side by side, and then the 4 trailing bytes end the struct.
     */
    private static final long xrel$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("xrel"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * Sint16 SDL_JoyBallEvent::xrel
     * }
     */
    public static final long xrel$offset() {
        return xrel$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * Sint16 SDL_JoyBallEvent::xrel
     * }
     */
    public static short xrel(MemorySegment struct) {
        // Sint16 fits short exactly, from -32768 to 32767, so the value needs no sign handling.
        return struct.get(xrel$LAYOUT, xrel$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * Sint16 SDL_JoyBallEvent::xrel
     * }
     */
    public static void xrel(MemorySegment struct, short fieldValue) {
        struct.set(xrel$LAYOUT, xrel$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfShort yrel$LAYOUT = (ValueLayout.OfShort) $LAYOUT.select(MemoryLayout.PathElement.groupElement("yrel"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * Sint16 SDL_JoyBallEvent::yrel
     * }
     */
    public static final ValueLayout.OfShort yrel$layout() {
        return yrel$LAYOUT;
    }

    /**
     * Offset 26, right after xrel.
     */
    private static final long yrel$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("yrel"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * Sint16 SDL_JoyBallEvent::yrel
     * }
     */
    public static final long yrel$offset() {
        return yrel$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * Sint16 SDL_JoyBallEvent::yrel
     * }
     */
    public static short yrel(MemorySegment struct) {
        // Like xrel, read as a plain signed short with no conversion.
        return struct.get(yrel$LAYOUT, yrel$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * Sint16 SDL_JoyBallEvent::yrel
     * }
     */
    public static void yrel(MemorySegment struct, short fieldValue) {
        struct.set(yrel$LAYOUT, yrel$OFFSET, fieldValue);
    }

    /**
     * Obtains a slice of {@code array} which selects the array element at {@code index}.
     * The returned segment has address {@code array.address() + index * layout().byteSize()}
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
        // The offset is 32 * index, so index 3 starts at byte 96. The slice extends to the end of
        // array, not just one element. A negative index, or an offset past array's size, throws
        // IndexOutOfBoundsException.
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
        // Allocates 32 bytes with 8-byte alignment, enough for every accessor's alignment
        // requirement.
        return allocator.allocate(layout());
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        // n elements take 32 * n bytes. sequenceLayout throws IllegalArgumentException for a
        // negative count.
        return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
        // The single-element case: a 32-byte view.
        return reinterpret(addr, 1, arena, cleanup);
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code elementCount * layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
        // This is a restricted method: native access must be enabled for the caller's module, and
        // addr must be native. The new size is 32 * elementCount, and the lifetime follows arena
        // rather than addr. cleanup may be null; when given, it runs as arena closes.
        return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
    }
}
