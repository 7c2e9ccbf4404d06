/*
 * Starts external commands with ProcessBuilder. runCommand reads all of stdout into a string
 * before waitFor, then passes the block a reader over that text plus the exit code and returns the
 * block's result. Stderr is not read.
 */
package core.device

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringReader

object ProcessRunner {

    fun startProcess(vararg command: String): Process {
        return ProcessBuilder()
            .command(*command)
            .start()
    }

    fun <T> runCommand(
        vararg command: String,
        block: (reader: BufferedReader, exitCode: Int) -> T
    ): T {
        val process = startProcess(*command)
        // Output is drained before waiting so a full pipe cannot stall the process
        val output = BufferedReader(InputStreamReader(process.inputStream)).readText()
        val reader = BufferedReader(StringReader(output))
        val exitCode = process.waitFor()
        return block(reader, exitCode)
    }
}
