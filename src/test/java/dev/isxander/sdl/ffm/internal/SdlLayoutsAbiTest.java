/*
 * Pins every struct member to its C byte offset and checks it two ways. One walks the struct's
 * GroupLayout with a dotted path of group elements. The other sums the generated $offset constants
 * along the same path. A second test checks each struct's total size. Alignment padding is built
 * into the expected numbers, such as the gap from 12 to 16 in the HID device struct, so a layout
 * that leaves out a padding member shifts every later offset and fails here.
 */
package dev.isxander.sdl.ffm.internal;

import static java.lang.foreign.MemoryLayout.PathElement.groupElement;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout.PathElement;
import java.util.Arrays;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/** Every member's offset against gcc's on 64-bit Linux, by its accessor and by its layout path. */
class SdlLayoutsAbiTest {

    /**
     * Each case holds the struct layout, the member's dotted path, its expected offset, and the
     * accessor offsets summed from the outermost struct.
     */
    static Stream<Arguments> members() {
        GroupLayout binding = SdlGamepadBindingLayout.layout();
        GroupLayout button = SdlGamepadButtonEvent.layout();
        GroupLayout axis = SdlJoyAxisEvent.layout();
        GroupLayout ball = SdlJoyBallEvent.layout();
        GroupLayout hid = SdlHidDeviceInfoLayout.layout();
        // Offsets of the binding's two unions, added to each nested member's own offset.
        long input = SdlGamepadBindingLayout.input$offset();
        long output = SdlGamepadBindingLayout.output$offset();
        // In the HID struct, path takes bytes 0 to 7 and the two ids take 8 to 11, so four padding
        // bytes move serial_number to 16; release_number at 24 is padded the same way up to 32. In
        // the binding, union members all start at the union's own offset, so axis_min is 4 + 4 =
        // 8, and the 12-byte input union at 4 puts output_type at 16.
        return Stream.of(
            Arguments.of(binding, "input_type", 0, SdlGamepadBindingLayout.input_type$offset()),
            Arguments.of(binding, "input.button", 4, input + SdlGamepadBindingLayout.Input.button$offset()),
            Arguments.of(binding, "input.axis.axis", 4, input + SdlGamepadBindingLayout.Input.axis$offset()
                + SdlGamepadBindingLayout.Input.Axis.axis$offset()),
            Arguments.of(binding, "input.axis.axis_min", 8, input + SdlGamepadBindingLayout.Input.Axis.axis_min$offset()),
            Arguments.of(binding, "input.axis.axis_max", 12, input + SdlGamepadBindingLayout.Input.Axis.axis_max$offset()),
            Arguments.of(binding, "input.hat.hat", 4, input + SdlGamepadBindingLayout.Input.hat$offset()
                + SdlGamepadBindingLayout.Input.Hat.hat$offset()),
            Arguments.of(binding, "input.hat.hat_mask", 8, input + SdlGamepadBindingLayout.Input.Hat.hat_mask$offset()),
            Arguments.of(binding, "output_type", 16, SdlGamepadBindingLayout.output_type$offset()),
            Arguments.of(binding, "output.button", 20, output + SdlGamepadBindingLayout.Output.button$offset()),
            Arguments.of(binding, "output.axis.axis", 20, output + SdlGamepadBindingLayout.Output.axis$offset()
                + SdlGamepadBindingLayout.Output.Axis.axis$offset()),
            Arguments.of(binding, "output.axis.axis_min", 24, output + SdlGamepadBindingLayout.Output.Axis.axis_min$offset()),
            Arguments.of(binding, "output.axis.axis_max", 28, output + SdlGamepadBindingLayout.Output.Axis.axis_max$offset()),

            Arguments.of(button, "type", 0, SdlGamepadButtonEvent.type$offset()),
            Arguments.of(button, "reserved", 4, SdlGamepadButtonEvent.reserved$offset()),
            Arguments.of(button, "timestamp", 8, SdlGamepadButtonEvent.timestamp$offset()),
            Arguments.of(button, "which", 16, SdlGamepadButtonEvent.which$offset()),
            Arguments.of(button, "button", 20, SdlGamepadButtonEvent.button$offset()),
            Arguments.of(button, "down", 21, SdlGamepadButtonEvent.down$offset()),
            Arguments.of(button, "padding1", 22, SdlGamepadButtonEvent.padding1$offset()),
            Arguments.of(button, "padding2", 23, SdlGamepadButtonEvent.padding2$offset()),

            Arguments.of(axis, "type", 0, SdlJoyAxisEvent.type$offset()),
            Arguments.of(axis, "reserved", 4, SdlJoyAxisEvent.reserved$offset()),
            Arguments.of(axis, "timestamp", 8, SdlJoyAxisEvent.timestamp$offset()),
            Arguments.of(axis, "which", 16, SdlJoyAxisEvent.which$offset()),
            Arguments.of(axis, "axis", 20, SdlJoyAxisEvent.axis$offset()),
            Arguments.of(axis, "padding1", 21, SdlJoyAxisEvent.padding1$offset()),
            Arguments.of(axis, "padding2", 22, SdlJoyAxisEvent.padding2$offset()),
            Arguments.of(axis, "padding3", 23, SdlJoyAxisEvent.padding3$offset()),
            Arguments.of(axis, "value", 24, SdlJoyAxisEvent.value$offset()),
            Arguments.of(axis, "padding4", 26, SdlJoyAxisEvent.padding4$offset()),

            Arguments.of(ball, "type", 0, SdlJoyBallEvent.type$offset()),
            Arguments.of(ball, "reserved", 4, SdlJoyBallEvent.reserved$offset()),
            Arguments.of(ball, "timestamp", 8, SdlJoyBallEvent.timestamp$offset()),
            Arguments.of(ball, "which", 16, SdlJoyBallEvent.which$offset()),
            Arguments.of(ball, "ball", 20, SdlJoyBallEvent.ball$offset()),
            Arguments.of(ball, "padding1", 21, SdlJoyBallEvent.padding1$offset()),
            Arguments.of(ball, "padding2", 22, SdlJoyBallEvent.padding2$offset()),
            Arguments.of(ball, "padding3", 23, SdlJoyBallEvent.padding3$offset()),
            Arguments.of(ball, "xrel", 24, SdlJoyBallEvent.xrel$offset()),
            Arguments.of(ball, "yrel", 26, SdlJoyBallEvent.yrel$offset()),

            Arguments.of(hid, "path", 0, SdlHidDeviceInfoLayout.path$offset()),
            Arguments.of(hid, "vendor_id", 8, SdlHidDeviceInfoLayout.vendor_id$offset()),
            Arguments.of(hid, "product_id", 10, SdlHidDeviceInfoLayout.product_id$offset()),
            Arguments.of(hid, "serial_number", 16, SdlHidDeviceInfoLayout.serial_number$offset()),
            Arguments.of(hid, "release_number", 24, SdlHidDeviceInfoLayout.release_number$offset()),
            Arguments.of(hid, "manufacturer_string", 32, SdlHidDeviceInfoLayout.manufacturer_string$offset()),
            Arguments.of(hid, "product_string", 40, SdlHidDeviceInfoLayout.product_string$offset()),
            Arguments.of(hid, "usage_page", 48, SdlHidDeviceInfoLayout.usage_page$offset()),
            Arguments.of(hid, "usage", 50, SdlHidDeviceInfoLayout.usage$offset()),
            Arguments.of(hid, "interface_number", 52, SdlHidDeviceInfoLayout.interface_number$offset()),
            Arguments.of(hid, "interface_class", 56, SdlHidDeviceInfoLayout.interface_class$offset()),
            Arguments.of(hid, "interface_subclass", 60, SdlHidDeviceInfoLayout.interface_subclass$offset()),
            Arguments.of(hid, "interface_protocol", 64, SdlHidDeviceInfoLayout.interface_protocol$offset()),
            Arguments.of(hid, "bus_type", 68, SdlHidDeviceInfoLayout.bus_type$offset()),
            Arguments.of(hid, "next", 72, SdlHidDeviceInfoLayout.next$offset()));
    }

