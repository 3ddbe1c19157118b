/*
 * Holds the dependencies for reading images through a ContentResolver: header parsers, a
 * CursorProvider, a Glide ArrayPool and a factory. It does no work itself and only stores
 * references in final fields.
 */
package content;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.List;

public final class ContentImageOpener {

  public final ArrayPool arrayPool;
  public final CursorProvider cursorProvider;
  public final List<ImageHeaderParser> headerParsers;
  public final p0.b factory;
  public final ContentResolver contentResolver;

  public ContentImageOpener(
      List<ImageHeaderParser> headerParsers,
      CursorProvider cursorProvider,
      ArrayPool arrayPool,
      ContentResolver contentResolver) {
    // The factory is not a constructor argument, so every instance shares the one static object.
    this.factory = DEFAULT_FACTORY;
    this.cursorProvider = cursorProvider;
    this.arrayPool = arrayPool;
    this.contentResolver = contentResolver;
    this.headerParsers = headerParsers;
  }

  /**
   * Created once at class initialization, before any constructor can read it.
   */
  public static final p0.b DEFAULT_FACTORY =
      new p0.b();

}
