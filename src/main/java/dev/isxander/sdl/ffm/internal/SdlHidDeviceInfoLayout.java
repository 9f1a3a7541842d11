package dev.isxander.sdl.ffm.internal;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.util.function.Consumer;

public class SdlHidDeviceInfoLayout {
    SdlHidDeviceInfoLayout() {}
    // struct layout for SdlHidDeviceInfo
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        SdlLayouts.UTF8_STRING.withName("path"),
        ValueLayout.JAVA_SHORT.withName("vendor_id"),
        ValueLayout.JAVA_SHORT.withName("product_id"),
        MemoryLayout.paddingLayout(4),
        SdlLayouts.WIDE_STRING.withName("serial_number"),
        ValueLayout.JAVA_SHORT.withName("release_number"),
        MemoryLayout.paddingLayout(6),
        SdlLayouts.WIDE_STRING.withName("manufacturer_string"),
        SdlLayouts.WIDE_STRING.withName("product_string"),
        ValueLayout.JAVA_SHORT.withName("usage_page"),
        ValueLayout.JAVA_SHORT.withName("usage"),
        ValueLayout.JAVA_INT.withName("interface_number"),
        ValueLayout.JAVA_INT.withName("interface_class"),
        ValueLayout.JAVA_INT.withName("interface_subclass"),
        ValueLayout.JAVA_INT.withName("interface_protocol"),
        ValueLayout.JAVA_INT.withName("bus_type"),
        SdlLayouts.SDL_HID_DEVICE_INFO.withName("next")
    ).withName("SdlHidDeviceInfoLayout");

    /**
     * The layout of this struct
     */
    public static final GroupLayout layout()
    {
        return $LAYOUT;
    }
    private static final AddressLayout path$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("path"));
    /**
     * Layout for field {@code path}
     */
    public static final AddressLayout path$layout()
    {
        return path$LAYOUT;
    }

    private static final long path$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("path"));
    /**
     * Offset for field {@code path}
     */
    public static final long path$offset()
    {
        return path$OFFSET;
    }

    /**
     * Getter for field {@code path}
     */
    public static MemorySegment path(MemorySegment struct)
    {
        return struct.get(path$LAYOUT, path$OFFSET);
    }

    /**
     * Setter for field {@code path}
     */
    public static void path(MemorySegment struct, MemorySegment fieldValue)
    {
        struct.set(path$LAYOUT, path$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfShort vendor_id$LAYOUT = (ValueLayout.OfShort)$LAYOUT.select(MemoryLayout.PathElement.groupElement("vendor_id"));
    /**
     * Layout for field {@code vendor_id}
     */
    public static final ValueLayout.OfShort vendor_id$layout()
    {
        return vendor_id$LAYOUT;
    }

    private static final long vendor_id$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("vendor_id"));
    /**
     * Offset for field {@code vendor_id}
     */
    public static final long vendor_id$offset()
    {
        return vendor_id$OFFSET;
    }

    /**
     * Getter for field {@code vendor_id}
     */
    public static short vendor_id(MemorySegment struct)
    {
        return struct.get(vendor_id$LAYOUT, vendor_id$OFFSET);
    }

    /**
     * Setter for field {@code vendor_id}
     */
    public static void vendor_id(MemorySegment struct, short fieldValue)
    {
        struct.set(vendor_id$LAYOUT, vendor_id$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfShort product_id$LAYOUT = (ValueLayout.OfShort)$LAYOUT.select(MemoryLayout.PathElement.groupElement("product_id"));
    /**
     * Layout for field {@code product_id}
     */
    public static final ValueLayout.OfShort product_id$layout()
    {
        return product_id$LAYOUT;
    }

    private static final long product_id$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("product_id"));
    /**
     * Offset for field {@code product_id}
     */
    public static final long product_id$offset()
    {
        return product_id$OFFSET;
    }

    /**
     * Getter for field {@code product_id}
     */
    public static short product_id(MemorySegment struct)
    {
        return struct.get(product_id$LAYOUT, product_id$OFFSET);
    }

    /**
     * Setter for field {@code product_id}
     */
    public static void product_id(MemorySegment struct, short fieldValue)
    {
        struct.set(product_id$LAYOUT, product_id$OFFSET, fieldValue);
    }

    private static final AddressLayout serial_number$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("serial_number"));
    /**
     * Layout for field {@code serial_number}
     */
    public static final AddressLayout serial_number$layout()
    {
        return serial_number$LAYOUT;
    }

    private static final long serial_number$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("serial_number"));
    /**
     * Offset for field {@code serial_number}
     */
    public static final long serial_number$offset()
    {
        return serial_number$OFFSET;
    }

    /**
     * Getter for field {@code serial_number}
     */
    public static MemorySegment serial_number(MemorySegment struct)
    {
        return struct.get(serial_number$LAYOUT, serial_number$OFFSET);
    }

    /**
     * Setter for field {@code serial_number}
     */
    public static void serial_number(MemorySegment struct, MemorySegment fieldValue)
    {
        struct.set(serial_number$LAYOUT, serial_number$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfShort release_number$LAYOUT = (ValueLayout.OfShort)$LAYOUT.select(MemoryLayout.PathElement.groupElement("release_number"));
    /**
     * Layout for field {@code release_number}
     */
    public static final ValueLayout.OfShort release_number$layout()
    {
        return release_number$LAYOUT;
    }

    private static final long release_number$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("release_number"));
    /**
     * Offset for field {@code release_number}
     */
    public static final long release_number$offset()
    {
        return release_number$OFFSET;
    }

    /**
     * Getter for field {@code release_number}
     */
    public static short release_number(MemorySegment struct)
    {
        return struct.get(release_number$LAYOUT, release_number$OFFSET);
    }

    /**
     * Setter for field {@code release_number}
     */
    public static void release_number(MemorySegment struct, short fieldValue)
    {
        struct.set(release_number$LAYOUT, release_number$OFFSET, fieldValue);
    }

    private static final AddressLayout manufacturer_string$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("manufacturer_string"));
    /**
     * Layout for field {@code manufacturer_string}
     */
    public static final AddressLayout manufacturer_string$layout()
    {
        return manufacturer_string$LAYOUT;
    }

    private static final long manufacturer_string$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("manufacturer_string"));
    /**
     * Offset for field {@code manufacturer_string}
     */
    public static final long manufacturer_string$offset()
    {
        return manufacturer_string$OFFSET;
    }

    /**
     * Getter for field {@code manufacturer_string}
     */
    public static MemorySegment manufacturer_string(MemorySegment struct)
    {
        return struct.get(manufacturer_string$LAYOUT, manufacturer_string$OFFSET);
    }

    /**
     * Setter for field {@code manufacturer_string}
     */
    public static void manufacturer_string(MemorySegment struct, MemorySegment fieldValue)
    {
        struct.set(manufacturer_string$LAYOUT, manufacturer_string$OFFSET, fieldValue);
    }

    private static final AddressLayout product_string$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("product_string"));
    /**
     * Layout for field {@code product_string}
     */
    public static final AddressLayout product_string$layout()
    {
        return product_string$LAYOUT;
    }

    private static final long product_string$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("product_string"));
    /**
     * Offset for field {@code product_string}
     */
    public static final long product_string$offset()
    {
        return product_string$OFFSET;
    }

    /**
     * Getter for field {@code product_string}
     */
    public static MemorySegment product_string(MemorySegment struct)
    {
        return struct.get(product_string$LAYOUT, product_string$OFFSET);
    }

    /**
     * Setter for field {@code product_string}
     */
    public static void product_string(MemorySegment struct, MemorySegment fieldValue)
    {
        struct.set(product_string$LAYOUT, product_string$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfShort usage_page$LAYOUT = (ValueLayout.OfShort)$LAYOUT.select(MemoryLayout.PathElement.groupElement("usage_page"));
    /**
     * Layout for field {@code usage_page}
     */
    public static final ValueLayout.OfShort usage_page$layout()
    {
        return usage_page$LAYOUT;
    }

    private static final long usage_page$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("usage_page"));
    /**
     * Offset for field {@code usage_page}
     */
    public static final long usage_page$offset()
    {
        return usage_page$OFFSET;
    }

    /**
     * Getter for field {@code usage_page}
     */
    public static short usage_page(MemorySegment struct)
    {
        return struct.get(usage_page$LAYOUT, usage_page$OFFSET);
    }

    /**
     * Setter for field {@code usage_page}
     */
    public static void usage_page(MemorySegment struct, short fieldValue)
    {
        struct.set(usage_page$LAYOUT, usage_page$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfShort usage$LAYOUT = (ValueLayout.OfShort)$LAYOUT.select(MemoryLayout.PathElement.groupElement("usage"));
    /**
     * Layout for field {@code usage}
     */
    public static final ValueLayout.OfShort usage$layout()
    {
        return usage$LAYOUT;
    }

    private static final long usage$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("usage"));
    /**
     * Offset for field {@code usage}
     */
    public static final long usage$offset()
    {
        return usage$OFFSET;
    }

    /**
     * Getter for field {@code usage}
     */
    public static short usage(MemorySegment struct)
    {
        return struct.get(usage$LAYOUT, usage$OFFSET);
    }

    /**
     * Setter for field {@code usage}
     */
    public static void usage(MemorySegment struct, short fieldValue)
    {
        struct.set(usage$LAYOUT, usage$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt interface_number$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("interface_number"));
    /**
     * Layout for field {@code interface_number}
     */
    public static final ValueLayout.OfInt interface_number$layout()
    {
        return interface_number$LAYOUT;
    }

    private static final long interface_number$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("interface_number"));
    /**
     * Offset for field {@code interface_number}
     */
    public static final long interface_number$offset()
    {
        return interface_number$OFFSET;
    }

    /**
     * Getter for field {@code interface_number}
     */
    public static int interface_number(MemorySegment struct)
    {
        return struct.get(interface_number$LAYOUT, interface_number$OFFSET);
    }

    /**
     * Setter for field {@code interface_number}
     */
    public static void interface_number(MemorySegment struct, int fieldValue)
    {
        struct.set(interface_number$LAYOUT, interface_number$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt interface_class$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("interface_class"));
    /**
     * Layout for field {@code interface_class}
     */
    public static final ValueLayout.OfInt interface_class$layout()
    {
        return interface_class$LAYOUT;
    }

    private static final long interface_class$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("interface_class"));
    /**
     * Offset for field {@code interface_class}
     */
    public static final long interface_class$offset()
    {
        return interface_class$OFFSET;
    }

    /**
     * Getter for field {@code interface_class}
     */
    public static int interface_class(MemorySegment struct)
    {
        return struct.get(interface_class$LAYOUT, interface_class$OFFSET);
    }

    /**
     * Setter for field {@code interface_class}
     */
    public static void interface_class(MemorySegment struct, int fieldValue)
    {
        struct.set(interface_class$LAYOUT, interface_class$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt interface_subclass$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("interface_subclass"));
    /**
     * Layout for field {@code interface_subclass}
     */
    public static final ValueLayout.OfInt interface_subclass$layout()
    {
        return interface_subclass$LAYOUT;
    }

    private static final long interface_subclass$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("interface_subclass"));
    /**
     * Offset for field {@code interface_subclass}
     */
    public static final long interface_subclass$offset()
    {
        return interface_subclass$OFFSET;
    }

    /**
     * Getter for field {@code interface_subclass}
     */
    public static int interface_subclass(MemorySegment struct)
    {
        return struct.get(interface_subclass$LAYOUT, interface_subclass$OFFSET);
    }

    /**
     * Setter for field {@code interface_subclass}
     */
    public static void interface_subclass(MemorySegment struct, int fieldValue)
    {
        struct.set(interface_subclass$LAYOUT, interface_subclass$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt interface_protocol$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("interface_protocol"));
    /**
     * Layout for field {@code interface_protocol}
     */
    public static final ValueLayout.OfInt interface_protocol$layout()
    {
        return interface_protocol$LAYOUT;
    }

    private static final long interface_protocol$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("interface_protocol"));
    /**
     * Offset for field {@code interface_protocol}
     */
    public static final long interface_protocol$offset()
    {
        return interface_protocol$OFFSET;
    }

    /**
     * Getter for field {@code interface_protocol}
     */
    public static int interface_protocol(MemorySegment struct)
    {
        return struct.get(interface_protocol$LAYOUT, interface_protocol$OFFSET);
    }

    /**
     * Setter for field {@code interface_protocol}
     */
    public static void interface_protocol(MemorySegment struct, int fieldValue)
    {
        struct.set(interface_protocol$LAYOUT, interface_protocol$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt bus_type$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("bus_type"));
    /**
     * Layout for field {@code bus_type}
     */
    public static final ValueLayout.OfInt bus_type$layout()
    {
        return bus_type$LAYOUT;
    }

    private static final long bus_type$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("bus_type"));
    /**
     * Offset for field {@code bus_type}
     */
    public static final long bus_type$offset()
    {
        return bus_type$OFFSET;
    }

    /**
     * Getter for field {@code bus_type}
     */
    public static int bus_type(MemorySegment struct)
    {
        return struct.get(bus_type$LAYOUT, bus_type$OFFSET);
    }

    /**
     * Setter for field {@code bus_type}
     */
    public static void bus_type(MemorySegment struct, int fieldValue)
    {
        struct.set(bus_type$LAYOUT, bus_type$OFFSET, fieldValue);
    }

    private static final AddressLayout next$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("next"));
    /**
     * Layout for field {@code next}
     */
    public static final AddressLayout next$layout()
    {
        return next$LAYOUT;
    }

    private static final long next$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("next"));
    /**
     * Offset for field {@code next}
     */
    public static final long next$offset()
    {
        return next$OFFSET;
    }

    /**
     * Getter for field {@code next}
     */
    public static MemorySegment next(MemorySegment struct)
    {
        return struct.get(next$LAYOUT, next$OFFSET);
    }

    /**
     * Setter for field {@code next}
     */
    public static void next(MemorySegment struct, MemorySegment fieldValue)
    {
        struct.set(next$LAYOUT, next$OFFSET, fieldValue);
    }

    /**
     * Obtains a slice of {@code array} which selects the array element at {@code index}.
     * The returned segment has address {@code array.address() + index * layout().byteSize()}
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
