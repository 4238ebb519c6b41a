/*
 * A fragment that records microphone audio to a file in the app's external cache, draws a live
 * waveform and runs an elapsed-time timer, and applies a stored volume to a song player.
 * onViewCreated reads preferences and wires the buttons. startRecording creates the timer and
 * MediaRecorder and then starts updateWaveform, which samples amplitude through the handler.
 * stopRecording, onPause and onStop each release the recorder, clear the flags and call
 * resetRecordingUi. The flags isRecording, isPaused and isPlayerActive are shared by all of these
 * paths, and timer must be assigned by startRecording before resetRecordingUi can stop it.
 */
package app.recorder.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.MultiTaskRunnable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import app.recorder.timer.RecordingTimer

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer

import kotlin.math.ln

import holders.IndicatorHolder
import holders.SongSheetHolder

import databinding.RecordBinding

import zensabex.music.android.virtual.ZensabexActivity
import zensabex.music.android.virtual.R

import app.ads.MainFragment
import host.ActivityHolder
import app.listener.HomeListener
import holders.ListenerHolder
import registry.ListenerRegistry
import app.preferences.AppPreferences
import app.preferences.PreferencesStore
import app.recorder.RecorderListenerHolder
import app.timer.PlaybackListener
import app.recorder.timer.RecordingTimerTask
import sound.recorder.ui.RecordingListener

