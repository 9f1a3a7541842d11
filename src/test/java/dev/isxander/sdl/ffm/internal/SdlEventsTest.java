/*
 * Sets the fields of the three event structs through their accessors and reads them back, both
 * through the accessors and as raw bytes or shorts at fixed offsets, so a layout change shows up
 * as a failing offset. The last test pins how unsigned C fields map to Java. They come back as the
 * signed value with the same bits, and the caller converts them with the Byte, Short or Integer
 * unsigned helpers.
 */
package dev.isxander.sdl.ffm.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.ValueLayout;
import org.junit.jupiter.api.Test;

class SdlEventsTest {

    @Test
    void gamepadButtonEventStoresButtonAndDownAsCBool() {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment event = SdlGamepadButtonEvent.allocate(arena);
            SdlGamepadButtonEvent.type(event, 0x650);
            SdlGamepadButtonEvent.timestamp(event, 123_456_789L);
            SdlGamepadButtonEvent.which(event, 7);
            SdlGamepadButtonEvent.button(event, (byte) 4);
            // down is a C bool; the raw byte checks below show true stored as 1 and false as 0.
            SdlGamepadButtonEvent.down(event, true);

            assertEquals(0x650, SdlGamepadButtonEvent.type(event));
            assertEquals(123_456_789L, SdlGamepadButtonEvent.timestamp(event));
            assertEquals(7, SdlGamepadButtonEvent.which(event));
            assertEquals(4, SdlGamepadButtonEvent.button(event));
            assertTrue(SdlGamepadButtonEvent.down(event));
            // button lies at byte 20, and down follows right after it at 21.
            assertEquals(4, event.get(ValueLayout.JAVA_BYTE, 20));
            assertEquals(1, event.get(ValueLayout.JAVA_BYTE, 21));

            // Clearing down proves the setter writes 0 rather than leaving the old byte in place.
            SdlGamepadButtonEvent.down(event, false);
            assertFalse(SdlGamepadButtonEvent.down(event));
            assertEquals(0, event.get(ValueLayout.JAVA_BYTE, 21));
        }
    }

    @Test
    void joyAxisEventReadsBackANegativeValue() {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment event = SdlJoyAxisEvent.allocate(arena);
            SdlJoyAxisEvent.which(event, 3);
            SdlJoyAxisEvent.axis(event, (byte) 1);
            SdlJoyAxisEvent.value(event, (short) -20000);

            assertEquals(3, SdlJoyAxisEvent.which(event));
            assertEquals(1, SdlJoyAxisEvent.axis(event));
            assertEquals(-20000, SdlJoyAxisEvent.value(event));
            // value is read raw as a signed short at offset 24, after the three padding bytes that
            // follow axis at 20.
            assertEquals(-20000, event.get(ValueLayout.JAVA_SHORT, 24));
        }
    }

    @Test
    void joyBallEventReadsBackSignedRelativeMotion() {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment event = SdlJoyBallEvent.allocate(arena);
            SdlJoyBallEvent.which(event, 2);
            SdlJoyBallEvent.ball(event, (byte) 1);
            SdlJoyBallEvent.xrel(event, (short) -15);
            SdlJoyBallEvent.yrel(event, (short) 40);

            assertEquals(2, SdlJoyBallEvent.which(event));
            assertEquals(1, SdlJoyBallEvent.ball(event));
            assertEquals(-15, SdlJoyBallEvent.xrel(event));
            assertEquals(40, SdlJoyBallEvent.yrel(event));
            // xrel and yrel sit back to back at offsets 24 and 26.
            assertEquals(-15, event.get(ValueLayout.JAVA_SHORT, 24));
            assertEquals(40, event.get(ValueLayout.JAVA_SHORT, 26));
        }
    }

    @Test
    void unsignedFieldsReadBackSignedAndConvertToTheirCValue() {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment button = SdlGamepadButtonEvent.allocate(arena);
            SdlGamepadButtonEvent.button(button, (byte) 200);
            // 200 as a byte is 200 - 256 = -56.
            assertEquals(-56, SdlGamepadButtonEvent.button(button));
            assertEquals(200, Byte.toUnsignedInt(SdlGamepadButtonEvent.button(button)));

            MemorySegment ball = SdlJoyBallEvent.allocate(arena);
            SdlJoyBallEvent.ball(ball, (byte) 255);
            // 255 has every bit set, so it reads back as -1.
            assertEquals(-1, SdlJoyBallEvent.ball(ball));
            assertEquals(255, Byte.toUnsignedInt(SdlJoyBallEvent.ball(ball)));

            MemorySegment device = SdlHidDeviceInfoLayout.allocate(arena);
            SdlHidDeviceInfoLayout.vendor_id(device, (short) 65535);
            // 65535 as a short is also -1; toUnsignedInt restores 65535.
            assertEquals(-1, SdlHidDeviceInfoLayout.vendor_id(device));
            assertEquals(65535, Short.toUnsignedInt(SdlHidDeviceInfoLayout.vendor_id(device)));

            MemorySegment axis = SdlJoyAxisEvent.allocate(arena);
            // 0x80000000 is Integer.MIN_VALUE as an int; toUnsignedLong widens it to 2147483648.
            SdlJoyAxisEvent.type(axis, 0x80000000);
            assertEquals(0x80000000L, Integer.toUnsignedLong(SdlJoyAxisEvent.type(axis)));
        }
    }
}
