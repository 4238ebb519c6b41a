package app.recorder.listener;

/** The song list sheet whose stop button spins while a song plays; held in q7.u0_2.a. */
public interface ProgressListener {
}
