/*
 * Checks the binding struct's two tagged unions. One axis-to-button binding and one hat-to-axis
 * binding are filled through the nested Input and Output accessors, and the struct's eight ints
 * are compared with the C layout. A second test writes through one union member and reads through
 * another to show that the members overlap.
 */
package dev.isxander.sdl.ffm.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.ValueLayout;
import org.junit.jupiter.api.Test;

class SdlGamepadBindingLayoutTest {

    @Test
    void axisToButtonAndHatToAxisBindingsLandAtTheCOffsets() {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment axisToButton = SdlGamepadBindingLayout.allocate(arena);
            SdlGamepadBindingLayout.input_type(axisToButton, 2);
            // Input.axis views the input union as its axis struct; the Axis setters then write at
            // offsets relative to that view.
            MemorySegment inputAxis = SdlGamepadBindingLayout.Input.axis(SdlGamepadBindingLayout.input(axisToButton));
            SdlGamepadBindingLayout.Input.Axis.axis(inputAxis, 3);
            SdlGamepadBindingLayout.Input.Axis.axis_min(inputAxis, -32768);
            SdlGamepadBindingLayout.Input.Axis.axis_max(inputAxis, 32767);
            SdlGamepadBindingLayout.output_type(axisToButton, 1);
            SdlGamepadBindingLayout.Output.button(SdlGamepadBindingLayout.output(axisToButton), 11);

            assertEquals(2, SdlGamepadBindingLayout.input_type(axisToButton));
            assertEquals(3, SdlGamepadBindingLayout.Input.Axis.axis(inputAxis));
            assertEquals(-32768, SdlGamepadBindingLayout.Input.Axis.axis_min(inputAxis));
            assertEquals(32767, SdlGamepadBindingLayout.Input.Axis.axis_max(inputAxis));
            assertEquals(1, SdlGamepadBindingLayout.output_type(axisToButton));
            assertEquals(11, SdlGamepadBindingLayout.Output.button(SdlGamepadBindingLayout.output(axisToButton)));
            // Offsets 24 and 28 stay 0 because a button output fills only the first int of the
            // output union at 20.
            assertEquals(new RawInts(2, 3, -32768, 32767, 1, 11, 0, 0), RawInts.of(axisToButton));

            MemorySegment hatToAxis = SdlGamepadBindingLayout.allocate(arena);
            SdlGamepadBindingLayout.input_type(hatToAxis, 3);
            MemorySegment hat = SdlGamepadBindingLayout.Input.hat(SdlGamepadBindingLayout.input(hatToAxis));
            SdlGamepadBindingLayout.Input.Hat.hat(hat, 0);
            SdlGamepadBindingLayout.Input.Hat.hat_mask(hat, 0x04);
            SdlGamepadBindingLayout.output_type(hatToAxis, 2);
            MemorySegment outputAxis = SdlGamepadBindingLayout.Output.axis(SdlGamepadBindingLayout.output(hatToAxis));
            SdlGamepadBindingLayout.Output.Axis.axis(outputAxis, 5);
            SdlGamepadBindingLayout.Output.Axis.axis_min(outputAxis, 0);
            SdlGamepadBindingLayout.Output.Axis.axis_max(outputAxis, 32767);

            assertEquals(3, SdlGamepadBindingLayout.input_type(hatToAxis));
            assertEquals(0x04, SdlGamepadBindingLayout.Input.Hat.hat_mask(hat));
            assertEquals(2, SdlGamepadBindingLayout.output_type(hatToAxis));
            assertEquals(5, SdlGamepadBindingLayout.Output.Axis.axis(outputAxis));
            assertEquals(32767, SdlGamepadBindingLayout.Output.Axis.axis_max(outputAxis));
            // Offset 12 stays 0 here, since the hat member covers only the first two ints of the
            // input union.
            assertEquals(new RawInts(3, 0, 0x04, 0, 2, 5, 0, 32767), RawInts.of(hatToAxis));
        }
    }

    @Test
    void inputUnionMembersShareTheirStorage() {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment input = SdlGamepadBindingLayout.input(SdlGamepadBindingLayout.allocate(arena));
            MemorySegment axis = SdlGamepadBindingLayout.Input.axis(input);
            MemorySegment hat = SdlGamepadBindingLayout.Input.hat(input);

            // button, axis.axis and hat.hat all start at the union's offset 0, so one write shows
            // through all three.
            SdlGamepadBindingLayout.Input.button(input, 9);
            assertEquals(9, SdlGamepadBindingLayout.Input.Axis.axis(axis));
            assertEquals(9, SdlGamepadBindingLayout.Input.Hat.hat(hat));

            SdlGamepadBindingLayout.Input.Hat.hat_mask(hat, 8);
            // hat_mask and axis_min share the union's offset 4, so the mask of 8 reads back as
            // axis_min.
            assertEquals(8, SdlGamepadBindingLayout.Input.Axis.axis_min(axis));
            // 12 bytes is the size of the largest member, the axis struct of three ints.
            assertEquals(12, SdlGamepadBindingLayout.Input.sizeof());
        }
    }

    /** The struct's eight ints as they lie in memory, offsets 0 to 28. */
    record RawInts(int at0, int at4, int at8, int at12, int at16, int at20, int at24, int at28) {
        /**
         * Copies the segment as ints; a 32-byte binding gives exactly v[0] to v[7].
         */
        static RawInts of(MemorySegment s) {
            int[] v = s.toArray(ValueLayout.JAVA_INT);
            return new RawInts(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7]);
        }
    }
}
