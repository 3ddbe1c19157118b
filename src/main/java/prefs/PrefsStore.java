/*
 * Wraps one private SharedPreferences file. putString and remove stage changes in a single editor
 * that is created lazily and reused across calls, and nothing is persisted until commit. getString
 * reads the preferences directly, so it does not see staged changes before commit.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class PrefsStore {
	public SharedPreferences prefs = null;
	public SharedPreferences.Editor editor = null;
	public String prefsName;
	public Context context;

	public PrefsStore(Context context, String prefsName) {
		this.prefsName = prefsName;
		this.context = context;
		this.prefs = context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
	}

	public final String getString(String key) {
		String value;
		// A null prefs object, a missing key and a stored empty string all yield "".
		if (this.prefs != null && !TextUtils.isEmpty(value = this.prefs.getString(key, ""))) {
			return value;
		}
		return "";
	}

	public final void putString(String key, String value) {
		if (!TextUtils.isEmpty(key)) {
			// The key "t" is never written.
			if (key.equals("t")) {
				return;
			}
			// The editor is created on the first write and never cleared, so writes made after a
			// commit reuse it.
			if (this.editor == null && this.prefs != null) {
				this.editor = this.prefs.edit();
			}
			if (this.editor != null) {
				this.editor.putString(key, value);
			}
		}
	}

	/**
	 * Commits synchronously and then re-fetches the preferences object by name.
	 */
	public final boolean commit() {
		long currentTimeMillis = System.currentTimeMillis();
		// When nothing was ever written there is no editor, and the result is true.
		boolean z = this.editor == null || this.editor.commit();
		// Reload the preferences after committing.
		if (this.prefs != null && this.context != null) {
			this.prefs = this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
		}
		return z;
	}

	public final void remove(String key) {
		// An empty or null key is ignored.
		if (!TextUtils.isEmpty(key)) {
			// The key "t" is never removed.
			if (key.equals("t")) {
				return;
			}
			if (this.editor == null && this.prefs != null) {
				this.editor = this.prefs.edit();
			}
			if (this.editor != null) {
				this.editor.remove(key);
			}
		}
	}
}
