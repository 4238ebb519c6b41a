/*
 * Splash screen that, on each start, writes ad unit and app values into the "recordingWidget"
 * shared preferences. It then fetches a MenuConfig JSON from Firebase Remote Config and decides
 * whether to show a blocking maintenance or update dialog, or to go on. onCreate must run first
 * because it builds the binding that onStart colors and titles. The fetch listener sets isLoaded
 * and hands the parsed config to showUpdateDialog, which calls either showAlertDialog or
 * openNextScreen. The dialog is kept in updateDialog so onStop can dismiss it.
 */
package zensabex.music.android.virtual

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import app.ads.AdActivity
import databinding.SplashBinding
import listeners.PlayerClickListener
import androidx.viewbinding.ViewBindings
import sound.recorder.widget.model.MenuConfig

@Suppress("DEPRECATION")
class BeforeSplashScreen : AdActivity() {
    /**
     * Set by the fetch listener whether the fetch succeeded or failed, and never reset, so after
     * the first completion the three-second timer in later onStart calls finds it true and does
     * nothing.
     */
    @JvmField var isLoaded = false
    lateinit var binding: SplashBinding
    private var updateDialog: Dialog? = null

    companion object {
        const val DEFAULT_STATE = 0;
    }

    /**
     * Picks one of four outcomes. A false or null showDialog goes straight on, and a true
     * maintenance shows the maintenance message. Otherwise versionCode is compared with 10. With
     * forceUpdate true, 12 gives the update message and 8 goes on. With forceUpdate false or null,
     * 12 gives the optional-version message and 8 goes on. A null versionCode throws at the !!,
     * and the caller's catch then calls openNextScreen.
     */
    fun showUpdateDialog(config: MenuConfig) {
        val version = config.versionCode
        val isforce = config.forceUpdate
        val maintenance = config.maintenance
        val enableShowDialog  = config.showDialog

       when(enableShowDialog){
           true -> {
               when(maintenance){
                   true -> showAlertDialog(getString(R.string.dialog_maintenance))
                   else -> {
                       when(isforce){
                           true -> {
                               when {
                                   version!! <= 10 -> openNextScreen()
                                   else -> showAlertDialog(getString(R.string.dialog_msg_update_app))
                               }
                           }
                           else -> {
                               when {
                                   version!! > 10 -> showAlertDialog(getString(R.string.dialog_msg_update_app_version))
                                   else -> openNextScreen()
                               }
                           }
                       }
                   }
               }
           }
           else -> {
               openNextScreen()
           }
       }



    }


    fun openNextScreen() {
        // Only an app_name of exactly "Zensabex" moves on to ZensabexActivity. Any other name just
        // finishes this screen.
        when(getString(R.string.app_name)){
            "Zensabex" -> {
                // The 200 ms delay is posted on the main looper. Calling finish after
                // startActivity removes the splash from the back stack, so Back does not return to
                // it.
                Handler(Looper.getMainLooper()).postDelayed({
                    val homeIntent = Intent(this@BeforeSplashScreen, ZensabexActivity::class.java)
                    startActivity(homeIntent)
                    finish()
                }, 200)
            }
            else -> {
                finish()
            }

        }
    }

    /**
     * Builds a non-cancelable dialog, so Back and taps outside it cannot close it; only its
     * buttons, handled by PlayerClickListener, act on it.
     */
    fun showAlertDialog(msg: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_alert_update)
        dialog.setCancelable(false)

        val message = dialog.findViewById<TextView>(R.id.tv_message)!!
        val btnPrimary = dialog.findViewById<Button>(R.id.btn_primary)!!
        val btnSecondary = dialog.findViewById<Button>(R.id.btn_cancel)!!

