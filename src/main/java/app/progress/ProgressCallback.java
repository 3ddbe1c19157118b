package app.progress;

/**
 * Receives the progress that a ProgressListener works out.
 */
public interface ProgressCallback {
}