    /**
     * The display name shows the layout, the dotted path and the expected offset of each case.
     */
    @ParameterizedTest(name = "{0}.{1} at {2}")
    @MethodSource("members")
    void memberLiesAtItsCOffset(GroupLayout struct, String path, long expected, long accessorOffset) {
        // split takes a regular expression, so the dot is escaped; input.axis.axis becomes three
        // group elements.
        PathElement[] elements = Arrays.stream(path.split("\\.")).map(name -> groupElement(name)).toArray(PathElement[]::new);
        // The message tells whether the layout path or the accessor sum disagreed.
        assertEquals(expected, struct.byteOffset(elements), "layout");
        assertEquals(expected, accessorOffset, "accessor");
    }

    @Test
    void structsHaveTheirCSizes() {
        // Eight 4-byte ints: the type tags at 0 and 16, plus the two 12-byte unions.
        assertEquals(32, SdlGamepadBindingLayout.sizeof());
        // Ends at 24 after the two padding bytes, a multiple of the 8-byte timestamp alignment.
        assertEquals(24, SdlGamepadButtonEvent.sizeof());
        // The fields end at 28, and alignment to the 8-byte timestamp rounds the size up to 32.
        assertEquals(32, SdlJoyAxisEvent.sizeof());
        // yrel ends at 28, rounded up to 32 the same way.
        assertEquals(32, SdlJoyBallEvent.sizeof());
        // bus_type ends at 72, and the next pointer fills 72 to 79.
        assertEquals(80, SdlHidDeviceInfoLayout.sizeof());
    }
}
