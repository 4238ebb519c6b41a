package app.recorder.listener;

/**
 * The song list sheet whose stop button spins while a song plays; held in
 * holders.SongSheetHolder.listener.
 */
public interface ProgressListener {
}
