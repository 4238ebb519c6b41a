package callbacks;

/** The home screen, as the overlays reach it through host.ActivityHolder. */
public interface HostActivity {
}
