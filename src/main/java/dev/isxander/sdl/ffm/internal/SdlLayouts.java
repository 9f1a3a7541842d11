package dev.isxander.sdl.ffm.internal;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.ValueLayout;

/**
 * Pointer layouts shared by the struct layouts of this package.
 */
public class SdlLayouts {

    SdlLayouts() {
        // Should not be called directly
    }

    /**
     * A {@code char *} to a NUL-terminated UTF-8 string; its target is unbounded, so
     * {@code getString(0)} reads the text straight from the pointer.
     */
    public static final AddressLayout UTF8_STRING = ValueLayout.ADDRESS.withTargetLayout(
        MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));

    /**
     * A {@code wchar_t *} to a NUL-terminated wide string, of the platform's {@code wchar_t}
     * (4 bytes, UTF-32, on Linux and macOS; 2 bytes, UTF-16, on Windows). The element count is
     * the most that keeps the target's byte size within a long for either width.
     */
    public static final AddressLayout WIDE_STRING = ValueLayout.ADDRESS.withTargetLayout(
        MemoryLayout.sequenceLayout(Long.MAX_VALUE / 4, Linker.nativeLinker().canonicalLayouts().get("wchar_t")));

    /**
     * A {@code struct SDL_hid_device_info *}; a plain address, which
     * {@code SdlHidDeviceInfoLayout.reinterpret} turns into a device.
     */
    public static final AddressLayout SDL_HID_DEVICE_INFO = ValueLayout.ADDRESS;
}
