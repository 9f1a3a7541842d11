/*
 * Runs the same array and raw-pointer checks on each of the five struct classes by bundling their
 * static methods as method references into a Struct record. Each run checks several things.
 * allocate and allocateArray must size segments by the struct size. asSlice must land on index
 * times size. A zero-length address must reinterpret to one struct or to a counted array. The
 * cleanup given to the counted form must run only when its arena closes. A second test expects a
 * negative count and an index past the end to throw.
 */
package dev.isxander.sdl.ffm.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Stream;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

class SdlArraysTest {

    /**
     * Shape of the counted reinterpret overload; with four parameters against three in
     * ReinterpretOne, the same method name binds to a different overload in each.
     */
    interface Reinterpret {
        MemorySegment apply(MemorySegment addr, long count, Arena arena, Consumer<MemorySegment> cleanup);
    }

    interface ReinterpretOne {
        MemorySegment apply(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup);
    }

    /** The array and pointer members that every struct class has. */
    record Struct(String name, long size, Function<SegmentAllocator, MemorySegment> allocate,
                  BiFunction<Long, SegmentAllocator, MemorySegment> allocateArray,
                  BiFunction<MemorySegment, Long, MemorySegment> asSlice,
                  ReinterpretOne reinterpretOne, Reinterpret reinterpret) {
        /**
         * Used as the display name of each parameterized case.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Each entry passes the same reinterpret name twice; the target interface picks the
     * single-struct overload for one and the counted one for the other.
     */
    static Stream<Struct> structs() {
        return Stream.of(
            new Struct("SdlGamepadBindingLayout", SdlGamepadBindingLayout.sizeof(), SdlGamepadBindingLayout::allocate,
                SdlGamepadBindingLayout::allocateArray, SdlGamepadBindingLayout::asSlice,
                SdlGamepadBindingLayout::reinterpret, SdlGamepadBindingLayout::reinterpret),
            new Struct("SdlGamepadButtonEvent", SdlGamepadButtonEvent.sizeof(), SdlGamepadButtonEvent::allocate,
                SdlGamepadButtonEvent::allocateArray, SdlGamepadButtonEvent::asSlice,
                SdlGamepadButtonEvent::reinterpret, SdlGamepadButtonEvent::reinterpret),
            new Struct("SdlJoyAxisEvent", SdlJoyAxisEvent.sizeof(), SdlJoyAxisEvent::allocate,
                SdlJoyAxisEvent::allocateArray, SdlJoyAxisEvent::asSlice,
                SdlJoyAxisEvent::reinterpret, SdlJoyAxisEvent::reinterpret),
            new Struct("SdlJoyBallEvent", SdlJoyBallEvent.sizeof(), SdlJoyBallEvent::allocate,
                SdlJoyBallEvent::allocateArray, SdlJoyBallEvent::asSlice,
                SdlJoyBallEvent::reinterpret, SdlJoyBallEvent::reinterpret),
            new Struct("SdlHidDeviceInfoLayout", SdlHidDeviceInfoLayout.sizeof(), SdlHidDeviceInfoLayout::allocate,
                SdlHidDeviceInfoLayout::allocateArray, SdlHidDeviceInfoLayout::asSlice,
                SdlHidDeviceInfoLayout::reinterpret, SdlHidDeviceInfoLayout::reinterpret));
    }

    @ParameterizedTest
    @MethodSource("structs")
    void arraysAndRawPointersCoverWholeStructs(Struct s) {
        // An AtomicInteger lets the cleanup lambda count its calls while staying effectively
        // final.
        AtomicInteger cleanups = new AtomicInteger();
        try (Arena arena = Arena.ofConfined()) {
            assertEquals(s.size(), s.allocate().apply(arena).byteSize());
            MemorySegment array = s.allocateArray().apply(3L, arena);
            assertEquals(3 * s.size(), array.byteSize());

            // Writes through the slice for index 2, then reads through the whole array at byte 2 *
            // size, so the two agree only if slices start at index times struct size.
            s.asSlice().apply(array, 2L).set(ValueLayout.JAVA_INT, 0, 0x5D1);
            assertEquals(0x5D1, array.get(ValueLayout.JAVA_INT, 2 * s.size()));

            // A zero-length segment at the array's address, as native code hands over a bare
            // pointer.
            MemorySegment address = MemorySegment.ofAddress(array.address());
            assertEquals(s.size(), s.reinterpretOne().apply(address, arena, null).byteSize());
            // A separate arena for the view, so closing it runs the cleanup while the outer arena
            // still keeps the memory alive.
            try (Arena viewArena = Arena.ofConfined()) {
                MemorySegment view = s.reinterpret().apply(address, 3, viewArena, seg -> cleanups.incrementAndGet());
                assertEquals(3 * s.size(), view.byteSize());
                assertEquals(0x5D1, view.get(ValueLayout.JAVA_INT, 2 * s.size()));
                // The cleanup must not have run while the view's arena is still open.
                assertEquals(0, cleanups.get());
            }
            // Closing viewArena ran the cleanup exactly once.
            assertEquals(1, cleanups.get());
        }
    }

    @ParameterizedTest
    @MethodSource("structs")
    void negativeCountsAndIndicesPastTheEndAreRejected(Struct s) {
        try (Arena arena = Arena.ofConfined()) {
            // A negative element count must fail with IllegalArgumentException.
            assertThrows(IllegalArgumentException.class, () -> s.allocateArray().apply(-1L, arena));
            MemorySegment array = s.allocateArray().apply(2L, arena);
            // Index 3 lies past a two-element array and must throw IndexOutOfBoundsException.
            assertThrows(IndexOutOfBoundsException.class, () -> s.asSlice().apply(array, 3L));
            // Only a lower bound is checked, so the last slice may cover one struct or reach to
            // the array's end.
            assertTrue(s.asSlice().apply(array, 1L).byteSize() >= s.size());
        }
    }
}
