package content;

import android.database.Cursor;
import android.net.Uri;

/**
 * Supplies cursors by uri to ContentImageOpener.
 */
public interface CursorProvider {
	/**
	 * Returns a cursor for the given uri.
	 */
	Cursor query(Uri uri);
}
