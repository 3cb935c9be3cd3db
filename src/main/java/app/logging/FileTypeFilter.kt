/*
 * Filters file names by a numeric log type, applying one name pattern per type.
 */
package app.logging

import java.io.File
import java.io.FilenameFilter

class FileTypeFilter(val logType: Int) : FilenameFilter {
    override fun accept(dir: File?, filename: String): Boolean {
        return when (logType) {
            0 -> filename.startsWith(".ae")
            // Type 1 accepts "event" names unless they end with an underscore.
            1 -> filename.startsWith("event") && !filename.endsWith("_")
            else -> filename.endsWith(".log")
        }
    }
}
