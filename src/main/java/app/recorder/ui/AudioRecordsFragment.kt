/*
 * Shows the recorded audios in a RecyclerView and lets the user play, share, search and delete
 * them. onViewCreated must run first: it sets up the adapter, bottom sheet and Room database that
 * every later handler uses, and onDestroyView closes that database. RecordsSyncCoroutine loads
 * records on the background dispatcher, then hands fragment.audioRecords to the adapter on the
 * main thread. Selection lives in the isChecked flags of audioRecords and in selectedCount, a
 * running counter that each click handler adjusts. updateActionButtons reads that counter to
 * decide which buttons respond, and the bottom sheet and selection bar show only while selecting.
 */
package app.recorder.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.ads.MainFragment
import app.recorder.BackgroundScope
import app.recorder.adapter.AudioRecorderAdapter
import databinding.FragmentAudioRecordsBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import host.ActivityHolder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import sound.recorder.widget.CustomAppBarLayoutBehavior
import sound.recorder.widget.db.AppDatabase
import sound.recorder.widget.ui.activity.PlayerActivityWidget
import zensabex.music.android.virtual.ZensabexActivity

/**
 * AudioRecordsFragment, displays the list of recorded audios
 *
 */
class AudioRecordsFragment : MainFragment(), CellClickListenerSelections {

    private var _binding: FragmentAudioRecordsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated and closed in onDestroyView, so it is only usable while the view
     * exists.
     */
    lateinit var db: AppDatabase
    /**
     * Set only by the select button, disableSelectionMode and an emptying delete; a long click
     * turns on edit mode without setting it.
     */
    var selectionMode = false

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>


