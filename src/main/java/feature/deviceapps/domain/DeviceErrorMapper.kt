/*
 * Turns raw device-tool error text into a message for the user by searching the text for known
 * patterns. Each key in the private table is compiled as a case-insensitive, multiline regex and
 * searched for in the input. The value of the first matching entry, in declaration order, is
 * returned. The OS-version entry is special: its template is filled with the required and
 * installed versions parsed from the text, and if they can't be parsed the raw text is sent to
 * Sentry and a generic version hint is returned. Null or unmatched input gets a generic fallback.
 */
package feature.deviceapps.domain

import io.sentry.Sentry

/**
 * Holds no mutable state; the pattern table is built once, when the object is initialized.
 */
object DeviceErrorMapper {

    /**
     * Static for Java callers. map is eager and runs over every matching value before firstOrNull.
     * So whenever the OS-version key matches, its branch returns from the whole function, even if
     * an earlier key also matched.
     */
    @JvmStatic
    fun toUserMessage(errorMessage: String?): String {
        // Keys are used as regexes, not literal text: a dot in a key matches any character, and
        // the pattern may occur anywhere in the message.
        return errorMessage?.let { message ->
            messages
                .filterKeys { Regex(it, setOf(RegexOption.IGNORE_CASE, RegexOption.MULTILINE)).find(message) != null }
                .values
                .map {
                    // The OS version message is returned at once, with the versions filled in when they can be parsed
                    if (it == "Чтобы установить это приложение, нужна версия IOS %s, у вас версия %s") {
                        // groupValues.last() is the single capture group, so "Have 15" gives "15".
                        val device = Regex("Have (\\d+)").find(message)?.groupValues?.last()
                        val necessary = Regex("need (\\d+)").find(message)?.groupValues?.last()
                        if (device != null && necessary != null) {
                            // The required version fills the first placeholder and the installed
                            // version the second: "Have 15 … need 16" yields 16, then 15.
                            return String.format(it, necessary, device)
                        } else {
                            // Only reached when the "Have" or "need" numbers are absent; the raw
                            // text is captured so the user still gets a message while the format
                            // is recorded.
                            Sentry.captureMessage("Used fallback message for Чтобы установить это приложение, нужна версия IOS %s, у вас версия %s. Source errorMessage is $message")
                            return "Чтобы установить это приложение, нужна обновленная версия IOS"
                        }
                    }
                    else it
                }
                .firstOrNull()
        } ?: "Что-то пошло не так. Обновите T-Mazing, если ошибка остается, обратитесь в поддержку"
    }

    /**
     * Key is a pattern matched against the raw untranslated error message
     * Value is translated user friendly message
     */
    private val messages = mapOf(
        "Could not connect to lockdownd. Exiting" to
                "Разблокируйте устройство и попробуйте еще раз",
        "Could not connect to lockdownd: Password protected. Exiting" to
                "Разблокируйте устройство и попробуйте еще раз",
        "No device found with udid" to
                "Подключите устройство и попробуйте еще раз",
        "ideviceinstaller: Device removed" to
                "Подключите устройство и попробуйте еще раз",
        "AFC Write error: 30" to
                "Что можно сделать \n1.Переподключите или поменяйте кабель\n2.Попробуйте установить приложение еще раз. Разблокируйте устройство и не пользуйтесь им, пока приложение скачивается\n3.Если кабель не оригинальный, попробуйте согнуть его или повернуть штекер",
        "No space left on device" to
                "На устройстве не хватает памяти. Освободите место и попробуйте еще раз",
        "Could not extract archive" to
                "Что-то пошло не так. Обновите T-Mazing, если ошибка остается, обратитесь в поддержку",
        "Could not connect to lockdownd: Invalid HostID. Exiting" to
                "Нужно, чтобы телефон доверял компьютеру \n1. Отключите устройство от компьютера \n2. В телефоне нажмите Настройки → Основные → Перенос или сброс iPhone → Сбросить → Сбросить геонастройки\n3. Снова подключите устройство\n4. На телефоне появится окно. Нажмите \"Доверять устройству\"",
        "Could not connect to lockdownd: Pairing dialog response pending. Exiting" to
                "Нужно, чтобы телефон доверял компьютеру \n1. Отключите устройство от компьютера \n2. В телефоне нажмите Настройки → Основные → Перенос или сброс iPhone → Сбросить → Сбросить геонастройки\n3. Снова подключите устройство\n4. На телефоне появится окно. Нажмите \"Доверять устройству\"",
        "Could not connect to lockdownd: SSL error. Exiting" to
                "Нужно, чтобы телефон доверял компьютеру \n1. Отключите устройство от компьютера \n2. В телефоне нажмите Настройки → Основные → Перенос или сброс iPhone → Сбросить → Сбросить геонастройки\n3. Снова подключите устройство\n4. На телефоне появится окно. Нажмите \"Доверять устройству\"",
        "ERROR: Install failed. Got error \"DeviceOSVersionTooLow\" " to
                "Чтобы установить это приложение, нужна версия IOS %s, у вас версия %s"
    )
}
