package dev.isxander.sdl.ffm.internal;

import java.lang.foreign.Arena;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.lang.foreign.ValueLayout.OfInt;
import java.util.function.Consumer;

import static java.lang.foreign.MemoryLayout.PathElement.groupElement;

public class SdlGamepadBindingLayout {

    SdlGamepadBindingLayout() {
        // Should not be called directly
    }

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_INT.withName("input_type"),
        SdlGamepadBindingLayout.Input.layout().withName("input"),
        ValueLayout.JAVA_INT.withName("output_type"),
        SdlGamepadBindingLayout.Output.layout().withName("output")
    ).withName("SdlGamepadBindingLayout");

    /**
     * The layout of this struct
     */
    public static final GroupLayout layout() {
        return $LAYOUT;
    }

    private static final OfInt input_type$LAYOUT = (OfInt)$LAYOUT.select(groupElement("input_type"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int input_type
     * }
     */
    public static final OfInt input_type$layout() {
        return input_type$LAYOUT;
    }

    private static final long input_type$OFFSET = 0;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int input_type
     * }
     */
    public static final long input_type$offset() {
        return input_type$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int input_type
     * }
     */
    public static int input_type(MemorySegment struct) {
        return struct.get(input_type$LAYOUT, input_type$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int input_type
     * }
     */
    public static void input_type(MemorySegment struct, int fieldValue) {
        struct.set(input_type$LAYOUT, input_type$OFFSET, fieldValue);
    }

    public static class Input {

        Input() {
            // Should not be called directly
        }

        private static final GroupLayout $LAYOUT = MemoryLayout.unionLayout(
            ValueLayout.JAVA_INT.withName("button"),
            SdlGamepadBindingLayout.Input.Axis.layout().withName("axis"),
            SdlGamepadBindingLayout.Input.Hat.layout().withName("hat")
        ).withName("$anon$270:5");

        /**
         * The layout of this union
         */
        public static final GroupLayout layout() {
            return $LAYOUT;
        }

        private static final OfInt button$LAYOUT = (OfInt)$LAYOUT.select(groupElement("button"));

        /**
         * Layout for field:
         * {@snippet lang=c :
         * int button
         * }
         */
        public static final OfInt button$layout() {
            return button$LAYOUT;
        }

        private static final long button$OFFSET = 0;

        /**
         * Offset for field:
         * {@snippet lang=c :
         * int button
         * }
         */
        public static final long button$offset() {
            return button$OFFSET;
        }

        /**
         * Getter for field:
         * {@snippet lang=c :
         * int button
         * }
         */
        public static int button(MemorySegment union) {
            return union.get(button$LAYOUT, button$OFFSET);
        }

        /**
         * Setter for field:
         * {@snippet lang=c :
         * int button
         * }
         */
        public static void button(MemorySegment union, int fieldValue) {
            union.set(button$LAYOUT, button$OFFSET, fieldValue);
        }

        public static class Axis {

            Axis() {
                // Should not be called directly
            }

            private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
                ValueLayout.JAVA_INT.withName("axis"),
                ValueLayout.JAVA_INT.withName("axis_min"),
                ValueLayout.JAVA_INT.withName("axis_max")
            ).withName("$anon$274:9");

            /**
             * The layout of this struct
             */
            public static final GroupLayout layout() {
                return $LAYOUT;
            }

            private static final OfInt axis$LAYOUT = (OfInt)$LAYOUT.select(groupElement("axis"));

            /**
             * Layout for field:
             * {@snippet lang=c :
             * int axis
             * }
             */
            public static final OfInt axis$layout() {
                return axis$LAYOUT;
            }

            private static final long axis$OFFSET = 0;

            /**
             * Offset for field:
             * {@snippet lang=c :
             * int axis
             * }
             */
            public static final long axis$offset() {
                return axis$OFFSET;
            }

            /**
             * Getter for field:
             * {@snippet lang=c :
             * int axis
             * }
             */
            public static int axis(MemorySegment struct) {
                return struct.get(axis$LAYOUT, axis$OFFSET);
            }

            /**
             * Setter for field:
             * {@snippet lang=c :
             * int axis
             * }
             */
            public static void axis(MemorySegment struct, int fieldValue) {
                struct.set(axis$LAYOUT, axis$OFFSET, fieldValue);
            }

            private static final OfInt axis_min$LAYOUT = (OfInt)$LAYOUT.select(groupElement("axis_min"));

            /**
             * Layout for field:
             * {@snippet lang=c :
             * int axis_min
             * }
             */
            public static final OfInt axis_min$layout() {
                return axis_min$LAYOUT;
            }

            private static final long axis_min$OFFSET = 4;

            /**
             * Offset for field:
             * {@snippet lang=c :
             * int axis_min
             * }
             */
            public static final long axis_min$offset() {
                return axis_min$OFFSET;
            }

            /**
             * Getter for field:
             * {@snippet lang=c :
             * int axis_min
             * }
             */
            public static int axis_min(MemorySegment struct) {
                return struct.get(axis_min$LAYOUT, axis_min$OFFSET);
            }

            /**
             * Setter for field:
             * {@snippet lang=c :
             * int axis_min
             * }
             */
            public static void axis_min(MemorySegment struct, int fieldValue) {
                struct.set(axis_min$LAYOUT, axis_min$OFFSET, fieldValue);
            }

            private static final OfInt axis_max$LAYOUT = (OfInt)$LAYOUT.select(groupElement("axis_max"));

            /**
             * Layout for field:
             * {@snippet lang=c :
             * int axis_max
             * }
             */
            public static final OfInt axis_max$layout() {
                return axis_max$LAYOUT;
            }

            private static final long axis_max$OFFSET = 8;

            /**
             * Offset for field:
             * {@snippet lang=c :
             * int axis_max
             * }
             */
            public static final long axis_max$offset() {
                return axis_max$OFFSET;
            }

            /**
             * Getter for field:
             * {@snippet lang=c :
             * int axis_max
             * }
             */
            public static int axis_max(MemorySegment struct) {
                return struct.get(axis_max$LAYOUT, axis_max$OFFSET);
            }

            /**
             * Setter for field:
             * {@snippet lang=c :
             * int axis_max
             * }
             */
            public static void axis_max(MemorySegment struct, int fieldValue) {
                struct.set(axis_max$LAYOUT, axis_max$OFFSET, fieldValue);
            }

            /**
             * {@snippet lang=c :
             * struct {
             *     int axis;
             *     int axis_min;
             *     int axis_max;
             * }
             * }
             */
            public static MemorySegment asSlice(MemorySegment array, long index) {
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
                return allocator.allocate(layout());
            }

            /**
             * Allocate an array of size {@code elementCount} using {@code allocator}.
             * The returned segment has size {@code elementCount * layout().byteSize()}.
             */
            public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
                return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
            }

            /**
             * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
             * The returned segment has size {@code layout().byteSize()}
             */
            public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
                return reinterpret(addr, 1, arena, cleanup);
            }

            /**
             * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
             * The returned segment has size {@code elementCount * layout().byteSize()}
             */
            public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
                return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
            }
        }

        private static final GroupLayout axis$LAYOUT = (GroupLayout)$LAYOUT.select(groupElement("axis"));

        /**
         * Layout for field:
         * {@snippet lang=c :
         * SdlGamepadBindingLayout.Input.Axis axis
         * }
         */
        public static final GroupLayout axis$layout() {
            return axis$LAYOUT;
        }

        private static final long axis$OFFSET = 0;

        /**
         * Offset for field:
         * {@snippet lang=c :
         * SdlGamepadBindingLayout.Input.Axis axis
         * }
         */
        public static final long axis$offset() {
            return axis$OFFSET;
        }

        /**
         * Getter for field:
         * {@snippet lang=c :
         * SdlGamepadBindingLayout.Input.Axis axis
         * }
         */
        public static MemorySegment axis(MemorySegment union) {
            return union.asSlice(axis$OFFSET, axis$LAYOUT.byteSize());
        }

        /**
         * Setter for field:
         * {@snippet lang=c :
         * SdlGamepadBindingLayout.Input.Axis axis
         * }
         */
        public static void axis(MemorySegment union, MemorySegment fieldValue) {
            MemorySegment.copy(fieldValue, 0L, union, axis$OFFSET, axis$LAYOUT.byteSize());
        }

        public static class Hat {

            Hat() {
                // Should not be called directly
            }

            private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
                ValueLayout.JAVA_INT.withName("hat"),
                ValueLayout.JAVA_INT.withName("hat_mask")
            ).withName("$anon$281:9");

            /**
             * The layout of this struct
             */
            public static final GroupLayout layout() {
                return $LAYOUT;
            }

            private static final OfInt hat$LAYOUT = (OfInt)$LAYOUT.select(groupElement("hat"));

            /**
             * Layout for field:
             * {@snippet lang=c :
             * int hat
             * }
             */
            public static final OfInt hat$layout() {
                return hat$LAYOUT;
            }

            private static final long hat$OFFSET = 0;

            /**
             * Offset for field:
             * {@snippet lang=c :
             * int hat
             * }
             */
            public static final long hat$offset() {
                return hat$OFFSET;
            }

            /**
             * Getter for field:
             * {@snippet lang=c :
             * int hat
             * }
             */
            public static int hat(MemorySegment struct) {
                return struct.get(hat$LAYOUT, hat$OFFSET);
            }

            /**
             * Setter for field:
             * {@snippet lang=c :
             * int hat
             * }
             */
            public static void hat(MemorySegment struct, int fieldValue) {
                struct.set(hat$LAYOUT, hat$OFFSET, fieldValue);
            }

            private static final OfInt hat_mask$LAYOUT = (OfInt)$LAYOUT.select(groupElement("hat_mask"));

            /**
             * Layout for field:
             * {@snippet lang=c :
             * int hat_mask
             * }
             */
            public static final OfInt hat_mask$layout() {
                return hat_mask$LAYOUT;
            }

            private static final long hat_mask$OFFSET = 4;

            /**
             * Offset for field:
             * {@snippet lang=c :
             * int hat_mask
             * }
             */
            public static final long hat_mask$offset() {
                return hat_mask$OFFSET;
            }

            /**
             * Getter for field:
             * {@snippet lang=c :
             * int hat_mask
             * }
             */
            public static int hat_mask(MemorySegment struct) {
                return struct.get(hat_mask$LAYOUT, hat_mask$OFFSET);
            }

            /**
             * Setter for field:
             * {@snippet lang=c :
             * int hat_mask
             * }
             */
            public static void hat_mask(MemorySegment struct, int fieldValue) {
                struct.set(hat_mask$LAYOUT, hat_mask$OFFSET, fieldValue);
            }

            /**
             * {@snippet lang=c :
             * struct {
             *     int hat;
             *     int hat_mask;
             * }
             * }
             */
            public static MemorySegment asSlice(MemorySegment array, long index) {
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
                return allocator.allocate(layout());
            }

            /**
             * Allocate an array of size {@code elementCount} using {@code allocator}.
             * The returned segment has size {@code elementCount * layout().byteSize()}.
             */
            public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
                return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
            }

            /**
             * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
             * The returned segment has size {@code layout().byteSize()}
             */
            public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
                return reinterpret(addr, 1, arena, cleanup);
            }

            /**
             * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
             * The returned segment has size {@code elementCount * layout().byteSize()}
             */
            public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
                return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
            }
        }

        private static final GroupLayout hat$LAYOUT = (GroupLayout)$LAYOUT.select(groupElement("hat"));

        /**
         * Layout for field:
         * {@snippet lang=c :
         * SdlGamepadBindingLayout.Input.Hat hat
         * }
         */
        public static final GroupLayout hat$layout() {
            return hat$LAYOUT;
        }

        private static final long hat$OFFSET = 0;

        /**
         * Offset for field:
         * {@snippet lang=c :
         * SdlGamepadBindingLayout.Input.Hat hat
         * }
         */
        public static final long hat$offset() {
            return hat$OFFSET;
        }

        /**
         * Getter for field:
         * {@snippet lang=c :
         * SdlGamepadBindingLayout.Input.Hat hat
         * }
         */
        public static MemorySegment hat(MemorySegment union) {
            return union.asSlice(hat$OFFSET, hat$LAYOUT.byteSize());
        }

        /**
         * Setter for field:
         * {@snippet lang=c :
         * SdlGamepadBindingLayout.Input.Hat hat
         * }
         */
        public static void hat(MemorySegment union, MemorySegment fieldValue) {
            MemorySegment.copy(fieldValue, 0L, union, hat$OFFSET, hat$LAYOUT.byteSize());
        }

        /**
         * {@snippet lang=c :
         * union {
         *     int button;
         *     struct { ... } axis;
         *     struct { ... } hat;
         * }
         * }
         */
        public static MemorySegment asSlice(MemorySegment array, long index) {
            return array.asSlice(layout().byteSize() * index);
        }

        /**
         * The size (in bytes) of this union
         */
        public static long sizeof() { return layout().byteSize(); }

        /**
         * Allocate a segment of size {@code layout().byteSize()} using {@code allocator}
         */
        public static MemorySegment allocate(SegmentAllocator allocator) {
            return allocator.allocate(layout());
        }

        /**
         * Allocate an array of size {@code elementCount} using {@code allocator}.
         * The returned segment has size {@code elementCount * layout().byteSize()}.
         */
        public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
            return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
        }

        /**
         * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
         * The returned segment has size {@code layout().byteSize()}
         */
        public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
            return reinterpret(addr, 1, arena, cleanup);
        }

        /**
         * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
         * The returned segment has size {@code elementCount * layout().byteSize()}
         */
        public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
            return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
        }
    }

    private static final GroupLayout input$LAYOUT = (GroupLayout)$LAYOUT.select(groupElement("input"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * SdlGamepadBindingLayout.Input input
     * }
     */
    public static final GroupLayout input$layout() {
        return input$LAYOUT;
    }

    private static final long input$OFFSET = 4;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * SdlGamepadBindingLayout.Input input
     * }
     */
    public static final long input$offset() {
        return input$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * SdlGamepadBindingLayout.Input input
     * }
     */
    public static MemorySegment input(MemorySegment struct) {
        return struct.asSlice(input$OFFSET, input$LAYOUT.byteSize());
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * SdlGamepadBindingLayout.Input input
     * }
     */
    public static void input(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0L, struct, input$OFFSET, input$LAYOUT.byteSize());
    }

    private static final OfInt output_type$LAYOUT = (OfInt)$LAYOUT.select(groupElement("output_type"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int output_type
     * }
     */
    public static final OfInt output_type$layout() {
        return output_type$LAYOUT;
    }

    private static final long output_type$OFFSET = 16;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int output_type
     * }
     */
    public static final long output_type$offset() {
        return output_type$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int output_type
     * }
     */
    public static int output_type(MemorySegment struct) {
        return struct.get(output_type$LAYOUT, output_type$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int output_type
     * }
     */
    public static void output_type(MemorySegment struct, int fieldValue) {
        struct.set(output_type$LAYOUT, output_type$OFFSET, fieldValue);
    }

    public static class Output {

        Output() {
            // Should not be called directly
        }

        private static final GroupLayout $LAYOUT = MemoryLayout.unionLayout(
            ValueLayout.JAVA_INT.withName("button"),
            SdlGamepadBindingLayout.Output.Axis.layout().withName("axis")
        ).withName("$anon$290:5");

        /**
         * The layout of this union
         */
        public static final GroupLayout layout() {
            return $LAYOUT;
        }

        private static final OfInt button$LAYOUT = (OfInt)$LAYOUT.select(groupElement("button"));

        /**
         * Layout for field:
         * {@snippet lang=c :
         * int button
         * }
         */
        public static final OfInt button$layout() {
            return button$LAYOUT;
        }

        private static final long button$OFFSET = 0;

        /**
         * Offset for field:
         * {@snippet lang=c :
         * int button
         * }
         */
        public static final long button$offset() {
            return button$OFFSET;
        }

        /**
         * Getter for field:
         * {@snippet lang=c :
         * int button
         * }
         */
        public static int button(MemorySegment union) {
            return union.get(button$LAYOUT, button$OFFSET);
        }

        /**
         * Setter for field:
         * {@snippet lang=c :
         * int button
         * }
         */
        public static void button(MemorySegment union, int fieldValue) {
            union.set(button$LAYOUT, button$OFFSET, fieldValue);
        }

        public static class Axis {

            Axis() {
                // Should not be called directly
            }

            private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
                ValueLayout.JAVA_INT.withName("axis"),
                ValueLayout.JAVA_INT.withName("axis_min"),
                ValueLayout.JAVA_INT.withName("axis_max")
            ).withName("$anon$294:9");

            /**
             * The layout of this struct
             */
            public static final GroupLayout layout() {
                return $LAYOUT;
            }

            private static final OfInt axis$LAYOUT = (OfInt)$LAYOUT.select(groupElement("axis"));

            /**
             * Layout for field:
             * {@snippet lang=c :
             * int axis
             * }
             */
            public static final OfInt axis$layout() {
                return axis$LAYOUT;
            }

            private static final long axis$OFFSET = 0;

            /**
             * Offset for field:
             * {@snippet lang=c :
             * int axis
             * }
             */
            public static final long axis$offset() {
                return axis$OFFSET;
            }

            /**
             * Getter for field:
             * {@snippet lang=c :
             * int axis
             * }
             */
            public static int axis(MemorySegment struct) {
                return struct.get(axis$LAYOUT, axis$OFFSET);
            }

            /**
             * Setter for field:
             * {@snippet lang=c :
             * int axis
             * }
             */
            public static void axis(MemorySegment struct, int fieldValue) {
                struct.set(axis$LAYOUT, axis$OFFSET, fieldValue);
            }

            private static final OfInt axis_min$LAYOUT = (OfInt)$LAYOUT.select(groupElement("axis_min"));

            /**
             * Layout for field:
             * {@snippet lang=c :
             * int axis_min
             * }
             */
            public static final OfInt axis_min$layout() {
                return axis_min$LAYOUT;
            }

            private static final long axis_min$OFFSET = 4;

            /**
             * Offset for field:
             * {@snippet lang=c :
             * int axis_min
             * }
             */
            public static final long axis_min$offset() {
                return axis_min$OFFSET;
            }

            /**
             * Getter for field:
             * {@snippet lang=c :
             * int axis_min
             * }
             */
            public static int axis_min(MemorySegment struct) {
                return struct.get(axis_min$LAYOUT, axis_min$OFFSET);
            }

            /**
             * Setter for field:
             * {@snippet lang=c :
             * int axis_min
             * }
             */
            public static void axis_min(MemorySegment struct, int fieldValue) {
                struct.set(axis_min$LAYOUT, axis_min$OFFSET, fieldValue);
            }

            private static final OfInt axis_max$LAYOUT = (OfInt)$LAYOUT.select(groupElement("axis_max"));

            /**
             * Layout for field:
             * {@snippet lang=c :
             * int axis_max
             * }
             */
            public static final OfInt axis_max$layout() {
                return axis_max$LAYOUT;
            }

            private static final long axis_max$OFFSET = 8;

            /**
             * Offset for field:
             * {@snippet lang=c :
             * int axis_max
             * }
             */
            public static final long axis_max$offset() {
                return axis_max$OFFSET;
            }

            /**
             * Getter for field:
             * {@snippet lang=c :
             * int axis_max
             * }
             */
            public static int axis_max(MemorySegment struct) {
                return struct.get(axis_max$LAYOUT, axis_max$OFFSET);
            }

            /**
             * Setter for field:
             * {@snippet lang=c :
             * int axis_max
             * }
             */
            public static void axis_max(MemorySegment struct, int fieldValue) {
                struct.set(axis_max$LAYOUT, axis_max$OFFSET, fieldValue);
            }

            /**
             * {@snippet lang=c :
             * struct {
             *     int axis;
             *     int axis_min;
             *     int axis_max;
             * }
             * }
             */
            public static MemorySegment asSlice(MemorySegment array, long index) {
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
                return allocator.allocate(layout());
            }

            /**
             * Allocate an array of size {@code elementCount} using {@code allocator}.
             * The returned segment has size {@code elementCount * layout().byteSize()}.
             */
            public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
                return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
            }

            /**
             * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
             * The returned segment has size {@code layout().byteSize()}
             */
            public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
                return reinterpret(addr, 1, arena, cleanup);
            }

            /**
             * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
             * The returned segment has size {@code elementCount * layout().byteSize()}
             */
            public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
                return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
            }
        }

        private static final GroupLayout axis$LAYOUT = (GroupLayout)$LAYOUT.select(groupElement("axis"));

        /**
         * Layout for field:
         * {@snippet lang=c :
         * SdlGamepadBindingLayout.Output.Axis axis
         * }
         */
        public static final GroupLayout axis$layout() {
            return axis$LAYOUT;
        }

        private static final long axis$OFFSET = 0;

        /**
         * Offset for field:
         * {@snippet lang=c :
         * SdlGamepadBindingLayout.Output.Axis axis
         * }
         */
        public static final long axis$offset() {
            return axis$OFFSET;
        }

        /**
         * Getter for field:
         * {@snippet lang=c :
         * SdlGamepadBindingLayout.Output.Axis axis
         * }
         */
        public static MemorySegment axis(MemorySegment union) {
            return union.asSlice(axis$OFFSET, axis$LAYOUT.byteSize());
        }

        /**
         * Setter for field:
         * {@snippet lang=c :
         * SdlGamepadBindingLayout.Output.Axis axis
         * }
         */
        public static void axis(MemorySegment union, MemorySegment fieldValue) {
            MemorySegment.copy(fieldValue, 0L, union, axis$OFFSET, axis$LAYOUT.byteSize());
        }

        /**
         * {@snippet lang=c :
         * union {
         *     int button;
         *     struct { ... } axis;
         * }
         * }
         */
        public static MemorySegment asSlice(MemorySegment array, long index) {
            return array.asSlice(layout().byteSize() * index);
        }

        /**
         * The size (in bytes) of this union
         */
        public static long sizeof() { return layout().byteSize(); }

        /**
         * Allocate a segment of size {@code layout().byteSize()} using {@code allocator}
         */
        public static MemorySegment allocate(SegmentAllocator allocator) {
            return allocator.allocate(layout());
        }

        /**
         * Allocate an array of size {@code elementCount} using {@code allocator}.
         * The returned segment has size {@code elementCount * layout().byteSize()}.
         */
        public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
            return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
        }

        /**
         * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
         * The returned segment has size {@code layout().byteSize()}
         */
        public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
            return reinterpret(addr, 1, arena, cleanup);
        }

        /**
         * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
         * The returned segment has size {@code elementCount * layout().byteSize()}
         */
        public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
            return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
        }
    }

    private static final GroupLayout output$LAYOUT = (GroupLayout)$LAYOUT.select(groupElement("output"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * SdlGamepadBindingLayout.Output output
     * }
     */
    public static final GroupLayout output$layout() {
        return output$LAYOUT;
    }

    private static final long output$OFFSET = 20;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * SdlGamepadBindingLayout.Output output
     * }
     */
    public static final long output$offset() {
        return output$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * SdlGamepadBindingLayout.Output output
     * }
     */
    public static MemorySegment output(MemorySegment struct) {
        return struct.asSlice(output$OFFSET, output$LAYOUT.byteSize());
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * SdlGamepadBindingLayout.Output output
     * }
     */
    public static void output(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0L, struct, output$OFFSET, output$LAYOUT.byteSize());
    }

    /**
     * {@snippet lang=c :
     * struct SdlGamepadBindingLayout {
     *     int input_type;
     *     union {
     *         int button;
     *         struct { ... } axis;
     *         struct { ... } hat;
     *     } input;
     *     int output_type;
     *     union {
     *         int button;
     *         struct { ... } axis;
     *     } output;
     * }
     * }
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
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
        return allocator.allocate(layout());
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
        return reinterpret(addr, 1, arena, cleanup);
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code elementCount * layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
        return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
    }
}