    lateinit var audioRecorderAdapter: AudioRecorderAdapter
    /**
     * The click handlers index this list by adapter position, so its order must match the list
     * last given to audioRecorderAdapter.setAudios.
     */
    lateinit var audioRecords: List<AudioModel>
    /**
     * This count is adjusted step by step and never recomputed from the flags. Example: checking
     * two rows gives 2, and unchecking one of them gives 1.
     */
    @JvmField var selectedCount = 0
    /** Set by the select-all button (ListingClickListener 0): every record follows it. */
    @JvmField var isAllSelected = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val newBinding = FragmentAudioRecordsBinding.inflate(inflater, container)
        _binding = newBinding
        return newBinding.root as CoordinatorLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.toolbar as MaterialToolbar).setNavigationOnClickListener {                // close
            (ActivityHolder.hostActivity as ZensabexActivity?)?.binding?.primaryView?.visibility = View.VISIBLE
            // The host's primary view is made visible before this fragment removes itself.
            parentFragmentManager.beginTransaction().remove(this).commit()
        }


        // The sheet stays hidden until selection starts, either from the select button or from a
        // long click.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet as LinearLayout).apply {
            state = BottomSheetBehavior.STATE_HIDDEN
        }


        // This gives audioRecords a value before any handler or the loader reads it, because
        // reading an unset lateinit throws.
        audioRecords = emptyList()
        audioRecorderAdapter = AudioRecorderAdapter(this@AudioRecordsFragment)
        val manager = LinearLayoutManager(activity)
        (binding.recyclerView as RecyclerView).layoutManager = manager
        (binding.recyclerView as RecyclerView).adapter = audioRecorderAdapter
        (binding.recyclerView as RecyclerView).itemAnimator = null
        // Each new view builds its own database instance named "audioRecords", and onDestroyView
        // closes it.
        db =
            Room.databaseBuilder(this@AudioRecordsFragment.requireContext(), AppDatabase::class.java, "audioRecords")
                .build()

        // MainScope is not tied to this fragment's lifecycle, so the load can still finish after
        // the view is gone.
        MainScope().launch {
            RecordsSyncCoroutine(this@AudioRecordsFragment).load()
        }

        (binding.searchInput as TextInputEditText).addTextChangedListener {
            // Every text change starts a new background search with the full current text, and
            // earlier searches are not cancelled here.
            @Suppress("UNCHECKED_CAST")
            BackgroundScope.get().launch(block = SearchRecordsContinuation(this@AudioRecordsFragment, it.toString(), null)
                    as suspend CoroutineScope.() -> Unit)
        }
        binding.selectAllButton.setOnClickListener(ListingClickListener(this, 0))

        binding.sheetCloseButton.setOnClickListener {
            disableSelectionMode()
        }
        binding.closeButton.setOnClickListener {
            disableSelectionMode()
        }
        (binding.appBarLayout as AppBarLayout).setExpanded(false, true)
        ((binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as CustomAppBarLayoutBehavior?)
            ?.scrollEnabled = false
        (binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL




        binding.shareButton.setOnClickListener {

            // Only the first checked record is shared, even when several are checked; with none
            // checked nothing is shared.
            val audioRecord = audioRecords.firstOrNull { x -> x.isChecked } ?: return@setOnClickListener
            // The outer catch handles failures from getFileUri, for example a path outside the
            // FileProvider's configured roots.
            try {
                val uri = getFileUri(audioRecord.filePath)

                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "audio/*"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                // The inner catch covers the case where no installed app accepts ACTION_SEND for
                // audio.
                try {
                    startActivity(shareIntent)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), ex.message, Toast.LENGTH_SHORT).show()
                }
            } catch (e: java.lang.Exception) {
                toast(e.message)
                showToast(requireActivity(), e.message.toString())
            }


        }


        // Nothing changes until the user confirms. The ListingClickListener with code 3 runs
        // first, and only then does the local list drop its checked records.
        binding.deleteButton.setOnClickListener {
             MaterialAlertDialogBuilder(requireContext())
                   .setTitle("Delete")
                    .setNegativeButton("Cancel") { dialog, which ->
                    }
                    .setPositiveButton("Delete") { dialog, which ->
                        ListingClickListener(this, 3).onClick(binding.deleteButton)
                        // Example: with 5 records and 2 checked, 3 records remain and go to the
                        // adapter.
                        audioRecords = audioRecords.filterNot { x -> x.isChecked }

                        audioRecorderAdapter.setAudios(audioRecords)
                        audioRecorderAdapter.notifyDataSetChanged()

                        selectedCount = 0
                        // Once the list is empty, selection mode ends and the bottom sheet hides.
                        if (audioRecords.size <1){
                            (binding.selectButton as Button).text = "Select"
                            selectionMode = false
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                        }

                        // The selection bar stays visible only while at least one record is left.
                        if(audioRecords.size <1){
                            binding.selectionBar.visibility = View.GONE
                        } else {
                            binding.selectionBar.visibility = View.VISIBLE
                        }



                    }
                    .show()

        }

        binding.selectButton.visibility = View.GONE

        binding.selectButton.setOnClickListener {
            // The select button toggles selection mode; leaving it unchecks every record first.
            if (selectionMode) {

                // Edit mode is switched off before the flags are cleared. disableSelectionMode
                // then repeats the edit mode, sheet and counter reset.
                audioRecorderAdapter.updateEditMode(false)
                audioRecords.forEach {
                    it.isChecked = false
                }
                (binding.selectButton as Button).text = "Select"
                selectionMode = false

                disableSelectionMode()
            } else {

                audioRecorderAdapter.updateEditMode(true)
                (binding.selectButton as Button).text = "Cancel"
                selectionMode = true

                // Entering selection mode starts the counter at 0, so both action buttons begin
                // unclickable.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                selectedCount = 0
                updateActionButtons()

                binding.selectionBar.visibility = View.VISIBLE

            }
        }


    }

    override fun onDestroyView() {
        // The binding is not cleared here, so _binding keeps pointing at the old view.
        super.onDestroyView()
        // Each view opens its own database in onViewCreated.
        db.close()
    }

    /**
     * Leaves isChecked flags and the select button text as they are; callers that need them reset do so
     * first.
     */
    fun disableSelectionMode() {
        // Sets selectionMode to false, switches off edit mode, hides the bottom sheet and the
        // selection bar, and zeroes the counter.
        selectionMode = false

        audioRecorderAdapter.updateEditMode(false)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        binding.selectionBar.visibility = View.GONE
        selectedCount = 0
    }

    /**
     * A long click turns on edit mode and toggles one record. Example: with a count of 0,
     * long-clicking an unchecked row checks it, raises the count to 1 and makes both buttons
     * clickable.
     */
    override fun onItemLongClick(briPosition: Int) {
        audioRecorderAdapter.updateEditMode(true)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // Unlike onItemClick, this does not call notifyItemChanged for the row.
        audioRecords[briPosition].isChecked = !audioRecords[briPosition].isChecked

        if (audioRecords[briPosition].isChecked) {
            selectedCount++

        } else {
            selectedCount--
        }

        updateActionButtons()
        binding.selectionBar.visibility = View.VISIBLE
    }

    /**
     * Enables the action buttons according to how many records are selected
     */
    fun updateActionButtons() {

        // None selected disables both buttons; exactly one enables both; two or more leave only delete
        // clickable.
        when (selectedCount) {

            // Only isClickable changes, so the buttons ignore taps but keep their enabled look.
            0 -> {
                binding.shareButton.isClickable = false
                binding.deleteButton.isClickable = false
            }
            1 -> {
                binding.shareButton.isClickable = true
                binding.deleteButton.isClickable = true
            }

            else -> {

                binding.shareButton.isClickable = false
                binding.deleteButton.isClickable = true
            }
        }
    }

    /**
     * In edit mode, a tap toggles the row's check and refreshes only that row. Otherwise the tap
     * opens the player for that record.
     */
    override fun onItemClick(briPosition: Int) {
        val intent = Intent(activity, PlayerActivityWidget::class.java)
        val currentItem = audioRecords[briPosition]
        if (audioRecorderAdapter.editMode) {
            Log.d("ITEMCHANGE", currentItem.isChecked.toString())
            currentItem.isChecked = !currentItem.isChecked
            audioRecorderAdapter.notifyItemChanged(briPosition)

            if (currentItem.isChecked) {
                selectedCount++
            } else {
                selectedCount--
            }

            updateActionButtons()
        } else {
            val filePath = currentItem.filePath
            // The file is checked on disk first, so a record whose file was removed shows a toast
            // instead of opening the player.
            if (File(filePath).exists()) {
                intent.putExtra("filepath", currentItem.filePath)
                intent.putExtra("filename", currentItem.filename)
                startActivity(intent)
            } else {
                showToast(activity, "This Audio Not Found Anymore \uD83D\uDE1E")
            }
        }
    }

    /**
     * Shares one record given directly by the adapter, without looking at the check flags. Because
     * activity is nullable, nothing starts when the fragment is detached.
     */
    override fun onShareClick(amr: AudioModel) {
        try {
            val uri = getFileUri(amr.filePath)

            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "audio/*"
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            }
            try {
                activity?.startActivity(shareIntent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(context, ex.message, Toast.LENGTH_SHORT).show()
            }
        } catch (e: java.lang.Exception) {
            toast(e.message)
            showToast(activity, e.message.toString())
        }
    }

    /**
     * Builds a content URI for the given file path through the app's FileProvider
     */
    private fun getFileUri(filepath:String) : Uri{

        val inputFile = File(filepath)
        // The authority is the package name plus ".provider", and it has to match a FileProvider
        // declared by the app. The returned content URI is what the share intents grant read
        // access to.
        return FileProvider.getUriForFile(
            activity as Context,
            requireContext().packageName + ".provider",
            inputFile,
        )
    }
}
