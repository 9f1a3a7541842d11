/*
 * Round-trips a three-device HID list through native memory. The devices are written as linked
 * nodes, then walked from the first node's bare address to a NULL next. Each node's fields are
 * read back into a Device record, and the two lists are compared. The wide strings are written and
 * read as UTF-32LE, which matches a 4-byte wchar_t, so the test runs only on Linux and macOS.
 */
package dev.isxander.sdl.ffm.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledOnOs;
import org.junit.jupiter.api.condition.OS;

class SdlHidDeviceInfoLayoutTest {

    /**
     * Holds the 16-bit fields as ints carrying their unsigned value, so 0xFFFF compares equal
     * after Short.toUnsignedInt.
     */
    record Device(String path, int vendor, int product, String serial, int release, String manufacturer,
                  String productName, int usagePage, int usage, int number, int cls, int subclass,
                  int protocol, int busType) {}

    @Test
    @EnabledOnOs({OS.LINUX, OS.MAC})
    void walksAThreeDeviceListFromTheFirstDeviceToNull() {
        // Covers edge cases: 0xFFFF and 0x8000 set the top bit of a 16-bit field, the serial is
        // empty, and the non-ASCII names include an emoji that Java keeps as two chars but UTF-32
        // stores as one unit.
        List<Device> written = List.of(
            new Device("/dev/hidraw0", 0x045E, 0x0B13, "SN-001", 0x0508, "Microsoft",
                "Xbox Wireless Controller", 0x0001, 0x0005, 0, 3, 0, 0, 1),
            new Device("/dev/hidraw1/ü", 0xFFFF, 0x8000, "", 0x0100, "Nintendō",
                "Pro Controller ✓", 0xFF00, 0x0001, 1, 3, 1, 2, 2),
            new Device("/dev/hidraw2", 0x054C, 0x0CE6, "é-42", 0xFFFF, "Sony 😀",
                "DualSense", 0x0001, 0x0004, 2, 255, 0, 0, 1));
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment next = MemorySegment.NULL;
            // Building in reverse lets each node's next point at the node built just before it, so
            // the first node built is the tail and its next is NULL.
            for (Device d : written.reversed()) {
                MemorySegment dev = SdlHidDeviceInfoLayout.allocate(arena);
                SdlHidDeviceInfoLayout.path(dev, arena.allocateFrom(d.path()));
                // Casting to short keeps the low 16 bits, so 0xFFFF is stored as -1.
                SdlHidDeviceInfoLayout.vendor_id(dev, (short) d.vendor());
                SdlHidDeviceInfoLayout.product_id(dev, (short) d.product());
                SdlHidDeviceInfoLayout.serial_number(dev, arena.allocateFrom(d.serial(), StandardCharsets.UTF_32LE));
                SdlHidDeviceInfoLayout.release_number(dev, (short) d.release());
                SdlHidDeviceInfoLayout.manufacturer_string(dev, arena.allocateFrom(d.manufacturer(), StandardCharsets.UTF_32LE));
                SdlHidDeviceInfoLayout.product_string(dev, arena.allocateFrom(d.productName(), StandardCharsets.UTF_32LE));
                SdlHidDeviceInfoLayout.usage_page(dev, (short) d.usagePage());
                SdlHidDeviceInfoLayout.usage(dev, (short) d.usage());
                SdlHidDeviceInfoLayout.interface_number(dev, d.number());
                SdlHidDeviceInfoLayout.interface_class(dev, d.cls());
                SdlHidDeviceInfoLayout.interface_subclass(dev, d.subclass());
                SdlHidDeviceInfoLayout.interface_protocol(dev, d.protocol());
                SdlHidDeviceInfoLayout.bus_type(dev, d.busType());
                SdlHidDeviceInfoLayout.next(dev, next);
                next = dev;
            }

            // SDL hands over only the first device's address.
            MemorySegment address = MemorySegment.ofAddress(next.address());
            List<Device> read = new ArrayList<>();
            while (!address.equals(MemorySegment.NULL)) {
                // reinterpret sizes the bare address to one struct so the accessors can read it;
                // the null cleanup leaves freeing to the arena.
                MemorySegment dev = SdlHidDeviceInfoLayout.reinterpret(address, arena, null);
                read.add(new Device(
                    SdlHidDeviceInfoLayout.path(dev).getString(0),
                    Short.toUnsignedInt(SdlHidDeviceInfoLayout.vendor_id(dev)),
                    Short.toUnsignedInt(SdlHidDeviceInfoLayout.product_id(dev)),
                    SdlHidDeviceInfoLayout.serial_number(dev).getString(0, StandardCharsets.UTF_32LE),
                    Short.toUnsignedInt(SdlHidDeviceInfoLayout.release_number(dev)),
                    SdlHidDeviceInfoLayout.manufacturer_string(dev).getString(0, StandardCharsets.UTF_32LE),
                    SdlHidDeviceInfoLayout.product_string(dev).getString(0, StandardCharsets.UTF_32LE),
                    Short.toUnsignedInt(SdlHidDeviceInfoLayout.usage_page(dev)),
                    Short.toUnsignedInt(SdlHidDeviceInfoLayout.usage(dev)),
                    SdlHidDeviceInfoLayout.interface_number(dev),
                    SdlHidDeviceInfoLayout.interface_class(dev),
                    SdlHidDeviceInfoLayout.interface_subclass(dev),
                    SdlHidDeviceInfoLayout.interface_protocol(dev),
                    SdlHidDeviceInfoLayout.bus_type(dev)));
                // The loop stops when the next pointer read back equals MemorySegment.NULL, which
                // only the tail holds.
                address = SdlHidDeviceInfoLayout.next(dev);
            }

            // Record equality compares every field, so a wrong offset, sign conversion or charset
            // fails here.
            assertEquals(written, read);
        }
    }
}