@Suppress("unused")
class RecorderFragment : MainFragment(),
    RecordingListener,
    PlaybackController,
    PlaybackListener,
	SharedPreferences.OnSharedPreferenceChangeListener,
	HomeListener {

	companion object {
		const val DEFAULT_TYPE = 0
	}

	/**
	 * Non-null only from startRecording until a stop path releases it; every release path in this
	 * class sets it back to null.
	 */
	@JvmField var recorder: MediaRecorder? = null
	/**
	 * Set true only after start() succeeds; updateWaveform and all three stop paths check it
	 * before touching the recorder.
	 */
	@JvmField var isRecording: Boolean = false
	/**
	 * Every stop path clears this flag, and updateWaveform takes no samples while it is true.
	 */
	@JvmField var isPaused: Boolean = false
	/**
	 * Assigned only in startRecording; reading it earlier throws, and the broad catch in
	 * resetRecordingUi handles that.
	 */
	lateinit var timer: RecordingTimer
	lateinit var handler: Handler
	@JvmField var binding: RecordBinding? = null
	@JvmField var mediaPlayer: MediaPlayer? = null
	@JvmField var isPlaying: Boolean = false
	/**
	 * Every setVolume call checks this flag, so volume changes reach the player only while it is
	 * true.
	 */
	@JvmField var isPlayerActive: Boolean = false
	/**
	 * Stays null until onViewCreated computes it, and applyVolume returns early while it is null.
	 */
	@JvmField var volume: Float? = null
	var showNote: Boolean? = null
	/** The folder and name of the file being recorded; the save sheet renames it. */
	@JvmField var dirPath: String = ""
	@JvmField var fileName: String = ""
	/** Tag of the sheets this screen shows. */
	@JvmField val audioTestTag: String = "audioTest"
	
	/**
	 * Milliseconds between waveform samples, about 16 samples per second.
	 */
	val DELAY_INTER = 60L
	/**
	 * Result launchers have to be registered while the fragment is being constructed, so they are
	 * created as fields and in init; each callback gets its own index.
	 */
	@JvmField val recordAudioLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 0))

	init {
		registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 1))
	}

	val mediaPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 2))
	
	override fun onCreate(savedInstanceState: Bundle?) {
		RecorderFragment().arguments = Bundle(1)
		super.onCreate(Bundle())
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = RecordBinding.inflate(inflater, container , false)
		return binding!!.root
	}
		
	/**
	 * Releases the player and resets its indicators, and drops any recording that is still active
	 * without calling stop() first.
	 */
	override fun onStop() {
		super.onStop()
		mediaPlayer?.let {
			it.release()
			isPlaying = false
			isPlayerActive = false
			ListenerRegistry.listener?.updatePlayButton(null)
			SongSheetHolder.listener?.let { listener -> (listener as SongListSheet).stopRotation() }
			IndicatorHolder.listener?.stopSpinner()
		}
		// Hentikan rekaman saat stop
		if (recorder != null && isRecording) {
			recorder?.apply {
				release()
				isRecording = false
				isPaused = false
				recorder = null
				resetRecordingUi()
			}
		}
	}
	
	/**
	 * Unregistering here pairs with the registration in onResume, so preference changes made while
	 * the screen is paused are not seen.
	 */
	override fun onPause() {
		super.onPause()
		sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
		mediaPlayer?.let {
				it.release()
				ListenerRegistry.listener?.updatePlayButton(null)
				SongSheetHolder.listener?.let { listener -> (listener as SongListSheet).stopRotation() }
				IndicatorHolder.listener?.stopSpinner()
				isPlaying = false
		        isPlayerActive = false
		    }
		
		// Hentikan rekaman saat pause
		if (recorder != null && isRecording) {
		    recorder!!.apply {
		        // stop() finalises the file; it throws when nothing was captured yet.
		        try {
		            stop()
		        } catch (e: RuntimeException) {
		            e.printStackTrace()
		        }
		        release()
		        isRecording = false
		        isPaused = false
		        recorder = null
		        resetRecordingUi()
		    }
		}
	}
	
	override fun onResume() {
		super.onResume()
		sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		if (activity != null) {
		    sharedPreferences = PreferencesStore(requireActivity()).getPreferences()
			sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
			
			PreferencesStore(requireActivity())
			// Decides below whether the note button is shown.
			showNote = AppPreferences.getPreferences().getBoolean("showNote", false)
			RecorderListenerHolder.listener = this
			
			PreferencesStore(requireActivity())
			// Color.parseColor throws IllegalArgumentException if the stored string is not a valid
			// color; when the key is absent, "#FFF9AA" is used.
			val color = ColorStateList.valueOf(
				Color.parseColor(AppPreferences.getPreferences().getString("llRecordBackground", "#FFF9AA").toString())
			)
			
			ViewCompat.setBackgroundTintList(binding!!.llRecordBackground, color)
			
			// Skala volume logaritmik dari nilai 0..100
			val persenVolume: Int? = sharedPreferences?.getInt("volume", 100)
			// Maps the stored 0..100 setting onto a log curve: 99 and 100 give 1 - ln(1)/ln(100) = 1;
			// 50 gives 1 - ln(50)/ln(100) ≈ 0.15; 0 gives 1 - 1 = 0. A missing preference falls
			// back to 100 and a null preferences object throws here.
			volume = (1 - ((ln((100 - persenVolume!!).coerceAtLeast(1).toDouble())) / (ln(100.0)))).toFloat()
			// This only takes effect if a song player is already active when the view is created.
			applyVolume()
			
			if (showNote == true) {
				binding!!.noteBtn.visibility = View.VISIBLE
			} else {
				binding!!.noteBtn.visibility = View.GONE
			}
			
			// Inisialisasi Handler
			handler = Handler(Looper.myLooper()!!)
			
			// Every button except listBtn shares RecorderClickListener and is told apart by an
			// index from 0 to 6.
			binding!!.rlRecord.setOnClickListener(RecorderClickListener(this, 0))
			
			binding!!.doneBtn.setOnClickListener(RecorderClickListener(this, 1))
			
			binding!!.listBtn.setOnClickListener(CloseClickListener(1))
			
			binding!!.deleteBtn.setOnClickListener(RecorderClickListener(this, 2))
			
			binding!!.songBtn.setOnClickListener(RecorderClickListener(this, 3))
			
			PreferencesStore(requireActivity())
			// Exactly one of coverBtn and songBtn is visible, depending on the showSong flag.
			if (AppPreferences.getPreferences().getBoolean("showSong", false)) {
				binding!!.coverBtn.visibility = View.VISIBLE
				binding!!.songBtn.visibility = View.GONE
			} else {
				binding!!.coverBtn.visibility = View.GONE
				binding!!.songBtn.visibility = View.VISIBLE
			}
			
			binding!!.coverBtn.setOnClickListener(RecorderClickListener(this, 4))
			
			// The delete button stays unclickable until startRecording enables it.
			binding!!.deleteBtn.isClickable = false
			
			binding!!.settingBtn.setOnClickListener(RecorderClickListener(this, 5))
			
			binding!!.noteBtn.setOnClickListener(RecorderClickListener(this, 6))
			
		}
	}
	
	/**
	 * Adds one amplitude sample per call and then posts the next step after DELAY_INTER; sampling
	 * stops as soon as recording ends or is paused.
	 */
	fun updateWaveform() {
		if (isRecording && !isPaused) {
			try {
				// maxAmplitude returns the peak since the previous call, so each bar covers
				// roughly the last 60 ms.
				val amplitude: Int? = recorder?.maxAmplitude
				binding!!.playerView.addAmplitude(amplitude)
				handler.postDelayed(MultiTaskRunnable(20, this), DELAY_INTER)
			} catch (e: Exception) {
				showErrorToast(activity, e.message.toString())
			}
		}
	}
	
	/**
	 * Opens a SongListSheet, passing whether a song is playing, and hides the host's ad container;
	 * any failure, including a host that is not ZensabexActivity, is only logged.
	 */
	fun showInterstitialAd() {
		try {
			if(activity != null) {
				val fragment = SongListSheet(isPlaying, this)
				ListenerHolder.listener?.replaceFragment(fragment)
				val activityListener = ActivityHolder.hostActivity
				if (activityListener != null) {
					(activityListener as ZensabexActivity).binding.adContainer.visibility = View.GONE
				}
			}
		} catch(e: Exception) {
			logError(e.message)
		}
	}
	
	/**
	 * A cancelled java.util.Timer cannot be scheduled again, so timing can only start again with
	 * the new Timer that startRecording creates.
	 */
	fun pauseRecording() {
		binding!!.recordText.visibility = View.VISIBLE
		binding!!.recordText.text = requireActivity().getString(R.string.text_continue)
    	binding!!.recordBtn.setImageResource(R.drawable.transparant_bg)
    	(timer.scheduler as Timer).cancel()
	}
	
	/**
	 * Returns the screen to its idle state: the record button shows again, done and delete are
	 * hidden, the waveform is emptied and redrawn, and the timer text is set back to zero.
	 */
	fun resetRecordingUi() {
		binding!!.recordBtn.setImageResource(R.drawable.transparant_bg)
		binding!!.recordText.text = requireActivity().getString(R.string.record)
		binding!!.recordText.visibility = View.VISIBLE
		binding!!.listBtn.visibility = View.VISIBLE
		binding!!.doneBtn.visibility = View.GONE
		binding!!.deleteBtn.isClickable = false
		binding!!.deleteBtn.visibility = View.GONE
		binding!!.playerView.amplitudes.clear()
		binding!!.playerView.spikes.clear()
		binding!!.playerView.invalidate()
		// Any stop failure, including a timer that was never set, becomes an error toast, and the
		// rest of the reset still runs.
		try {
			timer.stop()
		} catch (e: IllegalStateException) {
			e.printStackTrace()
			showErrorToast(activity, e.message.toString())
		} catch (e: IOException) {
			e.printStackTrace()
			showErrorToast(activity, e.message.toString())
		} catch (e: Exception) {
			e.printStackTrace()
			showErrorToast(activity, e.message.toString())
		}
		binding!!.timerView.text = "00:00.00"
	}
	
	/**
	 * Cek izin penyimpanan sesuai versi SDK.
	 */
	fun requestStoragePermission() {
		// API 33 and later use READ_MEDIA_AUDIO, API 23 to 32 ask for READ_EXTERNAL_STORAGE, and
		// older versions grant permissions at install, so the sheet opens right away.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if (ContextCompat.checkSelfPermission(
					requireActivity(), Manifest.permission.READ_MEDIA_AUDIO
				) == PackageManager.PERMISSION_GRANTED
			) {
				// You can use the API that requires the permission.
				showInterstitialAd()
			} else {
				// The registered ActivityResultCallback gets the result of this request.
				mediaPermissionLauncher.launch(Manifest.permission.READ_MEDIA_AUDIO)
			}
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (ContextCompat.checkSelfPermission(
					activity as Context, Manifest.permission.READ_EXTERNAL_STORAGE
				) != PackageManager.PERMISSION_GRANTED
			) {
				// The registered ActivityResultCallback gets the result of this request.
				mediaPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
			} else {
				showInterstitialAd()
			}
		} else {
			showInterstitialAd()
		}
	}
	
	/**
	 * Starts the UI, then the timer, then the recorder; if recorder setup fails, the cleanup at
	 * the end undoes the UI and timer changes.
	 */
	@SuppressLint("SimpleDateFormat")
	fun startRecording() {
		binding!!.listBtn.visibility = View.GONE
		binding!!.doneBtn.visibility = View.VISIBLE
		binding!!.recordText.visibility = View.GONE
		binding!!.deleteBtn.visibility = View.VISIBLE
		binding!!.deleteBtn.isClickable = true
	    binding!!.recordBtn.setImageResource(R.drawable.ic_pause)
		// Inisialisasi timer
		val recordTimer = RecordingTimer(this)
		timer = recordTimer
	    // Mulai timer
	    val scheduler = Timer()
	    recordTimer.scheduler = scheduler
	    // The tick task runs on the Timer's own thread, not the main thread, with the interval
	    // from recordTimer.interval used as both the first delay and the period.
	    scheduler.scheduleAtFixedRate(RecordingTimerTask(recordTimer), recordTimer.interval, recordTimer.interval)
		
		// Hour uses the 24-hour "HH" pattern, so a morning and an evening recording at the same
		// clock time get different file names.
		val currentDateTime: String = SimpleDateFormat("yyyy.MM.dd_HH.mm.ss").format(Date())
		// The trailing slash lets dirPath + fileName form the full output path.
		dirPath = "${activity?.externalCacheDir?.absolutePath}/"
		fileName = "record_$currentDateTime.mp3"
		try {
		    // Buat instance MediaRecorder
		    recorder = MediaRecorder()
		    // Atur sumber audio
		    // Atur format output dan encoder
		    recorder!!.apply {
		        // MediaRecorder needs source, then format, then encoder, then output file, and
		        // then prepare and start; calling these out of order throws IllegalStateException.
		        setAudioSource(MediaRecorder.AudioSource.MIC)
				setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
			    setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
		        // Atur file output
		        setOutputFile(dirPath + fileName)
		        // Siapkan recorder
		        prepare()
		        // Mulai merekam
		        start()
		    }
		    isRecording = true
			// Starts the waveform polling only after start() succeeds.
			updateWaveform()
		    
		    showInfoToast(activity, requireActivity().getString(R.string.record_started))
		} catch (e: IllegalStateException) {
		    e.printStackTrace()
		    showErrorToast(activity, e.message.toString())
		} catch (e: IOException) {
		    e.printStackTrace()
		    showErrorToast(activity, e.message.toString())
		} catch (e: Exception) {
		    e.printStackTrace()
	    	showErrorToast(activity, e.message.toString())
		}
		// isRecording is still false here only if a step in the try block threw.
		if (!isRecording) {
		    // Setup failed: the recorder is released and the screen and timer are reset.
		    recorder?.release()
		    recorder = null
		    resetRecordingUi()
		}
	}
	
	/**
	 * An empty message means no toast is shown; any other message is shown after the stop.
	 */
	fun stopRecording(message: String) {
		// Hentikan rekaman saat stop
		if (recorder != null && isRecording) {
			try {
		        // Hentikan rekaman
		        recorder?.apply {
					// stop() throws if no valid data was captured yet; the error is shown and the
					// recorder is still reset and released and the state cleared.
					try {
						stop()
					} catch (e: RuntimeException) {
						showErrorToast(activity, e.message.toString())
					}
					// Reset comes before release, and the recorder reference is cleared only after
					// the UI has been reset.
					reset()
					release()
					isRecording = false
					isPaused = false
					resetRecordingUi()
					if (message.isNotEmpty()) {
						showInfoToast(activity, message)
					}
					recorder = null
				}
		    } catch (e: IllegalStateException) {
		        showErrorToast(activity, e.message.toString())
		    } catch (e: IOException) {
		        showErrorToast(activity, e.message.toString())
		    } catch (e: Exception) {
		        showErrorToast(activity, e.message.toString())
		    }
		}
	}
		
	/**
	 * Sets the stored volume on the song player while one is active.
	 */
	fun applyVolume() {
		// Applies the same value to the left and right channels.
		val vol: Float = volume ?: return
		if (isPlayerActive) {
			mediaPlayer?.setVolume(vol, vol)
		}
	}

	/**
	 * Tells the user that a permission this screen asked for was refused.
	 */
	fun showPermissionDenied() {
		// Returns silently once the fragment is detached.
		val host = activity ?: return
		showErrorToast(host, host.getString(R.string.recorder_permission_denied))
	}

	/**
	 * Only the "volume" key is handled; changes to every other key are ignored.
	 */
	override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
	    when(key) {
			"volume" -> {
		    	if (mediaPlayer != null) {
					val persenVolume: Int? = preferences?.getInt("volume", 100)
		    	    // Uses the same log curve as onViewCreated, but the result is only applied to
		    	    // the player and the volume field keeps its older value.
		    	    val vol: Float = (1 - ((ln((100 - persenVolume!!).coerceAtLeast(1).toDouble())) / (ln(100.0)))).toFloat()
		    	    if (isPlayerActive) {
						mediaPlayer?.setVolume(vol, vol)
					}
		    	}
			}
	    }
	}
	
}
