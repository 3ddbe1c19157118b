/*
 * Declares the file operations disk storage relies on: size and existence queries, opening okio
 * sinks and sources, and delete, create-directories and move calls that report failure by throwing
 * IOException. The empty companion object lets extension members be attached to DiskCache itself.
 */
package app.disk

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.Sink
import okio.Source

/**
 * File operations used for disk storage.
 */
interface DiskCache {

    fun length(file: File): Long
    fun exists(file: File): Boolean
    @Throws(FileNotFoundException::class)
    fun findOutputAppender(file: File): Sink
    @Throws(FileNotFoundException::class)
    fun findInputStream(file: File): Sink
    @Throws(FileNotFoundException::class)
    fun findInputReader(file: File): Source
    @Throws(IOException::class)
    fun deleteOrThrow(file: File)
    @Throws(IOException::class)
    fun createDirectoriesOrThrow(file: File)
    @Throws(IOException::class)
    fun moveOrThrow(fromFile: File, toFile: File)

    companion object
}