        message.text = msg
        btnPrimary.setOnClickListener(
            PlayerClickListener(
                msg,
                3,
                this
            )
        )
        // The message text chooses the buttons: the optional-version message shows the secondary
        // button, and the maintenance message relabels the primary one with the exit string. Any
        // other message leaves the buttons as the layout inflated them.
        when(msg){
            getString(R.string.dialog_msg_update_app_version) -> btnSecondary.visibility = View.VISIBLE
            getString(R.string.dialog_maintenance) -> btnPrimary.text = getString(R.string.exit)
        }
        btnSecondary.setOnClickListener(PlayerClickListener(dialog, 4, this))
        dialog.show()
        // Kept so onStop can dismiss it; each call replaces the reference.
        updateDialog = dialog
    }



    /**
     * Binds the splash layout by hand. A missing animation_view1 or tvTitle throws with the
     * resource name, rather than failing later when binding is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val splashView: View = layoutInflater.inflate(R.layout.activity_splash_sdk, null, false)
        val animationView1 = ViewBindings.findChildViewById<LottieAnimationView>(splashView, R.id.animation_view1)
        if (animationView1 != null) {
            val bannerCardView = splashView as RelativeLayout
            val tvTitle = ViewBindings.findChildViewById<TextView>(splashView, R.id.tvTitle)
            if (tvTitle != null) {
                binding = SplashBinding(bannerCardView, animationView1, bannerCardView, tvTitle)
                setContentView(bannerCardView)
            } else {
                throw NullPointerException("Missing required view with ID: " + splashView.resources.getResourceName(R.id.tvTitle))
            }
        } else {
            throw NullPointerException("Missing required view with ID: " + splashView.resources.getResourceName(R.id.animation_view1))
        }
    }

    override fun onStop() {
        super.onStop()
        // onStart fetches again and shows the dialog anew, so the one on screen goes.
        updateDialog?.dismiss()
    }

    override fun onStart() {
        super.onStart()

        val admobId = Admob_id
        val banner1 = Banner_1
        val interstitial = Interstitial_1
        val reward = Reward
        val rewardInterstitial = Reward_Interstitial


        // The three editors write to the same preferences file. Each apply updates the in-memory
        // values at once and writes to disk in the background.
        val adEditor = getSharedPreferences("recordingWidget", MODE_PRIVATE).edit()
        adEditor.putString("admobId", admobId)
        adEditor.putString("bannerId", banner1)
        adEditor.putString("interstitialIdName", interstitial)
        adEditor.putString("rewardId", reward)
        adEditor.putString("rewardInterstitialId", rewardInterstitial)
        adEditor.putString("nativeId", "")
        adEditor.apply()



        val fanadmobId = Fan_id
        val fanbanner = Fan_Banner
        val faninterstitialKey = Fan_Interstitial
        val status = true

        val fanEditor = getSharedPreferences("recordingWidget", MODE_PRIVATE).edit()
        fanEditor.putString("fanId", fanadmobId)
        fanEditor.putString("fanBannerId", fanbanner)
        fanEditor.putString("fanInterstitialId", faninterstitialKey)
        fanEditor.putBoolean("fanEnable", status ?: true)
        fanEditor.apply()

        val appName = getString(R.string.app_name)
        val appPackageName = "zensabex.music.android.virtual"
        val versionCode = "1.10"
        val versionName = "1.10"
        val applicationId = "zensabex.music.android.virtual"
        val showNote = false

        val appEditor = getSharedPreferences("recordingWidget", MODE_PRIVATE).edit()
        appEditor.putString("appName", appPackageName)
        appEditor.putString("versionCode", versionCode ?: "")
        appEditor.putString("versionName", versionName ?: "")
        appEditor.putString("applicationId", applicationId ?: "")
        appEditor.putBoolean("showNote", showNote ?: false)
        appEditor.putString("llRecordBackground", "#87A922")

        appEditor.apply()

        binding.content.setBackgroundColor(Color.parseColor("#303082"))

        (binding.title as TextView).text = getString(R.string.app_name).toString() + "\nv " + versionName




        // The fetch timeout is 10 seconds, so a slow fetch is cut short by the 3-second timer
        // below before the fetch itself times out. The 1-second minimum interval lets nearly every
        // start fetch again rather than reuse cached values.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(10)
            .setMinimumFetchIntervalInSeconds(1)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)


        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) {
                isLoaded = true
                try {
                    val model = remoteConfig.getString(MenuConfig.KEY_OBJECT)
                    val gson = Gson()
                    val modelVal: MenuConfig = gson.fromJson(model,MenuConfig::class.java)

                    showUpdateDialog(modelVal)

                } catch (e: java.lang.Exception) {
                    openNextScreen()
                }
            }


        // Leave the app if the remote config has not answered within three seconds
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isLoaded) {
                // finishAffinity closes this task's activities, and moveTaskToBack then sends the
                // task behind others. If moveTaskToBack throws, finishAffinity is called again.
                finishAffinity()
                try {
                    moveTaskToBack(true)
                } catch (e: java.lang.Exception) {
                    finishAffinity()
                }
            }
        }, 3000)


    }

}
