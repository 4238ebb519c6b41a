/*
 * A LinearLayout that shows one RecordingWidgetFragment in the inflated binding's container via
 * the host activity's support FragmentManager. reload is the entry point: while the attached flag
 * is false it runs attachFragment, which puts the fragment into the container and adds the
 * container; after that, each call clears every child and runs reattachFragment on the same
 * fragment instance. Only the two-argument constructor adds the binding root as a child.
 */
package sound.recorder.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import databinding.RecordWidgetBinding;

import app.recording.RecordingWidgetFragment;

/**
 * Hosts a RecordingWidgetFragment inside binding.container. The context must be a FragmentActivity,
 * or the cast in either constructor throws ClassCastException.
 */
public final class RecordWidgetV
  extends LinearLayout
{
  /**
   * Set only in attachFragment and never cleared, so once set every later reload takes the
   * reattach path.
   */
  private boolean attached;
  /**
   * A single instance per view, reused by every transaction so detach and attach act on the same
   * fragment.
   */
  private final RecordingWidgetFragment fragment = new RecordingWidgetFragment();
  private FragmentManager fragmentManager;
  private RecordWidgetBinding binding;

  public RecordWidgetV(Context context)
  {
    super(context);
    fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
    binding = RecordWidgetBinding.inflate(LayoutInflater.from(getContext()));
  }

  public RecordWidgetV(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
    binding = RecordWidgetBinding.inflate(LayoutInflater.from(getContext()));

    addView(binding.getRoot());
  }

  // Detaches the fragment and attaches it again, then shows its container
  private final void reattachFragment()
  {
    FragmentManager manager;
    FragmentTransaction transaction;
    FragmentTransaction result;
    // From API 24 the detach and attach go in two separate transactions, the second committed
    // allowing state loss so it does not throw after the activity has saved its state; older
    // versions chain both in one transaction.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
    {
      manager = fragmentManager;
      if (manager != null)
      {
        transaction = manager.beginTransaction();
        if (transaction != null)
        {
          result = transaction.detach(fragment);
          if (result != null) {
            result.commit();
          }
        }
      }
      manager = fragmentManager;
      if (manager != null)
      {
        transaction = manager.beginTransaction();
        if (transaction != null)
        {
          result = transaction.attach(fragment);
          if (result != null) {
            result.commitAllowingStateLoss();
          }
        }
      }
    }
    else
    {
      manager = fragmentManager;
      if ((manager != null) && ((transaction = manager.beginTransaction()) != null) && ((result = transaction.detach(fragment)) != null) && ((result = result.attach(fragment)) != null)) {
        result.commit();
      }
    }
    addView(binding.container);
  }

  private final void attachFragment()
  {
    Object localObject = fragmentManager;
    if (localObject != null)
    {
      localObject = ((FragmentManager)localObject).beginTransaction();
      if (localObject != null)
      {
        localObject = ((FragmentTransaction)localObject).replace(binding.container.getId(), fragment);
        if (localObject != null)
        {
          ((FragmentTransaction)localObject).commit();
        }
      }
    }
    // commit() only schedules the transaction, so on a first call isAdded() is still false here
    // and the container is added.
    if (!fragment.isAdded()) {
      addView(binding.container);
      attached = true;
    } else {
      removeAllViews();
    }
  }

  public final void reload()
  {
    if (attached)
    {
      // Clearing children first lets reattachFragment add the container again, since adding a view
      // that still has a parent throws IllegalStateException.
      removeAllViews();
      reattachFragment();
    }
    else
    {
      attachFragment();
    }
  }

  public final void setToast(String message)
  {
    // A period is appended, so "Saved" shows as "Saved.".
    Toast.makeText(getContext(), message + ".", Toast.LENGTH_SHORT).show();
  }
}
