# Stand-in for libimobiledevice: shared part of the idevice_id, ideviceinfo and ideviceinstaller stand-ins.
# They simulate the devices listed in a state file instead of talking to usbmuxd. The state file
# (IMOBILEDEVICE_STATE, default ${TMPDIR:-/tmp}/imobiledevice-stand-in/state) has one line per fact:
#   device <udid> <DeviceClass> <ProductType> <ProductVersion> <DeviceName ...>
#   installed <udid> <bundle id>
#   fail-next <udid> <stderr message ...>      (the next install on that device fails with it)
STATE="${IMOBILEDEVICE_STATE:-${TMPDIR:-/tmp}/imobiledevice-stand-in/state}"
mkdir -p "$(dirname "$STATE")"
touch "$STATE"

# Prints the state line "device <udid> ..." of a connected device, or nothing.
device_line() {
    awk -v u="$1" '$1 == "device" && $2 == u' "$STATE" | head -n 1
}
