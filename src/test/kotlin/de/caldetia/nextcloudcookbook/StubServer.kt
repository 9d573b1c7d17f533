/*
 * Runs stubs/server.py with python3 as a child process for one test, as a JUnit rule. Given port
 * 0, the script picks a free port and reports it on its first line of standard output, from which
 * baseUrl is built. The user and password are passed to the script, so tests know which
 * credentials it accepts.
 */
package de.caldetia.nextcloudcookbook

import org.junit.rules.ExternalResource
import java.io.File

/** Starts the server stand-in of stubs/ on 127.0.0.1 for one test and stops it after. */
class StubServer(private val https: Boolean = false) : ExternalResource() {
    val user = "alice"
    val password = "secret"
    lateinit var baseUrl: String
        private set
    private lateinit var process: Process

    override fun before() {
        val command = mutableListOf("python3", File("stubs/server.py").absolutePath, "--port", "0", "--user", user, "--password", password)
        if (https) command += "--https"
        // Standard error is discarded, so a full, unread pipe cannot block the process.
        process = ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start()
        // Blocks until the first line arrives. null means the output ended before any port was
        // reported.
        val line = process.inputStream.bufferedReader().readLine() ?: error("stand-in did not start")
        baseUrl = (if (https) "https" else "http") + "://127.0.0.1:" + line.removePrefix("LISTENING ").trim()
    }

    override fun after() {
        process.destroy()
        // Waits for the process to exit, so one test's server is gone before the next starts.
        process.waitFor()
    }
}
