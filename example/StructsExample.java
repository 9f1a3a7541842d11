/*
 * Plays the native side for three kinds of SDL3 data in memory, then reads it back through the
 * generated accessors the way a caller would. An HID device list is built as linked nodes and
 * walked from the first node's bare address. Two gamepad bindings are written into an array and
 * printed according to their type tags. Three event structs get a few fields set and printed.
 * Every allocation comes from one confined arena, so all segments, the strings included, stay
 * valid until the try block in main ends.
 */
import dev.isxander.sdl.ffm.internal.SdlGamepadBindingLayout;
import dev.isxander.sdl.ffm.internal.SdlGamepadBindingLayout.Input;
import dev.isxander.sdl.ffm.internal.SdlGamepadBindingLayout.Output;
import dev.isxander.sdl.ffm.internal.SdlGamepadButtonEvent;
import dev.isxander.sdl.ffm.internal.SdlHidDeviceInfoLayout;
import dev.isxander.sdl.ffm.internal.SdlJoyAxisEvent;
import dev.isxander.sdl.ffm.internal.SdlJoyBallEvent;
import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import static dev.isxander.sdl.ffm.internal.SdlHidDeviceInfoLayout.*;
import static java.nio.charset.StandardCharsets.UTF_32LE;

// Does SDL3's part in native memory, then reads it back as a caller would. Run after the build with JDK 22+:
// java --enable-native-access=ALL-UNNAMED -Dstdout.encoding=UTF-8 -cp target/classes example/StructsExample.java
public class StructsExample {
    public static void main(String[] args) {
        // Closing this arena at the end of the try frees every struct and string below at once;
        // the reinterpreted views in the walk are tied to it as well.
        try (Arena arena = Arena.ofConfined()) {
            // An HID device list as SDL_hid_enumerate hands it over: two devices linked by next; wchar_t is UTF-32 on Linux.
            String[][] text = {{"/dev/hidraw0", "SN-0001", "Acme", "Wireless Gamepad"}, {"/dev/hidraw3", "Ω-42", "Nintendō", "Pro Pad"}};
            // Holds the node built last; it starts as NULL so that the first node built, which is
            // the list's tail, ends with a null next.
            MemorySegment next = MemorySegment.NULL;
            // Building from index 1 down to 0 lets each node point at the one built before it, so
            // the list reads in array order: /dev/hidraw0 first, then /dev/hidraw3.
            for (int i = 1; i >= 0; i--) {
                MemorySegment dev = SdlHidDeviceInfoLayout.allocate(arena);
                // path is a char pointer, so the default UTF-8 of allocateFrom fits it; the three
                // wide strings below are written as UTF-32LE to match a 4-byte little-endian
                // wchar_t.
                path(dev, arena.allocateFrom(text[i][0]));
                serial_number(dev, arena.allocateFrom(text[i][1], UTF_32LE));
                manufacturer_string(dev, arena.allocateFrom(text[i][2], UTF_32LE));
                product_string(dev, arena.allocateFrom(text[i][3], UTF_32LE));
                // The cast keeps the low 16 bits, so 0xF0A1 for device 1 is stored as -3935 and
                // printed back as f0a1 through Short.toUnsignedInt.
                vendor_id(dev, (short) (0xF0A0 + i));
                product_id(dev, (short) (0x0B10 + i));
                release_number(dev, (short) 0x0100);
                usage_page(dev, (short) 0x0001);
                usage(dev, (short) 0x0005);
                interface_number(dev, i);
                interface_class(dev, 3);
                interface_subclass(dev, 1);
                bus_type(dev, i + 1);
                next(dev, next);
                next = dev;
            }
            // The caller's part: walk from the first device's address until next is NULL.
            for (MemorySegment addr = MemorySegment.ofAddress(next.address()); !addr.equals(MemorySegment.NULL); ) {
                // The bare address is a zero-length segment; reinterpret gives it the struct's
                // size so the accessors can read it, and the null cleanup leaves freeing to the
                // arena.
                MemorySegment dev = SdlHidDeviceInfoLayout.reinterpret(addr, arena, null);
                System.out.printf("device %s %04x:%04x release %04x usage %04x:%04x interface %d/%d/%d/%d bus %d serial %s, %s %s%n",
                    path(dev).getString(0), Short.toUnsignedInt(vendor_id(dev)), Short.toUnsignedInt(product_id(dev)),
                    Short.toUnsignedInt(release_number(dev)), Short.toUnsignedInt(usage_page(dev)), Short.toUnsignedInt(usage(dev)),
                    interface_number(dev), interface_class(dev), interface_subclass(dev), interface_protocol(dev), bus_type(dev),
                    serial_number(dev).getString(0, UTF_32LE), manufacturer_string(dev).getString(0, UTF_32LE),
                    product_string(dev).getString(0, UTF_32LE));
                // next yields the following node's address; the tail's NULL ends the loop after
                // two devices.
                addr = next(dev);
            }
            // Two bindings as SDL_GetGamepadBindings fills them (types: 1 button, 2 axis, 3 hat).
            MemorySegment bindings = SdlGamepadBindingLayout.allocateArray(2, arena);
            // Element 0 of the two-binding array; asSlice steps through the array by the struct
            // size.
            MemorySegment axisToButton = SdlGamepadBindingLayout.asSlice(bindings, 0);
            MemorySegment inAxis = Input.axis(SdlGamepadBindingLayout.input(axisToButton));
            // Tag 2 in input_type marks the input union as read through its axis member, which
            // this binding fills.
            SdlGamepadBindingLayout.input_type(axisToButton, 2);
            Input.Axis.axis(inAxis, 2);
            Input.Axis.axis_min(inAxis, 0);
            Input.Axis.axis_max(inAxis, 32767);
            SdlGamepadBindingLayout.output_type(axisToButton, 1);
            // Output tag 1 means the output union holds a button index.
            Output.button(SdlGamepadBindingLayout.output(axisToButton), 4);
            MemorySegment hatToAxis = SdlGamepadBindingLayout.asSlice(bindings, 1);
            // The second binding reads both unions through other members: hat on the input side,
            // axis on the output side.
            MemorySegment hat = Input.hat(SdlGamepadBindingLayout.input(hatToAxis));
            MemorySegment outAxis = Output.axis(SdlGamepadBindingLayout.output(hatToAxis));
            SdlGamepadBindingLayout.input_type(hatToAxis, 3);
            Input.Hat.hat(hat, 0);
            Input.Hat.hat_mask(hat, 1);
            SdlGamepadBindingLayout.output_type(hatToAxis, 2);
            Output.Axis.axis(outAxis, 1);
            Output.Axis.axis_min(outAxis, 0);
            // The output range is stored as given, from 0 down to -32768, and prints as [0,
            // -32768].
            Output.Axis.axis_max(outAxis, -32768);
            for (int i = 0; i < 2; i++) {
                MemorySegment b = SdlGamepadBindingLayout.asSlice(bindings, i);
                // Both axis views are sliced for every binding; the type tags below decide which
                // one is actually read.
                MemorySegment in = SdlGamepadBindingLayout.input(b), out = SdlGamepadBindingLayout.output(b), ia = Input.axis(in), oa = Output.axis(out);
                // Any input tag other than 2 prints as a hat, and any output tag other than 1
                // prints as an axis, so binding 0 prints axis 2 [0, 32767] -> button 4 and binding
                // 1 prints hat 0 mask 1 -> axis 1 [0, -32768].
                String input = SdlGamepadBindingLayout.input_type(b) == 2
                    ? "axis " + Input.Axis.axis(ia) + " [" + Input.Axis.axis_min(ia) + ", " + Input.Axis.axis_max(ia) + "]"
                    : "hat " + Input.Hat.hat(Input.hat(in)) + " mask " + Input.Hat.hat_mask(Input.hat(in));
                String output = SdlGamepadBindingLayout.output_type(b) == 1 ? "button " + Output.button(out)
                    : "axis " + Output.Axis.axis(oa) + " [" + Output.Axis.axis_min(oa) + ", " + Output.Axis.axis_max(oa) + "]";
                System.out.println("binding " + i + ": " + input + " -> " + output);
            }
            // Three members of an SDL_Event; Uint8 fields are read unsigned.
            MemorySegment button = SdlGamepadButtonEvent.allocate(arena);
            // 200 does not fit a signed byte, so it is stored as -56 and needs Byte.toUnsignedInt
            // to print as 200.
            SdlGamepadButtonEvent.button(button, (byte) 200);
            SdlGamepadButtonEvent.down(button, true);
            System.out.println("gamepad button event: button " + Byte.toUnsignedInt(SdlGamepadButtonEvent.button(button))
                + " down " + SdlGamepadButtonEvent.down(button));
            MemorySegment axis = SdlJoyAxisEvent.allocate(arena);
            SdlJoyAxisEvent.axis(axis, (byte) 3);
            // value is a signed 16-bit field, so -12345 reads back unchanged with no conversion.
            SdlJoyAxisEvent.value(axis, (short) -12345);
            System.out.println("joystick axis event: axis " + Byte.toUnsignedInt(SdlJoyAxisEvent.axis(axis)) + " value " + SdlJoyAxisEvent.value(axis));
            MemorySegment ball = SdlJoyBallEvent.allocate(arena);
            SdlJoyBallEvent.ball(ball, (byte) 1);
            // xrel and yrel are signed 16-bit deltas and print directly as -5 and 12.
            SdlJoyBallEvent.xrel(ball, (short) -5);
            SdlJoyBallEvent.yrel(ball, (short) 12);
            System.out.println("joystick ball event: ball " + Byte.toUnsignedInt(SdlJoyBallEvent.ball(ball))
                + " xrel " + SdlJoyBallEvent.xrel(ball) + " yrel " + SdlJoyBallEvent.yrel(ball));
        }
    }
}
