package util

import java.io.File

/** Deletes dir and everything in it; true when dir is gone. */
fun deleteDir(dir: File?): Boolean {
    if (dir == null) return false
    dir.listFiles()?.forEach { deleteDir(it) }
    return dir.delete()
}
