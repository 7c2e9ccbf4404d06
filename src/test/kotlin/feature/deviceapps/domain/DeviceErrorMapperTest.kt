/*
 * Checks DeviceErrorMapper.toUserMessage against device tool texts. generic, the result for null,
 * serves as the expected result for texts the mapper does not recognise.
 */
package feature.deviceapps.domain

import kotlin.test.Test
import kotlin.test.assertEquals

class DeviceErrorMapperTest {
    private val generic = DeviceErrorMapper.toUserMessage(null)
    private val unlock = "Разблокируйте устройство и попробуйте еще раз"
    private val connect = "Подключите устройство и попробуйте еще раз"

    @Test
    fun toolErrorsBecomeTheUsersMessage() {
        // Keys are found anywhere in the tool's text, whatever the case.
        assertEquals(unlock, DeviceErrorMapper.toUserMessage("ERROR: Could not connect to lockdownd: Password protected. Exiting."))
        // Same key as above in lowercase and without the prefix, giving the same message.
        assertEquals(unlock, DeviceErrorMapper.toUserMessage("could not connect to lockdownd. exiting"))
        assertEquals(connect, DeviceErrorMapper.toUserMessage("No device found with udid 0000-1111."))
        assertEquals(connect, DeviceErrorMapper.toUserMessage("ideviceinstaller: Device removed"))
        assertEquals(
            "На устройстве не хватает памяти. Освободите место и попробуйте еще раз",
            DeviceErrorMapper.toUserMessage("ERROR: No space left on device"),
        )
        // The trust and write-error messages are long, so only their start or a phrase inside them
        // is checked.
        assertEquals(true, DeviceErrorMapper.toUserMessage("AFC Write error: 30").startsWith("Что можно сделать"))
        assertEquals(true, DeviceErrorMapper.toUserMessage("Could not connect to lockdownd: SSL error. Exiting.").contains("Доверять устройству"))
        // A broken archive and unknown or missing texts get the generic text.
        assertEquals(generic, DeviceErrorMapper.toUserMessage("ERROR: Could not extract archive /tmp/a.ipa"))
        assertEquals(generic, DeviceErrorMapper.toUserMessage("something else"))
    }

    @Test
    fun tooOldSystemNamesBothVersionsWhenTheyCanBeRead() {
        // The installer text gives the device's version after Have and the required one after
        // need; the expected message puts 16 first and 15 second.
        val text = "ERROR: Install failed. Got error \"DeviceOSVersionTooLow\" with code 0xe8008013: Have 15, need 16"
        assertEquals(
            "Чтобы установить это приложение, нужна версия IOS 16, у вас версия 15",
            DeviceErrorMapper.toUserMessage(text),
        )
        // Without the Have and need numbers, a shorter message without any versions is expected.
        assertEquals(
            "Чтобы установить это приложение, нужна обновленная версия IOS",
            DeviceErrorMapper.toUserMessage("ERROR: Install failed. Got error \"DeviceOSVersionTooLow\" with code 0xe8008013"),
        )
    }
}
