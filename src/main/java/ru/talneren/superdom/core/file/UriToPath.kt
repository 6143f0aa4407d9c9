package ru.talneren.superdom.core.file

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Turns a picked content Uri into a file path: the file itself for file:// Uris, the media
 * store's path when it has one, otherwise a copy in the app's cache.
 */
class UriToPath {

    fun getPathFromUri(context: Context?, uri: Uri?): String {
        // An empty string, never null, means no path could be found.
        if (context == null || uri == null) return ""
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path ?: ""

        // Some providers have no DATA column or leave it empty. Either case falls through to the
        // cache copy.
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (column >= 0 && cursor.moveToFirst()) {
                val path = cursor.getString(column)
                if (!path.isNullOrEmpty()) return path
            }
        }

        // The name is cut after the last '/', e.g. the segment "primary:Download/a.jpg" gives
        // "a.jpg". A later copy with the same name overwrites the earlier one.
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: "file"
        val copy = File(context.cacheDir, name)
        context.contentResolver.openInputStream(uri)?.use { input ->
            copy.outputStream().use { output -> input.copyTo(output) }
        } ?: return ""
        return copy.absolutePath
    }
}
